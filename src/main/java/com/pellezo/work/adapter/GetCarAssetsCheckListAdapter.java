/*
 * Binds each asset check of a vehicle into a row. The row shows the state name (or a placeholder
 * when empty), the reformatted creation time, department and operator, plus an image loaded from
 * the item's png field.
 */
package com.pellezo.work.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetCarAssetsCheckListByCarId;
import com.pellezo.work.utils.ImageUtils;

import java.util.List;

public class GetCarAssetsCheckListAdapter extends BaseQuickAdapter<GetCarAssetsCheckListByCarId.ContentBean, BaseViewHolder> {

    public GetCarAssetsCheckListAdapter(List<GetCarAssetsCheckListByCarId.ContentBean> data) {
        super(R.layout.car_assets_check_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetCarAssetsCheckListByCarId.ContentBean item) {
        // The time keeps characters 0 to 9, puts a space in place of character 10 and appends the
        // rest, so "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd HH:mm:ss". createTime must have at
        // least 11 characters or substring throws.
        holder.setText(R.id.car_states_tv, !TextUtils.isEmpty(item.getAssetsStateName()) ? item.getAssetsStateName() : "暂无状态")
                .setText(R.id.car_time_tv, item.getCreateTime().substring(0, 10) + " " + item.getCreateTime().substring(11, item.getCreateTime().length()))
                .setText(R.id.car_use_department_tv, "使用部门:" + item.getDepartmentName())
                .setText(R.id.car_driver_tv, "操作人:" + item.getCreateUserName());
        ImageUtils.loadImage(item.getPng(), holder.getView(R.id.car_iv));
    }
}
