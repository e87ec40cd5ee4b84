// Stand-in for JazzyListView (com.twotoasters.jazzylistview): an item transition effect.
package com.twotoasters.jazzylistview;

public interface JazzyEffect {
}
