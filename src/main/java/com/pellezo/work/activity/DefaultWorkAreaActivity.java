/*
 * Lets the user choose a default work area as a chain of up to five nested grid levels, then saves
 * the deepest chosen level. On creation it reads the user and company ids from SpUtils and starts
 * two independent requests. One fetches the company's maximum grid level, which hides unused rows
 * and relabels the rest; the other fetches the current default chain to prefill ids and names.
 * Tapping a row opens DirectorSelectGridDialog for that level, scoped to the id chosen one level
 * up. The choice comes back through onEvent, which also clears every deeper level, and submit
 * sends the deepest allowed id, closing the screen on success.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetDefaultGridInfoByUidWhenZhuGuanBean;
import com.pellezo.work.data.api.work.model.GetMaxGridLevelBean;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.dialog.DirectorSelectGridDialog;
import com.pellezo.work.event.SelectDirectorFiristEventBean;
import com.pellezo.work.event.SelectDirectorFiveEventBean;
import com.pellezo.work.event.SelectDirectorFourEventBean;
import com.pellezo.work.event.SelectDirectorSecondEventBean;
import com.pellezo.work.event.SelectDirectorThirdEventBean;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state is the five id fields plus the name TextViews; the id fields alone decide what is
 * submitted, so the TextViews are display only.
 */
