/*
 * Loads one repair record named by the "ID" extra and hands it to AndroidCarRepairView, passing
 * the presenter along so the view can drive the approval actions. create reads the extras and
 * makes userType an int. It then asks the presenter for an application when type is
 * "ExamineAndApprove" and for an order in every other case, including a missing type. Results come
 * back through onSuccess or onError. onCommitSuccess posts APPROVE_REFRESH on the EventBus before
 * closing; this screen only posts events, since isNeedEventBus returns false.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.contracts.ApproveDetContract;
import com.pellezo.work.event.EvenetType;
import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.presenters.ApproveDetPresenter;
import com.pellezo.work.utils.IntegerUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.AndroidCarRepairView;

import org.greenrobot.eventbus.EventBus;

/**
 * One repair application ("ExamineAndApprove") or repair order (otherwise), shown in
 * AndroidCarRepairView, which drives the approval for the user's role.
 */
public class ApproveDetActivity extends BaseActivity implements ApproveDetContract.View {
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.android_car_repair_view)
    AndroidCarRepairView androidCarRepairView;
    private ApproveDetPresenter presenter;
    private String type;
    /**
     * Each defaults to -1 when its extra is absent and is passed to showView unchanged.
     */
    private int index, userType, huaGan;

    @Override
    protected int getContentView() {
        return R.layout.activity_approve_det;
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
        topTitle.setText("审批详情");
        presenter = new ApproveDetPresenter(this);
        String id = getIntent().getStringExtra("ID");
        type = getIntent().getStringExtra("type");
        index = getIntent().getIntExtra("index", -1);
        huaGan = getIntent().getIntExtra("huaGan", -1);
        // The approval list sends userType as an int, the work messages as a String.
        Object user = getIntent().getExtras() == null ? null : getIntent().getExtras().get("userType");
        // For example, Integer 3 gives 3, the String "3" goes through IntegerUtil.parseInt, and a
        // missing key gives -1.
        userType = user instanceof Integer ? (Integer) user : user == null ? -1 : IntegerUtil.parseInt(user.toString());
        if ("ExamineAndApprove".equals(type)) {
            presenter.GetCarRepairAppletInfo(this, id);
        } else {
            presenter.GetCarRepairOrderInfo(this, id);
        }
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoding(String contentTest) {
        showLoading(contentTest);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    @Override
    public void onError(String error) {
        ToastUtil.showLongToast(error);
    }

    @Override
    public void onSuccess(AndroidcarRepairOrderDetModel.ContentBean projects) {
        // Every success hands all screen state to the view again in one call, so a second result
        // redraws from scratch.
        androidCarRepairView.showView(this, presenter, projects, type, index, userType, huaGan);
    }

    @Override
    public void onCommitSuccess() {
        hideLoading();
        ToastUtil.showShortToast("审批成功");
        // Posted before finish so the lists listening for APPROVE_REFRESH reload while this screen
        // closes.
        EventBus.getDefault().post(new EvenetType(EvenetType.APPROVE_REFRESH));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity's own teardown runs.
        presenter.detach();
        super.onDestroy();
    }
}
