/*
 * Reports transfer progress as a current amount against a total.
 */
package com.pellezo.work.impl;

/**
 * 监听进度
 */
public interface HttpCallBack {

    void onLoading(long current, long total);
}
