/*
 * Adapts a list of rubbish factory entries into name-only rows for a ListView-style single-choice
 * list. refresh swaps in new data and setSelectPosition moves the highlight, and each calls
 * notifyDataSetChanged. getView then rebinds the visible rows, giving the row whose index equals
 * selectionPosition the app_main_real_color text and every other row status_bar_color.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.RubbishFactoryInfoBean;

import java.util.List;

public class RubbishFactoryTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<RubbishFactoryInfoBean.ContentBean> mList;
    /**
     * Defaults to 0, so before any call to setSelectPosition the first entry is highlighted.
     * Position 3 in a 2-item list matches no row.
     */
    private int selectionPosition;
    public RubbishFactoryTypeAdapter(Context mContext, List<RubbishFactoryInfoBean.ContentBean> mList){
        this.mContext = mContext;
        this.mList = mList;
    }
    public void refresh(List<RubbishFactoryInfoBean.ContentBean> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }
    public void setSelectPosition(int positon){
        this.selectionPosition = positon;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the list view draws no rows.
        return mList == null ? 0:mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // The list recycles row views, and the ViewHolder stored in the tag at first inflation
        // avoids repeating findViewById on each bind.
        if(view == null){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_base_item,null);
            viewHolder.textView = view.findViewById(R.id.base_tv);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)view.getTag();
        }
        viewHolder.textView.setText(mList.get(i).getName());
        // Both branches set a colour, so reused views always reflect the current selection.
        if(i == selectionPosition){
            viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.app_main_real_color));
        }else{
            viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.status_bar_color));
        }
        return view;
    }
    class ViewHolder{
        TextView textView;
    }
}
