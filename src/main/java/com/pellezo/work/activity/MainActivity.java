/*
 * Hosts three tab fragments in main_content, switched by the bottom RadioGroup. On start it fires
 * three independent requests: the bottom menu, the unread-message count and the app update info.
 * Fragments are first looked up by the tags "tab0" to "tab2", so instances the framework restored
 * are reused; missing ones are created the first time their tab is shown. The work tab stays empty
 * until the menu request ends, whether it succeeds or fails, because that request writes
 * MENU_WORK_ID. Red-point events arriving through EventBus re-query the message count.
 */
package com.pellezo.work.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.constant.CONSTANT;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetUserMessageCountBean;
import com.pellezo.work.data.api.work.model.MenuBean;
import com.pellezo.work.data.api.work.model.UpdateAppBean;
import com.pellezo.work.dialog.UpdateDialog;
import com.pellezo.work.event.RedPointEventBean;
import com.pellezo.work.fragment.ManageFragment;
import com.pellezo.work.fragment.MeFragment;
import com.pellezo.work.fragment.MessageFragment;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.view.MainTabRadioButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen: messages, work menu and me tabs. The work tab waits for the bottom menu, which
 * stores MENU_WORK_ID for ManageFragment.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.main_msg)
    MainTabRadioButton mainRadioMsg;
    @BindView(R.id.main_manage)
    RadioButton mainManage;
    @BindView(R.id.main_me)
    RadioButton mainMe;
    @BindView(R.id.main_radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.main_content)
    FrameLayout mainContent;
    /**
     * Index 0 is messages, 1 is work and 2 is me; a slot stays null until its tab is first shown
     * or restored.
     */
    private Fragment[] fragments = new Fragment[3];
    /**
     * Records the last tab asked for, even when it could not be built yet, so onMenuLoaded knows
     * whether the user is still waiting on the work tab.
     */
    private int current;
    /**
     * Set once the menu request finishes, successfully or not, and never reset.
     */
    private boolean menuLoaded;
    private SpUtils spUtils;
    private String userId;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        userId = spUtils.getString(CONSTANT.U_ID);
        for (int i = 0; i < fragments.length; i++) {
            // After a recreation the fragment manager already holds these fragments, and reusing
            // them avoids adding a second copy under the same tag.
            fragments[i] = getFragmentManager().findFragmentByTag("tab" + i);
        }
        // The listener is set before the check below so that the initial selection can go through
        // showTab.
        mRadioGroup.setOnCheckedChangeListener(this);
        mRadioGroup.check(R.id.main_msg);
        getBottomMenu();
        getMessageCount();
        getUpdateInfo();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than work or me maps to the messages tab.
        showTab(checkedId == R.id.main_manage ? 1 : checkedId == R.id.main_me ? 2 : 0);
    }

    private void showTab(int index) {
        current = index;
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // Every existing fragment is hidden first, so at most one stays visible after the commit.
        for (Fragment f : fragments) {
            if (f != null) ft.hide(f);
        }
        // ManageFragment reads MENU_WORK_ID once, so it is made only after the bottom menu answered.
        if (index != 1 || menuLoaded) {
            // For example, choosing work before the menu answers hides everything and adds
            // nothing, leaving the area blank until onMenuLoaded calls showTab(1).
            if (fragments[index] == null) {
                fragments[index] = index == 0 ? new MessageFragment() : index == 1 ? new ManageFragment() : new MeFragment();
                ft.add(R.id.main_content, fragments[index], "tab" + index);
            } else {
                ft.show(fragments[index]);
            }
        }
        // commitAllowingStateLoss is used because this can run from a network callback after the
        // state has been saved, where commit would throw.
        ft.commitAllowingStateLoss();
    }

    private void onMenuLoaded() {
        menuLoaded = true;
        // Builds the work tab only if the user is still on it and the activity is alive; otherwise
        // the next selection of work builds it, since menuLoaded is now true.
        if (current == 1 && !isFinishing()) showTab(1);
    }

    private void getBottomMenu() {
        NetWork.newInstance().getManageBottomMenu(userId, new Callback<MenuBean>() {
            @Override
            public void onResponse(Call<MenuBean> call, Response<MenuBean> response) {
                MenuBean body = response.body();
                // On any failure nothing is written, so MENU_WORK_ID keeps whatever value it held
                // before, yet the work tab still gets unblocked below.
                if (response.code() == 200 && body != null && body.isResult() && !ListUtil.isEmpty(body.getContent())) {
                    // The work menu is the entry whose MenuUrl is ManageFragment, else the first.
                    String menuId = body.getContent().get(0).getId();
                    // The last entry that matches wins. For example, with entries A and B where
                    // only B's MenuUrl is "ManageFragment", B's id is stored; with no match, the
                    // first entry's id stays.
                    for (MenuBean.ContentBean bean : body.getContent()) {
                        if ("ManageFragment".equals(bean.getMenuUrl())) menuId = bean.getId();
                    }
                    spUtils.putString(CONSTANT.MENU_WORK_ID, menuId);
                    // Written and committed before onMenuLoaded, so the ManageFragment built there
                    // reads this id.
                    spUtils.commit();
                }
                onMenuLoaded();
            }

            @Override
            public void onFailure(Call<MenuBean> call, Throwable t) {
                onMenuLoaded();
            }
        });
    }

    private void getMessageCount() {
        NetWork.newInstance().GetUserMessageCount(userId, new Callback<GetUserMessageCountBean>() {
            @Override
            public void onResponse(Call<GetUserMessageCountBean> call, Response<GetUserMessageCountBean> response) {
                // The null check skips the update when the bound tab button is no longer set by
                // the time the reply arrives.
                if (response.code() == 200 && response.body() != null && response.body().isResult() && mainRadioMsg != null) {
                    // A count above 0 shows the red point; 0 or less hides it.
                    mainRadioMsg.showOrHideRedPoint(response.body().getContent() > 0);
                }
            }

            @Override
            public void onFailure(Call<GetUserMessageCountBean> call, Throwable t) {
            }
        });
    }

    private void getUpdateInfo() {
        NetWork.newInstance().getUpdateInfo(new Callback<UpdateAppBean>() {
            @Override
            public void onResponse(Call<UpdateAppBean> call, Response<UpdateAppBean> response) {
                if (response.code() == 200 && response.body() != null && response.body().isResult()
                        && response.body().getContent() != null && !isFinishing()) {
                    final UpdateAppBean.ContentBean content = response.body().getContent();
                    // getVersionCode returns 0 when the lookup fails, so then any positive server
                    // version triggers the prompt.
                    if (content.getVersionCode() > getVersionCode()) {
                        UpdateDialog dialog = UpdateDialog.newInstance(!content.isForce());
                        dialog.setOnButtonClick(new UpdateDialog.OnButtonClick() {
                            // The button type is ignored: every button opens the download URL in a
                            // viewer chosen by the system.
                            @Override
                            public void click(int type) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(content.getUrl())));
                            }
                        });
                        dialog.show(getFragmentManager(), "update");
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateAppBean> call, Throwable t) {
            }
        });
    }

    /**
     * Any exception, including a missing package, gives 0.
     */
    private int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onEvent(Object event) {
        // Only RedPointEventBean is handled; any other event is ignored.
        if (event instanceof RedPointEventBean) {
            getMessageCount();
        }
    }
}
