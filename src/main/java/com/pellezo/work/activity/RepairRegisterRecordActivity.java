/*
 * Shows one month's repair orders as a paged, pull-to-refresh list. create builds the presenter,
 * puts the current month in the month label and issues the first page request; the presenter
 * answers through onSuccess or onError. The month label's text, pageIndex and pageSize make up
 * every request, and onRefresh, onLoadMore, the month picker and a tap on the empty-state view all
 * reuse them. onSuccess replaces or appends rows in datas and refreshes the adapter, advancing
 * pageIndex only after a full page.
 */
package com.pellezo.work.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.list.CommonAdapter;
import com.pellezo.work.adapter.list.ViewHolder;
import com.pellezo.work.contracts.RepairRegisterRecordContract;
import com.pellezo.work.models.RepairRecorBean;
import com.pellezo.work.presenters.RepairRegisterRecordPresenter;
import com.pellezo.work.utils.ImageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class RepairRegisterRecordActivity extends BaseActivity implements RepairRegisterRecordContract.View, OnRefreshLoadMoreListener{
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.listview)
    JazzyListView listview;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.years_month_value)
    TextView yearsMonthValue;
    @BindView(R.id.years_month_arrow)
    ImageView yearsMonthArrow;
    @BindView(R.id.rel_time_arrow)
    LinearLayout relTimeArrow;
    private RepairRegisterRecordPresenter presenter;
    private CommonAdapter<RepairRecorBean.ContentBean> adapter;

    //请求数据
    private int pageIndex = 1;
    /**
     * Rows asked for per request; onSuccess treats a shorter reply as the month's last page.
     * pageIndex above is the 1-based page the next request uses.
     */
    private int pageSize = 20;
    /**
     * Rows shown by the list; onSuccess clears it only when a page-1 reply arrives and otherwise
     * appends, then notifies the adapter built on it.
     */
    private List<RepairRecorBean.ContentBean> datas = new LinkedList<>();
    private String TAG = getClass().getSimpleName();
    @Override
    protected int getContentView() {
        // Sets up the status bar with dark text before the layout id is handed back.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.act_repair_register_record;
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
        // The presenter must exist before the refresh listener is registered and before the first
        // request at the end of this method.
        presenter = new RepairRegisterRecordPresenter(this);
        topTitle.setText(getString(R.string.android_car_repair_order));
        swiperefresh.setOnRefreshLoadMoreListener(this);
        // Must run before the request at the end of create, which reads the month from this label.
        initDates();
        listview.setTransitionEffect(new SlideInEffect());
        adapter = new CommonAdapter<RepairRecorBean.ContentBean>(this, datas, R.layout.item_android_car_repair_order) {
            @Override
            public void convert(ViewHolder holder, RepairRecorBean.ContentBean item, int position) {
                TextView carTypeNameTv = holder.getView(R.id.car_title_value);
                // The first time a row view is bound, its original text colours are stored in a
                // tag; later binds restore them, so a recycled row whose new item has no
                // second-level code does not keep a colour set for an earlier item.
                Object defaultColors = carTypeNameTv.getTag(R.id.car_title_value);
                if (defaultColors == null) {
                    carTypeNameTv.setTag(R.id.car_title_value, carTypeNameTv.getTextColors());
                } else {
                    carTypeNameTv.setTextColor((ColorStateList) defaultColors);
                }
                carTypeNameTv.setText(item.getCarTypeName());
                holder.setText(R.id.plat_no_value, "" + item.getCarNo());
                String companyName = item.getCompanyName();
                // An empty or null company name still shows an empty pair of brackets.
                holder.setText(R.id.company_name_value, "(" + ((TextUtils.isEmpty(companyName)) ? "" : companyName) + ")");
                holder.setText(R.id.project_value, "" + item.getCarRepairDetailString());
                holder.setText(R.id.date_value, item.getCreateTime());
                holder.setText(R.id.blance_value, item.getCost() + "元");
                TextView applyState = holder.getView(R.id.apply_state_value);
                applyState.setText("" + item.getApplyStateStr());
                // Only states 1 to 8 choose a background tag; any other value leaves the
                // background as it was.
                switch (item.getApplyState()) {
                    case 1:
                    case 4:
                        applyState.setBackgroundResource(R.drawable.shape_car_repair_blue_tag);
                        break;
                    case 2:
                    case 5:
                    case 7:
                        applyState.setBackgroundResource(R.drawable.shape_car_repair_green_tag);
                        break;
                    case 3:
                    case 6:
                    case 8:
                        applyState.setBackgroundResource(R.drawable.shape_car_repair_red_tag);
                        break;
                }
                // Loaded on every bind, so a recycled row that last showed the unknown-type icon
                // gets its own image back.
                ImageUtils.loadImage(item.getCarPng(), holder.getView(R.id.car_image_value));
                // Text colour is set from the code when a second-level type code is present. An unlisted
                // code also replaces the loaded car image with the unknown-type icon.
                if (!(TextUtils.isEmpty(item.getCarType2Code()))) {
                    //按二级资产类型设置车型名称的文字颜色
                    String carType2Code = item.getCarType2Code();
                    switch (carType2Code) {
                        case "5912":
                            carTypeNameTv.setTextColor(Color.parseColor("#d81fcd"));
                            break;
                        case "5913":
                            carTypeNameTv.setTextColor(Color.parseColor("#eda41c"));
                            break;
                        case "5917":
                            carTypeNameTv.setTextColor(Color.parseColor("#29a349"));
                            break;
                        case "5918":
                            carTypeNameTv.setTextColor(Color.parseColor("#1f83ec"));
                            break;
                        case "5944":
                            ImageUtils.loadImage(item.getCarPng(), holder.getView(R.id.car_image_value));
                            carTypeNameTv.setTextColor(Color.parseColor("#05a9af"));
                            break;
                        case "6060":
                            carTypeNameTv.setTextColor(Color.parseColor("#823edd"));
                            break;
                        default:
                            ((ImageView) holder.getView(R.id.car_image_value)).setImageResource(R.mipmap.ic_car_type_unknown);
                            carTypeNameTv.setTextColor(Color.parseColor("#df5525"));
                            break;
                    }
                }
                holder.getView(R.id.root_view).setOnClickListener((new View.OnClickListener() {
                    public final void onClick(View it) {

                    }
                }));
            }
        };
        listview.setAdapter(adapter);
        // Asks for page 1 of the month currently in the label; results arrive in onSuccess or
        // onError.
        presenter.CarRepairOrderListByMonth(this, pageIndex, pageSize, yearsMonthValue.getText().toString());
    }
    private void initDates() {
        // Formats the current time with the default locale as a four-digit year, a dash and a
        // two-digit month; the presenter receives this exact text as the month.
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        String yearsMonth  = formatter.format(date);
        yearsMonthValue.setText(""+yearsMonth);
    }

    @Override
    public void showLoding(String msg) {
        showLoading(msg);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    @Override
    public void onError(String msg) {
        // Ends both the refresh and the load-more animations because the failed request may have
        // come from either. pageIndex is left unchanged, so the next load-more asks for the same
        // page again.
        swiperefresh.finishRefresh();
        swiperefresh.finishLoadMore();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The picked date is reduced to its year and month, then onRefresh reloads from page 1
        // with load-more switched back on.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        String yearsMonth  = formatter.format(date);
        yearsMonthValue.setText(yearsMonth);
        onRefresh(swiperefresh);
    }

    @Override
    public void onSuccess(List<RepairRecorBean.ContentBean> contentBean) {
        // Any exception while updating resets pageIndex to 1, so the next request starts the month
        // again.
        try {
            // A page shorter than pageSize means the month has no further records, so load-more is
            // switched off. For example, 45 records arrive as 20, 20 and 5. pageIndex goes 1, 2, 3
            // and stays at 3 when the 5 arrive.
            if (contentBean != null && contentBean.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                // pageIndex is still the page just answered here, since it only advances further
                // down, after this check.
                if (pageIndex == 1) {
                    /** 判断你的list的长度，是否小于你请求数据的长度 **/
                    if (contentBean.size() < pageSize) {
                        /** 没有历史数据 **/
                        swiperefresh.setEnableLoadMore(false);
                        Toast.makeText(this, "数据加载完了", Toast.LENGTH_SHORT).show();
                    } else {
                        pageIndex++;
                    }
                    /** 刷新列表 **/
                    swiperefresh.finishRefresh();
                    // Cleared only once a page-1 reply arrives, so old rows stay on screen during
                    // a refresh; the addAll below then fills the list with the new page.
                    datas.clear();
                } else {
                    if (contentBean.size() < pageSize) {
                        /** 没有历史数据 **/
                        swiperefresh.finishLoadMore();
                        swiperefresh.setEnableLoadMore(false);
                        //关闭了
                        Toast.makeText(this, "数据加载完了", Toast.LENGTH_SHORT).show();
                    } else {
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    }

                }
                datas.addAll(contentBean);
            } else {
                swiperefresh.finishRefresh();
                swiperefresh.finishLoadMore();
                // With pageIndex 1, an empty reply means the month has no records, so the
                // empty-state view replaces the list and tapping it requests page 1 again. A later
                // page that comes back empty only ends loading, as when 40 records arrive as 20
                // and 20 and page 3 returns none.
                if (pageIndex == 1) {
                    datas.clear();
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                } else {
                    swiperefresh.setEnableLoadMore(false);
                    //关闭了
                    Toast.makeText(this, "数据加载完了", Toast.LENGTH_SHORT).show();
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            pageIndex = 1;
            Log.e(TAG, "" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page pageIndex already points to; onSuccess, not this method, moves it
        // forward.
        if (presenter!=null){
            presenter.CarRepairOrderListByMonth(RepairRegisterRecordActivity.this, pageIndex, pageSize, yearsMonthValue.getText().toString());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is re-enabled because an earlier short or empty page switches it off.
        // pageIndex returns to 1 so that onSuccess replaces the rows instead of appending.
        swiperefresh.setEnableLoadMore(true);
        Log.e(TAG, "刷新");
        pageIndex = 1;
        if (presenter!=null){
            presenter.CarRepairOrderListByMonth(RepairRegisterRecordActivity.this, pageIndex, pageSize, yearsMonthValue.getText().toString());
        }
    }

    /**
     * One handler serves the back image, the month arrow and the empty-state view, told apart by
     * id; the arrow opens the presenter's picker with the arrow image passed along.
     */
    @OnClick({R.id.no_data_layout, R.id.rel_time_arrow, R.id.top_back_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_image:
                finish();
                break;
            case R.id.rel_time_arrow:
                if (presenter!=null){
                    presenter.showTimePickerView(this,yearsMonthArrow);
                }
                break;
            case R.id.no_data_layout:
                // Repeats onRefresh's steps, so a tap on the empty state reloads page 1 of the
                // labelled month with load-more enabled.
                swiperefresh.setEnableLoadMore(true);
                Log.e(TAG, "刷新");
                pageIndex = 1;
                if (presenter!=null){
                    presenter.CarRepairOrderListByMonth(RepairRegisterRecordActivity.this, pageIndex, pageSize, yearsMonthValue.getText().toString());
                }
                break;
            default:
                break;
        }
    }
}
