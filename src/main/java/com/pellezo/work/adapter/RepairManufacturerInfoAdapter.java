/*
 * Supplies the rows of a single-choice list of repair manufacturer names as a ListView-style
 * BaseAdapter. The caller replaces the data through refresh and marks the chosen row through
 * setSelectPosition. Both call notifyDataSetChanged, so getView rebinds every visible row and
 * colours the selected one differently from the rest.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.RepairManufacturerInfoBean;

import java.util.List;

public class RepairManufacturerInfoAdapter extends BaseAdapter {
    private Context mContext;
    private List<RepairManufacturerInfoBean.RowsBean> mList;
    /**
     * Starts at 0, the int default, so the first row is drawn as selected until setSelectPosition
     * is called. A value outside the list, such as -1, leaves no row highlighted.
     */
    private int selectionPosition;
    public RepairManufacturerInfoAdapter(Context mContext, List<RepairManufacturerInfoBean.RowsBean> mList){
        this.mContext = mContext;
        this.mList = mList;
    }
    /**
     * Keeps the given list reference as is; passing null makes getCount report zero rows.
     */
    public void refresh(List<RepairManufacturerInfoBean.RowsBean> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }
    public void setSelectPosition(int positon){
        this.selectionPosition = positon;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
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
        // The list hands back a recycled row when it has one, and its ViewHolder is read from the
        // tag set at first inflation, so findViewById runs only once per row view.
        if(view == null){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_base_item,null);
            viewHolder.textView = view.findViewById(R.id.base_tv);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)view.getTag();
        }
        viewHolder.textView.setText(mList.get(i).getName());
        // Every row gets a colour on every bind, so a recycled view never keeps the highlight of
        // the row it showed before.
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
