/*
 * Shows the details of one approval record, a vehicle repair request. The key arrives as the
 * CHECK_ID extra, and the user and company ids are read from SpUtils. create wires the repair-item
 * list to its adapter, shows the loading state and calls getData. getData sends one asynchronous
 * request. Its callback fills each bound view from the response body, builds the image grid, and
 * hands the repair-detail list to the adapter. Every view is null-checked before use, so a
 * response that lands after the bindings are cleared skips those views.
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
import com.pellezo.work.adapter.CheckInfoProgramAdapter;
import com.pellezo.work.adapter.HaveCheckInfoImageAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.ApproveDeatilBean;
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
 * Views come from R.layout.activity_have_check_info. They are bound by the matching ViewBinding
 * class before create runs.
 */
public class HaveCheckInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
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
    @BindView(R.id.check_info_reason_tv)
    TextView checkInfoReasonTv;
    @BindView(R.id.nine_grid_layout)
    NineGridView nineGridLayout;
    @BindView(R.id.check_image_info_tv)
    TextView checkImgTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private String checkId;
    private String userId;
    private String companyId;
    private SpUtils spUtils;
    /**
     * Starts as an empty list so the adapter has something to show while loading. onResponse
     * replaces it with the server list only when that list is non-empty.
     */
    private List<ApproveDeatilBean.ContentBean.CarRepairDetailListBean> list = new ArrayList<>();
    private CheckInfoProgramAdapter checkInfoProgramAdapter;
    private HaveCheckInfoImageAdapter haveCheckInfoImageAdapter;

    /**
     * Static helper taking a String, so it does not clash with the no-argument
     * Activity.getIntent() that create calls. The "CHECK_ID" key must match the one create reads.
     */
    public static Intent getIntent(String checkId) {
        Intent intent = IntentUtil.getIntent(HaveCheckInfoActivity.class);
        intent.putExtra("CHECK_ID", checkId);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_have_check_info;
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
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("审批详情");
        checkId = getIntent().getStringExtra("CHECK_ID");
        spUtils = new SpUtils(this);
        // COMPANY_ID and U_ID are passed to getData exactly as stored. No check is made here for
        // missing values.
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        checkInfoProgramAdapter = new CheckInfoProgramAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        repairProgramRv.setLayoutManager(layoutManager);
        repairProgramRv.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.shape_horizontal_divider));
        repairProgramRv.setAdapter(checkInfoProgramAdapter);
        // The loading state is shown before the request. Only a successful response switches it to
        // content.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getData(userId, companyId, checkId);
    }

    /**
     * The binding attaches this to toolbar_back alone, so the default branch is never reached
     * through that binding.
     */
    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Nothing here blocks. Retrofit calls back later, so the fields and views may have changed by
     * the time onResponse or onFailure runs.
     */
    private void getData(String u_id, String companyId, String checkId) {
        NetWork.newInstance().getWorkApproveDetail(u_id, companyId, checkId, new Callback<ApproveDeatilBean>() {
            @Override
            public void onResponse(Call<ApproveDeatilBean> call, Response<ApproveDeatilBean> response) {
                // A null body and any failed condition below both leave the screen untouched,
                // still showing loading.
                if (response.body() != null) {
                    // Success needs all three: HTTP 200, isResult() true, and a body code equal to
                    // "0". TextUtils.equals also tolerates a null code.
                    if (response.code() == 200 && response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (loadingLayout != null) {
                            loadingLayout.showContent();
                        }
                        // Filled only when there are repair images. Otherwise the grid is never
                        // given an adapter.
                        List<ImageInfo> imageInfoList = new ArrayList<>();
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
                            // Driver name and phone number are joined with no separator. For
                            // example, "Li" and "123" show as "Li123".
                            carDriverInfoTv.setText(response.body().getContent().getDriverName() + response.body().getContent().getPhoneNumber());
                        }
                        if (carMaintainMoneyTv != null) {
                            // The same cost value also feeds the total line, which adds a prefix.
                            carMaintainMoneyTv.setText(response.body().getContent().getCostMoney() + "元");
                        }
                        if (carRunMileageTv != null) {
                            carRunMileageTv.setText(response.body().getContent().getMileage() + "KM");
                        }
                        if (repairFactoryNameTv != null) {
                            // TextUtils.isEmpty is true for both null and "", so either one shows
                            // the "无" placeholder.
                            repairFactoryNameTv.setText(TextUtils.isEmpty(response.body().getContent().getCarRepairCompanyName()) ? "无" : response.body().getContent().getCarRepairCompanyName());
                        }
                        if (carRepairTimeTv != null) {
                            // Keeps the first 10 characters, inserts a space, then appends
                            // everything from index 11 on, which drops the character at index 10.
                            // For example, "AAAAAAAAAAxBB" becomes "AAAAAAAAAA BB".
                            carRepairTimeTv.setText(TextUtils.isEmpty(response.body().getContent().getBeginRepairTime()) ? "无" : response.body().getContent().getBeginRepairTime().substring(0, 10) + " " + response.body().getContent().getBeginRepairTime().substring(11, response.body().getContent().getBeginRepairTime().length()));
                        }
                        if (repairFinishTimeTv != null) {
                            repairFinishTimeTv.setText(TextUtils.isEmpty(response.body().getContent().getEndRepairTime()) ? "无" : response.body().getContent().getEndRepairTime().substring(0, 10) + " " + response.body().getContent().getEndRepairTime().substring(11, response.body().getContent().getEndRepairTime().length()));
                        }
                        if (repairIsFinishTv != null) {
                            repairIsFinishTv.setText(!TextUtils.isEmpty(response.body().getContent().getCheckStateStr()) ? response.body().getContent().getCheckStateStr() : "无");
                        }
                        if (repairSumMoneyTv != null) {
                            repairSumMoneyTv.setText("总计：" + response.body().getContent().getCostMoney() + "元");
                        }
                        if (checkInfoReasonTv != null) {
                            checkInfoReasonTv.setText(TextUtils.isEmpty(response.body().getContent().getRepairReason()) ? "暂无原因" : response.body().getContent().getRepairReason());
                        }
                        if (checkImgTv != null) {
                            // The heading text depends on whether the image list is empty, and
                            // ListUtil.isEmpty decides this. The grid below is built under the
                            // same condition.
                            checkImgTv.setText(ListUtil.isEmpty(response.body().getContent().getRepairResourceImgList()) ? "维修图片（无图片）" : "维修图片");
                        }
                        if (!ListUtil.isEmpty(response.body().getContent().getRepairResourceImgList())) {
                            if (nineGridLayout != null) {
                                for (int i = 0; i < response.body().getContent().getRepairResourceImgList().size(); i++) {
                                    ImageInfo imageInfo = new ImageInfo();
                                    // The same resourceUrl serves as both thumbnail and full-size
                                    // image, since there is only one URL per image.
                                    imageInfo.setThumbnailUrl(response.body().getContent().getRepairResourceImgList().get(i).getResourceUrl());
                                    imageInfo.setBigImageUrl(response.body().getContent().getRepairResourceImgList().get(i).getResourceUrl());
                                    imageInfoList.add(imageInfo);
                                }
                                // A new adapter is made on every successful response rather than
                                // reusing the field.
                                haveCheckInfoImageAdapter = new HaveCheckInfoImageAdapter(HaveCheckInfoActivity.this, imageInfoList);
                                nineGridLayout.setAdapter(haveCheckInfoImageAdapter);
                            }
                        }
                        // When the server list is empty, the adapter keeps whatever list it
                        // already had. On first load, that is the initial empty list.
                        if (!ListUtil.isEmpty(response.body().getContent().getCarRepairDetailList())) {
                            list = response.body().getContent().getCarRepairDetailList();
                            checkInfoProgramAdapter.setNewData(list);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ApproveDeatilBean> call, Throwable t) {
                // Only a toast is shown. The loading layout is not changed, and no retry is made.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

}
