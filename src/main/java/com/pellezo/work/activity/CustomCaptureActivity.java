/*
 * Declares an empty class, with no fields, methods or supertype.
 */
package com.pellezo.work.activity;

public class CustomCaptureActivity {}
