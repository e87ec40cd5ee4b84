/*
 * Turns each garbage station of a driver's station list into one my_bucket_item row: station
 * number, name, record-state label, address, and a strip of up to five bucket icons. convert
 * writes the texts, then colours or hides the state label, then sizes the icon strip from the
 * station's deep bucket list. It hands each shown icon to setBucketBackground, which picks the
 * picture from that bucket's fill state. Rows are reused for other stations, so every branch of
 * the icon switch sets the visibility of all five icons and no icon count from an earlier station
 * survives.
 */
package com.pellezo.work.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.data.api.work.model.GetDriverGarbageStationListBean;

import java.util.List;

public class MyBucketAdapter extends BaseQuickAdapter<GetDriverGarbageStationListBean.ContentBean.GarbageStationListBean, BaseViewHolder> {
    /**
     * The given list becomes the adapter's backing data, and every row is inflated from
     * my_bucket_item.
     */
    public MyBucketAdapter(@Nullable List<GetDriverGarbageStationListBean.ContentBean.GarbageStationListBean> data) {
        super(R.layout.my_bucket_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDriverGarbageStationListBean.ContentBean.GarbageStationListBean item) {
        // The address falls back to a fixed placeholder when it is null or empty, so the location
        // line is never blank; number, name and state name are written as returned.
        helper.setText(R.id.station_no_tv, item.getEquipmentNo())
                .setText(R.id.station_name_tv, item.getEquipmentName())
                .setText(R.id.station_state_tv, item.getRecodeStateName())
                .setText(R.id.station_loc_tv, TextUtils.isEmpty(item.getAddress()) ? "地址:无地址信息" : item.getAddress());
        // Record states 0 and 1 only pick the label background. Any other value hides the label
        // via setGone(..., false); the label is made visible first so states 0 and 1 show it.
        helper.setGone(R.id.station_state_tv, true);
        // For example, a state of 1 gives the grey background, while a state of 2 runs the default
        // branch and leaves the label gone.
        switch (item.getRecodeState()) {
            case 0:
                helper.setBackgroundRes(R.id.station_state_tv, R.drawable.bucket_corner_blue);
                break;
            case 1:
                helper.setBackgroundRes(R.id.station_state_tv, R.drawable.bucket_corner_grey);
                break;
            default:
                helper.setGone(R.id.station_state_tv, false);
        }
        // At most five deep buckets are drawn. The first N icons are shown in list order
        // and the rest are gone, so list index 0 always maps to fir_bucket_iv. An empty list
        // hides all five icons; a list with more than five entries shows the first five.
        // A null list throws here.
        switch (Math.min(item.getDeepBucketList().size(), 5)) {
            // With one bucket only the first icon stays visible and gets entry 0's fill picture;
            // the other four are set gone.
            case 1:
                helper.getView(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.sec_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.thr_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.four_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.five_bucket_iv).setVisibility(View.GONE);
                setBucketBackground(item.getDeepBucketList().get(0).getFullState(), R.id.fir_bucket_iv, helper);
                break;
            case 2:
                helper.getView(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.sec_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.thr_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.four_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.five_bucket_iv).setVisibility(View.GONE);
                setBucketBackground(item.getDeepBucketList().get(0).getFullState(), R.id.fir_bucket_iv, helper);
                setBucketBackground(item.getDeepBucketList().get(1).getFullState(), R.id.sec_bucket_iv, helper);
                break;
            // For example, a list of three buckets lands here: icons one to three show entries 0,
            // 1 and 2, and icons four and five are gone.
            case 3:
                helper.getView(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.sec_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.thr_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.four_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.five_bucket_iv).setVisibility(View.GONE);
                setBucketBackground(item.getDeepBucketList().get(0).getFullState(), R.id.fir_bucket_iv, helper);
                setBucketBackground(item.getDeepBucketList().get(1).getFullState(), R.id.sec_bucket_iv, helper);
                setBucketBackground(item.getDeepBucketList().get(2).getFullState(), R.id.thr_bucket_iv, helper);
                break;
            case 4:
                helper.getView(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.sec_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.thr_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.four_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.five_bucket_iv).setVisibility(View.GONE);
                setBucketBackground(item.getDeepBucketList().get(0).getFullState(), R.id.fir_bucket_iv, helper);
                setBucketBackground(item.getDeepBucketList().get(1).getFullState(), R.id.sec_bucket_iv, helper);
                setBucketBackground(item.getDeepBucketList().get(2).getFullState(), R.id.thr_bucket_iv, helper);
                setBucketBackground(item.getDeepBucketList().get(3).getFullState(), R.id.four_bucket_iv, helper);
                break;
            // A list of seven buckets is clamped by Math.min to 5 and lands here too, so entries 5
            // and 6 get no icon.
            case 5:
                helper.getView(R.id.fir_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.sec_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.thr_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.four_bucket_iv).setVisibility(View.VISIBLE);
                helper.getView(R.id.five_bucket_iv).setVisibility(View.VISIBLE);
                setBucketBackground(item.getDeepBucketList().get(0).getFullState(), R.id.fir_bucket_iv, helper);
                setBucketBackground(item.getDeepBucketList().get(1).getFullState(), R.id.sec_bucket_iv, helper);
                setBucketBackground(item.getDeepBucketList().get(2).getFullState(), R.id.thr_bucket_iv, helper);
                setBucketBackground(item.getDeepBucketList().get(3).getFullState(), R.id.four_bucket_iv, helper);
                setBucketBackground(item.getDeepBucketList().get(4).getFullState(), R.id.five_bucket_iv, helper);
                break;
            // Math.min of a list size with 5 can only be 0 to 5, so this branch runs only for an
            // empty bucket list.
            default:
                helper.getView(R.id.fir_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.sec_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.thr_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.four_bucket_iv).setVisibility(View.GONE);
                helper.getView(R.id.five_bucket_iv).setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Sets the background of icon viewId in this row from one bucket's fill state: 0, 1, 2 and 3
     * each map to their own mipmap picture, and any other value leaves the view's background as it
     * was.
     */
    private void setBucketBackground(int fullState, int viewId, BaseViewHolder helper) {
        switch (fullState) {
            case 0:
                helper.getView(viewId).setBackgroundResource(R.mipmap.ic_bucket_useless);
                break;
            case 1:
                helper.getView(viewId).setBackgroundResource(R.mipmap.ic_bucket_right);
                break;
            case 2:
                helper.getView(viewId).setBackgroundResource(R.mipmap.ic_bucket_warn);
                break;
            case 3:
                helper.getView(viewId).setBackgroundResource(R.mipmap.ic_bucket_full);
                break;
        }
    }
}
