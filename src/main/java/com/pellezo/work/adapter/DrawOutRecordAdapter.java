/*
 * Binds each vehicle in/out record to one row. The row shows plate, a fixed category label,
 * creation time, duration, mileage with a KM suffix and fuel with an L suffix. When the start or
 * end address is empty, fixed placeholder text is shown instead.
 */
package com.pellezo.work.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.models.GetCarInOutRecordListBean;

import java.util.List;

public class DrawOutRecordAdapter extends BaseQuickAdapter<GetCarInOutRecordListBean.ContentBean.CarInOutRecordListBean, BaseViewHolder> {
    public DrawOutRecordAdapter(List<GetCarInOutRecordListBean.ContentBean.CarInOutRecordListBean> data) {
        super(R.layout.draw_out_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetCarInOutRecordListBean.ContentBean.CarInOutRecordListBean item) {
        // Fuel is turned into a Double and printed with two decimals under the default locale, so
        // an amount of 12.5 shows as 12.50L.
        holder.setText(R.id.car_plate_tv, item.getCarNo())
                .setText(R.id.car_category_tv, "公务车")
                .setText(R.id.record_date_tv, item.getCreateTime())
                .setText(R.id.drive_time_tv, item.getUseTimeStr())
                .setText(R.id.drive_distance_tv, item.getUseMileage() + "KM")
                .setText(R.id.drive_fuel_tv, String.format("%.2f", Double.valueOf(item.getAddOilNumber())) + "L")
                .setText(R.id.start_address_tv, !TextUtils.isEmpty(item.getStartAddress()) ? "出车点:" + item.getStartAddress() : "出车点:暂无出车点信息")
                .setText(R.id.end_address_tv, !TextUtils.isEmpty(item.getEndAddress()) ? "收车点:" + item.getEndAddress() : "收车点:暂无收车点信息");
    }


}
