/*
 * Backs a dialog's grid list of work areas with a plain BaseAdapter. Each row shows one area's
 * grid name in a single text view. The row at the stored selection is tinted with the main app
 * colour and every other row uses the status bar colour. The adapter holds both the list and the
 * selected position: refresh replaces the list and setSelectPosition moves the highlight, and each
 * then calls notifyDataSetChanged so visible rows rebind. Recycled rows reuse a holder kept in the
 * view's tag, so each row looks up its text view only once.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetWorkAreaListWhenZhuGuanBean;

import java.util.List;

//当管选择网格
public class DirectorManageSelectGridAdapter extends BaseAdapter {

    private List<GetWorkAreaListWhenZhuGuanBean.ContentBean.WorkAreaListBean> mList;

    private Context mContext;

    /**
     * Starts at -1, which matches no row, so nothing is highlighted until setSelectPosition is
     * called.
     */
    private int selectionPosition = -1;

    public DirectorManageSelectGridAdapter(Context context, List<GetWorkAreaListWhenZhuGuanBean.ContentBean.WorkAreaListBean> list) {
        mContext = context;
        mList = list;
    }

    public void refresh(List<GetWorkAreaListWhenZhuGuanBean.ContentBean.WorkAreaListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int position) {
        this.selectionPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid can be shown before any data arrives.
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
