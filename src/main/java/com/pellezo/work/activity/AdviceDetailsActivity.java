/*
 * Shows the details of one feedback item and how it was handled. A caller builds the launch intent
 * with getIntent, which stores the item id under "ADVICE_ID". create reads that id back, along
 * with the user and company ids from shared preferences, and starts a single network request. The
 * callback fills the text views and shows or hides the handler section based on the record state.
 * It also turns the item's resource URLs into entries for the nine-grid image view. The toolbar
 * back button closes the screen.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.adapter.FeedBackImageAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetSysFeedBackByIdBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdviceDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;//标题
    @BindView(R.id.advice_ngv)
    NineGridView adviceNgv;//意见反馈图片
    @BindView(R.id.feed_back_people_tv)
    TextView feedBackPeopleTv;//问题描述人
    @BindView(R.id.handel_advice_et)
    TextView handleAdviceEt;//问题处理信息输入框
    @BindView(R.id.advice_content_tv)
    TextView adviceContentTv;//问题反馈内容
    @BindView(R.id.feed_back_time_tv)
    TextView feedBackTimeTv;//问题反馈时间
    @BindView(R.id.submit_handle_ll)
    LinearLayout submitHandleLl;//提交显示布局
    @BindView(R.id.handel_advice_people_tv)
    TextView handelAdvicePeopleTv;//问题处理人
    @BindView(R.id.handel_advice_time_tv)
    TextView handelAdviceTimeTv;//问题处理时间
    @BindView(R.id.handle_advice_info_ll)
    LinearLayout handleAdviceInfoLl;//问题处理信息
    private String adviceId;
    private String userId;
    private String companyId;
    private SpUtils spUtils;
    private GetSysFeedBackByIdBean.ContentBean bean;
    private FeedBackImageAdapter feedBackImageAdapter;
    List<ImageInfo> imageList = new ArrayList<>();


    /**
     * The "ADVICE_ID" key must match the one create reads, or the activity requests a null id.
     */
    public static Intent getIntent(String adviceId) {
        Intent intent = IntentUtil.getIntent(AdviceDetailsActivity.class);
        intent.putExtra("ADVICE_ID", adviceId);
        return intent;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_advice_details;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // spUtils has to exist before the two ids are read, and both ids must be set before
        // getData runs, because the request reads the userId and companyId fields rather than
        // parameters.
        spUtils = new SpUtils(this);
        adviceId = getIntent().getStringExtra("ADVICE_ID");
        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        getData(adviceId);
    }

    /**
     * 根据问题id获取问题详情
     */
    private void getData(String adviceId) {
        NetWork.newInstance().GetSysFeedBackById(userId, companyId, adviceId, new Callback<GetSysFeedBackByIdBean>() {
            @Override
            public void onResponse(Call<GetSysFeedBackByIdBean> call, Response<GetSysFeedBackByIdBean> response) {
                // A missing body or any HTTP code other than 200 ends here silently, with no toast
                // and with the views left empty.
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                // Success needs both the result flag to be true and a code of "0"; anything else
                // shows the server's message instead.
                if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                    bean = response.body().getContent();
                    // Appending "" turns the state into a string for comparison. A state of 0
                    // means not yet handled and hides the handler block, and any other value shows
                    // it.
                    handleAdviceInfoLl.setVisibility(TextUtils.equals("0", bean.getRecodeState() + "") ? View.GONE : View.VISIBLE);
                    handelAdvicePeopleTv.setText(bean.getResponseUserName());
                    handelAdviceTimeTv.setText(bean.getResponseTime());
                    feedBackPeopleTv.setText(bean.getCreateUserName());
                    feedBackTimeTv.setText(bean.getCreateTime());
                    adviceContentTv.setText(bean.getRequest());
                    // The same state test picks the placeholder "暂未处理" over the handler's response
                    // text while the item is unhandled.
                    handleAdviceEt.setText(TextUtils.equals("0", bean.getRecodeState() + "") ? "暂未处理" : bean.getResponse());
                    if (!ListUtil.isEmpty(bean.getResourceList())) {
                        // Each resource URL serves as both the thumbnail and the full-size image,
                        // so three resources give three ImageInfo entries.
                        for (int i = 0; i < bean.getResourceList().size(); i++) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setThumbnailUrl(bean.getResourceList().get(i).getResourceUrl());
                            imageInfo.setBigImageUrl(bean.getResourceList().get(i).getResourceUrl());
                            imageList.add(imageInfo);
                        }
                    }
                    // The adapter is attached even when the resource list is empty or null, in
                    // which case it receives an empty imageList.
                    feedBackImageAdapter = new FeedBackImageAdapter(AdviceDetailsActivity.this, imageList);
                    adviceNgv.setAdapter(feedBackImageAdapter);
                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<GetSysFeedBackByIdBean> call, Throwable t) {
                // Transport failures show one generic network-error toast and leave the views
                // unfilled.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View v) {
        int viewId = v.getId();

        // Only the back button is routed to this handler by the binding class.
        if (viewId == R.id.toolbar_back) {
            finish();
        }
    }
}
