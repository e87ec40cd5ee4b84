/*
 * Binds one row per stage of a vehicle trip into a shared card layout, choosing labels and views
 * by the item's state. State 1 shows the item's draw-out image list, state 2 its end image list,
 * and state 3 puts mileage, duration text and fuel into the same four text slots with no images.
 * The four label strings live in fields: the switch sets them and the chain at the end writes them
 * out. Every bind first restores the views the cases may hide, because a recycled holder keeps the
 * visibility set for an earlier row.
 */
package com.pellezo.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.models.DrawOutRecordDetailsBean;
import com.pellezo.work.utils.ListUtil;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.ArrayList;
import java.util.List;

public class DrawOutRecordDetailsAdapter extends BaseQuickAdapter<DrawOutRecordDetailsBean.ContentBean, BaseViewHolder> {

    /**
     * Label texts handed from the switch to the setText chain at the end of convert.
     */
    private String drawOutState;
    private String drawOutDateStr;
    private String drawOutMileage;
    private String drawOutAddress;
    /**
     * Replaced by a fresh list on each bind that has images, so a grid adapter created for an
     * earlier row keeps its own list.
     */
    List<ImageInfo> imageList = new ArrayList<>();
    List<ImageInfo> endImageList = new ArrayList<>();
    private Context mContext;
    public DrawOutRecordDetailsAdapter(List<DrawOutRecordDetailsBean.ContentBean> data, Context context) {
        super(R.layout.start_car_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DrawOutRecordDetailsBean.ContentBean item) {

        holder.getView(R.id.car_note_tv).setVisibility(!TextUtils.isEmpty(item.getDrawOutNote()) ? View.VISIBLE : View.GONE);
        // These resets undo hiding done by an earlier bind of the same recycled holder; the switch
        // hides views again where its state needs it.
        holder.getView(R.id.end_view).setVisibility(View.VISIBLE);
        holder.getView(R.id.end_view_fir).setVisibility(View.VISIBLE);
        holder.getView(R.id.start_car_nl).setVisibility(View.VISIBLE);
        holder.getView(R.id.car_image_tv).setVisibility(View.VISIBLE);
        // States other than 1, 2 and 3 touch no views beyond the resets above and keep the four
        // label strings from the row bound before.
        switch (item.getDrawOutState()) {
            case 1:
                drawOutState = "出车前";
                drawOutDateStr = "出车时间:" + item.getDrawOutDateStr();
                drawOutMileage = "出车前里程:" + item.getDrawOutMileage() + "km";
                drawOutAddress = !TextUtils.isEmpty(item.getDrawOutAddress()) ? "出车点:" + item.getDrawOutAddress() : "出车点:暂无出车点信息";
                // INVISIBLE rather than GONE keeps the end view's space, so the layout does not
                // shift between state 1 and state 2 rows.
                holder.getView(R.id.end_view).setVisibility(View.INVISIBLE);
                //需要添加图片
                if(!ListUtil.isEmpty(item.getDrawOutImgList())){
                    // A new ArrayList is needed because DrawOutImageAdapter casts the list to
                    // ArrayList when an image is tapped.
                    imageList = new ArrayList<>();
                    for (int i = 0; i < item.getDrawOutImgList().size(); i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(item.getDrawOutImgList().get(i).getResourceUrl());
                        imageInfo.setBigImageUrl(item.getDrawOutImgList().get(i).getResourceUrl());
                        imageList.add(imageInfo);
                    }
                    DrawOutImageAdapter adapter = new DrawOutImageAdapter(mContext, imageList);
                    ((NineGridView) holder.getView(R.id.start_car_nl)).setAdapter(adapter);
                    ((TextView)holder.getView(R.id.car_image_tv)).setText("出车前图片");
                }else{
                    ((NineGridView) holder.getView(R.id.start_car_nl)).setVisibility(View.GONE);
                    holder.getView(R.id.car_image_tv).setVisibility(View.GONE);
                }
                break;
            case 2:
                drawOutState = "收车后";
                drawOutDateStr = "收车时间:" + item.getDrawOutDateStr();
                drawOutMileage = "收车前里程:" + item.getDrawOutMileage() + "km";
                drawOutAddress = !TextUtils.isEmpty(item.getDrawOutAddress()) ? "收车点:" + item.getDrawOutAddress() : "收车点:暂无收车点信息";
                // Same steps as state 1, but built from the end image list and with the end view
                // left visible.
                if(!ListUtil.isEmpty(item.getEndDrawOutImgList())){
                    endImageList = new ArrayList<>();
                    for (int i = 0; i < item.getEndDrawOutImgList().size(); i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(item.getEndDrawOutImgList().get(i).getResourceUrl());
                        imageInfo.setBigImageUrl(item.getEndDrawOutImgList().get(i).getResourceUrl());
                        endImageList.add(imageInfo);
                    }
                    ((TextView)holder.getView(R.id.car_image_tv)).setText("收车后图片");
                    DrawOutImageAdapter  adapter = new DrawOutImageAdapter(mContext, endImageList);
                    ((NineGridView) holder.getView(R.id.start_car_nl)).setAdapter(adapter);
                }else{
                    ((NineGridView) holder.getView(R.id.start_car_nl)).setVisibility(View.GONE);
                    holder.getView(R.id.car_image_tv).setVisibility(View.GONE);
                }
                break;
            case 3:
                drawOutState = "本次作业";
                // State 3 moves values across slots: mileage goes into the time line, the date
                // text into the mileage line, and fuel into the address line.
                drawOutDateStr = "行驶里程:" + item.getDrawOutMileage() + "km";
                drawOutMileage = "用车时长:" + item.getDrawOutDateStr();
                drawOutAddress = "加油量:" + item.getFuel() + "L";
                holder.getView(R.id.car_image_tv).setVisibility(View.GONE);
                holder.getView(R.id.car_note_tv).setVisibility(View.GONE);
                // Unlike state 1, which hides end_view, this hides end_view_fir while still
                // keeping its space.
                holder.getView(R.id.end_view_fir).setVisibility(View.INVISIBLE);
                ((NineGridView) holder.getView(R.id.start_car_nl)).setVisibility(View.GONE);
                holder.getView(R.id.car_image_tv).setVisibility(View.GONE);
                break;
        }
        // Runs after every case and writes whatever the four fields hold; the note text is set
        // even when its view is gone.
        holder.setText(R.id.car_use_state_tv, drawOutState)
                .setText(R.id.start_car_time_tv, drawOutDateStr)
                .setText(R.id.start_car_mileage_tv, drawOutMileage)
                .setText(R.id.start_car_address_tv, drawOutAddress)
                .setText(R.id.car_note_tv,!TextUtils.isEmpty(item.getDrawOutNote()) ? "备注:" + item.getDrawOutNote() : "备注:暂无备注信息");
    }
}
