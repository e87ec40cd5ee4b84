/*
 * Shows a list of event types fetched from the network. A tap starts UploadEventActivity with the
 * chosen item's id and group type, plus the two extras this screen was started with. getIntent
 * packs those extras; create reads them back, attaches an empty adapter, then fills it when the
 * request succeeds. The list field is replaced on each successful response, and the item click
 * reads that same field, so ListView positions match the entries handed to the adapter.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.adapter.UploadEventTypeAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.UploadEventTypeBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Event groups for one report kind. A tapped group opens the report form with the kind passed on.
 */
public class UploadEventTypeActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.upload_type_lv)
    ListView uploadTypeLv;
    private List<UploadEventTypeBean.ContentBean> list = new ArrayList<>();
    private UploadEventTypeAdapter adapter;
    private boolean isGroup;
    private String reportType;

    /**
     * create reads back exactly these two keys. A missing UPLOAD_EVENT_TYPE reads as false and a
     * missing report type as null.
     */
    public static Intent getIntent(boolean isGroup, String reportType) {
        Intent intent = IntentUtil.getIntent(UploadEventTypeActivity.class);
        intent.putExtra("UPLOAD_EVENT_TYPE", isGroup);
        intent.putExtra("UPLOAD_REPORT_TYPE", reportType);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_upload_event_type;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("事件上报");
        isGroup = getIntent().getBooleanExtra("UPLOAD_EVENT_TYPE", false);
        reportType = getIntent().getStringExtra("UPLOAD_REPORT_TYPE");
        // The adapter starts with the empty list so the ListView can be shown before the request
        // returns; until then there are no rows to tap.
        adapter = new UploadEventTypeAdapter(this, list);
        uploadTypeLv.setAdapter(adapter);
        uploadTypeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the field rather than the adapter. This stays in step only because the
                // success branch below passes this same list object to refresh.
                UploadEventTypeBean.ContentBean bean = list.get(position);
                IntentUtil.startActivity(view, UploadEventActivity.getIntent(bean.getId(), bean.getGroupType(), isGroup, reportType));
            }
        });
        NetWork.newInstance().getUploadEventType(new Callback<UploadEventTypeBean>() {
            @Override
            public void onResponse(Call<UploadEventTypeBean> call, Response<UploadEventTypeBean> response) {
                // Only an HTTP 200 whose body exists and reports result true counts as success;
                // every other case falls to the toast.
                if (response.code() == 200 && response.body() != null && response.body().isResult()) {
                    // A null content list becomes an empty one, so neither the adapter nor the
                    // click handler ever holds null.
                    list = response.body().getContent() == null ? new ArrayList<UploadEventTypeBean.ContentBean>() : response.body().getContent();
                    adapter.refresh(list);
                } else {
                    // When the body is missing, as with a non-2xx reply under Retrofit, a fixed
                    // network-error text is shown instead of the server message.
                    ToastUtil.showShortToast(response.body() == null ? "网络错误" : response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<UploadEventTypeBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Only the toolbar back view is bound to this method, so any call just closes the screen.
     */
    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        finish();
    }
}
