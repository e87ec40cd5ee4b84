/*
 * Records a vehicle repair and submits it to the server. On start it reads the saved user and
 * company values from SpUtils, fetches the user's cars, makes the first one current and fills the
 * header from its details. The manufacturer, repair type, cost item and car dialogs send their
 * results back through onEvent, which fills in fields; each cost item is also appended to
 * repairList and shown as a card in allLl. Submit checks that repairList has items and that the
 * required fields are filled, turns the list into JSON with generateJson and posts it with the
 * form values. On success it opens the detail screen for the returned id and closes this one.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarInfoBean;
import com.pellezo.work.data.api.work.model.CarListBean;
import com.pellezo.work.data.api.work.model.RepairItemBean;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.dialog.CarTypeDialog;
import com.pellezo.work.dialog.LoadingDialog;
import com.pellezo.work.dialog.RepairItemDialog;
import com.pellezo.work.dialog.RepairManufacturerInfoDialog;
import com.pellezo.work.dialog.RepairProgramDialog;
import com.pellezo.work.event.CarTypeEventBean;
import com.pellezo.work.event.RepairItemEventBean;
import com.pellezo.work.event.RepairManufacturerInfoEventBean;
import com.pellezo.work.event.RepairProgramEventBean;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.UIUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 维修登记
 */
