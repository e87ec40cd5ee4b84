/*
 * Backs a ListView-style widget with administrative area entries, inflating one text row per entry
 * and coloring the selected row differently. Callers swap data through refresh and mark a row
 * through setSelectPosition. Both call notifyDataSetChanged, so getView redraws every visible row
 * with the new list or the new highlight.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetSysAreaBean;

import java.util.List;

/**
 * 类描述：行政区划
 */
public class AdminDivisionAdapter extends BaseAdapter {
    private Context mContext;
    private List<GetSysAreaBean.ContentBean> mList;
    /**
     * Minus one matches no position, so no row is highlighted until setSelectPosition is called.
     */
    private int selectionPosition = -1;

    public AdminDivisionAdapter(Context context, List<GetSysAreaBean.ContentBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Replaces the list reference without copying it, and keeps the current selection index.
     */
    public void refresh(List<GetSysAreaBean.ContentBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int position) {
        selectionPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the widget asks getView for nothing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View mView;
        // A recycled row already carries its ViewHolder as its tag, so findViewById runs only when
        // a row is first inflated.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_base_item, null);
            viewHolder.textView = mView.findViewById(R.id.base_tv);
            mView.setTag(viewHolder);
        } else {
            mView = convertView;
            viewHolder = (ViewHolder) mView.getTag();
        }
        viewHolder.textView.setText(mList.get(position).getAreaName());
        if (position == selectionPosition) {
            viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.app_main_real_color));
        } else {
            viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.status_bar_color));
        }
        return mView;
    }

    class ViewHolder {
        TextView textView;
    }
}
