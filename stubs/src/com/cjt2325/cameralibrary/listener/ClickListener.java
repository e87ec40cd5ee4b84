// Stand-in for the camera library's button listener (com.cjt2325.cameralibrary).
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