public class DefaultWorkAreaActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.first_work_area_tv)
    TextView firstWorkAreaTv;
    @BindView(R.id.first_work_area_name_tv)
    TextView firstWorkAreaNameTv;
    @BindView(R.id.second_work_area_tv)
    TextView secondWorkAreaTv;
    @BindView(R.id.firist_line_view)
    View firistLineView;
    @BindView(R.id.second_work_area_name_tv)
    TextView secondWorkAreaNameTv;
    @BindView(R.id.second_line_view)
    View secondLineView;
    @BindView(R.id.third_work_area_tv)
    TextView thirdWorkAreaTv;
    @BindView(R.id.third_work_area_name_tv)
    TextView thirdWorkAreaNameTv;
    @BindView(R.id.third_line_view)
    View thirdLineView;
    @BindView(R.id.four_work_area_tv)
    TextView fourWorkAreaTv;
    @BindView(R.id.four_work_area_name_tv)
    TextView fourWorkAreaNameTv;
    @BindView(R.id.four_line_view)
    View fourLineView;
    @BindView(R.id.five_work_area_tv)
    TextView fiveWorkAreaTv;
    @BindView(R.id.five_work_area_name_tv)
    TextView fiveWorkAreaNameTv;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.second_work_area_rl)
    RelativeLayout secondWorkAreaRl;
    @BindView(R.id.third_work_area_rl)
    RelativeLayout thirdWorkAreaRl;
    @BindView(R.id.four_work_area_rl)
    RelativeLayout fourWorkAreaRl;
    @BindView(R.id.five_work_area_rl)
    RelativeLayout fiveWorkAreaRl;
    @BindView(R.id.first_work_area_rl)
    RelativeLayout firstWorkAreaRl;
    /**
     * Created in create and used only there to read the stored user and company ids.
     */
    private SpUtils spUtils;
    /**
     * Read from the "U_ID" preference and sent with every request this screen makes.
     */
    private String userId;
    /**
     * Read from the "COMPANY_ID" preference; it scopes both the level query and the saved default.
     */
    private String companyId;
    /**
     * Maximum grid level reported by GetMaxGridLevel. It stays 0 until that request succeeds, and
     * 0 falls into the default branch of the submit switch, which considers all five levels.
     */
    private int gridLevel;

    //区域id
    private String parentId;
    //一级区域id
    private String firistId;
    //二级区域id
    private String secondId;
    //三级区域id
    private String thirdId;
    //四级区域id
    private String fourId;
    //五级区域id
    private String fiveId;
    //一级区域name
    private String firstName;
    //二级区域name
    private String secondName;
    //三级区域name
    private String thirdName;
    //四级区域name
    private String fourName;
    //五级区域name
    private String fiveName;

    /**
     * Replaced wholesale by the prefill response content, so the initial empty list only matters
     * before that response arrives.
     */
    private List<GetDefaultGridInfoByUidWhenZhuGuanBean.ContentBean> list = new ArrayList<>();

    @Override
    protected boolean isNeedEventBus() {
        // Opts into the event bus, which is the route for the selection events handled in onEvent.
        return true;
    }

    @Override
    protected int getContentView() {
        // The status bar is set up here, before the layout id is returned, with a solid app-colour
        // bar and light status text.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_default_work_area;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("设置默认作业区域");
        // The two stored ids must be read before the requests below, because both requests send
        // them.
        spUtils = new SpUtils(this);
        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        // The two requests run asynchronously and their responses may arrive in either order. This
        // is harmless because the level response only changes visibility and labels, while the
        // prefill response only sets ids and names.
        GetMaxGridLevel(companyId);
        getDefaultManage(userId,companyId);
    }

    @OnClick({R.id.second_work_area_rl, R.id.five_work_area_rl, R.id.four_work_area_rl, R.id.third_work_area_rl,
            R.id.first_work_area_rl, R.id.submit_btn, R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                this.finish();
                break;
            case R.id.first_work_area_rl:
                // Level one has no parent, so it needs no precondition and the dialog gets an
                // empty parent id.
                DirectorSelectGridDialog.newInstance(1,"").show(getFragmentManager(), "");
                break;
            case R.id.second_work_area_rl:
                // Each deeper row needs the row above it chosen, because that row's id is passed
                // to the dialog as the parent. Example: with firistId empty, tapping row two only
                // shows a toast.
                if (TextUtils.isEmpty(firistId)){
                    ToastUtil.showShortToast("请选择上一级作业区域");
                }else {
                    DirectorSelectGridDialog.newInstance(2,firistId).show(getFragmentManager(), "");
                }
                break;
            case R.id.third_work_area_rl:
                if (TextUtils.isEmpty(secondId)){
                    ToastUtil.showShortToast("请选择上一级作业区域");
                }else {
                    DirectorSelectGridDialog.newInstance(3,secondId).show(getFragmentManager(), "");
                }
                break;
            case R.id.four_work_area_rl:
                if (TextUtils.isEmpty(thirdId)){
                    ToastUtil.showShortToast("请选择上一级作业区域");
                }else {
                    DirectorSelectGridDialog.newInstance(4,thirdId).show(getFragmentManager(), "");
                }
                break;
            case R.id.five_work_area_rl:
                if (TextUtils.isEmpty(fourId)){
                    ToastUtil.showShortToast("请选择上一级作业区域");
                }else {
                    DirectorSelectGridDialog.newInstance(5,  fourId).show(getFragmentManager(), "");
                }
                break;
            case R.id.submit_btn:
                // Use the deepest selected level up to the maximum grid level; while that level is
                // not known, use the deepest selected level.
                parentId = null;
                // Walks down from the deepest level allowed by gridLevel to the first non-empty
                // id. Example: gridLevel 3, firistId "a", secondId "b", thirdId empty, so parentId
                // becomes "b". Ids deeper than gridLevel are ignored even if set, for instance
                // fourId left over from a four-entry prefill while gridLevel is 2.
                switch (gridLevel) {
                    case 1:
                        // At level 1 only the first id counts; an empty one is refused below.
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
                    case 5:
                    // Covers gridLevel 5, the initial 0, and any other value the server returns.
                    default:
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

                // Reached when no level is chosen at all, or at gridLevel 1 with firistId empty;
                // the request is not sent.
                if (TextUtils.isEmpty(parentId)) {
                    ToastUtil.showShortToast("请选择作业区域");
                    break;
                }
                // The local parentId chosen above is passed explicitly, so Submit does not depend
                // on the field.
                Submit(parentId);
                break;
        }
    }

    private void getDefaultManage(String uid,String cid) {
          NetWork.newInstance().GetDefaultGridInfoByUidWhenZhuGuan(uid,cid,new Callback<GetDefaultGridInfoByUidWhenZhuGuanBean>() {
                @Override
                public void onResponse(Call<GetDefaultGridInfoByUidWhenZhuGuanBean> call, Response<GetDefaultGridInfoByUidWhenZhuGuanBean> response) {
                    // Only a 200 response with a body is read. A missing body or another status
                    // code gives the generic network toast, and so does a transport failure in
                    // onFailure.
                    if (response.body() != null && response.code() == 200) {
                        // The server signals success with isResult true and code "0". Anything
                        // else shows the server's own message instead.
                        if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                            list = response.body().getContent();
                            // An empty or missing content list means no default is stored yet, so
                            // every row stays blank.
                            if (ListUtil.isEmpty(list)){
                                return;
                            }
                            // Content is the stored chain ordered from level one downward, and the
                            // list size decides how many rows are filled. Example: three entries
                            // set firistId, secondId and thirdId and their names, while levels
                            // four and five stay untouched. A list longer than five matches no
                            // case, so no row is filled.
                            switch (list.size()){
                                case 1:
                                    firistId = list.get(0).getId();
                                    firstWorkAreaNameTv.setText(list.get(0).getGridName());
                                    break;
                                case 2:
                                    firistId = list.get(0).getId();
                                    firstWorkAreaNameTv.setText(list.get(0).getGridName());
                                    secondId = list.get(1).getId();
                                    secondWorkAreaNameTv.setText(list.get(1).getGridName());
                                    break;
                                case 3:
                                    firistId = list.get(0).getId();
                                    firstWorkAreaNameTv.setText(list.get(0).getGridName());
                                    secondId = list.get(1).getId();
                                    secondWorkAreaNameTv.setText(list.get(1).getGridName());
                                    thirdId = list.get(2).getId();
                                    thirdWorkAreaNameTv.setText(list.get(2).getGridName());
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
                                    break;
                            }
                        } else { //返回错误
                            // The body is non-null here, so its message can be read directly.
                            ToastUtil.showShortToast(response.body().getMsg());
                        }
                    } else {  //返回错误
                        ToastUtil.showShortToast("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<GetDefaultGridInfoByUidWhenZhuGuanBean> call, Throwable t) {
                    ToastUtil.showShortToast("网络错误");
                }
            });
    }

    private void GetMaxGridLevel(String companyId){
        NetWork.newInstance().GetMaxGridLevel(userId,companyId,new Callback<GetMaxGridLevelBean>() {
            @Override
            public void onResponse(Call<GetMaxGridLevelBean> call, Response<GetMaxGridLevelBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // Stored first so that the submit switch uses the same limit that the
                        // layout now shows.
                        gridLevel = response.body().getContent().getMaxGridLevel();
                        // Hides every row deeper than the maximum level and the divider above the
                        // first hidden row. The visible rows are numbered from the deepest up, so
                        // the top row carries the highest number. Example: level 3 hides rows four
                        // and five and the line view before row four, then labels the rows "3级：",
                        // "2级：" and "1级：". Level 5 and other values leave the layout as inflated.
                        switch (response.body().getContent().getMaxGridLevel()) {
                            case 1:
                                fiveWorkAreaRl.setVisibility(View.GONE);
                                fourLineView.setVisibility(View.GONE);
                                fourWorkAreaRl.setVisibility(View.GONE);
                                thirdLineView.setVisibility(View.GONE);
                                thirdWorkAreaRl.setVisibility(View.GONE);
                                secondLineView.setVisibility(View.GONE);
                                secondWorkAreaRl.setVisibility(View.GONE);
                                firistLineView.setVisibility(View.GONE);
                                firstWorkAreaTv.setText("1级：");
                                parentId = firistId;
                                break;
                            case 2:
                                fiveWorkAreaRl.setVisibility(View.GONE);
                                fourLineView.setVisibility(View.GONE);
                                fourWorkAreaRl.setVisibility(View.GONE);
                                thirdLineView.setVisibility(View.GONE);
                                thirdWorkAreaRl.setVisibility(View.GONE);
                                secondLineView.setVisibility(View.GONE);
                                firstWorkAreaTv.setText("2级：");
                                secondWorkAreaTv.setText("1级：");
                                parentId = secondId;
                                break;
                            case 3:
                                fiveWorkAreaRl.setVisibility(View.GONE);
                                fourLineView.setVisibility(View.GONE);
                                fourWorkAreaRl.setVisibility(View.GONE);
                                thirdLineView.setVisibility(View.GONE);
                                firstWorkAreaTv.setText("3级：");
                                secondWorkAreaTv.setText("2级：");
                                thirdWorkAreaTv.setText("1级：");
                                parentId = thirdId;
                                break;
                            case 4:
                                fiveWorkAreaRl.setVisibility(View.GONE);
                                fourLineView.setVisibility(View.GONE);
                                firstWorkAreaTv.setText("4级");
                                secondWorkAreaTv.setText("3级：");
                                thirdWorkAreaTv.setText("2级：");
                                fourWorkAreaTv.setText("1级：");
                                parentId = fourId;
                                break;
                            default:
                                break;
                        }
                    }else { //返回错误
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {  //返回错误
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetMaxGridLevelBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void Submit(String parentId){
        // Sends the user, the chosen grid id and the company in one call. The result is handled
        // only in the callbacks, so the button can be pressed again while the request is pending.
        NetWork.newInstance().SetDefaultgridByUid(userId,parentId,companyId,new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                // A response without a body is dropped silently, and a non-200 response with a
                // body is also ignored. Only onFailure shows the network toast.
                if (response.body() == null) return;
                if (response.code() == 200){
                    if (response.body().isResult()&& TextUtils.equals("0", response.body().getCode())){
                        // The activity closes before the toast is shown. The toast still appears
                        // because ToastUtil is not tied to this activity's views.
                        finish();
                        ToastUtil.showShortToast("保存成功");
                    }else { //返回错误
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }
            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Handles the five selection event types in order from shallowest to deepest. Other objects
     * pass only to the superclass handler.
     */
    @Override
    public void onEvent(Object obj) {
        super.onEvent(obj);
        // A new level-one choice invalidates the whole chain below it. Deeper ids and names are
        // cleared so that submit falls back to this level until the user picks again.
        if(obj instanceof SelectDirectorFiristEventBean){
            SelectDirectorFiristEventBean bean = (SelectDirectorFiristEventBean) obj;
            firistId = bean.getId();
            firstName = bean.getName();
            firstWorkAreaNameTv.setText(firstName);
            // Clearing the deeper ids also matters for the click preconditions. With secondId
            // null, row three refuses to open until level two is chosen again under the new
            // parent.
            secondId = null;
            secondWorkAreaNameTv.setText(null);
            thirdId = null;
            thirdWorkAreaNameTv.setText(null);
            fourId = null;
            fourWorkAreaNameTv.setText(null);
            fiveId = null;
            fiveWorkAreaNameTv.setText(null);
        }else if(obj instanceof SelectDirectorSecondEventBean){
            SelectDirectorSecondEventBean bean = (SelectDirectorSecondEventBean) obj;
            secondId = bean.getId();
            secondWorkAreaNameTv.setText(bean.getName());
            thirdId = null;
            thirdWorkAreaNameTv.setText(null);
            fourId = null;
            fourWorkAreaNameTv.setText(null);
            fiveId = null;
            fiveWorkAreaNameTv.setText(null);
        }else if(obj instanceof SelectDirectorThirdEventBean){
            SelectDirectorThirdEventBean bean = (SelectDirectorThirdEventBean) obj;
            thirdId = bean.getId();
            thirdWorkAreaNameTv.setText(bean.getName());
            fourId = null;
            fourWorkAreaNameTv.setText(null);
            fiveId = null;
            fiveWorkAreaNameTv.setText(null);
        }else if (obj instanceof SelectDirectorFourEventBean){
            SelectDirectorFourEventBean bean = (SelectDirectorFourEventBean) obj;
            fourId = bean.getId();
            fourWorkAreaNameTv.setText(bean.getName());
            fiveId = null;
            fiveWorkAreaNameTv.setText(null);
        }else if(obj instanceof SelectDirectorFiveEventBean){
            SelectDirectorFiveEventBean bean = (SelectDirectorFiveEventBean) obj;
            fiveId = bean.getId();
            fiveWorkAreaNameTv.setText(bean.getName());
        }
    }
}
