/*
 * Shows a paged list of car repair orders for one month, held as "yyyy-MM" text in yearsMonthValue
 * and set to the current month at start. create builds an adapter over the shared datas list and
 * asks the presenter for page 1; the presenter answers through onSuccess or onError. onSuccess
 * decides whether to replace or append rows, advances pageIndex, switches load-more on or off and
 * toggles the empty view. Pull-to-refresh, choosing a month and tapping the empty view all reset
 * pageIndex to 1 and reload, while load-more requests the current pageIndex.
 */
package com.pellezo.work.activity;

import android.content.Intent;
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
import com.pellezo.work.contracts.AndroidCarRepairAppletContract;
import com.pellezo.work.models.AndroidCarRepairOrderModel;
import com.pellezo.work.presenters.AndroidCarRepairAppletPresenter;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 安卓车辆维修小程序列表（按月份分页加载）
 */
public class AndroidCarRepairAppletActivity extends BaseActivity implements AndroidCarRepairAppletContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.years_month_value)
    TextView yearsMonthValue;
    @BindView(R.id.years_month_arrow)
    ImageView yearsMonthArrow;
    @BindView(R.id.rel_time_arrow)
    LinearLayout relTimeArrow;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.listview)
    JazzyListView listview;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;

    private CommonAdapter<AndroidCarRepairOrderModel.ContentBean> adapter;
    private AndroidCarRepairAppletPresenter presenter;

    /**
     * Page number the next request asks for, starting at 1; onSuccess advances it only after a
     * full page arrives.
     */
    private int pageIndex = 1;
    /**
     * A reply shorter than this is treated as the last page. Example: 20 rows on page 1 move
     * pageIndex to 2, while 7 rows leave it at 1 and switch load-more off.
     */
    private int pageSize = 20;
    /**
     * The same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged is what updates the rows.
     */
    private List<AndroidCarRepairOrderModel.ContentBean> datas = new LinkedList<>();
    private String TAG = getClass().getSimpleName();

    @Override
    protected int getContentView() {
        // Sets up the status bar with dark text while returning the layout for this screen.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black_font).init();
        return R.layout.act_andro_car_repair_applet;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        topTitle.setText(getString(R.string.android_car_repair_applet));
        // One listener handles both gestures: pulling down calls onRefresh, and scrolling past the
        // end calls onLoadMore.
        swiperefresh.setOnRefreshLoadMoreListener(this);

        // Must run before the first request, because every request reads the month from
        // yearsMonthValue's text.
        initDates();

        presenter = new AndroidCarRepairAppletPresenter(this);

        listview.setTransitionEffect(new SlideInEffect());
        adapter = new CommonAdapter<AndroidCarRepairOrderModel.ContentBean>(AndroidCarRepairAppletActivity.this, datas, R.layout.item_android_car_repair_order) {
            @Override
            public void convert(ViewHolder holder, final AndroidCarRepairOrderModel.ContentBean item, int position) {
                TextView car_title_value = holder.getView(R.id.car_title_value);
                car_title_value.setText(item.getCarTypeName());
                // Concatenating with "" turns the value into text before it is set.
                holder.setText(R.id.plat_no_value, item.getCarNo() + "");
                holder.setText(R.id.company_name_value, "(" + item.getCompanyName() + ")");
                holder.setText(R.id.project_value, item.getCarRepairDetailString() + "");
                holder.setText(R.id.date_value, item.getCreateTime());
                holder.setText(R.id.blance_value, item.getCost() + "元");
                TextView apply_state_value = holder.getView(R.id.apply_state_value);
                apply_state_value.setText(item.getApplyStateStr() + "");
                // Codes 1, 2 and 5 get the blue tag, 3, 6 and 8 green, and 4 and 7 red; any other
                // code sets no background here.
                switch (item.getApplyState()) {
                    case 1:
                    case 2:
                    case 5:
                        apply_state_value.setBackgroundResource(R.drawable.shape_car_repair_blue_tag);
                        break;
                    case 3:
                    case 6:
                    case 8:
                        apply_state_value.setBackgroundResource(R.drawable.shape_car_repair_green_tag);
                        break;
                    case 4:
                    case 7:
                        apply_state_value.setBackgroundResource(R.drawable.shape_car_repair_red_tag);
                        break;
                }

                // The six listed codes load the item's own picture with a colour per type. Any other
                // code, or an empty one, shows the unknown-type icon.
                if (!TextUtils.isEmpty(item.getCarType2Code())) {
                    switch (item.getCarType2Code()) {
                        case "5912":
                            ImageUtils.loadImage(item.getCarPng(), holder.getView(R.id.car_image_value));
                            car_title_value.setTextColor(Color.parseColor("#d81fcd"));
                            break;
                        case "5913":
                            ImageUtils.loadImage(item.getCarPng(), holder.getView(R.id.car_image_value));
                            car_title_value.setTextColor(Color.parseColor("#eda41c"));
                            break;
                        case "5917":
                            ImageUtils.loadImage(item.getCarPng(), holder.getView(R.id.car_image_value));
                            car_title_value.setTextColor(Color.parseColor("#29a349"));
                            break;
                        case "5918":
                            ImageUtils.loadImage(item.getCarPng(), holder.getView(R.id.car_image_value));
                            car_title_value.setTextColor(Color.parseColor("#1f83ec"));
                            break;
                        case "5944":
                            ImageUtils.loadImage(item.getCarPng(), holder.getView(R.id.car_image_value));
                            car_title_value.setTextColor(Color.parseColor("#05a9af"));
                            break;
                        case "6060":
                            ImageUtils.loadImage(item.getCarPng(), holder.getView(R.id.car_image_value));
                            car_title_value.setTextColor(Color.parseColor("#823edd"));
                            break;
                        default:
                            ((ImageView) holder.getView(R.id.car_image_value)).setImageResource(R.mipmap.ic_car_type_unknown);
                            car_title_value.setTextColor(Color.parseColor("#df5525"));
                            break;
                    }
                } else {
                    ((ImageView) holder.getView(R.id.car_image_value)).setImageResource(R.mipmap.ic_car_type_unknown);
                    car_title_value.setTextColor(Color.parseColor("#df5525"));
                }

                // The listener is set again on every bind, so a reused row opens the item it
                // currently shows, which is captured as final.
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(AndroidCarRepairAppletActivity.this, AndroidCarRepairAppletDetActivity.class);
                        // The detail screen receives the order id under the key "ID".
                        intent.putExtra("ID", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };

        listview.setAdapter(adapter);

        //初始化加载数据
        presenter.CarRepairAppletListByMonth(AndroidCarRepairAppletActivity.this, pageIndex, pageSize, yearsMonthValue.getText().toString());
    }

    @Override
    public void showLoding(String msg) {
        // Adapts the contract's method name to the base class's showLoading.
        showLoading(msg);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    @Override
    public void onError(String msg) {
        // Both animations are ended, since the failed request may have come from a refresh or from
        // a load-more.
        swiperefresh.finishRefresh();
        swiperefresh.finishLoadMore();
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void onSuccess(List<AndroidCarRepairOrderModel.ContentBean> beans) {
        try {
            // A non-empty reply: hide the empty view and decide whether to replace or append rows.
            if (beans != null && beans.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                // pageIndex is 1 only on the first load or after a reset, so these rows replace
                // the list: datas is cleared here and refilled by the addAll below.
                if (pageIndex == 1) {
                    if (beans.size() < pageSize) {
                        swiperefresh.setEnableLoadMore(false);
                        Toast.makeText(AndroidCarRepairAppletActivity.this, "数据加载完了", Toast.LENGTH_SHORT).show();
                    } else {
                        pageIndex++;
                    }
                    swiperefresh.finishRefresh();
                    datas.clear();
                } else {
                    // A later page is appended; a short page ends paging. Example: 20 rows on page
                    // 2 set pageIndex to 3, while 12 rows leave it at 2 and disable load-more.
                    if (beans.size() < pageSize) {
                        swiperefresh.finishLoadMore();
                        swiperefresh.setEnableLoadMore(false);
                        Toast.makeText(AndroidCarRepairAppletActivity.this, "数据加载完了", Toast.LENGTH_SHORT).show();
                    } else {
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    }
                }
                datas.addAll(beans);
            } else {
                swiperefresh.finishRefresh();
                swiperefresh.finishLoadMore();
                if (pageIndex == 1) {
                    datas.clear();
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                } else {
                    swiperefresh.setEnableLoadMore(false);
                    Toast.makeText(AndroidCarRepairAppletActivity.this, "数据加载完了", Toast.LENGTH_SHORT).show();
                }
            }

            // Runs after every branch, so the list redraws after a replace, an append or a clear.
            if (adapter != null) adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // On an exception pageIndex goes back to 1, so the next load-more asks for the first
            // page again.
            pageIndex = 1;
            Log.e(TAG, e.getMessage() + "");
            e.printStackTrace();
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Same "yyyy-MM" pattern as initDates, so the presenter always receives the month in one
        // format.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        yearsMonthValue.setText(format.format(date));

        // Reuses the refresh path, which re-enables load-more and reloads page 1 for the new
        // month.
        onRefresh(swiperefresh);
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page that onSuccess left in pageIndex, which already points past the last
        // full page loaded.
        if (presenter != null) {
            presenter.CarRepairAppletListByMonth(AndroidCarRepairAppletActivity.this, pageIndex, pageSize, yearsMonthValue.getText().toString());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-enabled because an earlier short page may have switched load-more off.
        swiperefresh.setEnableLoadMore(true);
        Log.e(TAG, "刷新");
        // Resetting to 1 makes onSuccess take its first-page branch and replace datas instead of
        // appending to it.
        pageIndex = 1;
        if (presenter != null) {
            presenter.CarRepairAppletListByMonth(AndroidCarRepairAppletActivity.this, pageIndex, pageSize, yearsMonthValue.getText().toString());
        }
    }

    private void initDates() {
        // Sets the starting month to the current one, in the format the requests read back from
        // the text view.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        yearsMonthValue.setText(format.format(new Date()));
    }

    @OnClick({R.id.rel_time_arrow, R.id.no_data_layout, R.id.top_back_image})
    public void onViewClicked(View view) {
        // Handles taps on the month selector, the empty view and the back arrow.
        switch (view.getId()) {
            case R.id.rel_time_arrow:
                // The presenter receives the arrow view along with the activity when opening the
                // month picker.
                if (presenter != null)
                    presenter.showTimePickerView(AndroidCarRepairAppletActivity.this, yearsMonthArrow);
                break;
            case R.id.no_data_layout:
                // Same steps as onRefresh, so tapping the empty view retries the current month
                // from page 1.
                swiperefresh.setEnableLoadMore(true);
                Log.e(TAG, "刷新");
                pageIndex = 1;
                if (presenter != null) {
                    presenter.CarRepairAppletListByMonth(AndroidCarRepairAppletActivity.this, pageIndex, pageSize, yearsMonthValue.getText().toString());
                }
                break;
            case R.id.top_back_image:
                // Closes this screen.
                finish();
                break;
        }
    }
}
