// Stand-in for SmartRefreshLayout 1.x ClassicsFooter: a load-more footer (not drawn here).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;

public class ClassicsFooter extends View {
    public ClassicsFooter(Context context) {
        super(context);
    }
}