public class RegisterOfRepairActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;           //标题
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;            //修理记录
    @BindView(R.id.car_type_iv)
    ImageView carTypeIv;             //车辆图标
    @BindView(R.id.car_number_tv)
    TextView carNumberTv;            //车牌号
    @BindView(R.id.kil_seven_iv)
    ImageView kilSevenIv;            //公里标识
    @BindView(R.id.car_type_name_tv)
    TextView carTypeNameTv;          //车辆类型
    @BindView(R.id.change_car_tv)
    TextView changeCarTv;            //切换车辆
    @BindView(R.id.all_ll)
    LinearLayout allLl;              //维修项目布局
    @BindView(R.id.repair_time_ll)
    RelativeLayout repairTimeLl;    //维修开始时间
    @BindView(R.id.repair_end_time_ll)
    RelativeLayout repairEndTimeLl; //维修结束时间
    @BindView(R.id.repair_manufacturer_ll)
    RelativeLayout repairManufacturerLl;
    @BindView(R.id.add_cost_program_rl)
    RelativeLayout addCostProgramRl; //添加费用项目
    @BindView(R.id.repair_manufacturer_tv)
    TextView repairManufacturerTv;   //维修厂商
    @BindView(R.id.car_kil_tv)
    TextView carKilTv;               //车辆里程数
    @BindView(R.id.car_mile_et)
    EditText carMileEt;              //车辆里程数
    @BindView(R.id.repair_start_time_tv)
    TextView repairStartTimeTv;      //维修开始时间
    @BindView(R.id.repair_end_time_tv)
    TextView repairEndTimeTv;        //维修结束时间
    @BindView(R.id.add_program_tv)
    TextView addProgramTv;           //添加费用项目
    @BindView(R.id.repair_program_tv)  //维修类型
            TextView repairProgramTv;
    @BindView(R.id.repair_cost_tv)
    TextView repairCostTv;          //维修费用
    @BindView(R.id.repair_cost_et)
    EditText repairCostEt;
    @BindView(R.id.repair_submit_tv)
    TextView repairSubmitTv;        //提交
    /**
     * Read from preferences in create and copied into every cost item as well as into the submit
     * call.
     */
    private String uId;             //用户ID
    private String userName;        //用户名称
    private String companyId;       //公司ID
    private String companyName;     //公司名称
    private LoadingDialog loadingDialog;
    /**
     * Set by the first car the server returns, or by the car picked in CarTypeDialog, and saved
     * under CAR_ID in both cases.
     */
    private String carId;           //车辆ID
    /**
     * Must be set before cost items can be added, because each item copies typeId and typeName at
     * the moment it is added.
     */
    private String typeId;          //维修类型ID
    private String typeName;        //维修类型名称
    /**
     * Rebuilt from scratch on every generateJson call, so it only ever holds the most recent
     * serialization.
     */
    private JsonArray jsonArray;    //保存维修项目
    /**
     * Cost items in the order they were added; deleteJsonObject removes them again. Submit is
     * refused while the list is empty.
     */
    private List<RepairItemBean> repairList = new ArrayList<>();
    private String manufacturerId;    //维修厂商ID
    private String manufacturerName;  //维修厂商名称
    /**
     * Starts as the PLATE_NUMBER saved last time and is overwritten by the first car from the
     * server or by a car picked in the dialog; this value is submitted as the car number.
     */
    private String plateNumber;
    private SpUtils spUtils;


    /**
     * Sets up status bar styling through ImmersionBar, stored in the inherited immersionBar field,
     * then returns the layout to inflate.
     */
    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_repair_register;
    }

    /**
     * The preferences are read before the car request goes out. If the server returns no cars or
     * the request fails, plateNumber keeps its saved value and is still what gets submitted.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        toolbarTitle.setText("维修登记");
        toolbarRight.setText("维修记录");
        loadingDialog = LoadingDialog.newInstance();
        uId = spUtils.getString("U_ID");
        userName = spUtils.getString("LOGIN_NAME");
        companyId = spUtils.getString("COMPANY_ID");
        companyName = spUtils.getString("COMPANY_NAME");
        plateNumber = spUtils.getString("PLATE_NUMBER");
        getCarListByUser(uId);
    }

    /**
     * One handler serves every bound clickable view and branches on the view id.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.change_car_tv,
            R.id.repair_time_ll, R.id.repair_end_time_ll, R.id.repair_manufacturer_ll,
            R.id.repair_program_ll, R.id.add_cost_program_rl, R.id.repair_submit_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:  //返回
                finish();
                break;
            case R.id.toolbar_right: //维修记录
                IntentUtil.startActivityWithoutParam(view, RepairListActivity.class);
                break;
            case R.id.change_car_tv: //切换车辆
                //切换车类弹窗请求
                CarTypeDialog.newInstance().show(this.getFragmentManager(), "");
                break;
            case R.id.repair_time_ll: //开始时间
                // All six fields are enabled, so seconds are picked too. The pattern below
                // zero-pads month, day, hour, minute and second to two digits, and the TextView
                // text is read back later as the submitted value.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        repairStartTimeTv.setText(format.format(date));
                    }
                }).setTitleText("请选择时间")
                        .setType(new boolean[]{true, true, true, true, true, true})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build().show();
                break;
            case R.id.repair_end_time_ll: //结束时间
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        repairEndTimeTv.setText(format.format(date));
                    }
                }).setType(new boolean[]{true, true, true, true, true, true})
                        .setTitleText("请选择时间")
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build()
                        .show();
                break;
            case R.id.add_cost_program_rl: //添加维修项目
                // Blocks adding a cost item until a repair type is chosen, since onEvent copies
                // the current type into each new item.
                if (!TextUtils.isEmpty(typeId) && !TextUtils.isEmpty(typeName)) {
                    RepairItemDialog.newInstance()
                            .show(RegisterOfRepairActivity.this.getFragmentManager(), "");
                } else {
                    ToastUtil.showShortToast("请选择维保项目！");
                }
                break;
            case R.id.repair_manufacturer_ll: //维修厂商
                //维修厂商弹窗
                RepairManufacturerInfoDialog.newInstance().show(RegisterOfRepairActivity.this.getFragmentManager(), "");
                break;
            case R.id.repair_program_ll: //维修类型
                //维修项目弹窗
                RepairProgramDialog.newInstance().show(RegisterOfRepairActivity.this.getFragmentManager(), "");
                break;
            case R.id.repair_submit_tv: //提交
                // The empty list is checked first. With no cost items, the user sees the add-items
                // toast even when other fields are also blank.
                if (!ListUtil.isEmpty(repairList)) {
                    // manufacturerId and typeId are only set by dialog events; mileage and both
                    // times are read from the views and trimmed. The names are not checked here
                    // because onEvent always sets each name together with its id.
                    if (!TextUtils.isEmpty(manufacturerId) && !TextUtils.isEmpty(typeId) &&
                            !TextUtils.isEmpty(carMileEt.getText().toString().trim()) && !TextUtils.isEmpty(repairStartTimeTv.getText().toString().trim())
                            && !TextUtils.isEmpty(repairEndTimeTv.getText().toString().trim())) {
                        // Shown before the request starts; both callbacks in submitRepairInfo
                        // dismiss it, on success and on failure alike.
                        loadingDialog.show(this.getFragmentManager(), "");
                        // The arguments match by position: companyName goes in as purName,
                        // typeName as repairName, and manufacturerName as repairName1.
                        submitRepairInfo(generateJson(repairList), plateNumber, carMileEt.getText().toString().trim(),
                                repairStartTimeTv.getText().toString().trim(), repairEndTimeTv.getText().toString().trim(),
                                companyId, companyName, typeId, typeName, manufacturerId, manufacturerName, uId, userName);
                    } else {
                        ToastUtil.showShortToast("请将信息填写完整！");
                    }
                } else {
                    ToastUtil.showShortToast("请添加费用项目！");
                }
                break;
            default:
                break;
        }
    }

    //获取用户关联的车辆
    private void getCarListByUser(String userId) {
        // Only the first car in the returned content is used. Its id and plate are saved to
        // preferences and its details are loaded. An empty list leaves carId null and the header
        // blank. A non-200 response that has a body shows the server message.
        NetWork.newInstance().getCarListByUser(userId, new Callback<CarListBean>() {
            @Override
            public void onResponse(Call<CarListBean> call, Response<CarListBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        carId = response.body().getContent().get(0).getId();
                        plateNumber = response.body().getContent().get(0).getCarNo();
                        getCarInfo(carId);
                        spUtils.putString("CAR_ID", carId);
                        spUtils.putString("PLATE_NUMBER", plateNumber);
                        spUtils.commit();
                    }

                } else if (response.body() != null) {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<CarListBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    //车辆详情
    private void getCarInfo(String carId) {
        // Fills the header with the car icon, plate and type name. It runs on the first load and
        // again after each car change, so the header follows the current car. A failed request
        // only shows a toast, and the header keeps the previous car's values.
        NetWork.newInstance().getCarInfo(carId, new Callback<CarInfoBean>() {
            @Override
            public void onResponse(Call<CarInfoBean> call, Response<CarInfoBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    // Each bound view is checked for null before it is written to.
                    if (carTypeIv != null) {
                        ImageUtils.loadImage(response.body().getContent().getCarPng(), carTypeIv);
                    }
                    if (carNumberTv != null) {
                        carNumberTv.setText(response.body().getContent().getCarNo());
                    }

                    if (carTypeNameTv != null) {
                        carTypeNameTv.setText(response.body().getContent().getCarTypeName3());
                    }
                }
            }

            @Override
            public void onFailure(Call<CarInfoBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    //提交维修信息
    private void submitRepairInfo(String repairJsonData, String carNo, String carMileage, String repairBegin, String repairEnd,
                                  String companyId, String purName, String typeId, String repairName, String factorId, String repairName1,
                                  String userId, String userName) {
        // Success needs three things: HTTP 200, a body, and err equal to "0". Any other response
        // that has a body shows its errtxt, and the form stays filled so it can be sent again.
        NetWork.newInstance().submitRepairInfo(repairJsonData, carNo, carMileage, repairBegin, repairEnd, companyId, purName,
                typeId, repairName, factorId, repairName1, userId, userName, new Callback<SubmitBean>() {
                    @Override
                    public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                        if (response.code() == 200 && response.body() != null
                                && TextUtils.equals("0", response.body().getErr())) {
                            ToastUtil.showShortToast("提交成功");
                            // The detail screen is opened for the id the server returned. finish
                            // then removes this form, so Back does not return to an already
                            // submitted entry.
                            IntentUtil.startActivity(RegisterOfRepairActivity.this,
                                    RepairDetailActivity.getIntent(response.body().getReturnid()));
                            finish();
                        } else if (response.body() != null) {
                            ToastUtil.showShortToast(response.body().getErrtxt());
                        }
                        // dismissAllowingStateLoss is used because the response can arrive after
                        // the activity has saved its state or is finishing, and a plain dismiss
                        // would throw there.
                        loadingDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFailure(Call<SubmitBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误！");
                        loadingDialog.dismissAllowingStateLoss();
                    }
                });

    }


    /**
     * Builds one cost item card in code: a white vertical container holds a header row (a delete
     * icon at the end and a centred "费用项目" title), then three lines for item name, material cost
     * and labour cost. The card is appended to the end of allLl, so cards appear in the order
     * items were added.
     */
    private void addView(final String name, final String moneyOfData, final String moneyOfPeople) {
        //外部布局
        final LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(UIUtil.getColor(R.color.white));
        // Margins and paddings in this method are raw pixel values passed straight to the layout
        // params, not converted from dp.
        layoutParams.setMargins(22, 20, 22, 20);
        linearLayout.setLayoutParams(layoutParams);

        //标题布局
        RelativeLayout relativeLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeLayout.setBackgroundColor(UIUtil.getColor(R.color.white));
        rlp.setMargins(22, 20, 16, 0);
        relativeLayout.setLayoutParams(rlp);

        //删除
        ImageView imageView = new ImageView(this);
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_END);
        lp1.setMargins(44, 20, 0, 20);
        imageView.setLayoutParams(lp1);
        imageView.setImageResource(R.mipmap.ic_delete);
        imageView.setPadding(20, 10, 20, 0);
        relativeLayout.addView(imageView);

        // The matching list entry is removed first, then the card is hidden. A GONE card stays a
        // child of allLl but takes no space.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteJsonObject(name, moneyOfData, moneyOfPeople);
                linearLayout.setVisibility(View.GONE);
            }
        });
        //标题
        TextView textView = new TextView(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(44, 20, 22, 0);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(lp);
        textView.setTextSize(16);
        textView.setTextColor(getResources().getColor(R.color.status_bar_color));
        textView.setText("费用项目");
        relativeLayout.addView(textView);

        linearLayout.addView(relativeLayout);

        //项目名称
        TextView textView1 = new TextView(this);
        // A weight of 1 is given inside a vertical LinearLayout with WRAP_CONTENT height, so each
        // text line takes its natural height plus the margins.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        lp2.gravity = Gravity.CENTER_VERTICAL;
        lp2.setMargins(44, 20, 22, 0);
        textView1.setLayoutParams(lp2);
        textView1.setTextSize(14);
        textView1.setTextColor(getResources().getColor(R.color.status_bar_color));
        textView1.setText("项目名称：" + name);
        linearLayout.addView(textView1);

        //材料费
        TextView textView2 = new TextView(this);
        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        lp3.gravity = Gravity.CENTER_VERTICAL;
        lp3.setMargins(44, 20, 22, 0);
        textView2.setLayoutParams(lp3);
        textView2.setTextSize(14);
        textView2.setTextColor(getResources().getColor(R.color.status_bar_color));
        textView2.setText("材料费用：" + moneyOfData + "元");
        linearLayout.addView(textView2);

        //人工费
        TextView textView3 = new TextView(this);
        LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        lp4.gravity = Gravity.CENTER_VERTICAL;
        lp4.setMargins(44, 20, 22, 32);
        textView3.setLayoutParams(lp4);
        textView3.setTextSize(14);
        textView3.setTextColor(getResources().getColor(R.color.status_bar_color));
        textView3.setText("人工费用：" + moneyOfPeople + "元");
        linearLayout.addView(textView3);

        allLl.addView(linearLayout);
    }

    /**
     * Produces one object per item in list order. For example, an item titled "Brake" with
     * personamount "50" and actualamount "120" gives
     * [{"title":"Brake","personamount":"50","actualamount":"120","typeId":…,"typeName":…,"userId":…,"username":…}].
     */
    private String generateJson(List<RepairItemBean> beans) {
        jsonArray = new JsonArray();
        for (int i = 0; i < beans.size(); i++) {
            JsonObject object = new JsonObject();
            object.addProperty("title", beans.get(i).getTitle());
            object.addProperty("personamount", beans.get(i).getPersonamount());
            object.addProperty("actualamount", beans.get(i).getActualamount());
            object.addProperty("typeId", beans.get(i).getTypeId());
            object.addProperty("typeName", beans.get(i).getTypeName());
            object.addProperty("userId", beans.get(i).getUserId());
            object.addProperty("username", beans.get(i).getUsername());
            jsonArray.add(object);
        }
        return jsonArray.toString();
    }

    /**
     * Removes the first entry whose title, material cost and labour cost all match the card's
     * values, then stops. If two items share those three values, deleting either card removes the
     * earlier entry, even when the two differ in typeId.
     */
    private void deleteJsonObject(String name, String moneyOfData, String moneyOfPeople) {
        if (!ListUtil.isEmpty(repairList)) {
            for (int i = 0; i < repairList.size(); i++) {
                if (TextUtils.equals(repairList.get(i).getTitle(), name) && TextUtils.equals(repairList.get(i).getActualamount(), moneyOfData)
                        && TextUtils.equals(repairList.get(i).getPersonamount(), moneyOfPeople)) {
                    repairList.remove(i);
                    break;
                }
            }
        }
    }


    /**
     * Receives the results the dialogs post and branches on the event class. Event delivery
     * depends on isNeedEventBus returning true.
     */
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof RepairManufacturerInfoEventBean) {
            RepairManufacturerInfoEventBean eventBean = (RepairManufacturerInfoEventBean) event;
            manufacturerName = eventBean.getName();
            manufacturerId = eventBean.getId();
            repairManufacturerTv.setText(eventBean.getName());

        } else if (event instanceof RepairProgramEventBean) {
            RepairProgramEventBean eventBean = (RepairProgramEventBean) event;
            typeId = eventBean.getId();
            typeName = eventBean.getName();
            repairProgramTv.setText(eventBean.getName());
        } else if (event instanceof RepairItemEventBean) {
            // A new bean is built for each event, so editing the repair type later does not change
            // items that were already added. Adding the same item twice creates two entries and
            // two cards.
            RepairItemBean bean = new RepairItemBean();
            bean.setUserId(uId);
            bean.setUsername(userName);
            RepairItemEventBean eventBean = (RepairItemEventBean) event;
            bean.setActualamount(eventBean.getDataOfCost());
            bean.setPersonamount(eventBean.getHumanOfCost());
            bean.setTitle(eventBean.getName());
            bean.setTypeId(typeId);
            bean.setTypeName(typeName);
            repairList.add(bean);
            addView(eventBean.getName(), eventBean.getDataOfCost(), eventBean.getHumanOfCost());
        } else if (event instanceof CarTypeEventBean) {
            // The event's name is used as the plate number. Both values are saved before the
            // header is reloaded, so the selection carries over to the next launch.
            CarTypeEventBean carTypeEventBean = (CarTypeEventBean) event;
            carId = carTypeEventBean.getId();
            plateNumber = carTypeEventBean.getName();
            spUtils.putString("PLATE_NUMBER", plateNumber);
            spUtils.putString("CAR_ID", carId);
            spUtils.commit();
            getCarInfo(carId);
        }
    }

    @Override
    protected boolean isTranslateBar() {
        return true;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    //点击其他区域关闭软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyBord(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. The comparisons are strict, so a touch exactly on an edge counts as outside.
     * Example: an EditText at left 100, top 400, size 300×80 is inside for 100<x<400 and
     * 400<y<480, so a touch at (50,420) returns true.
     */
    protected boolean isShouldHideKeyBord(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int botton = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < botton);
        }
        return false;
    }

    //关闭软键盘
    private void hideSoftInput(IBinder token) {
        // Does nothing for a null token. HIDE_NOT_ALWAYS means the keyboard stays up if the user
        // opened it explicitly.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
