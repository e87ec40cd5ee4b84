/*
 * Lists first-level grids by name for a dialog-style BaseAdapter, using the dialog_base_item row
 * and a tag-held ViewHolder. Each name is coloured by whether that grid has a location. The list
 * can be swapped with refresh, which redraws all rows.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetFirstGridBean;

import java.util.List;

public class GridNameAdapter extends BaseAdapter {

    private Context mContext;
    private List<GetFirstGridBean.ContentBean> mList;
    private int selectionPosition=-1;

    public GridNameAdapter(Context mContext, List<GetFirstGridBean.ContentBean> mList) {
        this.mContext = mContext;
        this.mList=mList;


    }

    public void refresh(List<GetFirstGridBean.ContentBean> mList){
        this.mList=mList;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int position) {
        this.selectionPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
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
            convertView=LayoutInflater.from(mContext).inflate(R.layout.dialog_base_item,null);
            holder.textView =  convertView.findViewById(R.id.base_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textView.setText(mList.get(position).getGridName());
        // Both coordinates must be strictly positive for green. For example, lat 30.2 and lng
        // 120.1 gives green, but lat 0 or any negative value gives red. Both branches set a
        // colour, so a recycled row never keeps the previous row's colour.
        if (mList.get(position).getLat()>0&&mList.get(position).getLng()>0){

            holder.textView.setTextColor(mContext.getResources().getColor(R.color.green_btn));
        }else {
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.red_btn));
        }

        return convertView;
    }

    class ViewHolder {
        TextView textView;

    }
}
