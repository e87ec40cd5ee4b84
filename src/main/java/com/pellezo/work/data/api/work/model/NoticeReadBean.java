/*
 * Empty type with no fields or methods, so it carries no data of its own.
 */
package com.pellezo.work.data.api.work.model;

public class NoticeReadBean {
}
