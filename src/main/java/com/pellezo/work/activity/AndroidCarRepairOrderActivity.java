/*
 * Lists repair orders for one month, a page at a time. The month label holds a year-month string
 * that is sent with every request. create fills it with the current month and loads page 1.
 * Pull-to-refresh, the empty-state tap and picking a new month reload from page 1, and load-more
 * asks for the page in pageIndex. onSuccess uses the page size to decide whether more pages exist,
 * merges results into the list the adapter shows, and switches between the list and the empty
 * layout. Tapping a row opens the detail screen for that order.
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
import com.pellezo.work.contracts.AndroidCarRepairOrderContract;
import com.pellezo.work.models.AndroidCarRepairOrderModel;
import com.pellezo.work.presenters.AndroidCarRepairOrderPresenter;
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

public class AndroidCarRepairOrderActivity extends BaseActivity implements AndroidCarRepairOrderContract.View, OnRefreshLoadMoreListener {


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

    private AndroidCarRepairOrderPresenter presenter;
    /**
     * 1-based number of the next page to request; onSuccess advances it only after a full page,
     * and every reload sets it back to 1.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this is taken as the last one.
     */
    private int pageSize = 20;
    private CommonAdapter<AndroidCarRepairOrderModel.ContentBean> adapter;
    /**
     * The list handed to the adapter; onSuccess changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<AndroidCarRepairOrderModel.ContentBean> datas = new LinkedList<>();
    private String TAG = getClass().getSimpleName();

    @Override
    protected void create(Bundle savedInstanceState) {
        topTitle.setText(getString(R.string.android_car_repair_order));
        swiperefresh.setOnRefreshLoadMoreListener(this);
        // Must run before the first request at the end of create, which reads the month from this
        // label.
        initDates();
        presenter = new AndroidCarRepairOrderPresenter(this);
        listview.setTransitionEffect(new SlideInEffect());
        adapter = new CommonAdapter<AndroidCarRepairOrderModel.ContentBean>(this, datas, R.layout.item_android_car_repair_order) {

            @Override
            public void convert(ViewHolder holder, final AndroidCarRepairOrderModel.ContentBean item, int position) {


                TextView car_title_value = holder.getView(R.id.car_title_value);
                car_title_value.setText(item.getCarTypeName());
                holder.setText(R.id.plat_no_value, "" + item.getCarNo());
                holder.setText(R.id.company_name_value, "(" + item.getCompanyName() + ")");

                holder.setText(R.id.project_value, "" + item.getCarRepairDetailString());


                holder.setText(R.id.date_value, item.getCreateTime());
                // Cost is shown with the yuan unit character appended.
                holder.setText(R.id.blance_value, item.getCost() + "元");
                TextView apply_state_value = holder.getView(R.id.apply_state_value);
                apply_state_value.setText("" + item.getApplyStateStr());
                // Colours the state tag: 1 and 4 blue, 2, 5 and 7 green, 3, 6 and 8 red; any other
                // value sets no background here.
                int applyState = item.getApplyState();
                // Tag colour by apply state
                switch (applyState) {
                    case 1:
                    case 4:
                        apply_state_value.setBackgroundResource(R.drawable.shape_car_repair_blue_tag);
                        break;
                    case 2:
                    case 5:
                    case 7:
                        apply_state_value.setBackgroundResource(R.drawable.shape_car_repair_green_tag);
                        break;
                    case 3:
                    case 6:
                    case 8:
                        apply_state_value.setBackgroundResource(R.drawable.shape_car_repair_red_tag);
                        break;
                }
                // Car picture and title colour by car type code
                if (!TextUtils.isEmpty(item.getCarType2Code())) {
                    // Listed codes load the item's own picture, and any other code, or a null or
                    // empty one, gets the fallback icon.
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
                    }
                } else {
                    ((ImageView) holder.getView(R.id.car_image_value)).setImageResource(R.mipmap.ic_car_type_unknown);
                    car_title_value.setTextColor(Color.parseColor("#df5525"));
                }

                // The listener is set again on every convert, so a recycled row opens the record
                // it currently shows; the order id goes in the "ID" extra.
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AndroidCarRepairOrderActivity.this, AndroidCarRepairOrderDetActivity.class);
                        intent.putExtra("ID", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        listview.setAdapter(adapter);
        // First load: page 1 of the current month.
        presenter.CarRepairOrderListByMonth(this, pageIndex, pageSize, yearsMonthValue.getText().toString());
    }

    private void initDates() {
        Date date = new Date();
        // Produces a four-digit year, a hyphen and a two-digit month, the same form onTimeSelect
        // writes, so the label always holds a string of one shape for requests.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        yearsMonthValue.setText(sdf.format(date));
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
    protected int getContentView() {
        // Keeps the builder in the inherited immersionBar field as well as applying the white bar
        // with dark text.
        immersionBar=  ImmersionBar.with(this);
        immersionBar .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.act_andro_car_repair_order;
    }

    @OnClick({R.id.top_back_image, R.id.no_data_layout, R.id.rel_time_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_image:
                finish();
                break;
            // Tapping the empty-state layout reloads page 1 of the shown month, the same steps as
            // onRefresh.
            case R.id.no_data_layout:
                // Load-more is re-enabled because an earlier short page may have turned it off.
                swiperefresh.setEnableLoadMore(true);
                Log.e(TAG, "刷新");
                pageIndex = 1;
                if (presenter != null) {
                    presenter.CarRepairOrderListByMonth(this, pageIndex, pageSize, yearsMonthValue.getText().toString());
                }
                break;
            case R.id.rel_time_arrow:
                if (presenter != null) {
                    presenter.showTimePickerView(this, yearsMonthArrow);
                }
                break;
        }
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
    public void onError(String error) {
        // Ends both the refresh and the load-more animations because the failed call could have
        // been either; pageIndex is untouched, so the next load-more asks for the same page again.
        swiperefresh.finishRefresh();
        swiperefresh.finishLoadMore();
        ToastUtil.showLongToast(error);
    }

    @Override
    public void onSuccess(List<AndroidCarRepairOrderModel.ContentBean> contentBeanList) {
        try {
            // Worked example with pageSize 20: a first page of 20 rows replaces the list and moves
            // pageIndex to 2; a first page of 7 replaces the list, turns load-more off and leaves
            // pageIndex at 1; a later page of 20 is appended and advances pageIndex; a later page
            // of 7 is appended and ends paging.
            if (contentBeanList != null && contentBeanList.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                // The branch is chosen before pageIndex++ below, so a full first page still clears
                // the old rows.
                if (pageIndex == 1) {
                    if (contentBeanList.size() < pageSize) {
                        swiperefresh.setEnableLoadMore(false);
                        Toast.makeText(AndroidCarRepairOrderActivity.this, "数据加载完了", Toast.LENGTH_SHORT).show();
                    } else {
                        pageIndex++;
                    }
                    swiperefresh.finishRefresh();
                    // Cleared after the size check and refilled by addAll below, so a refresh
                    // replaces the previous rows rather than appending to them.
                    datas.clear();
                } else {
                    if (contentBeanList.size() < pageSize) {
                        swiperefresh.setEnableLoadMore(false);
                        swiperefresh.finishLoadMore();
                        Toast.makeText(AndroidCarRepairOrderActivity.this, "数据加载完了", Toast.LENGTH_SHORT).show();
                    } else {
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    }
                }
                datas.addAll(contentBeanList);
            } else {
                swiperefresh.finishRefresh();
                swiperefresh.finishLoadMore();
                // An empty first page means the month has no orders: the list is emptied and the
                // empty layout takes the refresh layout's place. An empty later page only means
                // the previous page was the last.
                if (pageIndex == 1) {
                    datas.clear();
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                } else {
                    swiperefresh.setEnableLoadMore(false);
                    Toast.makeText(AndroidCarRepairOrderActivity.this, "数据加载完了", Toast.LENGTH_SHORT).show();
                }
            }
            // Runs on every path, including the empty first page, so the adapter also reflects a
            // cleared list.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // On any exception the next load-more restarts from page 1.
            pageIndex = 1;
            Log.e(TAG, "" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        yearsMonthValue.setText(sdf.format(date));
        // A new month reloads from page 1 through the same path as pull-to-refresh.
        onRefresh(swiperefresh);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (presenter != null) {

            // Requests the page that onSuccess advanced to after the last full page.
            presenter.CarRepairOrderListByMonth(this, pageIndex, pageSize, yearsMonthValue.getText().toString());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Re-enabled here because a short page earlier may have turned load-more off.
        swiperefresh.setEnableLoadMore(true);
        Log.e(TAG, "刷新");
        pageIndex = 1;
        if (presenter != null) {
            presenter.CarRepairOrderListByMonth(this, pageIndex, pageSize, yearsMonthValue.getText().toString());
        }
    }

}
