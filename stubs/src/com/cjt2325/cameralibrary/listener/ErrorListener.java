// Stand-in for the camera library's error listener (com.cjt2325.cameralibrary).
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
