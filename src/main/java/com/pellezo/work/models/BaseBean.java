/*
 * Adds no members of its own, only fixing BaseApiEntity's type parameter to Object.
 */
package com.pellezo.work.models;

public class BaseBean extends BaseApiEntity<Object> {
}
