/*
 * Displays the recorded investigation result for one piece of equipment within a task, fetched by
 * task id and equipment id. The activity is opened through getIntent, which stores both ids as
 * extras; create reads them back, sets up the problem list, and starts getDetails. On a successful
 * response, the callback fills the header, contacts, problem summary, repair remark, before/after
 * photo grids and the repair item list, while LoadingLayout switches between loading, content,
 * empty and error states. ProblemItemEventBean events append rows to the same list adapter, and
 * the phone icons open the dialer with numbers saved from the response.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.AfterAssetImageAdapter;
import com.pellezo.work.adapter.BeforeAssetImageAdapter;
import com.pellezo.work.adapter.ProblemItemAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetEquipmentDetailBean;
import com.pellezo.work.data.api.work.model.ProblemItemBean;
import com.pellezo.work.event.ProblemItemEventBean;
import com.pellezo.work.utils.ActivityManager;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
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
 * Views are injected by ButterKnife from activity_have_inves, so every bound field is only valid
 * once the base class has bound the layout. Callbacks still null-check them before use.
 */
public class HaveAssetsInvestigationDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.asset_inventory_state_rl)
    RelativeLayout assetInventoryStateRl;
    @BindView(R.id.asset_type_iv)
    CircleImageView assetTypeIv;
    @BindView(R.id.asset_type_name_tv)
    TextView assetTypeNameTv;
    @BindView(R.id.asset_state_tv)
    TextView assetStateTv;
    @BindView(R.id.asset_use_department_tv)
    TextView assetUseDepartmentTv;
    @BindView(R.id.asset_rename_tv)
    TextView assetRenameTv;
    @BindView(R.id.asset_driver_name_tv)
    TextView assetDriverNameTv;
    @BindView(R.id.asset_driver_phone_tv)
    TextView assetDriverPhoneTv;
    @BindView(R.id.asset_driver_phone_iv)
    ImageView assetDriverPhoneIv;
    @BindView(R.id.asset_driver_line)
    View assetDriverLine;
    @BindView(R.id.asset_driver_name_fir_tv)
    TextView assetDriverNameFirTv;
    @BindView(R.id.asset_driver_phone_fir_tv)
    TextView assetDriverPhoneFirTv;
    @BindView(R.id.asset_driver_phone1_iv)
    ImageView assetDriverPhone1Iv;
    @BindView(R.id.asset_drive_rl)
    RelativeLayout assetDriveRl;
    @BindView(R.id.asset_manage_name_tv)
    TextView assetManageNameTv;
    @BindView(R.id.asset_manage_phone_tv)
    TextView assetManagePhoneTv;
    @BindView(R.id.asset_manage_phone_iv)
    ImageView assetManagePhoneIv;
    @BindView(R.id.asset_problem_tv)
    TextView assetProblemTv;
    @BindView(R.id.asset_problem_rv)
    RecyclerView assetProblemRv;
    @BindView(R.id.is_have_problem_tv)
    TextView isHaveProblemTv;
    @BindView(R.id.handle_advice_tv)
    TextView handleAdviceTv;
    @BindView(R.id.inves_rest_time_tv)
    TextView invesRestTimeTv;
    @BindView(R.id.asset_no_use_driver_iv)
    ImageView assetNoUseDriverIv;
    @BindView(R.id.asset_no_use_tv_fir)
    TextView assetNoUseTvFir;
    @BindView(R.id.asset_no_use_driver_sec_iv)
    ImageView assetNoUseDriverSecIv;
    @BindView(R.id.asset_no_use_tv_sec)
    TextView assetNoUseTvSec;
    @BindView(R.id.asset_no_use_manage_iv)
    ImageView assetNoUseManageIv;
    @BindView(R.id.asset_no_use_manage_fir)
    TextView assetNoUseManageFir;
    @BindView(R.id.handle_advice_line_view)
    View handleAdviceLine;
    @BindView(R.id.handle_advice_ll)
    LinearLayout handleAdviceLl;
    @BindView(R.id.before_grid_view)
    NineGridView beforeUploadView;
    @BindView(R.id.after_grid_view)
    NineGridView afterUploadView;
    @BindView(R.id.image_line)
    View imageLine;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Both ids come from the launching intent in create and are passed unchanged to every
     * getDetails call, including the retries started from the error and empty states.
     */
    private String taskId;
    private String equipmentId;
    /**
     * Numbers dialled by the three phone icons: phone1 for the first driver, phone2 for the second
     * driver and phone3 for the manager. Each is assigned only when the response has the matching
     * name, so otherwise it stays null.
     */
    private String phone1, phone2, phone3;

    private ProblemItemAdapter problemItemAdapter;
    /**
     * Backing list the problem adapter is built with; onEvent appends to it and passes it back to
     * the adapter.
     */
    private List<ProblemItemBean.ContentBean> list = new ArrayList<>();
    private BeforeAssetImageAdapter beforeAssetImageAdapter;
    private AfterAssetImageAdapter afterAssetImageAdapter;
    /**
     * Photo entries for the before and after grids. Each server URL is used as both the thumbnail
     * and the full-size image.
     */
    List<ImageInfo> beforeImageList = new ArrayList<>();
    List<ImageInfo> afterImageList = new ArrayList<>();

    /**
     * Rows copied from the response's repair list, handed to the adapter in place of list once
     * they arrive.
     */
    private List<ProblemItemBean.ContentBean> beanList =new ArrayList<>();

    /**
     * The extra keys written here must match the ones create reads, or both ids arrive as null.
     */
    public static Intent getIntent(String taskId, String equipmentId) {
        Intent intent = IntentUtil.getIntent(HaveAssetsInvestigationDetailsActivity.class);
        intent.putExtra("TASK_ID", taskId);
        intent.putExtra("EQUIPMENT_ID", equipmentId);
        return intent;
    }

    @Override
    protected int getContentView() {
        // Status bar styling is applied as a side effect before the layout id is returned: light
        // font on the app's main colour, with a separate font-colour call for Flyme.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white).init();

        return R.layout.activity_have_inves;
    }

    @Override
    protected void create(Bundle savedInstanceState) {

        // Title starts blank and is replaced with the car number once getDetails succeeds.
        toolbarTitle.setText("");
        assetInventoryStateRl.setBackgroundResource(R.mipmap.ic_have_take_asset);

        // Missing extras give null ids, which are sent to the request as they are.
        taskId = getIntent().getStringExtra("TASK_ID");
        equipmentId = getIntent().getStringExtra("EQUIPMENT_ID");

        LinearLayoutManager problemManager = new LinearLayoutManager(this);
        problemManager.setOrientation(RecyclerView.VERTICAL);
        assetProblemRv.setLayoutManager(problemManager);
        assetProblemRv.addItemDecoration(new DividerItemDecoration(this, 1,
                R.drawable.shape_horizontal_divider));
        // The adapter is created over the empty list so the RecyclerView has an adapter before any
        // data arrives. The false argument is passed straight to ProblemItemAdapter.
        problemItemAdapter = new ProblemItemAdapter(list, false);

        problemItemAdapter.openLoadAnimation();
        assetProblemRv.setAdapter(problemItemAdapter);

        // Both the error and the empty states retry the same way: show the spinner again and
        // refetch with the saved ids.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(loadingLayout != null) {
                    loadingLayout.showLoading();
                    getDetails(taskId,equipmentId);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(loadingLayout != null) {
                    loadingLayout.showLoading();
                    getDetails(taskId,equipmentId);
                }
            }
        });

        // First load, started only after the retry listeners are in place so a failed first
        // request can be retried.
        if(loadingLayout != null) {
            loadingLayout.showLoading();
            getDetails(taskId,equipmentId);
        }

    }

    /**
     * Asynchronous fetch whose result drives the whole screen. A response counts as successful
     * only when the HTTP status is 200, the body is non-null and its code field equals the string
     * "0". Any other response shows the empty state, and a transport failure shows the error
     * state.
     */
    private void getDetails(String taskId, String equipmentId) {
        NetWork.newInstance().getEquipmentDetail(taskId, equipmentId, new Callback<GetEquipmentDetailBean>() {
            @Override
            public void onResponse(Call<GetEquipmentDetailBean> call, Response<GetEquipmentDetailBean> response) {
                if (response.code() == 200 && response.body() != null
                        && TextUtils.equals("0", response.body().getCode())) {
                    if(loadingLayout != null) {
                        loadingLayout.showContent();
                    }

                    // Content is used without a null check, so a successful response is expected
                    // to carry it.
                    GetEquipmentDetailBean.ContentBean bean = response.body().getContent();

                    if(assetTypeIv != null) {
                        ImageUtils.loadImage(bean.getCarPng(), assetTypeIv);
                    }
                    if(toolbarTitle != null) {
                        toolbarTitle.setText(bean.getCarNo());
                    }
                    if(assetTypeNameTv != null) {
                        assetTypeNameTv.setText(bean.getCarType3Name());
                    }

                    if(assetStateTv != null) {
                        assetStateTv.setText(bean.getCarState());
                    }

                    // Department and alias each fall back to a fixed placeholder after their label
                    // prefix when the server value is null or empty.
                    if(assetUseDepartmentTv != null) {
                        assetUseDepartmentTv.setText(TextUtils.isEmpty(bean.getUserDepartmentName()) ?
                                "使用部门:" + "暂无使用部门" :
                                "使用部门:" + bean.getUserDepartmentName());
                    }

                    if(assetRenameTv != null) {
                        assetRenameTv.setText(TextUtils.isEmpty(bean.getCarAlias()) ?
                                "别名:" + "暂无别名" :
                                "别名:" + bean.getCarAlias());
                    }

                    // The first driver row is filled only when a name exists. It is never hidden,
                    // so without a name it keeps its layout defaults.
                    if (!TextUtils.isEmpty(bean.getDriverUserName1())) {
                        if(assetDriverNameTv != null && assetDriverPhoneTv != null) {
                            assetDriverNameTv.setText(bean.getDriverUserName1());
                            assetDriverPhoneTv.setText(bean.getDriverUserPhone1());
                            phone1 = bean.getDriverUserPhone1();
                        }
                    }


                    // The second driver row and its divider are hidden when there is no second
                    // name. They are also hidden when either of its text views is unbound.
                    if (!TextUtils.isEmpty(bean.getDriverUserName2())
                            && assetDriverNameFirTv != null && assetDriverPhoneFirTv != null) {
                        assetDriverNameFirTv.setText(bean.getDriverUserName2());
                        assetDriverPhoneFirTv.setText(bean.getDriverUserPhone2());
                        phone2 = bean.getDriverUserPhone2();
                    } else {
                        if(assetDriveRl != null) {
                            assetDriveRl.setVisibility(View.GONE);
                            assetDriverLine.setVisibility(View.GONE);
                        }
                    }

                    // Without a manager name the name view shows a placeholder, and phone3 is not
                    // set.
                    if (!TextUtils.isEmpty(bean.getManagerName())
                            && assetManageNameTv != null && assetManagePhoneTv != null) {
                        assetManageNameTv.setText(bean.getManagerName());
                        assetManagePhoneTv.setText(bean.getManagerPhone());
                        phone3 = bean.getManagerPhone();
                    } else if (assetManageNameTv != null) {
                        assetManageNameTv.setText("暂无主管");
                    }

                    // Builds a one-line problem summary. With several records, non-empty names are
                    // joined after a label, each followed by a comma; with exactly one record, its
                    // name is shown bare with no label.
                    if (!ListUtil.isEmpty(bean.getProblemRecodeList())) {
                        if(assetProblemTv != null) {
                            String problemName = "";
                            String string = "";
                            // Example: names A, an empty one and B give the label followed by
                            // "A,B,". The trailing comma is stripped below, leaving the label plus
                            // "A,B". If every name is empty, the label alone remains, and it is
                            // still shown.
                            if (bean.getProblemRecodeList().size() > 1) {
                                string ="问题:";
                                for (int i = 0; i < bean.getProblemRecodeList().size(); i++) {
                                    if (!TextUtils.isEmpty(bean.getProblemRecodeList().get(i).getProblemName())) {
                                        string = string + bean.getProblemRecodeList().get(i).getProblemName()+",";
                                    }

                                }
                            } else {
                                // A single record with an empty name leaves string empty, so the
                                // text view keeps whatever it had.
                                string = bean.getProblemRecodeList().get(0).getProblemName();
                            }
                            if (!TextUtils.isEmpty(string)){
                                // strip the trailing separator only when one was appended
                                problemName = string.endsWith(",") ? string.substring(0 ,string.length()-1) : string;
                                assetProblemTv.setText(problemName);
                            }

                        }
                    }

                    // The flag maps to one of two fixed texts, "has a problem" or "no problem", in
                    // the UI language.
                    if(isHaveProblemTv != null) {
                        isHaveProblemTv.setText(bean.isRepairProblem() ? "有问题" : "没有问题");
                    }

                    // When the remark is empty, the fallback text is set but the whole remark row
                    // and its divider are hidden, so the fallback is not visible.
                    if(handleAdviceTv != null && handleAdviceLl != null && handleAdviceLine != null) {
                        handleAdviceTv.setText(!TextUtils.isEmpty(bean.getRepairRemark()) ? bean.getRepairRemark() : "暂无备注");

                        // Visibility is checked again here for the row and for its divider line
                        // separately, so both follow the remark.
                        handleAdviceLl.setVisibility(!TextUtils.isEmpty(bean.getRepairRemark()) ? View.VISIBLE : View.GONE);
                        handleAdviceLine.setVisibility(!TextUtils.isEmpty(bean.getRepairRemark()) ? View.VISIBLE : View.GONE);
                    }

                    // A new adapter is created each time over the accumulated list, and the grid
                    // only receives one when the server sends at least one photo.
                    if (!ListUtil.isEmpty(bean.getRepariPicBeforeList()) && beforeUploadView != null) {

                        for (int i = 0; i < bean.getRepariPicBeforeList().size(); i++) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setThumbnailUrl(bean.getRepariPicBeforeList().get(i).getResourceUrl());
                            imageInfo.setBigImageUrl(bean.getRepariPicBeforeList().get(i).getResourceUrl());
                            beforeImageList.add(imageInfo);
                        }

                        beforeAssetImageAdapter = new BeforeAssetImageAdapter(HaveAssetsInvestigationDetailsActivity.this, beforeImageList);
                        beforeUploadView.setAdapter(beforeAssetImageAdapter);
                    }

                    // Same conversion as the before photos, applied to the after-repair list and
                    // its grid.
                    if(!ListUtil.isEmpty(bean.getRepariPicAfterList()) && afterUploadView != null) {

                        for (int i = 0; i < bean.getRepariPicAfterList().size(); i++) {
                            ImageInfo afterImageInfo = new ImageInfo();
                            afterImageInfo.setThumbnailUrl(bean.getRepariPicAfterList().get(i).getResourceUrl());
                            afterImageInfo.setBigImageUrl(bean.getRepariPicAfterList().get(i).getResourceUrl());
                            afterImageList.add(afterImageInfo);
                        }

                        afterAssetImageAdapter = new AfterAssetImageAdapter(HaveAssetsInvestigationDetailsActivity.this, afterImageList);
                        afterUploadView.setAdapter(afterAssetImageAdapter);
                    }

                    // Each repair record is copied field by field into the adapter's row type,
                    // keeping the ids, the problem name, the old and new values and the remark.
                    if(!ListUtil.isEmpty(bean.getRepariList())) {

                        for (int i = 0; i < bean.getRepariList().size(); i++) {
                            ProblemItemBean.ContentBean problemItemBean = new ProblemItemBean.ContentBean();
                            problemItemBean.setId(bean.getRepariList().get(i).getId());
                            problemItemBean.setProblemName(bean.getRepariList().get(i).getProblemName());
                            problemItemBean.setProblemId(bean.getRepariList().get(i).getProblemId());
                            problemItemBean.setOldValue(bean.getRepariList().get(i).getOldValue());
                            problemItemBean.setNewValue(bean.getRepariList().get(i).getNewValue());
                            problemItemBean.setTaskId(bean.getRepariList().get(i).getTaskId());
                            problemItemBean.setEquiptId(bean.getRepariList().get(i).getEquiptId());
                            problemItemBean.setRemark(bean.getRepariList().get(i).getRemark());

                            beanList.add(problemItemBean);

                            // The adapter is pointed at beanList on every pass, so it ends up
                            // showing beanList rather than the list used by onEvent.
                            problemItemAdapter.setNewData(beanList);
                        }
                    }

                } else {
                    // The empty state also covers non-200 replies and replies whose code is not
                    // "0", and its retry listener refetches.
                    if(loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }

                }
            }

            @Override
            public void onFailure(Call<GetEquipmentDetailBean> call, Throwable t) {
                // The null check guards against the activity's views being gone when the callback
                // arrives. A short network-error toast is shown either way.
                if(loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Returns true for the base class's event-bus flag; onEvent below handles the events delivered
     * on that path.
     */
    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    /**
     * Handles events from elsewhere in the app. Only ProblemItemEventBean is acted on, after the
     * base class has seen every event.
     */
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Each event reveals the image divider line and adds one problem row built from the event.
        if (event instanceof ProblemItemEventBean) {
            imageLine.setVisibility(View.VISIBLE);

            ProblemItemBean.ContentBean bean = new ProblemItemBean.ContentBean();
            ProblemItemEventBean eventBean = (ProblemItemEventBean) event;

                bean.setId(eventBean.getId());
                bean.setProblemName(eventBean.getType());
                bean.setOldValue(eventBean.getDeviceNumber());
                bean.setNewValue(eventBean.getNowDeviceNumber());
                // The event's note is stored in the problemId field, type becomes the problem
                // name, and the two device numbers become the old and new values.
                bean.setProblemId(eventBean.getNote());

            // Rows accumulate in list and the adapter is switched back to list, so it shows only
            // event-added rows from this point on.
            list.add(bean);
            problemItemAdapter.setNewData(list);
        }
    }

    /**
     * One handler serves the back button and the three dial icons; each dial icon passes the
     * number saved for its row.
     */
    @OnClick({R.id.toolbar_back, R.id.asset_driver_phone_iv, R.id.asset_driver_phone1_iv, R.id.asset_manage_phone_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            // phone1 is whatever the last successful response set; before any response it is null.
            case R.id.asset_driver_phone_iv:
                dialPhone(phone1);
                break;
            case R.id.asset_driver_phone1_iv:
                dialPhone(phone2);
                break;
            case R.id.asset_manage_phone_iv:
                dialPhone(phone3);
                break;
        }
    }

    /**
     * Opens the system dialer with the number filled in rather than placing the call. ACTION_DIAL
     * does not need the call permission, and the user confirms the call.
     */
    public void dialPhone(String mobile) {
        // A null number is concatenated as text after the tel: scheme, so the dialer still opens.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mobile);
        intent.setData(data);
        startActivity(intent);

    }
}
