/*
 * Shows one out-and-return record as three rows under a header: departure, return and a usage
 * summary. create() fills the header with the saved login name and phone, today's date and the car
 * number passed in, then asks DrawOutRecordDetPresenter for the record by its id.
 * getDrawOutDetails(bean) turns the single reply into three DrawOutRecordDetailsBean.ContentBean
 * rows with states 1, 2 and 3, copies the photo URLs into the before and after image lists, and
 * gives the rows to the adapter. A failed request shows the error view, and a null or unsuccessful
 * reply shows the empty view; both views retry the same request.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.DrawOutRecordDetailsAdapter;
import com.pellezo.work.contracts.DrawOutRecordDetContract;
import com.pellezo.work.models.DrawOutRecordDetailsBean;
import com.pellezo.work.models.GetCarInOutDetailBean;
import com.pellezo.work.presenters.DrawOutRecordDetPresenter;
import com.pellezo.work.utils.ActivityManager;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.UIUtil;
import com.pellezo.work.view.LoadingLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DrawOutRecordDetailsActivity extends BaseActivity implements
        DrawOutRecordDetContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.details_rv)
    RecyclerView detailsRv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Inflated in create() and added as the adapter's header, so it sits above the three record
     * rows.
     */
    private View headView;
    private DrawOutRecordDetailsAdapter drawOutRecordDetailsAdapter;

    private SpUtils spUtils;
    /**
     * The name and phone come from SpUtils under "LOGIN_NAME" and "PHONE_NUMBER", not from the
     * record.
     */
    private String useName;
    private String userPhone;
    /**
     * Both are read from the extras that getIntent(String, String) writes.
     */
    private String recordId;
    private String carNo;

    private DrawOutRecordDetPresenter presenter;

    /**
     * The rows shown by the adapter; each successful reply appends three more.
     */
    private List<DrawOutRecordDetailsBean.ContentBean> list = new ArrayList<>();

    /**
     * Reused across replies; each success appends the copied image beans to these lists.
     */
    List<DrawOutRecordDetailsBean.ContentBean.DrawOutImgListBean> beforeImgList = new ArrayList<>();
    List<DrawOutRecordDetailsBean.ContentBean.EndDrawOutImgListBean> afterImgList = new ArrayList<>();


    /**
     * Stores the record id and car number under the keys that create() reads back.
     */
    public static Intent getIntent(String id, String carNo) {
        Intent ii = IntentUtil.getIntent(DrawOutRecordDetailsActivity.class);
        ii.putExtra("DRAW_OUT_RECORD_ID", id);
        ii.putExtra("CAR_NO", carNo);
        return ii;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_draw_out_details;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        presenter = new DrawOutRecordDetPresenter(this);

        toolbarTitle.setText("用车详情");
        headView = UIUtil.inflate(R.layout.draw_out_head_view, this);

        spUtils = new SpUtils(this);

        useName = spUtils.getString("LOGIN_NAME");
        userPhone = spUtils.getString("PHONE_NUMBER");

        recordId = getIntent().getStringExtra("DRAW_OUT_RECORD_ID");
        carNo = getIntent().getStringExtra("CAR_NO");

        ((TextView) headView.findViewById(R.id.people_driver_date_tv))
                .setText(getNowDateFormat("yyyy-MM-dd"));

        ((TextView) headView.findViewById(R.id.person_company_name_tv))
                .setText(useName + "   " + userPhone);

        ((TextView) headView.findViewById(R.id.car_plate_number_tv)).setText(carNo);

        // Also receives this activity, passed as the adapter's second constructor argument.
        drawOutRecordDetailsAdapter = new DrawOutRecordDetailsAdapter(list, this);
        drawOutRecordDetailsAdapter.openLoadAnimation();
        // With the header added, the record rows start one adapter position after it.
        drawOutRecordDetailsAdapter.addHeaderView(headView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detailsRv.setLayoutManager(linearLayoutManager);
        detailsRv.setAdapter(drawOutRecordDetailsAdapter);

        // Loads the record once at start; both retry listeners below repeat the same request.
        if (presenter != null) {
            loadingLayout.showLoading();
            presenter.getDrawOutDetails(this, recordId);
        }

        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    loadingLayout.showLoading();
                    presenter.getDrawOutDetails(DrawOutRecordDetailsActivity.this, recordId);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    loadingLayout.showLoading();
                    presenter.getDrawOutDetails(DrawOutRecordDetailsActivity.this, recordId);
                }
            }
        });
    }


    @OnClick({
            R.id.toolbar_back
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            default:
                break;
        }
    }

    /**
     * @return 得到按照指定的格式的当前日期字符串
     */
    public String getNowDateFormat(String pattern) {
        if (pattern == null)
            return null;
        else {
            SimpleDateFormat fmt = new SimpleDateFormat(pattern);
            return fmt.format(new java.util.Date());
        }
    }

    @Override
    public void showLoding(String msg) {
        showLoading(msg);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    /**
     * Any request failure shows the retryable error view and a long toast with the message.
     */
    @Override
    public void onError(String msg) {
        loadingLayout.showError();
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void getDrawOutDetails(GetCarInOutDetailBean bean) {
        // A null bean or a false isResult() shows the empty view with no toast. A code other than
        // "0" shows the empty view and also toasts the server message.
        if (bean != null) {
            if (bean.isResult()) {
                if (TextUtils.equals("0", bean.getCode())) {
                    loadingLayout.showContent();
                    // Departure row: start address, begin time, start mileage and start remark,
                    // marked as state 1.
                    DrawOutRecordDetailsBean.ContentBean contentBean = new DrawOutRecordDetailsBean.ContentBean();
                    contentBean.setDrawOutAddress(bean.getContent().getStartAddress());
                    contentBean.setDrawOutDateStr(bean.getContent().getBeginTime());
                    contentBean.setDrawOutMileage(bean.getContent().getStartMileage());
                    contentBean.setDrawOutNote(bean.getContent().getStartRemark());
                    contentBean.setDrawOutState(1);

                    // Only each photo's resource URL is copied into a new image bean.
                    for (int i = 0; i < bean.getContent().getPicBeforeList().size(); i++) {
                        DrawOutRecordDetailsBean.ContentBean.DrawOutImgListBean imgListBean = new DrawOutRecordDetailsBean.ContentBean.DrawOutImgListBean();
                        imgListBean.setResourceUrl(bean.getContent().getPicBeforeList().get(i).getResourceUrl());
                        beforeImgList.add(imgListBean);
                    }

                    contentBean.setDrawOutImgList(beforeImgList);
                    list.add(contentBean);

                    // Return row: end address, end time, end mileage and end remark, marked as
                    // state 2.
                    DrawOutRecordDetailsBean.ContentBean endContentBean = new DrawOutRecordDetailsBean.ContentBean();
                    endContentBean.setDrawOutAddress(bean.getContent().getEndAddress());
                    endContentBean.setDrawOutDateStr(bean.getContent().getEndTime());
                    endContentBean.setDrawOutMileage(bean.getContent().getEndMileage());
                    endContentBean.setDrawOutNote(bean.getContent().getEndRemark());
                    endContentBean.setDrawOutState(2);

                    for (int i = 0; i < bean.getContent().getPicAfterList().size(); i++) {
                        DrawOutRecordDetailsBean.ContentBean.EndDrawOutImgListBean endDrawOutImgListBean = new DrawOutRecordDetailsBean.ContentBean.EndDrawOutImgListBean();
                        endDrawOutImgListBean.setResourceUrl(bean.getContent().getPicAfterList().get(i).getResourceUrl());
                        afterImgList.add(endDrawOutImgListBean);
                    }

                    endContentBean.setEndDrawOutImgList(afterImgList);
                    list.add(endContentBean);

                    // Summary row, state 3: there is no address or note, the date field holds the
                    // use-time string, the mileage is the distance used and fuel is the amount of
                    // oil added.
                    DrawOutRecordDetailsBean.ContentBean useCarContentBean = new DrawOutRecordDetailsBean.ContentBean();
                    useCarContentBean.setDrawOutAddress(null);
                    useCarContentBean.setDrawOutDateStr(bean.getContent().getUseTimeStr());
                    useCarContentBean.setDrawOutMileage(bean.getContent().getUseMileage());
                    useCarContentBean.setDrawOutNote(null);
                    useCarContentBean.setFuel(bean.getContent().getAddOilNumber());
                    useCarContentBean.setDrawOutState(3);
                    list.add(useCarContentBean);
                    // Passes the list holding all three rows to the adapter.
                    drawOutRecordDetailsAdapter.setNewData(list);
                } else {
                    loadingLayout.showEmpty();
                    ToastUtil.showShortToast(bean.getMsg());
                }
            } else {
                loadingLayout.showEmpty();
            }
        } else {
            loadingLayout.showEmpty();
        }
    }
}
