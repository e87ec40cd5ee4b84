/*
 * ListView adapter for first-level grids that shows each grid name, giving the chosen row the main
 * app colour and the others the status bar colour. It keeps a list reference and a selected index.
 * refresh swaps the list and setSelectPosition moves the highlight, each followed by a full
 * redraw, and views are recycled through a holder kept in the tag.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetFirstGridByGridIdWhenZhuGuanBean;

import java.util.List;

public class DirectorGridAdapter extends BaseAdapter {
    private List<GetFirstGridByGridIdWhenZhuGuanBean.ContentBean> mList;
    private Context mContext;
    /**
     * -1 never equals a row position, so the list starts with no highlight.
     */
    private int selectionPosition = -1;//选中项

    public DirectorGridAdapter(Context context, List<GetFirstGridByGridIdWhenZhuGuanBean.ContentBean> list) {
        super();
        mContext = context;
        mList = list;
    }

    public void refresh(List<GetFirstGridByGridIdWhenZhuGuanBean.ContentBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Any int is accepted, and a value outside zero to count minus one simply leaves no row
     * highlighted.
     */
    public void setSelectPosition(int position){
        selectionPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null data reports zero rows, so getView is never asked for any position.
        return mList == null?0:mList.size();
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
            // Runs only when there is no view to recycle. The holder is stored in the tag so later
            // calls skip findViewById.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_base_item, null);
            holder.textView = convertView.findViewById(R.id.base_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(mList.get(position).getGridName());
        // Both branches set a colour, which resets recycled views that last showed the selected
        // row.
        if(position == selectionPosition){
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.app_main_real_color));
        }else{
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.status_bar_color));
        }
        return convertView;
    }
    class ViewHolder {
        TextView textView;
    }
}
