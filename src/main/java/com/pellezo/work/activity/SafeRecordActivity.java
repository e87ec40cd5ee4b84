/*
 * Lists the safety records of one vehicle, grouped by month, in a refreshable RecyclerView.
 * getData requests one page of 10 months by car id and an optional year and month, then flattens
 * each month into a summary entry followed by its record entries, appending them to the list the
 * adapter displays. Pull-to-refresh clears the list and reloads page 1 without a month filter,
 * load-more asks for the next page, and clicking a child view in a row opens a year-month picker
 * that reloads page 1 for the chosen month. The page and dates fields carry this paging and filter
 * state between the handlers.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.SafeRecordMultiAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.SafeRecordBean;
import com.pellezo.work.data.api.work.model.SafeRecordEntity;
import com.pellezo.work.utils.IntegerUtil;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.DividerItemDecoration;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车辆安全记录
 */
public class SafeRecordActivity extends BaseActivity {

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.safe_record_refresh)
  SmartRefreshLayout safeRecordRefresh;
  @BindView(R.id.safe_record_rv)
  RecyclerView safeRecordRv;

  private String cardId;
  /**
   * One-based page number sent with every request; reset to 1 by refresh or month pick, raised by
   * load-more and stepped back when that load fails.
   */
  private int page = 1;
  /**
   * The same instance is handed to the adapter in create(), so clearing it and calling
   * notifyDataSetChanged empties the screen straight away.
   */
  private List<SafeRecordEntity> list = new ArrayList<>();
  private List<SafeRecordBean.ContentBean.RecodeListBean> itemList = new ArrayList<>();
  private SafeRecordMultiAdapter safeRecordMultiAdapter;
  private SpUtils spUtils;

  /**
   * Null means no month filter; otherwise the picked month as "yyyyMM", which load-more reuses and
   * refresh clears.
   */
  private String dates;

  /**
   * The car id is stored under the key CAR_ID, which create() reads back.
   */
  public static Intent getIntent(String cardId) {
    Intent intent = IntentUtil.getIntent(SafeRecordActivity.class);
    intent.putExtra("CAR_ID", cardId);
    return intent;
  }

  @Override
  protected boolean isTranslateBar() {
    return false;
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_safe_record;
  }

  @Override
  protected boolean isNeedEventBus() {
    return false;
  }

  @Override
  protected void create(Bundle savedInstanceState) {
    toolbarTitle.setText("安全记录");
    cardId = getIntent().getStringExtra("CAR_ID");
    safeRecordMultiAdapter = new SafeRecordMultiAdapter(list);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    safeRecordRv.setLayoutManager(linearLayoutManager);
    safeRecordRv.addItemDecoration(new DividerItemDecoration(this,
        LinearLayoutManager.VERTICAL, R.drawable.shape_horizontal_oil_divider));
    safeRecordRv.setAdapter(safeRecordMultiAdapter);
    // The first request goes out without a year or month; the response arrives asynchronously, so
    // setting the empty view afterwards still applies to it.
    getData(cardId, null, null,page,10);
    safeRecordMultiAdapter.setEmptyView(R.layout.empty_data_view, safeRecordRv);
    safeRecordMultiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The picked date replaces the filter: the list is cleared and page 1 is requested, so
        // results of the new month do not pile on top of the old ones.
        TimePickerBuilder timePicker = new TimePickerBuilder(SafeRecordActivity.this, new OnTimeSelectListener() {
          @Override
          public void onTimeSelect(Date date, View view) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
            dates = sdf.format(date);
            if (!ListUtil.isEmpty(list)) {
              list.clear();
              safeRecordMultiAdapter.notifyDataSetChanged();
            }
            page = 1;
            // "yyyyMM": year is the first four characters, month the rest
            getData(cardId, dates.substring(0, 4),
                dates.substring(4, dates.length()), page, 10);
          }
        });

        // Only the year and month columns of the picker are shown, matching the "yyyyMM" format
        // applied to the result.
        boolean from[] = {true, true, false, false, false, false};
        timePicker.setType(from).build().show();
      }
    });
    initRefresh();
  }

  /**
   * 初始化刷新
   */
  private void initRefresh() {
    safeRecordRefresh.setRefreshHeader(new WaterDropHeader(SafeRecordActivity.this));
    safeRecordRefresh.setRefreshFooter(new ClassicsFooter(SafeRecordActivity.this));
    safeRecordRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh drops the month filter as well as the loaded rows, so it returns to the
        // unfiltered list from page 1.
        if (!ListUtil.isEmpty(list)) {
          list.clear();
          safeRecordMultiAdapter.notifyDataSetChanged();
        }
        page = 1;
        dates = null;
        getData(cardId, null, null, page, 10);
        // The refresh indicator closes after a fixed 2000 ms delay, whether or not the request has
        // finished.
        safeRecordRefresh.finishRefresh(2000);
      }
    });
    safeRecordRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more carries the picked month, if any.
        page++;
        // "yyyyMM" is split the same way as in the picker, e.g. "202403" gives year "2024" and
        // month "03".
        getData(cardId, dates == null ? null : dates.substring(0, 4),
            dates == null ? null : dates.substring(4), page, 10);
        safeRecordRefresh.finishLoadMore(2000);
      }
    });
  }

  /**
   * 请求列表数据
   */
  private void getData(String carId, String year, String month, int page, int pageSize) {
    // year and month are converted with IntegerUtil.parseInt before the call, so the month filter
    // is sent as numbers.
    NetWork.newInstance().getCarSafeRecordList(carId, IntegerUtil.parseInt(year),
        IntegerUtil.parseInt(month), page, pageSize,
        new Callback<SafeRecordBean>() {
          @Override
          public void onResponse(Call<SafeRecordBean> call, Response<SafeRecordBean> response) {
            // Only a 200 response with a body changes the list; other status codes leave it
            // untouched and show no message.
            if (response.body() != null && response.code() == 200) {
              if (!ListUtil.isEmpty(response.body().getContent())) {
                for (int i = 0; i < response.body().getContent().size(); i++) {
                  // Each month adds a TYPE_TOTAL_MONTH summary entry followed by one
                  // TYPE_ITEM_MONTH entry per record, e.g. two months with 3 and 0 records add 5
                  // entries.
                  SafeRecordEntity s = new SafeRecordEntity(SafeRecordEntity.TYPE_TOTAL_MONTH);
                  SafeRecordEntity.MonthEntity m = new SafeRecordEntity.MonthEntity();
                  m.setMonth(response.body().getContent().get(i).getMonth());
                  m.setTotalCount(response.body().getContent().get(i).getTotalCount());
                  m.setTotalPrice(response.body().getContent().get(i).getTotalPrice());
                  s.setMonthEntity(m);
                  list.add(s);
                  if (!ListUtil.isEmpty(response.body().getContent().get(i).getRecodeList())) {
                    for (int j = 0; j < response.body().getContent().get(i).getRecodeList().size(); j++) {
                      SafeRecordEntity a = new SafeRecordEntity(SafeRecordEntity.TYPE_ITEM_MONTH);
                      SafeRecordEntity.ItemEntity item = new SafeRecordEntity.ItemEntity();
                      item.setId(response.body().getContent().get(i).getRecodeList().get(j).getId());
                      item.setAccidentTypeName(response.body().getContent().get(i).getRecodeList().get(j).getAccidentTypeName());
                      item.setHappenTime(response.body().getContent().get(i).getRecodeList().get(j).getHappenTime());
                      item.setIsHandle(response.body().getContent().get(i).getRecodeList().get(j).getIsHandle());
                      item.setLevelName(response.body().getContent().get(i).getRecodeList().get(j).getLevelName());
                      item.setTotalFee(response.body().getContent().get(i).getRecodeList().get(j).getTotalFee());
                      a.setItemEntity(item);
                      list.add(a);
                    }
                  }
                }
                if (safeRecordMultiAdapter!=null) {
                  // The same list is passed back, so rows added by load-more appear after those
                  // already shown.
                  safeRecordMultiAdapter.setNewData(list);
                }
              }
            }
          }

          @Override
          public void onFailure(Call<SafeRecordBean> call, Throwable t) {
            // On failure a toast is shown, and a page advanced by load-more is stepped back.
            if (page > 1 && SafeRecordActivity.this.page == page) {
              SafeRecordActivity.this.page = page - 1;
            }
            ToastUtil.showShortToast("网络错误");
          }
        });
  }

  @OnClick(R.id.toolbar_back)
  public void OnClick(View v) {
    switch (v.getId()) {
      case R.id.toolbar_back:
        finish();
        break;
    }
  }
}
