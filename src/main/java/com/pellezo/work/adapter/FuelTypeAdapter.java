/*
 * Lists fuel types in a dialog through a plain BaseAdapter. Each row shows a type name, coloured
 * with the main app colour when its position equals the stored selection and with the status bar
 * colour otherwise. refresh replaces the list and setSelectPosition moves the highlight, and each
 * is followed by notifyDataSetChanged so visible rows rebind. Recycled rows reuse a holder kept in
 * the view's tag.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.FuelTypeBean;

import java.util.List;

public class FuelTypeAdapter extends BaseAdapter {

    private List<FuelTypeBean.RowsBean> mList;

    private Context mContext;

    /**
     * Defaults to 0, so the first row is highlighted before setSelectPosition is ever called; a
     * value such as -1 highlights no row.
     */
    private int selectionPosition;


    public FuelTypeAdapter(Context mContext, List<FuelTypeBean.RowsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void refresh(List<FuelTypeBean.RowsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int position) {
        this.selectionPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the dialog can be built before the types are loaded.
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
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_base_item, null);
            holder.textView = convertView.findViewById(R.id.base_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textView.setText(mList.get(position).getName());
        if (position == selectionPosition) {
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.app_main_real_color));
        } else {
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.status_bar_color));
        }

        return convertView;
    }

    class ViewHolder {
        TextView textView;
    }

}
