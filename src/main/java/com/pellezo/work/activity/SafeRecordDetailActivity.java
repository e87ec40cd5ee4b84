/*
 * Shows one accident record in full. The id travels in the launch Intent under "ACCIDENT_ID":
 * getIntent writes it and create reads it back. create wires the follow-up RecyclerView to an
 * adapter built over the list field, then calls getData. The Retrofit callback in getData fills
 * the vehicle, accident, cost, handling, audit and follow-up views from the response content. The
 * image URL lists and the follow-up list are filled only inside that callback. The bound views
 * must already be bound when create runs, because create uses toolbarTitle and thingFollowRv
 * straight away.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.adapter.AccidentTrackingAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.SafeRecordDetailsBean;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.DividerItemDecoration;
import com.pellezo.work.view.NinthGridLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen behaviour comes from the BaseActivity hooks overridden at the bottom: the layout id, the
 * bar flag and the event-bus flag.
 */
public class SafeRecordDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.upload_thing_people_tv)
    TextView uploadThingPeopleTv;
    @BindView(R.id.safe_car_type_iv)
    CircleImageView safeCarTypeIv;
    @BindView(R.id.safe_car_rename_tv)
    TextView safeCarRenameTv;
    @BindView(R.id.safe_car_type_name_tv)
    TextView safeCarTypeNameTv;
    @BindView(R.id.safe_car_no_tv)
    TextView safeCarNoTv;
    @BindView(R.id.safe_car_driver_job_tv)
    TextView safeCarDriverJobTv;
    @BindView(R.id.safe_car_loc_tv)
    TextView safeCarLocTv;
    @BindView(R.id.safe_car_people_name_tv)
    TextView safeCarPeopleNameTv;
    @BindView(R.id.car_info_ll)
    LinearLayout carInfoLl;
    @BindView(R.id.safe_thing_name_tv)
    TextView safeThingNameTv;
    @BindView(R.id.safe_thing_level_tv)
    TextView safeThingLevelTv;
    @BindView(R.id.safe_thing_for_tv)
    TextView safeThingForTv;
    @BindView(R.id.safe_info_time_tv)
    TextView safeInfoTimeTv;
    @BindView(R.id.thing_process_tv)
    TextView thingProcessTv;
    @BindView(R.id.thing_process_img_tv)
    TextView thingProcessImgTv;
    @BindView(R.id.thing_process_nl)
    NinthGridLayout thingProcessNl;
    @BindView(R.id.thing_follow_rv)
    RecyclerView thingFollowRv;
    @BindView(R.id.empty_follow_tv)
    TextView emptyFollowTv;
    @BindView(R.id.our_car_no_tv)
    TextView ourCarNoTv;
    @BindView(R.id.our_cost_tv)
    TextView ourCostTv;
    @BindView(R.id.their_cost_tv)
    TextView theirCostTv;
    @BindView(R.id.insurance_cost_tv)
    TextView insuranceCostTv;
    @BindView(R.id.insurance_name_tv)
    TextView insuranceNameTv;
    @BindView(R.id.sum_cost_tv)
    TextView sumCostTv;
    @BindView(R.id.keep_watch_way_tv)
    TextView keepWatchWayTv;
    @BindView(R.id.thing_handle_img_tv)
    TextView thingHandleImgTv;
    @BindView(R.id.thing_handle_nl)
    NinthGridLayout thingHandleNl;
    @BindView(R.id.thing_handle_cost_tv)
    TextView thingHandleCostTv;
    @BindView(R.id.safe_check_people_tv)
    TextView safeCheckPeopleTv;
    @BindView(R.id.pubblish_people_result_tv)
    TextView pubblishPeopleResultTv;
    @BindView(R.id.safe_check_result_tv)
    TextView safeCheckResultTv;
    @BindView(R.id.safe_check_time_tv)
    TextView safeCheckTimeTv;
    @BindView(R.id.safe_handle_result_tv)
    TextView safeHandleResultTv;
    @BindView(R.id.safe_check_reason_tv)
    TextView safeCheckReasonTv;
    @BindView(R.id.safe_thing_type_tv)
    TextView safeThingTypeTv;
    @BindView(R.id.safe_thing_state_tv)
    TextView safeThingStateTv;
    @BindView(R.id.use_iv)
    ImageView useIv;
    /**
     * Adapter for the follow-up timeline; it is built in create over the list field, before any
     * data arrives.
     */
    private AccidentTrackingAdapter accidentTrackingAdapter;
    /**
     * URLs of the handling-stage pictures (getAccidentEndPic), in response order, handed to
     * thingHandleNl.
     */
    private List<String> aferImageUrlList = new ArrayList<>();
    /**
     * URLs of the accident-process pictures (getAccidentStarPic), in response order, handed to
     * thingProcessNl.
     */
    private List<String> duringImageUrlList = new ArrayList<>();
    /**
     * Follow-up entries. This is the same list instance passed to the adapter constructor and
     * later to setNewData.
     */
    private List<SafeRecordDetailsBean.ContentBean.FolwListBean> list = new ArrayList<>();

    /**
     * Builds the launch Intent for this screen. Callers must pass the record id here, because
     * create reads it from this exact extra key and sends it to the server unchanged.
     */
    public static Intent getIntent(String id) {
        Intent intent = IntentUtil.getIntent(SafeRecordDetailActivity.class);
        intent.putExtra("ACCIDENT_ID", id);
        return intent;
    }

    /**
     * Sets the title, then configures the follow-up list before the request is sent. This order
     * means the callback can always find an adapter and layout manager in place.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("事故详情");
        accidentTrackingAdapter = new AccidentTrackingAdapter(list);
        accidentTrackingAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        thingFollowRv.setLayoutManager(linearLayoutManager);
        thingFollowRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.shape_horizontal_divider));
        thingFollowRv.setAdapter(accidentTrackingAdapter);
        getData(getIntent().getStringExtra("ACCIDENT_ID"));
    }

    /**
     * Requests the record asynchronously. The views are filled only in onResponse, so until the
     * reply arrives the screen shows the layout's default texts.
     */
    private void getData(String id) {
        NetWork.newInstance().getCarSafeRecordDetails(id, new Callback<SafeRecordDetailsBean>() {
            @Override
            public void onResponse(Call<SafeRecordDetailsBean> call, Response<SafeRecordDetailsBean> response) {
                // A usable reply needs both a parsed body and HTTP 200; anything else falls to the
                // generic network-error toast below.
                if (response.body() != null && response.code() == 200) {
                    // The server can return 200 with isResult false or no content. In that case
                    // nothing is filled and the server's own message is shown.
                    if (response.body().isResult() && response.body().getContent() != null) {
                        SafeRecordDetailsBean.ContentBean contentBean = response.body().getContent();
                        ImageUtils.loadImage(contentBean.getCarPng(), safeCarTypeIv);
                        safeCarRenameTv.setText(contentBean.getCarAlias());
                        safeCarTypeNameTv.setText(contentBean.getCarTypeName());
                        safeCarNoTv.setText(contentBean.getCarNo());
                        safeCarDriverJobTv.setText("岗位：" + contentBean.getJobName());
                        safeCarLocTv.setText("单位：" + contentBean.getDepartmentName());
                        safeCarPeopleNameTv.setText("我方人员：" + contentBean.getUserName());
                        safeThingNameTv.setText(contentBean.getAccidentTypeName());
                        // The name and type views both show getAccidentTypeName. safeThingStateTv
                        // shows the degree name, not a state field.
                        safeThingTypeTv.setText(contentBean.getAccidentTypeName());
                        safeThingStateTv.setText(contentBean.getDegreeName());
                        safeThingForTv.setText(contentBean.getBelongName());
                        safeThingLevelTv.setText(contentBean.getLevelName());
                        safeInfoTimeTv.setText(contentBean.getHappenTime());
                        thingProcessTv.setText(contentBean.getBrief());
                        uploadThingPeopleTv.setText(contentBean.getCreateUserName());
                        // The label and the grid visibility use the same emptiness test. With no
                        // pictures, the grid is GONE and the label says there are none; otherwise
                        // the grid shows one entry per URL.
                        thingProcessImgTv.setText(ListUtil.isEmpty(contentBean.getAccidentStarPic()) ? "事故经过图片:暂无图片" : "事故经过图片");
                        thingProcessNl.setVisibility(ListUtil.isEmpty(contentBean.getAccidentStarPic()) ? View.GONE : View.VISIBLE);
                        if (!ListUtil.isEmpty(contentBean.getAccidentStarPic())) {
                            for (int i = 0; i < contentBean.getAccidentStarPic().size(); i++) {
                                duringImageUrlList.add(contentBean.getAccidentStarPic().get(i).getUrl());
                            }
                            thingProcessNl.setUrlList(duringImageUrlList);
                        }
                        // This overwrites the text set earlier on the same view, so the reporter
                        // name always appears with its label prefix.
                        uploadThingPeopleTv.setText("上报人：" + contentBean.getCreateUserName());

                        ourCarNoTv.setText(contentBean.getCarNo());
                        // Fees are formatted to two decimals in the default locale before the
                        // currency unit is appended. For example, 12.5 becomes "12.50元" and 3
                        // becomes "3.00元".
                        ourCostTv.setText(String.format("%.2f", contentBean.getOurSideFee()) + "元");
                        theirCostTv.setText(String.format("%.2f", contentBean.getThirdSideFee()) + "元");
                        insuranceCostTv.setText(String.format("%.2f", contentBean.getInsuranceFee()) + "元");
                        // The insurance-name view is filled from getUserName, the same value as
                        // the "我方人员" line.
                        insuranceNameTv.setText(contentBean.getUserName());
                        sumCostTv.setText("总计：" + String.format("%.2f", contentBean.getTotalFee()) + "元");

                        // Empty or null handling, punishment and prevention texts are replaced
                        // with fixed placeholders, so these views never stay blank.
                        safeHandleResultTv.setText(TextUtils.isEmpty(contentBean.getHandleResult()) ? "暂无处理结果" : contentBean.getHandleResult());
                        pubblishPeopleResultTv.setText(TextUtils.isEmpty(contentBean.getUserPunish()) ? "暂无处罚信息" : contentBean.getUserPunish());
                        keepWatchWayTv.setText(TextUtils.isEmpty(contentBean.getPreventiveMeasure()) ? "暂无防范措施" : contentBean.getPreventiveMeasure());
                        // Mirrors the process-picture block: handling pictures go to
                        // thingHandleNl, and an empty or null list hides the grid.
                        thingHandleImgTv.setText(ListUtil.isEmpty(contentBean.getAccidentEndPic()) ? "事故处理图片:暂无图片" : "事故处理图片");
                        thingHandleNl.setVisibility(ListUtil.isEmpty(contentBean.getAccidentEndPic()) ? View.GONE : View.VISIBLE);
                        if (!ListUtil.isEmpty(contentBean.getAccidentEndPic())) {
                            for (int i = 0; i < contentBean.getAccidentEndPic().size(); i++) {
                                aferImageUrlList.add(contentBean.getAccidentEndPic().get(i).getUrl());
                            }
                            thingHandleNl.setUrlList(aferImageUrlList);
                        }

                        safeCheckPeopleTv.setText(TextUtils.isEmpty(contentBean.getHandleUserName()) ? "暂无" : contentBean.getHandleUserName());
                        // The audit result is a string code. "0" shows agree and "1" shows
                        // disagree. Any other non-empty value leaves safeCheckResultTv with its
                        // layout text, and an empty or null value shows "暂无".
                        if (!TextUtils.isEmpty(contentBean.getAuditResult())) {
                            switch (contentBean.getAuditResult()) {
                                case "0":
                                    safeCheckResultTv.setText("同意");
                                    break;
                                case "1":
                                    safeCheckResultTv.setText("不同意");
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            safeCheckResultTv.setText("暂无");
                        }
                        // The audit time and remark also fall back to placeholders when empty or
                        // null.
                        safeCheckTimeTv.setText(!TextUtils.isEmpty(contentBean.getHandleTime()) ? contentBean.getHandleTime() : "暂无");
                        safeCheckReasonTv.setText(TextUtils.isEmpty(contentBean.getReason()) ? "暂无备注信息" : contentBean.getReason());
                        // When there are follow-up entries, they are copied into the adapter's
                        // backing list and the list is shown in place of the empty hint. When
                        // there are none, the empty hint replaces the RecyclerView.
                        if (!ListUtil.isEmpty(contentBean.getFolwList())) {
                            thingFollowRv.setVisibility(View.VISIBLE);
                            for (int i = 0; i < contentBean.getFolwList().size(); i++) {
                                list.add(contentBean.getFolwList().get(i));
                            }
                            // setNewData receives the same list the adapter already holds, which
                            // makes it display the entries just appended.
                            accidentTrackingAdapter.setNewData(list);
                            emptyFollowTv.setVisibility(View.GONE);
                        } else {
                            thingFollowRv.setVisibility(View.GONE);
                            emptyFollowTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Reached when the reply is HTTP 200 with a body but the result flag is
                        // false or the content is missing.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // Covers a null body or any non-200 status code, such as 404 or 500, without
                    // showing the server's message.
                    ToastUtil.showShortToast("网络错误！");
                }
            }

            @Override
            public void onFailure(Call<SafeRecordDetailsBean> call, Throwable t) {
                // Called for transport failures, for example no connection or a timeout, where no
                // HTTP response exists; only a toast is shown.
                ToastUtil.showShortToast("网络错误");
            }

        });
    }

    /**
     * Only the toolbar back button is bound, so finishing the activity is the single click action.
     */
    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    /**
     * Returns false for BaseActivity's translucent-bar hook.
     */
    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Supplies the layout that holds every view id bound above.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_safe_record_detail;
    }

    /**
     * Returns false so BaseActivity's event-bus handling is not requested for this screen.
     */
    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

}
