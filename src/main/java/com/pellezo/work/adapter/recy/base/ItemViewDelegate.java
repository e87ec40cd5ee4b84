/*
 * Describes one row type: its layout, which items match, and how to bind them.
 */
package com.pellezo.work.adapter.recy.base;

import com.pellezo.work.adapter.list.ViewHolder;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

}
