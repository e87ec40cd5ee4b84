/*
 * An empty class: no state, so only its type tells it apart.
 */
package com.pellezo.work.event;

public class RadioRefreshEventBean {
}
