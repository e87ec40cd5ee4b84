/*
 * Supplies rows for a list of grids, inflating dialog_base_item and colouring each grid name by
 * its isAllHasGps flag. Data is held by reference and replaced through refresh, which redraws.
 * getView recycles rows through a holder kept in the view tag.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetGridInfoBean;

import java.util.List;

public class WorkAreaAdapter extends BaseAdapter {
    private Context mContext;
    private List<GetGridInfoBean.ContentBean> mList;
    private int selectionPosition = -1;

    public WorkAreaAdapter(Context mContext, List<GetGridInfoBean.ContentBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Swaps in a new list reference and redraws every row; passing null makes getCount return
     * zero.
     */
    public void refresh(List<GetGridInfoBean.ContentBean> mList) {
        this.mList = mList;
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
        // A fresh row is inflated and its text view cached in the tag, while a recycled row reuses
        // that cached holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_base_item, null);
            holder.textView = convertView.findViewById(R.id.base_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(mList.get(position).getGridName());
        // Both branches set a colour because a recycled row keeps its previous one. A true flag
        // gives green_btn and a false flag gives red_btn.
        if (mList.get(position).isAllHasGps()) {
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.green_btn));
        } else {
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.red_btn));
        }
        return convertView;
    }

    class ViewHolder {
        TextView textView;
    }
}
