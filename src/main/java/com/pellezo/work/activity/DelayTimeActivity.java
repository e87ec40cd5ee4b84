/*
 * Lets the user request a delay on one event. The caller builds the Intent with getIntent, which
 * stores the event id, create reads it back, and the confirm button sends the id and the typed
 * reason through NetWork's dealyEvent call. An accepted reply shows a success toast and closes the
 * screen. A rejected reply or a network failure only shows a toast and leaves the user on the page
 * to retry.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DelayTimeActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.delay_time_tv)
    TextView delayTimeTv;
    @BindView(R.id.people_allocate_time_tv)
    TextView peopleAllocateTimeTv;
    @BindView(R.id.handle_suggestion_et)
    EditText handleSuggestionEt;
    private String eventId;

    /**
     * The "EVENT_ID" key must match the one read in create; if the activity is started without
     * this Intent, eventId stays null.
     */
    public static Intent getIntent(String eventid) {
        Intent intent = IntentUtil.getIntent(DelayTimeActivity.class);
        intent.putExtra("EVENT_ID", eventid);
        return intent;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Title text reads "Apply for delay".
        toolbarTitle.setText("申请延时");
        eventId = getIntent().getStringExtra("EVENT_ID");
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_delay_time;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Success needs a non-null body, HTTP 200, isResult true and getCode equal to "0". A null body
     * or a non-200 code shows nothing at all, and any other reply shows the failure toast.
     */
    private void delayEvent(String eventId, String suggestion) {
        NetWork.newInstance().dealyEvent(eventId, suggestion, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        ToastUtil.showShortToast("申请延时成功！");
                        finish();
                    } else {
                        ToastUtil.showShortToast("申请延时失败！");
                    }

                }
            }

            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 点击监听事件，此处监听点击状态
     */
    @OnClick({R.id.toolbar_back, R.id.sure_delay_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回箭头,退出此页面
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.sure_delay_btn:
                // 确认延时
                if (!TextUtils.isEmpty(handleSuggestionEt.getText().toString())) {
                    delayEvent(eventId, handleSuggestionEt.getText().toString());
                } else {
                    ToastUtil.showShortToast("请填写延时原因！");
                }
            default:
                break;
        }
    }
}
