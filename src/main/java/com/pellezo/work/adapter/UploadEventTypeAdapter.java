/*
 * Feeds an AdapterView with event types, each row showing an alias group name and an
 * official-documents text. The list is held by reference and swapped through refresh, which
 * triggers a redraw. getView reuses rows through a holder stored in the view's tag.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.UploadEventTypeBean;

import java.util.List;

public class UploadEventTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<UploadEventTypeBean.ContentBean> mList;

    public UploadEventTypeAdapter(Context mContext, List<UploadEventTypeBean.ContentBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Replaces the list reference rather than copying the items, so later changes to the passed
     * list appear on the next redraw.
     */
    public void refresh(List<UploadEventTypeBean.ContentBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A null list reports zero rows, so the AdapterView asks for no items or views while it is
        // null.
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
        // The layout is inflated and its two text views looked up only for a fresh row. A recycled
        // convertView already carries its holder in the tag, which skips findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.upload_type_item, null);
            holder.eventTypeTv = convertView.findViewById(R.id.event_type_tv);
            holder.eventDescribeTv = convertView.findViewById(R.id.event_describe_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.eventTypeTv.setText(mList.get(position).getAliasGroupName());
        holder.eventDescribeTv.setText(mList.get(position).getOfficialDocuments());
        return convertView;
    }

    /**
     * Keeps the two looked-up text views of one row so that a recycled row can be rebound without
     * searching its layout again.
     */
    class ViewHolder {
        TextView eventTypeTv;
        TextView eventDescribeTv;
    }
}
