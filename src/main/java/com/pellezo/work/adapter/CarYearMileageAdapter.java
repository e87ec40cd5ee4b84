/*
 * Binds one vehicle day record into a row showing start and end of work, distance and the day,
 * using the quick-adapter base, which calls convert once per row shown. The start and end texts
 * are filled from the record, then each is checked against a fixed placeholder timestamp and
 * replaced by a not-worked-today message when it matches.
 */
package com.pellezo.work.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.CarMileageBean;

import java.util.List;

public class CarYearMileageAdapter extends BaseQuickAdapter<CarMileageBean.ContentBean, BaseViewHolder> {

    /**
     * Every row inflates car_mileage_item, and the given list is the adapter's data.
     */
    public CarYearMileageAdapter(List<CarMileageBean.ContentBean> contentBeans) {
        super(R.layout.car_mileage_item,contentBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper,CarMileageBean.ContentBean contentBean) {

        // Each time string needs at least 11 characters, or substring throws. The first ten are
        // kept, the character at index 10 is dropped and a space is put in its place, so a value
        // shaped yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm:ss. Mileage is rounded to two
        // decimals, so 3.14159 shows as 3.14KM.
        helper.setText(R.id.car_start_work_tv,contentBean.getBegWorkTime().substring(0,10)+" "+contentBean.getBegWorkTime().substring(11,contentBean.getBegWorkTime().length()))
                .setText(R.id.car_end_work_tv,contentBean.getEndWorkTime().substring(0,10)+" "+contentBean.getEndWorkTime().substring(11,contentBean.getEndWorkTime().length()))
                .setText(R.id.car_run_mileage_tv,String.format("%.2f", contentBean.getMileage())+"KM")
                .setText(R.id.car_run_date_tv,contentBean.getDateStr().substring(0,10));

        // The placeholder is compared with the rebuilt string, so whatever character sits at index
        // 10 of the raw value, it still matches once that character is replaced by a space.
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
