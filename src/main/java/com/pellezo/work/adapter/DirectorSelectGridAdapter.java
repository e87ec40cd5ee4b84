/*
 * Lists a user's grids for selection in a dialog. Each row shows a grid name in one text view,
 * coloured with the main app colour when its position equals the stored selection and with the
 * status bar colour otherwise. refresh swaps in a new list and setSelectPosition moves the
 * highlight, and each then calls notifyDataSetChanged so the list view rebinds visible rows.
 * Inflated rows keep their text view in a tagged holder, so recycled views skip the lookup.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetGridInfoByUserIdBean;

import java.util.List;

public class DirectorSelectGridAdapter extends BaseAdapter {


    private List<GetGridInfoByUserIdBean.ContentBean> mList;

    private Context mContext;

    /**
     * Starts at -1, so no row is highlighted before a selection is made.
     */
    private int selectionPosition = -1;

    public DirectorSelectGridAdapter(Context context, List<GetGridInfoByUserIdBean.ContentBean> list) {
        mContext = context;
        mList = list;
    }

    public void refresh(List<GetGridInfoByUserIdBean.ContentBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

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

        // Only a fresh row is inflated; a recycled convertView already carries its holder in the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_base_item, null);
            holder.textView = convertView.findViewById(R.id.base_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textView.setText(mList.get(position).getGridName());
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
