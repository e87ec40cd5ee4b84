package com.pellezo.work.event;

/**
 * 红点事件
 */
public class RedPointEventBean {
}
