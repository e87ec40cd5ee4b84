/*
 * Shows the detail of one approval request and lets the current user approve or refuse it. A
 * static builder puts the request id into an Intent. On creation the activity reads that id, plus
 * the company id, user id and login name from SpUtils. It then sets up the repair-item list, shows
 * the loading state and requests the detail from NetWork. The detail callback fills the bound
 * views, the image grid and the item list, or switches the loading layout to empty or error. The
 * approve button opens a confirm dialog: the positive choice submits approval and the negative
 * choice opens a refusal-reason dialog.
 */
package com.pellezo.work.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.adapter.CheckInfoProgramAdapter;
import com.pellezo.work.adapter.ReadyCheckInfoImageAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.ApproveDeatilBean;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.dialog.ConfirmApproveDialog;
import com.pellezo.work.dialog.RefuseApproveReasonDialog;
import com.pellezo.work.utils.AntiShakeUtils;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.DividerItemDecoration;
import com.pellezo.work.view.LoadingLayout;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Its view fields are assigned by CheckInfoActivity_ViewBinding, which also routes both click ids
 * to OnClick and nulls the fields on unbind.
 */
public class CheckInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.check_btn)
    Button checkBtn;
    @BindView(R.id.unfold_tv)
    TextView unfoldTv;
    @BindView(R.id.unfold_ll)
    LinearLayout unfoldLl;
    @BindView(R.id.car_type_iv)
    CircleImageView carTypeIv;
    @BindView(R.id.car_type_name_tv)
    TextView carTypeNameTv;
    @BindView(R.id.car_info_ll)
    LinearLayout carInfoLl;
    @BindView(R.id.car_no_tv)
    TextView carNoTv;
    @BindView(R.id.use_iv)
    ImageView useIv;
    @BindView(R.id.car_driver_info_tv)
    TextView carDriverInfoTv;
    @BindView(R.id.car_maintain_money_tv)
    TextView carMaintainMoneyTv;
    @BindView(R.id.car_run_mileage_tv)
    TextView carRunMileageTv;
    @BindView(R.id.repair_factory_name_tv)
    TextView repairFactoryNameTv;
    @BindView(R.id.car_repair_time_tv)
    TextView carRepairTimeTv;
    @BindView(R.id.repair_finish_time_tv)
    TextView repairFinishTimeTv;
    @BindView(R.id.repair_is_finish_tv)
    TextView repairIsFinishTv;
    @BindView(R.id.car_detail_ll)
    LinearLayout carDetailLl;
    @BindView(R.id.repair_program_rv)
    RecyclerView repairProgramRv;
    @BindView(R.id.repair_sum_money_tv)
    TextView repairSumMoneyTv;
    @BindView(R.id.nine_grid_layout)
    NineGridView nineGridLayout;
    @BindView(R.id.check_image_info_tv)
    TextView checkImgTv;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.check_info_reason_tv)
    TextView checkInfoReasonTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private CheckInfoProgramAdapter checkInfoProgramAdapter;
    private ReadyCheckInfoImageAdapter readyCheckInfoImageAdapter;
    /**
     * Backing list for the repair-item adapter; getData replaces this reference and hands the new
     * list to the adapter with setNewData, so the adapter's data, not this field, decides what is
     * shown.
     */
    private List<ApproveDeatilBean.ContentBean.CarRepairDetailListBean> list = new ArrayList<>();
    /**
     * Request id read from the CHECK_ID extra in create; used for the detail query and for both
     * the approve and refuse paths.
     */
    private String checkId;
    /**
     * Session values read from SpUtils in create: companyId and userId scope the detail request,
     * and userId and userName are sent with an approval.
     */
    private SpUtils spUtils;
    private String companyId;
    private String userId;
    private String userName;


    /**
     * Builds the launch Intent; the CHECK_ID key must match the one create reads, otherwise
     * getStringExtra yields null for checkId.
     */
    public static Intent getIntent(String checkId) {
        Intent intent = IntentUtil.getIntent(CheckInfoActivity.class);
        intent.putExtra("CHECK_ID", checkId);
        return intent;
    }
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("审批详情");
        checkId = getIntent().getStringExtra("CHECK_ID");

        spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        userName = spUtils.getString("LOGIN_NAME");
        // The adapter starts with the empty list field, so the item list stays blank until getData
        // delivers items.
        checkInfoProgramAdapter = new CheckInfoProgramAdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        repairProgramRv.setLayoutManager(linearLayoutManager);
        repairProgramRv.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.shape_horizontal_divider));
        repairProgramRv.setAdapter(checkInfoProgramAdapter);

        // The loading state stays until getData's callback replaces it with content, empty or
        // error.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getData(userId, companyId, checkId);

    }

    /**
     * Handles both bound ids; clicks reach here through the binding's debouncing listeners.
     */
    @OnClick({R.id.check_btn, R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.check_btn:
                //审批
                if (AntiShakeUtils.isInvalidClick(view))
                    return;
                // Repeat taps have already been filtered by AntiShakeUtils; the confirm dialog
                // reports the pressed button as a DialogInterface button constant.
                ConfirmApproveDialog confirmApproveDialog = ConfirmApproveDialog.newInstance("是否通过？");
                confirmApproveDialog.setOnButtonClick(new ConfirmApproveDialog.OnButtonClick() {
                    @Override
                    public void click(int isCheck) {
                        // Positive: submit approval with checkState "1" and empty notes, then
                        // close the dialog; the activity itself closes only once the server
                        // confirms.
                        if (isCheck == DialogInterface.BUTTON_POSITIVE) {
                            approveCarWork(checkId, userId, userName, "1", "");
                            confirmApproveDialog.dismissAllowingStateLoss();
                        } else if (isCheck == DialogInterface.BUTTON_NEGATIVE) {
                            // Negative: open the refusal-reason dialog, passing only checkId;
                            // approveCarWork is not called on this path.
                            RefuseApproveReasonDialog refuseApproveReasonDialog = RefuseApproveReasonDialog.newInstance(checkId);
                            refuseApproveReasonDialog.show(getFragmentManager(), "");
                        }
                    }
                });
                confirmApproveDialog.show(getFragmentManager(), "");
                break;
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Requests the approval detail and renders it. Success needs a non-null body, HTTP 200,
     * isResult() true and code "0". A reply missing any of these shows the empty state, and a
     * transport failure shows the error state with a toast. Each view is null-checked because
     * unbind sets every bound field to null, in case the callback runs after that.
     */
    private void getData(String userId, String companyId, String checkId) {
        NetWork.newInstance().getWorkApproveDetail(userId, companyId, checkId, new Callback<ApproveDeatilBean>() {
            @Override
            public void onResponse(Call<ApproveDeatilBean> call, Response<ApproveDeatilBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (loadingLayout != null) {
                            loadingLayout.showContent();
                        }

                        // Filled only when images are present; otherwise the grid adapter is never
                        // set.
                        List<ImageInfo> imageInfos = new ArrayList<>();

                        if (carTypeIv != null) {
                            ImageUtils.loadImage(response.body().getContent().getCarPng(), carTypeIv);
                        }
                        if (carTypeNameTv != null) {
                            carTypeNameTv.setText(response.body().getContent().getCarType3Name());
                        }
                        if (carNoTv != null) {
                            carNoTv.setText(response.body().getContent().getCarNo());
                        }
                        if (carDriverInfoTv != null) {
                            // Driver name and phone number are joined with no separator.
                            carDriverInfoTv.setText(response.body().getContent().getDriverName() + response.body().getContent().getPhoneNumber());
                        }
                        // The same cost value is shown here and, with a prefix, in
                        // repairSumMoneyTv below.
                        if (carMaintainMoneyTv != null) {
                            carMaintainMoneyTv.setText(response.body().getContent().getCostMoney() + "元");
                        }
                        if (carRunMileageTv != null) {
                            carRunMileageTv.setText(response.body().getContent().getMileage() + "KM");
                        }
                        if (repairFactoryNameTv != null) {
                            repairFactoryNameTv.setText(TextUtils.isEmpty(response.body().getContent().getCarRepairCompanyName()) ? "无" : response.body().getContent().getCarRepairCompanyName());
                        }
                        if (carRepairTimeTv != null) {
                            // A non-empty time keeps characters 0 to 9, replaces character 10 with
                            // a space and keeps the rest, so the value must have at least 11
                            // characters; for example "ABCDEFGHIJxKLM" becomes "ABCDEFGHIJ KLM".
                            // An empty or null value shows the placeholder instead.
                            carRepairTimeTv.setText(TextUtils.isEmpty(response.body().getContent().getBeginRepairTime()) ? "无" : response.body().getContent().getBeginRepairTime().substring(0, 10) + " " + response.body().getContent().getBeginRepairTime().substring(11, response.body().getContent().getBeginRepairTime().length()));
                        }
                        if (repairFinishTimeTv != null) {
                            // Same reformatting as the start time above, applied to the end time.
                            repairFinishTimeTv.setText(TextUtils.isEmpty(response.body().getContent().getEndRepairTime()) ? "无" : response.body().getContent().getEndRepairTime().substring(0, 10) + " " + response.body().getContent().getEndRepairTime().substring(11, response.body().getContent().getEndRepairTime().length()));
                        }
                        if (repairIsFinishTv != null) {
                            repairIsFinishTv.setText(TextUtils.isEmpty(response.body().getContent().getCheckStateStr()) ? "无" : response.body().getContent().getCheckStateStr());
                        }
                        if (repairSumMoneyTv != null) {
                            repairSumMoneyTv.setText("总计：" + response.body().getContent().getCostMoney() + "元");
                        }
                        if (checkInfoReasonTv != null) {
                            checkInfoReasonTv.setText(TextUtils.isEmpty(response.body().getContent().getRepairReason()) ? "暂无原因" : response.body().getContent().getRepairReason());
                        }
                        // The heading depends only on whether the image list is empty or null, not
                        // on whether the grid view exists.
                        if (checkImgTv != null) {
                            checkImgTv.setText(ListUtil.isEmpty(response.body().getContent().getRepairResourceImgList()) ? "维修图片（无图片）" : "维修图片");
                        }
                        if (!ListUtil.isEmpty(response.body().getContent().getRepairResourceImgList()) && nineGridLayout != null) {
                            for (int i = 0; i < response.body().getContent().getRepairResourceImgList().size(); i++) {
                                ImageInfo imageInfo = new ImageInfo();
                                // Each resource URL serves as both the thumbnail and the full-size
                                // image.
                                imageInfo.setThumbnailUrl(response.body().getContent().getRepairResourceImgList().get(i).getResourceUrl());
                                imageInfo.setBigImageUrl(response.body().getContent().getRepairResourceImgList().get(i).getResourceUrl());
                                imageInfos.add(imageInfo);
                            }
                            readyCheckInfoImageAdapter = new ReadyCheckInfoImageAdapter(CheckInfoActivity.this, imageInfos);
                            nineGridLayout.setAdapter(readyCheckInfoImageAdapter);
                        }
                        // An empty or null item list leaves the adapter on its previous data,
                        // which is the initial empty list on first load.
                        if (!ListUtil.isEmpty(response.body().getContent().getCarRepairDetailList())) {
                            list = response.body().getContent().getCarRepairDetailList();
                            if (checkInfoProgramAdapter != null) {
                                checkInfoProgramAdapter.setNewData(list);
                            }
                        }
                    } else {
                        // The server answered but flagged failure, with isResult false or a code
                        // other than "0".
                        if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                    }
                } else {
                    // No body, or a code other than 200.
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                }
            }

            @Override
            public void onFailure(Call<ApproveDeatilBean> call, Throwable t) {
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Submits a decision for checkId; OnClick passes checkState "1" with empty notes for approval.
     * Only a fully successful reply (non-null body, HTTP 200, isResult true, code "0") posts the
     * check-refresh event, closes the screen and shows a toast. A failed reply does nothing
     * visible, and a transport failure only shows a toast.
     */
    private void approveCarWork(String checkId, String userId, String userName, String checkState, String checkNotes) {
        NetWork.newInstance().approveCarWork(checkId, userId, userName, checkState, checkNotes, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                if (response.body() != null && response.code() == 200 && response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                    EventBusUtils.postCheckRefresh();
                    finish();
                    ToastUtil.showShortToast("审批完成");
                }
            }

            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Base-class hook answered with false; its effect is defined by BaseActivity.
     */
    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Layout inflated for this screen; it must contain every id the binding class looks up, since
     * each lookup is required.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_check_info;
    }


    /**
     * Returns false to the base class's EventBus hook; this class only posts events through
     * EventBusUtils and declares no subscriber.
     */
    @Override
    protected boolean isNeedEventBus() {
        return false;
    }
}
