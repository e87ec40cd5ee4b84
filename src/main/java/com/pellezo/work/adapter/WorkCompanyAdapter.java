/*
 * Supplies company rows showing short names in dialog_work_item, highlighting the one row whose
 * index matches the stored selection. Callers supply data through the constructor or refresh and
 * mark a row with setSelectPosition. Both refresh and setSelectPosition trigger a full redraw, and
 * getView reads the selection on every bind.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.WorkCompanyBean;

import java.util.List;

public class WorkCompanyAdapter extends BaseAdapter {
    private Context mContext;
    private List<WorkCompanyBean.ContentBean> mList;
    /**
     * Index of the highlighted row. Positions start at 0, so the initial -1 matches none and
     * nothing is highlighted until setSelectPosition is called.
     */
    private int selectionPosition = -1;

    public WorkCompanyAdapter(Context mContext, List<WorkCompanyBean.ContentBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void refresh(List<WorkCompanyBean.ContentBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Only the index is kept, not the item, so after refresh the same position stays highlighted
     * even if a different company now sits there.
     */
    public void setSelectPosition(int position) {
        this.selectionPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_work_item, null);
            holder.textView = convertView.findViewById(R.id.base_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(mList.get(position).getShortName());
        // For example, after setSelectPosition(2), row 2 takes app_main_real_color and every other
        // row takes status_bar_color. Setting a colour on both branches stops a recycled row from
        // keeping an old highlight.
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
