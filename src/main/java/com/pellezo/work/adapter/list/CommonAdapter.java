/*
 * Adapts a list of items to rows that all use one layout. getView gets a ViewHolder that inflates
 * the layout or reuses the recycled row, then hands holder, item and position to the subclass's
 * convert. The list is kept by reference, so the add and clear methods change the caller's list
 * without notifying, while resetDataAndNotifyDataSetChanged swaps in a copy and refreshes.
 */
package com.pellezo.work.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {

    private int layoutId;
    private List<T> datas;
    private Context mContext;
    public View convertView;
    public ViewGroup parent;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.datas = datas;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when items are inserted before it.
        return position;
    }

    /**
     * Null or empty input is ignored; call notifyDataSetChanged afterwards to show the change.
     */
    public void add(List<T> datas) {
        if (datas != null && datas.size() > 0) {
            this.datas.addAll(datas);
        }
    }

    public void add(T item) {
        if (item != null) {
            this.datas.add(item);
        }
    }

    public void addIndex(int index, T item) {
        if (item != null) {
            this.datas.add(index, item);
        }
    }

    public void addIndex(int index, List<T> datas) {
        if (datas != null && datas.size() > 0) {
            this.datas.addAll(index, datas);
        }
    }

    public void clearData() {
        datas.clear();
    }

    public void resetDataAndNotifyDataSetChanged(List<T> datas) {
        if (datas != null) {
            // A fresh copy, so later edits to the passed list do not reach the adapter; a null
            // argument leaves the current data as it was.
            this.datas = new ArrayList<>();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public List<T> getDatas() {
        return datas;
    }

    public List<T> getData() {
        return datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = getViewHolder(position, convertView, parent, mContext);
        this.convertView = holder.getConvertView();
        this.parent = parent;
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    private ViewHolder getViewHolder(int position, View convertView, ViewGroup parent,
                                      Context mContext) {
        return ViewHolder.getView(position, convertView, parent, mContext, layoutId);
    }

    public abstract void convert(ViewHolder holder, T t, int position);

}
