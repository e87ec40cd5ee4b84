/*
 * Lets the user pick a chain of grid areas, up to five levels deep, in a window pinned full-width
 * to the bottom of the screen. create reads the user and company ids from SpUtils, hides the rows
 * past the requested level count, and then either restores the last saved chain or asks the server
 * for a default one. Tapping a row opens DirectorManageSelectGridDialog for that level, keyed by
 * the id chosen one level up. Selections come back through onEvent as one of five event beans.
 * Confirming saves all five ids and names, posts them with the deepest chosen id, and closes.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetDefaultGridInfoByUidWhenZhuGuanBean;
import com.pellezo.work.dialog.DirectorManageSelectGridDialog;
import com.pellezo.work.event.SelectDirectorFiristEventBean;
import com.pellezo.work.event.SelectDirectorFiveEventBean;
import com.pellezo.work.event.SelectDirectorFourEventBean;
import com.pellezo.work.event.SelectDirectorSecondEventBean;
import com.pellezo.work.event.SelectDirectorThirdEventBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DirectorSelectGridActivity extends BaseActivity {

    /**
     * Each level has a label TextView set by initView, a clickable row container, and a divider
     * that initView hides with the row below it. The first row's container is not bound: it is
     * never hidden, only clicked through the OnClick handler.
     */
    @BindView(R.id.first_work_area_tv)
    TextView firstWorkAreaTv;
    @BindView(R.id.firist_line_view)
    View firistLineView;
    @BindView(R.id.second_work_area_tv)
    TextView secondWorkAreaTv;
    @BindView(R.id.second_work_area_rl)
    RelativeLayout secondWorkAreaRl;
    @BindView(R.id.second_line_view)
    View secondLineView;
    @BindView(R.id.third_work_area_tv)
    TextView thirdWorkAreaTv;
    @BindView(R.id.third_work_area_rl)
    RelativeLayout thirdWorkAreaRl;
    @BindView(R.id.third_line_view)
    View thirdLineView;
    @BindView(R.id.four_work_area_tv)
    TextView fourWorkAreaTv;
    @BindView(R.id.four_work_area_rl)
    RelativeLayout fourWorkAreaRl;
    @BindView(R.id.four_line_view)
    View fourLineView;
    @BindView(R.id.five_work_area_tv)
    TextView fiveWorkAreaTv;
    @BindView(R.id.five_work_area_rl)
    RelativeLayout fiveWorkAreaRl;

    /**
     * These name TextViews show the chosen grid name per level. They are filled from saved values
     * in create, from the default fetch, or from onEvent, and emptied with setText(null) when a
     * higher level changes.
     */
    @BindView(R.id.first_work_area_name_tv)
    TextView firstWorkAreaNameTv;
    @BindView(R.id.second_work_area_name_tv)
    TextView secondWorkAreaNameTv;
    @BindView(R.id.third_work_area_name_tv)
    TextView thirdWorkAreaNameTv;
    @BindView(R.id.four_work_area_name_tv)
    TextView fourWorkAreaNameTv;
    @BindView(R.id.five_work_area_name_tv)
    TextView fiveWorkAreaNameTv;

    /**
     * Carries the number of levels under "DIRECTOR_LEVEL". create reads it with a default of 5, so
     * an intent without this extra shows all five rows.
     */
    public static Intent getIntent(int gridLevel) {
        Intent intent = IntentUtil.getIntent(DirectorSelectGridActivity.class);
        intent.putExtra("DIRECTOR_LEVEL", gridLevel);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_director_select_grid;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    private SpUtils spUtils;
    private String userId;
    private String companyId;

    private int gridLevel;
    /**
     * Holds the last default chain from the server. It is replaced on every successful response
     * and read only inside that callback.
     */
    private List<GetDefaultGridInfoByUidWhenZhuGuanBean.ContentBean> list = new ArrayList<>();
    /**
     * Ids of the chosen grid per level, where null or empty means the level is unchosen. onEvent
     * clears the lower ones, and OnClick uses them both as dialog parents and as guards. parentId
     * is written only when the user confirms.
     */
    private String firistId, secondId, thirdId, fourId, fiveId, parentId;
    /**
     * Names kept alongside the ids so the confirm step can save and post them without reading them
     * back from the views.
     */
    private String firstName, secondName, thirdName, fourName, fiveName;

    private String firistLevelId, secondLevelId, thirdLevelId, fourLevelId, fiveLevelId;

    @Override
    protected void create(Bundle savedInstanceState) {

        // userId and companyId are read once here and used only for the default-grid request.
        spUtils = new SpUtils(this);
        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        // gridLevel decides both which rows initView shows and how many levels the confirm step
        // searches for parentId.
        gridLevel = getIntent().getIntExtra("DIRECTOR_LEVEL", 5);
        // initDialog sets the window geometry and initView hides rows; both run before any names
        // are filled.
        initDialog();
        initView(gridLevel);

        // Only the first-level name is checked as the marker of a saved chain. If it is empty, the
        // default is fetched; otherwise all ten values are restored even if lower ones are null,
        // and setText(null) leaves those rows blank.
        if (TextUtils.isEmpty(spUtils.getString("SELECT_DIRECTOR_FIRIST_NAME"))) {
            getDefaultManage(userId, companyId);
        } else {
            firistId = spUtils.getString("SELECT_DIRECTOR_FIRIST_ID");
            secondId = spUtils.getString("SELECT_DIRECTOR_SECOND_ID");
            thirdId = spUtils.getString("SELECT_DIRECTOR_THIRD_ID");
            fourId = spUtils.getString("SELECT_DIRECTOR_FOUR_ID");
            fiveId = spUtils.getString("SELECT_DIRECTOR_FIVE_ID");

            firstName = spUtils.getString("SELECT_DIRECTOR_FIRIST_NAME");
            secondName = spUtils.getString("SELECT_DIRECTOR_SECOND_NAME");
            thirdName = spUtils.getString("SELECT_DIRECTOR_THIRD_NAME");
            fourName = spUtils.getString("SELECT_DIRECTOR_FOUR_NAME");
            fiveName = spUtils.getString("SELECT_DIRECTOR_FIVE_NAME");

            // Names are also set on rows initView has hidden. They stay invisible but remain in
            // the fields and are saved again on confirm.
            firstWorkAreaNameTv.setText(firstName);
            secondWorkAreaNameTv.setText(secondName);
            thirdWorkAreaNameTv.setText(thirdName);
            fourWorkAreaNameTv.setText(fourName);
            fiveWorkAreaNameTv.setText(fiveName);


        }

    }

    /**
     * Type is the number of visible rows. Rows past it are hidden along with the divider above
     * them. Labels count down so the top row is the highest level. For example, gridLevel 3 shows
     * "3级：", "2级：", "1级：". Any gridLevel other than 1 to 4 leaves the layout as inflated.
     */
    private void initView(int gridLevel) {
        switch (gridLevel) {

            case 1:
                firistLineView.setVisibility(View.GONE);
                secondLineView.setVisibility(View.GONE);
                thirdLineView.setVisibility(View.GONE);
                fourLineView.setVisibility(View.GONE);

                secondWorkAreaRl.setVisibility(View.GONE);
                thirdWorkAreaRl.setVisibility(View.GONE);
                fourWorkAreaRl.setVisibility(View.GONE);
                fiveWorkAreaRl.setVisibility(View.GONE);

                firstWorkAreaTv.setText("1级：");
                break;

            case 2:
                secondLineView.setVisibility(View.GONE);
                thirdLineView.setVisibility(View.GONE);
                fourLineView.setVisibility(View.GONE);

                thirdWorkAreaRl.setVisibility(View.GONE);
                fourWorkAreaRl.setVisibility(View.GONE);
                fiveWorkAreaRl.setVisibility(View.GONE);

                firstWorkAreaTv.setText("2级：");
                secondWorkAreaTv.setText("1级：");
                break;

            case 3:
                thirdLineView.setVisibility(View.GONE);
                fourLineView.setVisibility(View.GONE);

                fourWorkAreaRl.setVisibility(View.GONE);
                fiveWorkAreaRl.setVisibility(View.GONE);

                firstWorkAreaTv.setText("3级：");
                secondWorkAreaTv.setText("2级：");
                thirdWorkAreaTv.setText("1级：");
                break;

            case 4:
                fourLineView.setVisibility(View.GONE);

                fiveWorkAreaRl.setVisibility(View.GONE);

                firstWorkAreaTv.setText("4级：");
                secondWorkAreaTv.setText("3级：");
                thirdWorkAreaTv.setText("2级：");
                fourWorkAreaTv.setText("1级：");
                break;


        }
    }

    /**
     * Gives the activity's own window a bottom-sheet look: zero decor padding, full width, height
     * wrapped to content, and gravity at the bottom edge.
     */
    private void initDialog() {
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;    // 高度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // setLayout applies the same full-width, wrap-content size through Window's own API after
        // the attributes are set.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    // 请求默认选中配置信息
    private void getDefaultManage(String uid, String companyId) {
        // Asynchronous. On Android, Retrofit runs these callbacks on the main thread, so views are
        // set directly here. If the user picks a row before the response arrives, a late success
        // can overwrite that choice.
        NetWork.newInstance().GetDefaultGridInfoByUidWhenZhuGuan(uid, companyId, new Callback<GetDefaultGridInfoByUidWhenZhuGuanBean>() {
            @Override
            public void onResponse(Call<GetDefaultGridInfoByUidWhenZhuGuanBean> call, Response<GetDefaultGridInfoByUidWhenZhuGuanBean> response) {
                // A null body or any HTTP status other than 200 shows a generic error. No field is
                // touched, so the rows stay empty until the user picks them.
                if (response.body() == null || response.code() != 200) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }

                // Success needs both the result flag and a code of "0". For example, a true result
                // with code "1" falls to the else branch and shows the server's message.
                if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                    list = response.body().getContent();
                    // An empty list leaves every row blank without any message.
                    if (!ListUtil.isEmpty(list)) {
                        // Entry i fills row i+1 in list order. A list longer than 5 matches no
                        // case and sets nothing. The size is not compared with gridLevel, so entries
                        // past the visible rows still set the ids and names of hidden rows, which
                        // are later saved and posted.
                        switch (list.size()) {
                            case 1:
                                firistId = list.get(0).getId();
                                firstWorkAreaNameTv.setText(list.get(0).getGridName());

                                firstName = list.get(0).getGridName();
                                break;

                            case 2:
                                firistId = list.get(0).getId();
                                firstWorkAreaNameTv.setText(list.get(0).getGridName());

                                secondId = list.get(1).getId();
                                secondWorkAreaNameTv.setText(list.get(1).getGridName());

                                firstName = list.get(0).getGridName();
                                secondName = list.get(1).getGridName();
                                break;

                            case 3:
                                firistId = list.get(0).getId();
                                firstWorkAreaNameTv.setText(list.get(0).getGridName());

                                secondId = list.get(1).getId();
                                secondWorkAreaNameTv.setText(list.get(1).getGridName());

                                thirdId = list.get(2).getId();
                                thirdWorkAreaNameTv.setText(list.get(2).getGridName());

                                firstName = list.get(0).getGridName();
                                secondName = list.get(1).getGridName();
                                thirdName = list.get(2).getGridName();
                                break;

                            case 4:
                                firistId = list.get(0).getId();
                                firstWorkAreaNameTv.setText(list.get(0).getGridName());

                                secondId = list.get(1).getId();
                                secondWorkAreaNameTv.setText(list.get(1).getGridName());

                                thirdId = list.get(2).getId();
                                thirdWorkAreaNameTv.setText(list.get(2).getGridName());

                                fourId = list.get(3).getId();
                                fourWorkAreaNameTv.setText(list.get(3).getGridName());

                                firstName = list.get(0).getGridName();
                                secondName = list.get(1).getGridName();
                                thirdName = list.get(2).getGridName();
                                fourName = list.get(3).getGridName();
                                break;

                            case 5:
                                firistId = list.get(0).getId();
                                firstWorkAreaNameTv.setText(list.get(0).getGridName());

                                secondId = list.get(1).getId();
                                secondWorkAreaNameTv.setText(list.get(1).getGridName());

                                thirdId = list.get(2).getId();
                                thirdWorkAreaNameTv.setText(list.get(2).getGridName());

                                fourId = list.get(3).getId();
                                fourWorkAreaNameTv.setText(list.get(3).getGridName());

                                fiveId = list.get(4).getId();
                                fiveWorkAreaNameTv.setText(list.get(4).getGridName());

                                firstName = list.get(0).getGridName();
                                secondName = list.get(1).getGridName();
                                thirdName = list.get(2).getGridName();
                                fourName = list.get(3).getGridName();
                                fiveName = list.get(4).getGridName();
                                break;
                        }


                    }
                } else {
                    // Reached when the HTTP call worked but the server reported failure; its own
                    // msg text is shown.
                    ToastUtil.showShortToast(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<GetDefaultGridInfoByUidWhenZhuGuanBean> call, Throwable t) {
                // Transport failures, such as no connection or a parse error, land here and leave
                // all state unchanged.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Each bean type maps to one level. Taking a value at level n clears the ids, names and text
     * of levels n+1 to 5, because those belonged to the old parent. For example, a new
     * second-level choice nulls thirdId, so tapping the fourth row then shows the "pick the level
     * above" toast until a third level is chosen. Objects of any other type are handled only by
     * super.
     */
    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        // This branch clears four lower levels, the most of any, since every deeper choice
        // depended on the first level.
        if (object instanceof SelectDirectorFiristEventBean) {
            SelectDirectorFiristEventBean eventBean = ((SelectDirectorFiristEventBean) object);
            firistId = eventBean.getId();
            firstName = eventBean.getName();

            firstWorkAreaNameTv.setText(firstName);

            // 清灰下一级网格信息
            secondId = null;
            secondName = null;
            secondWorkAreaNameTv.setText(null);

            thirdId = null;
            thirdName = null;
            thirdWorkAreaNameTv.setText(null);

            fourId = null;
            fourName = null;
            fourWorkAreaNameTv.setText(null);

            fiveId = null;
            fiveName = null;
            fiveWorkAreaNameTv.setText(null);

        } else if (object instanceof SelectDirectorSecondEventBean) {
            SelectDirectorSecondEventBean eventBean = ((SelectDirectorSecondEventBean) object);
            secondId = eventBean.getId();
            secondName = eventBean.getName();

            secondWorkAreaNameTv.setText(eventBean.getName());

            // 清灰下一级网格信息
            thirdId = null;
            thirdName = null;
            thirdWorkAreaNameTv.setText(null);

            fourId = null;
            fourName = null;
            fourWorkAreaNameTv.setText(null);

            fiveId = null;
            fiveName = null;
            fiveWorkAreaNameTv.setText(null);

        } else if (object instanceof SelectDirectorThirdEventBean) {
            SelectDirectorThirdEventBean eventBean = ((SelectDirectorThirdEventBean) object);
            thirdId = eventBean.getId();
            thirdName = eventBean.getName();
            thirdWorkAreaNameTv.setText(eventBean.getName());

            // 清灰下一级网格信息
            fourId = null;
            fourName = null;
            fourWorkAreaNameTv.setText(null);

            fiveId = null;
            fiveName = null;
            fiveWorkAreaNameTv.setText(null);

        } else if (object instanceof SelectDirectorFourEventBean) {
            SelectDirectorFourEventBean eventBean = ((SelectDirectorFourEventBean) object);
            fourId = eventBean.getId();
            fourName = eventBean.getName();
            fourWorkAreaNameTv.setText(eventBean.getName());

            // 清灰下一级网格信息
            fiveId = null;
            fiveName = null;
            fiveWorkAreaNameTv.setText(null);

        } else if (object instanceof SelectDirectorFiveEventBean) {
            // The fifth level is the deepest, so nothing below it needs clearing.
            SelectDirectorFiveEventBean eventBean = ((SelectDirectorFiveEventBean) object);
            fiveId = eventBean.getId();
            fiveName = eventBean.getName();
            fiveWorkAreaNameTv.setText(eventBean.getName());
        }
    }

    /**
     * Back closes the activity at once without saving or posting, so choices made since opening
     * are dropped and the stored chain stays as it was.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Row n opens the dialog for level n with the id from level n-1 as its parent; the first level
     * passes "" as it has no parent. Rows hidden by initView are GONE and cannot receive clicks.
     */
    @OnClick({R.id.first_work_area_rl, R.id.second_work_area_rl, R.id.third_work_area_rl, R.id.four_work_area_rl,
            R.id.five_work_area_rl, R.id.sure_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.first_work_area_rl:
                DirectorManageSelectGridDialog.newInstance(1, "").show(getFragmentManager(), "");
                break;

            case R.id.second_work_area_rl:
                // Each lower row is guarded by the id one level up. A chain restored from storage
                // with gaps therefore blocks every row below the first gap.
                if (!TextUtils.isEmpty(firistId)) {
                    DirectorManageSelectGridDialog.newInstance(2, firistId).show(getFragmentManager(), "");
                } else {
                    ToastUtil.showShortToast("请选择上一级作业区域");
                }
                break;

            case R.id.third_work_area_rl:
                if (!TextUtils.isEmpty(secondId)) {
                    DirectorManageSelectGridDialog.newInstance(3, secondId).show(getFragmentManager(), "");
                } else {
                    ToastUtil.showShortToast("请选择上一级作业区域");
                }
                break;

            case R.id.four_work_area_rl:
                if (!TextUtils.isEmpty(thirdId)) {
                    DirectorManageSelectGridDialog.newInstance(4, thirdId).show(getFragmentManager(), "");
                } else {
                    ToastUtil.showShortToast("请选择上一级作业区域");
                }
                break;

            case R.id.five_work_area_rl:
                if (!TextUtils.isEmpty(fourId)) {
                    DirectorManageSelectGridDialog.newInstance(5, fourId).show(getFragmentManager(), "");
                } else {
                    ToastUtil.showShortToast("请选择上一级作业区域");
                }
                break;

            case R.id.sure_tv:
                // parentId becomes the deepest non-empty id among the first `gridLevel` levels. For
                // example, gridLevel 3 with levels 1 and 2 chosen and level 3 cleared gives secondId.
                // Type 1 takes firistId even when it is empty.
                switch (gridLevel) {

                    case 1:
                        parentId = firistId;
                        break;

                    case 2:
                        if (!TextUtils.isEmpty(secondId)) {
                            parentId = secondId;
                        } else if (!TextUtils.isEmpty(firistId)) {
                            parentId = firistId;
                        }
                        break;

                    case 3:
                        if (!TextUtils.isEmpty(thirdId)) {
                            parentId = thirdId;
                        } else if (!TextUtils.isEmpty(secondId)) {
                            parentId = secondId;
                        } else if (!TextUtils.isEmpty(firistId)) {
                            parentId = firistId;
                        }
                        break;

                    case 4:
                        if (!TextUtils.isEmpty(fourId)) {
                            parentId = fourId;
                        } else if (!TextUtils.isEmpty(thirdId)) {
                            parentId = thirdId;
                        } else if (!TextUtils.isEmpty(secondId)) {
                            parentId = secondId;
                        } else if (!TextUtils.isEmpty(firistId)) {
                            parentId = firistId;
                        }
                        break;

                    // Case 5 is also the default level count, used when the intent carries no
                    // "DIRECTOR_LEVEL". A gridLevel outside 1 to 5 matches no case and leaves
                    // parentId null.
                    case 5:

                        // In cases 2 to 5, if every id is empty, parentId keeps its initial null.
                        // This is because it is only ever written here and the activity finishes
                        // right after.
                        if (!TextUtils.isEmpty(fiveId)) {
                            parentId = fiveId;
                        } else if (!TextUtils.isEmpty(fourId)) {
                            parentId = fourId;
                        } else if (!TextUtils.isEmpty(thirdId)) {
                            parentId = thirdId;
                        } else if (!TextUtils.isEmpty(secondId)) {
                            parentId = secondId;
                        } else if (!TextUtils.isEmpty(firistId)) {
                            parentId = firistId;
                        }
                        break;
                }


                // All five levels are saved regardless of gridLevel, including nulls for cleared
                // levels and values on hidden rows. create restores them on the next open only
                // when the first name is non-empty.
                spUtils.putString("SELECT_DIRECTOR_FIRIST_ID", firistId);
                spUtils.putString("SELECT_DIRECTOR_SECOND_ID", secondId);
                spUtils.putString("SELECT_DIRECTOR_THIRD_ID", thirdId);
                spUtils.putString("SELECT_DIRECTOR_FOUR_ID", fourId);
                spUtils.putString("SELECT_DIRECTOR_FIVE_ID", fiveId);

                spUtils.putString("SELECT_DIRECTOR_FIRIST_NAME", firstName);
                spUtils.putString("SELECT_DIRECTOR_SECOND_NAME", secondName);
                spUtils.putString("SELECT_DIRECTOR_THIRD_NAME", thirdName);
                spUtils.putString("SELECT_DIRECTOR_FOUR_NAME", fourName);
                spUtils.putString("SELECT_DIRECTOR_FIVE_NAME", fiveName);
                // commit writes the values before the event is posted and the activity finishes,
                // so a listener that reads SpUtils sees the new chain.
                spUtils.commit();

                // Listeners receive all ten values plus parentId, which may be null or empty as
                // traced above. This is the only place the confirmed chain leaves the activity.
                EventBusUtils.postDirectorGridSure(firstName, secondName, thirdName, fourName, fiveName,
                        firistId, secondId, thirdId, fourId, fiveId, parentId);
                finish();
                break;
        }
    }
}
