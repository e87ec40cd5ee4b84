/*
 * Shows each menu group as a titled grid of page entries and turns a tap on an entry into
 * navigation. The tapped page's PageUrl string picks the screen to open and, for some screens, the
 * extras to attach. Each row gets its own GridAdapter built from that group's page list. The click
 * listener reads the same list by grid position, so the grid's order must match the list's order.
 * Approval entries all open ApproveTempActivity and differ only in their "Type", "userType" and
 * sometimes "HuaGan" extras. Most other entries open one activity with no parameter or with one.
 * An empty or unrecognised PageUrl does nothing.
 */
package com.pellezo.work.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.work.R;
import com.pellezo.work.activity.AddFuelStatisticalActivity;
import com.pellezo.work.activity.AdministrativeDivisionActivity;
import com.pellezo.work.activity.AndroidCarRepairAppletActivity;
import com.pellezo.work.activity.AndroidCarRepairOrderActivity;
import com.pellezo.work.activity.AndroidGuoYangEventReport;
import com.pellezo.work.activity.AndroidMeetReportActivity;
import com.pellezo.work.activity.ApproveTempActivity;
import com.pellezo.work.activity.AssetsInvestigationActivity;
import com.pellezo.work.activity.AssetsManageActivity;
import com.pellezo.work.activity.CarManageActivity;
import com.pellezo.work.activity.CarRunListActivity;
import com.pellezo.work.activity.ClearRegisterActivity;
import com.pellezo.work.activity.EventAllocateActivity;
import com.pellezo.work.activity.EventCheckActivity;
import com.pellezo.work.activity.EventHandleActivity;
import com.pellezo.work.activity.EventManageActivity;
import com.pellezo.work.activity.GpsInfoActivity;
import com.pellezo.work.activity.GridLocationActivity;
import com.pellezo.work.activity.LandFillsActivity;
import com.pellezo.work.activity.ManageWorkActivity;
import com.pellezo.work.activity.MyBucketActivity;
import com.pellezo.work.activity.OperaLineCollecActivity;
import com.pellezo.work.activity.PersonViewActivity;
import com.pellezo.work.activity.PropertyListActivity;
import com.pellezo.work.activity.PropertyManageListActivity;
import com.pellezo.work.activity.RegistrationOfPetrolActivity;
import com.pellezo.work.activity.RepairMaintainStatisticalActivity;
import com.pellezo.work.activity.RepairOrderRegActivity;
import com.pellezo.work.activity.RepairRegisterActivity;
import com.pellezo.work.activity.RubbishStageLoactionActivity;
import com.pellezo.work.activity.ScanCodeActivity;
import com.pellezo.work.activity.SelectToiletActivity;
import com.pellezo.work.activity.StatisticalAnalysisActivity;
import com.pellezo.work.activity.SumAddFuelActivity;
import com.pellezo.work.activity.SumRepairAndMaintainActivity;
import com.pellezo.work.activity.UploadEventTypeActivity;
import com.pellezo.work.activity.VehicleExchangeActivity;
import com.pellezo.work.constant.CONSTANT;
import com.pellezo.work.data.api.work.model.MenuBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.SpUtils;

import java.util.List;

/**
 * BaseQuickAdapter inflates one manage_item row per MenuBean.ContentBean and calls convert to bind
 * it, so all per-row work happens there.
 */
