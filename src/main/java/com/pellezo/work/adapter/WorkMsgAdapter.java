/*
 * Binds work messages to work_msg_item rows. Each row shows an unread marker, the content, the
 * title, the publish time and an icon loaded through ImageUtils.
 */
package com.pellezo.work.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.WorkMsgBean;
import com.pellezo.work.utils.ImageUtils;

import java.util.List;

public class WorkMsgAdapter extends BaseQuickAdapter<WorkMsgBean.ContentBean, BaseViewHolder> {

    public WorkMsgAdapter(List<WorkMsgBean.ContentBean> data) {
        super(R.layout.work_msg_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkMsgBean.ContentBean item) {
        // setVisible makes the marker INVISIBLE rather than GONE, so read and unread rows keep the
        // same layout space. The marker appears only for unread messages.
        if (item.isIsRead()) {
            helper.setVisible(R.id.work_is_read_iv, false);
        } else {
            helper.setVisible(R.id.work_is_read_iv, true);
        }
        helper.setText(R.id.work_content_tv, item.getMessageContent())
                .setText(R.id.work_title_tv, item.getMessageTitle())
                .setText(R.id.work_time_tv, item.getPublishTime());
        // ImageUtils receives the icon value and the row's image view again each time the row is
        // bound, so a recycled row gets the new message's icon.
        ImageUtils.loadImage(item.getIcon(), helper.getView(R.id.work_type_iv));
    }
}
