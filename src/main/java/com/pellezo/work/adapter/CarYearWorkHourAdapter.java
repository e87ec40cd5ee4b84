/*
 * Fills the same car_mileage_item row as the mileage list, but puts working hours into the
 * distance field with an H suffix. End time, hours and day are set first. Then each of start and
 * end time is rebuilt and compared with a fixed placeholder timestamp, and a not-worked-today
 * message is shown when it matches.
 */
package com.pellezo.work.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.CarMileageBean;

import java.util.List;

public class CarYearWorkHourAdapter extends BaseQuickAdapter<CarMileageBean.ContentBean, BaseViewHolder> {

    public CarYearWorkHourAdapter(List<CarMileageBean.ContentBean> contentBeans) {
        super(R.layout.car_mileage_item,contentBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper,CarMileageBean.ContentBean contentBean) {

        // Start time is not set in this chain; its text comes only from the check below. A value
        // of 7.5 hours prints as 7.50H.
        helper.setText(R.id.car_end_work_tv,contentBean.getEndWorkTime().substring(0,10)+" "+contentBean.getEndWorkTime().substring(11,contentBean.getEndWorkTime().length()))
                .setText(R.id.car_run_mileage_tv,String.format("%.2f", contentBean.getWorkTime())+"H")
                .setText(R.id.car_run_date_tv,contentBean.getDateStr().substring(0,10));

        // Both checks rebuild the string by dropping the character at index 10 and inserting a
        // space, so each time must be at least 11 characters long or substring throws.
        if (!TextUtils.equals("1900-01-01 00:00:00",contentBean.getBegWorkTime().substring(0,10)+" "+contentBean.getBegWorkTime().substring(11,contentBean.getBegWorkTime().length()))){
            helper.setText(R.id.car_start_work_tv,contentBean.getBegWorkTime().substring(0,10)+" "+contentBean.getBegWorkTime().substring(11,contentBean.getBegWorkTime().length()));
        }else{
            helper.setText(R.id.car_start_work_tv,"今日未工作");
        }

        if (!TextUtils.equals("1900-01-01 00:00:00",contentBean.getEndWorkTime().substring(0,10)+" "+contentBean.getEndWorkTime().substring(11,contentBean.getEndWorkTime().length()))){
            helper.setText(R.id.car_end_work_tv,contentBean.getEndWorkTime().substring(0,10)+" "+contentBean.getEndWorkTime().substring(11,contentBean.getEndWorkTime().length()));
        }else{
            helper.setText(R.id.car_end_work_tv,"今日未工作");
        }
    }
}
