/*
 * Profile screen that shows the account, plate number, app version, current company and cache
 * size, and opens related screens from one click handler that switches on the view id. viewCreated
 * fills the labels from SpUtils and registers with EventBus. onEvent saves a company chosen
 * elsewhere, and onHiddenChanged reloads it from preferences when the fragment is shown again.
 * onResume recomputes the cache size, and the clear-cache dialog calls it again after deleting the
 * directory so the label updates.
 */
package com.pellezo.work.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.activity.DefaultWorkAreaActivity;
import com.pellezo.work.activity.FuelRecordActivity;
import com.pellezo.work.activity.LandFillsActivity;
import com.pellezo.work.activity.MyUploadEventActivity;
import com.pellezo.work.activity.NearByPeopleAndCarActivity;
import com.pellezo.work.activity.QuestionUploadActivity;
import com.pellezo.work.activity.SettingActivity;
import com.pellezo.work.dialog.AlertIOSDialog;
import com.pellezo.work.dialog.WorkCompanyDialog;
import com.pellezo.work.event.CarRunOrderEventBean;
import com.pellezo.work.utils.AppUtils;
import com.pellezo.work.utils.FileUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment {
    @BindView(R.id.me_icon_iv)
    CircleImageView meIconIv;
    @BindView(R.id.me_account_tv)
    TextView meAccountTv;
    @BindView(R.id.me_name_tv)
    TextView meNameTv;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.version_value)
    TextView versionValue;
    @BindView(R.id.cache_value)
    TextView cacheValue;
    private String companyId;
    private String companyName;
    /**
     * Created in viewCreated; the click handler, onEvent and onHiddenChanged all read or write
     * preferences through it.
     */
    private SpUtils spUtils;
    private String TAG = getClass().getSimpleName();

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // Created first because every later step here reads preferences through it.
        spUtils = new SpUtils(getActivity());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        versionValue.setText("当前版本:V" + AppUtils.getVersionInfo(getActivity()));
        companyName = spUtils.getString("COMPANY_NAME");
        meAccountTv.setText(spUtils.getString("LOGIN_NAME"));
        companyTv.setText(companyName);
        // A PLATE_NUMBER of "X1" gives "车牌号：X1"; an empty or missing value gives "暂无车牌号".
        meNameTv.setText(!TextUtils.isEmpty(spUtils.getString("PLATE_NUMBER")) ? "车牌号：" + spUtils.getString("PLATE_NUMBER") : "暂无车牌号");
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_me;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @OnClick({R.id.me_event_ll, R.id.me_fuel_ll, R.id.me_setting_ll, R.id.company_tv, R.id.me_question_ll, R.id.me_default_ll, R.id.me_near_ll, R.id.clear_cache_ll, R.id.me_test_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.company_tv://公司
                // Company choice here goes through WorkCompanyDialog shown on the fragment
                // manager.
                WorkCompanyDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.me_event_ll://我的事件
                IntentUtil.startActivityWithoutParam(view, MyUploadEventActivity.class);
                break;
            case R.id.me_fuel_ll:  //油卡信息
                // A saved card number is required; without it the handler toasts and returns,
                // otherwise it opens the record screen with CAR_ID, not the card number.
                if (TextUtils.isEmpty(spUtils.getString("CARD_NO_NUMBER"))) {
                    ToastUtil.showShortToast("请选择油卡号！");
                    return;
                }
                ToastUtil.showShortToast("当前油卡号：" + spUtils.getString("CARD_NO_NUMBER"));
                IntentUtil.startActivity(view, FuelRecordActivity.getIntent(spUtils.getString("CAR_ID")));
                break;
            case R.id.me_setting_ll:
                IntentUtil.startActivityWithoutParam(view, SettingActivity.class);
                break;
            case R.id.me_question_ll: //问题反馈
                IntentUtil.startActivityWithoutParam(view, QuestionUploadActivity.class);
                break;
            case R.id.me_default_ll:   //默认工作区域
                IntentUtil.startActivityWithoutParam(view, DefaultWorkAreaActivity.class);
                break;
            case R.id.me_near_ll:
                IntentUtil.startActivityWithoutParam(view, NearByPeopleAndCarActivity.class);
                break;
            case R.id.clear_cache_ll:
                File file = FileUtils.getDefaultFileCompressDirectory();
                // A size of zero or less means there is nothing to clear, so no confirmation
                // dialog is shown.
                double fileorFilesSize = FileUtils.getFileOrFilesSize(file.getAbsolutePath(), 3);
                if (fileorFilesSize <= 0) {
                    ToastUtil.showLongToast("无缓存");
                    return;
                }
                new AlertIOSDialog(getActivity()).builder().setTitle("缓存")
                        .setMsg("是否清除当前缓存?")
                        .setCancelable(true)
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setPoBtn("清除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After deleting the directory, onResume is called directly so cacheValue
                        // shows the new size.
                        FileUtils.deleteDir(file.getAbsolutePath());
                        MeFragment.this.onResume();
                    }
                }).show();
                break;
            case R.id.me_test_ll:
                // Unlike the other entries, this one starts the activity through the fragment's
                // own startActivity.
                startActivity(new Intent(getActivity(), LandFillsActivity.class));
                break;
        }
    }



    /**
     * Subscribes to Object, so it receives every posted event and acts only on
     * CarRunOrderEventBean, saving it as the current company on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof CarRunOrderEventBean) {
            companyTv.setText(((CarRunOrderEventBean) event).getName());
            companyId = ((CarRunOrderEventBean) event).getId();
            companyName = ((CarRunOrderEventBean) event).getName();
            spUtils.putString("COMPANY_ID", companyId);
            spUtils.putString("COMPANY_NAME", companyName);
            spUtils.commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in viewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reads isHidden() rather than the parameter; reloading from preferences shows a company
        // chosen while this fragment was hidden.
        if (!isHidden()) {
            companyTv.setText(spUtils.getString("COMPANY_NAME"));
            companyId = spUtils.getString("COMPANY_ID");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the fragment, so the cache label reflects files added or deleted
        // since it was last shown.
        File file = FileUtils.getDefaultFileCompressDirectory();
        Log.e(TAG, "path:" + file.getAbsolutePath());
        cacheValue.setText(FileUtils.getAutoFileOrFilesSize(file.getAbsolutePath()));
    }
}
