// Stand-in for SmartRefreshLayout 1.x WaterDropHeader: a refresh header (not drawn here).
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;

public class WaterDropHeader extends View {
    public WaterDropHeader(Context context) {
        super(context);
    }
}
