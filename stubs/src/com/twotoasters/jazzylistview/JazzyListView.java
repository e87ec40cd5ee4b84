// Stand-in for JazzyListView (com.twotoasters.jazzylistview): a ListView that keeps its transition
// effect without animating it.
package com.twotoasters.jazzylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class JazzyListView extends ListView {
    private JazzyEffect transitionEffect;

    public JazzyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(JazzyEffect transitionEffect) {
        this.transitionEffect = transitionEffect;
    }
}
