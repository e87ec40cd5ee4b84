/*
 * Backs a grid menu with a plain BaseAdapter over menu page entries, each shown as a name under an
 * icon loaded by ImageUtils from the entry's icon address. Some entries also carry a count badge
 * drawn over their icon. Views are reused through a tag-held ViewHolder, and refresh swaps the
 * whole list and redraws. The list is only ever replaced, never edited in place here.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.MenuBean;
import com.pellezo.work.utils.ImageUtils;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class GridAdapter extends BaseAdapter {

    private String TAG = getClass().getSimpleName();
    private Context mContext;
    private List<MenuBean.ContentBean.PageListBean> mList;
    private int selectionPosition;
    private String color;

    public GridAdapter(Context mContext, List<MenuBean.ContentBean.PageListBean> mList) {
        this.mContext = mContext;
        this.mList=mList;


    }

    public void refresh(List<MenuBean.ContentBean.PageListBean> mList){
        this.mList=mList;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int position) {
        this.selectionPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, before any data has arrived, yields an empty grid instead of a crash.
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
        ViewHolder holder=null;
        // Each new cell is inflated once and gets a QBadgeView bound to its icon, and the holder
        // is kept in the view's tag. A recycled cell reuses the same holder and badge, so only
        // text, icon and count are set per position.
        if (convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.grid_type_item,parent,false);
            holder.typeNameTv=convertView.findViewById(R.id.grid_type_tv);
            holder.typeIv=convertView.findViewById(R.id.grid_type_iv);
            holder.badge= new QBadgeView(mContext).bindTarget(holder.typeIv);
            holder.badge.setBadgeTextSize(12, true);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // Only the three page names listed below get a badge, and each sets it to that entry's
        // notice count. Any other page name leaves the badge alone. The match is exact, so a name
        // differing by even one character falls to default.
        switch (mList.get(position).getPageName()){
            case "事件处理":
                //设置个数
                holder.badge.setBadgeNumber(mList.get(position).getNoticeCount());
                break;
            case "事件分配":
                //设置个数
                holder.badge.setBadgeNumber(mList.get(position).getNoticeCount());
                break;
            case "事件审核":
                //设置个数
                holder.badge.setBadgeNumber(mList.get(position).getNoticeCount());
                break;
            default:
                break;
        }

        holder.typeNameTv.setText(mList.get(position).getPageName());
        // The icon loads after the name is set, so the text shows at once while the image is still
        // being fetched.
        ImageUtils.loadImage(mList.get(position).getPageIcon(),holder.typeIv);

        return convertView;
    }

    class ViewHolder{
        TextView typeNameTv;
        ImageView typeIv;
        Badge badge;
    }
}
