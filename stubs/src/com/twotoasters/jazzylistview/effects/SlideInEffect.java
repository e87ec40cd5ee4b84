// Stand-in for JazzyListView (com.twotoasters.jazzylistview) SlideInEffect: the slide-in transition
// (kept as a setting, not animated).
package com.twotoasters.jazzylistview.effects;

import com.twotoasters.jazzylistview.JazzyEffect;

public class SlideInEffect implements JazzyEffect {
}