public class ManageAdapter extends BaseQuickAdapter<MenuBean.ContentBean, BaseViewHolder> {
    private WebView webview;
    private TextView tv1;
    private final int SUBACTIVITY1 = 1;
    private final int SUBACTIVITY2 = 2;
    /**
     * Holds the grid adapter created by the most recent convert call. Each row's grid keeps its
     * own instance, so this field only reflects the last row bound.
     */
    private GridAdapter gridAdapter;
    /**
     * The data list goes straight to BaseQuickAdapter, which uses manage_item as the layout for
     * every row.
     */
    public ManageAdapter(List<MenuBean.ContentBean> data) {
        super(R.layout.manage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean.ContentBean item) {

                // A new GridAdapter is built on every bind, including when a recycled row is
                // rebound to another group, so the grid always shows the current item's page list.
                gridAdapter = new GridAdapter(helper.itemView.getContext(), item.getPageList());
                // The chained setters set the group title, attach the grid adapter and install the
                // click listener on the same manage_gv view. The anonymous listener captures this
                // item, so taps resolve against the group bound at that moment.
                helper.setText(R.id.item_name_tv, item.getMenuName())
                        .setAdapter(R.id.manage_gv, gridAdapter)
                        .setOnItemClickListener(R.id.manage_gv, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                // Logs the tapped page entry with the adapter's TAG before any
                                // dispatch happens.
                                Log.e(TAG,item.getPageList().get(position)+"");
                                // The grid position indexes item.getPageList() directly, which is
                                // correct only while GridAdapter shows the entries in list order.
                                String PageUrl =item.getPageList().get(position).getPageUrl();
                                String PageName =item.getPageList().get(position).getPageName();
                                // A null or empty PageUrl means the entry has no target. Returning
                                // here also keeps null out of the string switch below, where a
                                // null selector would throw a NullPointerException.
                                if(TextUtils.isEmpty(PageUrl)){
                                    return;
                                }
                                // The match is exact and case-sensitive on the PageUrl string. A
                                // value with no matching case falls out of the switch, so the tap
                                // has no effect.
                                switch (PageUrl){
                                    case "RegistrationOfPetrolActivity":
                                        new Intent().putExtra("FROM_TYPE", 1);
                                        // The petrol registration screen builds its own Intent
                                        // through a static factory, here given 1.
                                        IntentUtil.startActivity(view, RegistrationOfPetrolActivity.getIntent(1));
                                        break;
                                    case "UploadEventTypeActivity":
                                        //按页面名称区分上报类型
                                        switch (PageName) {
                                            // One PageUrl serves three menu entries, so the page
                                            // name chooses the flag and code passed to
                                            // UploadEventTypeActivity. The first name gives (true,
                                            // "6"), the second (false, "5") and the third (false,
                                            // "4"). A PageName matching none of the three opens
                                            // nothing.
                                            case "\u96c6\u56e2\u7763\u5bdf":
                                                IntentUtil.startActivity(view, UploadEventTypeActivity.getIntent(true, "6"));
                                                break;
                                            case "\u4e3b\u7ba1\u5de1\u67e5":
                                                IntentUtil.startActivity(view, UploadEventTypeActivity.getIntent(false, "5"));
                                                break;
                                            case "\u9879\u76ee\u7763\u5bdf":
                                                IntentUtil.startActivity(view, UploadEventTypeActivity.getIntent(false, "4"));
                                                break;
                                        }
                                        break;
                                    case "EventAllocateActivity":
                                        // Screens that need no parameters are started through
                                        // IntentUtil.startActivityWithoutParam, given the tapped
                                        // grid cell view and the target class.
                                        IntentUtil.startActivityWithoutParam(view, EventAllocateActivity.class);
                                        break;
                                    case "AndroidGuoYangEventReport":
                                        IntentUtil.startActivityWithoutParam(view, AndroidGuoYangEventReport.class);
                                        break;
                                    case "EventHandleActivity":
                                        IntentUtil.startActivityWithoutParam(view, EventHandleActivity.class);
                                        break;
                                    case "EventCheckActivity":
                                        IntentUtil.startActivityWithoutParam(view, EventCheckActivity.class);
                                        break;
                                    case "RepairMaintainStatisticalActivity":
                                        IntentUtil.startActivityWithoutParam(view, RepairMaintainStatisticalActivity.class);
                                        break;
                                    case "ExamineAndApprove2":
                                        // Approval entries build the Intent from mContext, the
                                        // context held by BaseQuickAdapter, and start it directly.
                                        // Each entry is a pairing of Type ("ExamineAndApprove" or
                                        // "Examine-Approve") with userType 0, 1 or 2. For example,
                                        // ExamineAndApprove2 gives ("ExamineAndApprove", 1).
                                        Intent intent1 = new Intent(mContext, ApproveTempActivity.class);
                                        intent1.putExtra("Type", "ExamineAndApprove");
                                        intent1.putExtra("userType", 1);
                                        mContext.startActivity(intent1);
                                        break;
                                    case "ExamineAndApprove3":
                                        // ExamineAndApprove3 differs from the entry above in both
                                        // extras: Type "Examine-Approve" with userType 0.
                                        Intent intent3 = new Intent(mContext, ApproveTempActivity.class);
                                        intent3.putExtra("Type", "Examine-Approve");
                                        intent3.putExtra("userType", 0);
                                        mContext.startActivity(intent3);
                                        break;
                                    case "ExamineAndApprove":
                                        // The unsuffixed key pairs "ExamineAndApprove" with
                                        // userType 0. ExamineAndApprove2 gives userType 1 for the
                                        // same Type, and AndroidMaintenanceApproval6 gives
                                        // userType 2.
                                        Intent intent0 = new Intent(mContext, ApproveTempActivity.class);
                                        intent0.putExtra("Type", "ExamineAndApprove");
                                        intent0.putExtra("userType", 0);
                                        mContext.startActivity(intent0);
                                        break;
                                    case "ExamineAndApprove4":
                                        // ExamineAndApprove3, 4 and 5 are the "Examine-Approve"
                                        // set, with userType 0, 1 and 2 in that order.
                                        Intent intent4 = new Intent(mContext, ApproveTempActivity.class);
                                        intent4.putExtra("Type", "Examine-Approve");
                                        intent4.putExtra("userType", 1);
                                        mContext.startActivity(intent4);
                                        break;
                                    case "ExamineAndApprove5":
                                        Intent intent5 = new Intent(mContext, ApproveTempActivity.class);
                                        intent5.putExtra("Type", "Examine-Approve");
                                        intent5.putExtra("userType", 2);
                                        mContext.startActivity(intent5);
                                        break;
                                    case "JobCar":
                                        // Car management receives a category code from its
                                        // factory: JobCar passes 1 and OfficialCar passes 2.
                                        IntentUtil.startActivity(view, CarManageActivity.getIntent(1));
                                        break;
                                    case "OfficialCar":
                                        IntentUtil.startActivity(view, CarManageActivity.getIntent(2));
                                        break;
                                    case "TodayCar":  //当日用车
                                        // The car run list receives a period code: TodayCar passes
                                        // 1, WeekCar 2 and MonthWeek 3.
                                        IntentUtil.startActivity(view, CarRunListActivity.getIntent(1));
                                        break;
                                    case "WeekCar":  //周用车
                                        IntentUtil.startActivity(view, CarRunListActivity.getIntent(2));
                                        break;
                                    case "MonthWeek":
                                        IntentUtil.startActivity(view, CarRunListActivity.getIntent(3));
                                        break;
                                    case "RubbishStageLoactionActivity":  //实时位置
                                        IntentUtil.startActivityWithoutParam(view, RubbishStageLoactionActivity.class);
                                        break;
                                    case "StatisticalAnalysisActivity":  //垃圾转运统计分析
                                        // Like the other parameterless entries, this only names
                                        // the class. Any data the screen needs must come from
                                        // inside that activity.
                                        IntentUtil.startActivityWithoutParam(view, StatisticalAnalysisActivity.class);

                                        break;
                                    case "EventManageActivity"://社区事件管理
                                        IntentUtil.startActivityWithoutParam(view,  EventManageActivity.class);
                                        break;
                                    case "PropertyManageListActivity":  /// 运维管理
                                        IntentUtil.startActivityWithoutParam(view, PropertyManageListActivity.class);

                                        break;
                                    case "PropertyListActivity":  /// 物业考勤
                                        IntentUtil.startActivityWithoutParam(view, PropertyListActivity.class);

                                        break;
                                    case "AddFuelStatisticalActivity":
                                        IntentUtil.startActivityWithoutParam(view, AddFuelStatisticalActivity.class);

                                        break;

                                    case "ClearRegisterActivity":  //// 清扫记录
                                        IntentUtil.startActivityWithoutParam(view, ClearRegisterActivity.class);
                                        break;
                                    case "AdministrativeDivisionActivity":  //// 市政数据
                                        IntentUtil.startActivityWithoutParam(view, AdministrativeDivisionActivity.class);

                                        break;
                                    case "ManageWorkActivity":
                                        IntentUtil.startActivityWithoutParam(view, ManageWorkActivity.class);
                                        break;
                                    case "SumAddFuelActivity":  //// 加油统计
                                        IntentUtil.startActivityWithoutParam(view, SumAddFuelActivity.class);

                                        break;
                                    case "SumRepairAndMaintainActivity":  //// 维修保养统计
                                        IntentUtil.startActivityWithoutParam(view, SumRepairAndMaintainActivity.class);

                                        break;

                                    case "GridLocationActivity":
                                        IntentUtil.startActivityWithoutParam(view, GridLocationActivity.class);

                                        break;

                                    case "MyBucketActivity":
                                        IntentUtil.startActivityWithoutParam(view, MyBucketActivity.class);

                                        break;

                                    case "GetPublicToiletListActivity": //公厕录入
                                        // The menu key GetPublicToiletListActivity does not match
                                        // the class it opens, SelectToiletActivity. The switch
                                        // compares keys only, so renaming either side needs care.
                                        IntentUtil.startActivityWithoutParam(view, SelectToiletActivity.class);
                                        break;
                                    case "GpsInfoActivity":  //GPS管理
                                        IntentUtil.startActivityWithoutParam(view, GpsInfoActivity.class );
                                        break;
                                    case "AssetsManageActivity":  //资产管理
                                        IntentUtil.startActivityWithoutParam(view, AssetsManageActivity.class );
                                        break;
                                    case "AssetsInvestigationActivity":  //资产盘点
                                        IntentUtil.startActivityWithoutParam(view, AssetsInvestigationActivity.class );
                                        break;

                                    case "ExamineAndApprove11":
                                        // Keys 7 to 12 repeat the plain approval pairings and add
                                        // the int extra HuaGan = 1. Keys 8, 9 and 7 use
                                        // "ExamineAndApprove" with userType 0, 1 and 2. Keys 11,
                                        // 12 and 10 use "Examine-Approve" with userType 0, 1 and
                                        // 2.
                                        Intent intent11 = new Intent(mContext, ApproveTempActivity.class);
                                        intent11.putExtra("Type", "Examine-Approve");
                                        intent11.putExtra("userType", 0);
                                        intent11.putExtra("HuaGan", 1);
                                        mContext.startActivity(intent11);
                                        break;
                                    case "ExamineAndApprove12":
                                        Intent intent12 = new Intent(mContext, ApproveTempActivity.class);
                                        intent12.putExtra("Type", "Examine-Approve");
                                        intent12.putExtra("userType", 1);
                                        intent12.putExtra("HuaGan", 1);
                                        mContext.startActivity(intent12);
                                        break;
                                    case "ExamineAndApprove8":
                                        Intent intent8 = new Intent(mContext, ApproveTempActivity.class);
                                        intent8.putExtra("Type", "ExamineAndApprove");
                                        intent8.putExtra("userType", 0);
                                        intent8.putExtra("HuaGan", 1);
                                        mContext.startActivity(intent8);
                                        break;
                                    case "ExamineAndApprove9":
                                        Intent intent9 = new Intent(mContext, ApproveTempActivity.class);
                                        intent9.putExtra("Type", "ExamineAndApprove");
                                        intent9.putExtra("userType", 1);
                                        intent9.putExtra("HuaGan", 1);
                                        mContext.startActivity(intent9);
                                        break;
                                    case "ExamineAndApprove7":
                                        // ExamineAndApprove7 keeps its Intent in a variable called
                                        // intent2, so variable names here do not track the key
                                        // numbers.
                                        Intent intent2 = new Intent(mContext, ApproveTempActivity.class);
                                        intent2.putExtra("Type", "ExamineAndApprove");
                                        intent2.putExtra("userType", 2);
                                        intent2.putExtra("HuaGan", 1);
                                        mContext.startActivity(intent2);
                                        break;
                                    case "ExamineAndApprove10":
                                        Intent intent10 = new Intent(mContext, ApproveTempActivity.class);
                                        intent10.putExtra("Type", "Examine-Approve");
                                        intent10.putExtra("userType", 2);
                                        intent10.putExtra("HuaGan", 1);
                                        mContext.startActivity(intent10);
                                        break;

                                    case "AndroidRouteCollection": //途经线路重采集
                                        // Route recollection reads the values stored under
                                        // CONSTANT.TEMP_COLLECT_ID and CONSTANT.TEMP_CAR_NO
                                        // through SpUtils and forwards them as the "Id" and
                                        // "CarNo" extras. The screen receives whatever was last
                                        // saved under those keys.
                                        SpUtils spUtils = new SpUtils(mContext);
                                        Intent intent13_New = new Intent(mContext, OperaLineCollecActivity.class);
                                        intent13_New.putExtra("Id", spUtils.getString(CONSTANT.TEMP_COLLECT_ID));
                                        intent13_New.putExtra("CarNo", spUtils.getString(CONSTANT.TEMP_CAR_NO));
                                        mContext.startActivity(intent13_New);

                                        break;
                                    case "AndroidLandfills": //填埋采集数量
                                        // Parameterless screens in this later group are started
                                        // with a plain Intent on mContext rather than through
                                        // IntentUtil. Either route opens the target with no
                                        // extras.
                                        Intent intent16 = new Intent(mContext, LandFillsActivity.class);
                                        mContext.startActivity(intent16);
                                        break;
                                    case "AndroidVehicleExchange": //车辆交接
                                        Intent intent17 = new Intent(mContext, VehicleExchangeActivity.class);
                                        mContext.startActivity(intent17);
                                        break;
                                    case "AndroidSearchUser":
                                        Intent intent18 = new Intent(mContext, PersonViewActivity.class);
                                        mContext.startActivity(intent18);
                                        break;
                                     case "AndroidCarRepairOrder"://车辆维修订单
                                        Intent intent20 = new Intent(mContext, AndroidCarRepairOrderActivity.class);
                                        mContext.startActivity(intent20);
                                        break;
                                    case "AndroidCarRepairApplet":
                                        Intent intent21 = new Intent(mContext, AndroidCarRepairAppletActivity.class);
                                        mContext.startActivity(intent21);
                                        break;
                                    case "AndroidGuoYangMeeting"://会议
                                        Intent intent22 = new Intent(mContext, AndroidMeetReportActivity.class);
                                        mContext.startActivity(intent22);
                                        break;
                                    case "AndroidScanDriverOut":
                                        // Both scan entries open ScanCodeActivity and differ only
                                        // in the int extra "Type": 2 for AndroidScanDriverOut and
                                        // 1 for AndroidScanAddOil. Here "Type" is an int, whereas
                                        // ApproveTempActivity receives "Type" as a String.
                                        Intent intent23 = new Intent(mContext, ScanCodeActivity.class);
                                        intent23.putExtra("Type", 2);
                                        mContext.startActivity(intent23);
                                        break;
                                    case "AndroidScanAddOil"://加油扫码
                                        Intent intent24 = new Intent(mContext, ScanCodeActivity.class);
                                        intent24.putExtra("Type", 1);
                                        mContext.startActivity(intent24);
                                        break;
                                    case "AndroidMaintenanceApproval6"://保养完工审批
                                        // AndroidMaintenanceApproval6 sends the same extras as
                                        // ExamineAndApprove7 ("ExamineAndApprove", userType 2) but
                                        // without HuaGan.
                                        Intent intent31=new Intent(mContext,ApproveTempActivity.class);
                                        intent31.putExtra("Type","ExamineAndApprove");
                                        intent31.putExtra("userType",2);
                                        mContext.startActivity(intent31);
                                        break;
                                    case "RegisterOfRepairActivity":
                                        // The key RegisterOfRepairActivity opens
                                        // RepairRegisterActivity, so this key also differs from
                                        // the class name.
                                        IntentUtil.startActivityWithoutParam(view, RepairRegisterActivity.class);
                                        break;
                                    case "AndroidRepairOrderRegistration"://维修订单登记
                                        // The repair order registration screen is started with no
                                        // extras.
                                        Intent intent33 = new Intent(mContext, RepairOrderRegActivity.class);
                                        mContext.startActivity(intent33);
                                        break;

                                }
                            }
                        });
                    }

}
