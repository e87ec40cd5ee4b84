// Stand-in for Android-PickerView (com.bigkoo.pickerview): called when the picker closes.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
