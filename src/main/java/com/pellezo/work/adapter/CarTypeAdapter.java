/*
 * Backs a plain ListView-style list of car numbers in which one row is highlighted. The list
 * reference and the selected index are held here, and refresh or setSelectPosition redraw all rows
 * through notifyDataSetChanged.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.CarListBean;

import java.util.List;

public class CarTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<CarListBean.ContentBean> mList;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectPosition is called.
     */
    private int selectionPosition;

    public CarTypeAdapter(Context mContext, List<CarListBean.ContentBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Swaps in the new list reference rather than copying it, so changes the caller makes to that
     * list later also show up here.
     */
    public void refresh(List<CarListBean.ContentBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }


    public void setSelectPosition(int position) {
        this.selectionPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for a position.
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
        ViewHolder holder;
        // A layout is inflated only when there is no recycled view; otherwise the cached holder
        // avoids findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.dialog_base_item,
                            null);
            holder.textView = (TextView) convertView
                    .findViewById(R.id.base_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(mList.get(position).getCarNo());
        // Each bind sets the colour in both branches, so a recycled row loses an old highlight.
        if (position == selectionPosition) {
            holder.textView
                    .setTextColor(mContext.getResources().getColor(
                            R.color.app_main_real_color));
        } else {
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.status_bar_color));
        }
        return convertView;
    }

    class ViewHolder {
        TextView textView;
    }

}
