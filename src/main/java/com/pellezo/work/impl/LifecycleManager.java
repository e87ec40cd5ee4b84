/*
 * Single hook for the host being destroyed, so implementers can release what they hold.
 */
package com.pellezo.work.impl;

public interface LifecycleManager {
    //hostEntity 销毁
    void onHostDestroy();

}
