/*
 * Lists departments on province_item, reusing that row layout and showing each department's name
 * in base_tv. No other field of the department record is displayed.
 */
package com.pellezo.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetDepartmentListBean;

import java.util.List;

public class DepartmentAdapter extends BaseQuickAdapter<GetDepartmentListBean.ContentBean, BaseViewHolder> {

    public DepartmentAdapter(List<GetDepartmentListBean.ContentBean> departmentAllBeans) {
        super(R.layout.province_item,departmentAllBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDepartmentListBean.ContentBean departmentBean) {

        helper.setText(R.id.base_tv,departmentBean.getDepartmentName());
    }
}
