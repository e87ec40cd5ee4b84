/*
 * List adapter for a picker of leaders by real name, one dialog_base_item row each, with at most
 * one row drawn in the highlight colour. selectionPosition holds that row. setSelectPosition
 * changes it and refresh swaps the whole list; both call notifyDataSetChanged so the list redraws.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.AllocateDetailsEventBean;

import java.util.List;

public class PeopleAllocateAdapter extends BaseAdapter {

    private Context mContext;
    private List<AllocateDetailsEventBean.ContentBean.LeaderListBean> mList;

    /**
     * -1 matches no position, so no row is highlighted until setSelectPosition is called.
     */
    private int selectionPosition = -1;

    public PeopleAllocateAdapter(Context context, List<AllocateDetailsEventBean.ContentBean.LeaderListBean> mList) {
        mContext = context;
        this.mList = mList;
    }

    /**
     * 刷新方法
     */
    public void refresh(List<AllocateDetailsEventBean.ContentBean.LeaderListBean> list) {
        mList = list;
        this.notifyDataSetChanged();
    }

    public void setSelectPosition(int position) {
        selectionPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply its position.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Holder pattern: a new row is inflated once and its TextView cached in the tag, so reused
        // rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_base_item,
                    null);
            holder.textView = convertView.findViewById(R.id.base_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(mList.get(position).getRealName());
        // Both branches set a colour, so a reused row that was highlighted drops the highlight
        // when it moves to another position.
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
