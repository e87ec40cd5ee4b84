/*
 * Binds notices into noti_item rows: an unread marker, tip, title, a shortened publish time and a
 * type icon loaded from the notice's image URL.
 */
package com.pellezo.work.adapter;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.NotiListBean;
import com.pellezo.work.utils.ImageUtils;

import java.util.List;

public class NotiAdapter extends BaseQuickAdapter<NotiListBean.RowsBean, BaseViewHolder> {

    public NotiAdapter(@Nullable List<NotiListBean.RowsBean> data) {
        super(R.layout.noti_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotiListBean.RowsBean item) {
        // BaseViewHolder.setVisible switches between VISIBLE and INVISIBLE, so read notices keep
        // the marker's space and the row text stays aligned.
        if (item.isIsRead()) {
            helper.setVisible(R.id.is_read_iv, false);
        } else {
            helper.setVisible(R.id.is_read_iv, true);
        }
        // The publish time is cut to its first 16 characters; a string shorter than that throws
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.noti_content_tv, item.getTip())
                .setText(R.id.noti_title_tv, item.getNoticeTitle())
                .setText(R.id.noti_time_tv, item.getPublishTimeStr().substring(0, 16));
        ImageUtils.loadImage(item.getNoticeTypeImg(), helper.getView(R.id.noti_type_iv));
    }
}
