/*
 * List adapter for picking a person: each row shows one ContentBean's real name, and the row whose
 * index equals the stored selection is drawn in the highlight colour. Callers swap the data with
 * refresh and mark a choice with setSelectPosition, and both calls trigger a redraw.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetManagerListByGridIdBean;

import java.util.List;

/**
 * 调配人员list
 */
public class ManageAllocateAdapter extends BaseAdapter {
    private List<GetManagerListByGridIdBean.ContentBean> mList;
    private Context mContext;
    /**
     * The value -1 matches no row, so nothing is highlighted until setSelectPosition is called.
     * Refresh does not reset it.
     */
    private int selectionPosition = -1;

    public ManageAllocateAdapter(Context context, List<GetManagerListByGridIdBean.ContentBean> objects) {
        this.mContext = context;
        this.mList = objects;
    }

    public void refresh(List<GetManagerListByGridIdBean.ContentBean> objects) {
        this.mList = objects;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int position) {
        selectionPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Item ids are simply positions, so they change whenever the list is refreshed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflated rows keep their ViewHolder in the view tag, so findViewById runs only once per
        // inflated row.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_base_item, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = view.findViewById(R.id.base_tv);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.textView.setText(mList.get(i).getRealName());
        // Both branches set a colour because a recycled row may still carry the highlight from an
        // earlier position.
        if (i == selectionPosition) {
            viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.app_main_real_color));
        } else {
            viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.status_bar_color));
        }
        return view;
    }

    class ViewHolder {
        TextView textView;
    }
}
