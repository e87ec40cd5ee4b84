/*
 * Shows a paged list of equipment for one inventory task, 10 rows per page, with pull-to-refresh
 * and load-more. Every request goes through getSomeData, which appends each non-empty page to a
 * shared list and hands that list to the adapter. The mPage field drives which page is requested,
 * and it is rolled back on empty or failed responses. An event-bus event reloads from page 1 and
 * bumps the local progress count. Tapping a row opens the detail screen for that row's id.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.HaveCarAssetAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetEquipmentListByTaskIdBean;
import com.pellezo.work.event.CarAssetEventBean;
import com.pellezo.work.utils.ActivityManager;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HaveCarAssetActivity extends BaseActivity {

  @BindView(R.id.take_inventory_date_tv)
  TextView takeInventoryDateTv;

  @BindView(R.id.take_inventory_progress_tv)
  TextView takeInventoryProgressTv;

  @BindView(R.id.have_asset_car_rv)
  RecyclerView havePropertyRv;

  @BindView(R.id.have_asset_car_refresh)
  SmartRefreshLayout havePropertyRefresh;

  @BindView(R.id.loading_layout)
  LoadingLayout loadingLayout;

  /**
   * Page counter, starting at 1. Load-more increments it before the request, and empty or failed
   * later pages decrement it, so it stays on the last page that returned rows.
   */
  private int mPage = 1;

  private HaveCarAssetAdapter haveCarAssetAdapter;
  /**
   * Rows collected across all loaded pages. The adapter is built on this list and every successful
   * response appends to it, so each reload from page 1 clears it first.
   */
  private List<GetEquipmentListByTaskIdBean.ContentBean> list = new ArrayList<>();
  /**
   * totalCount is used only for display text. finishCount is parsed to an int so the event handler
   * can increment it.
   */
  private String taskId, totalCount;
  private int finishCount;

  /**
   * Every extra is passed as a String. FINISH_DAY must be a decimal integer, because create parses
   * it.
   */
  public static Intent getIntent(String taskId, String start, String end, String finishCount, String totalCount) {
    Intent intent = IntentUtil.getIntent(HaveCarAssetActivity.class);
    intent.putExtra("TASK_ID", taskId);
    intent.putExtra("START_TIME", start);
    intent.putExtra("END_TIME", end);
    intent.putExtra("FINISH_DAY", finishCount);
    intent.putExtra("TOTAL_DAY", totalCount);
    return intent;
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
  protected int getContentView() {
    // Sets up the status bar before the layout id is returned.
    immersionBar = ImmersionBar.with(this);
    immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white).init();
    return R.layout.activity_have_car_asset;
  }

  @Override
  public void create(Bundle savedInstanceState) {
    taskId = getIntent().getStringExtra("TASK_ID");
    // Integer.parseInt throws NumberFormatException if FINISH_DAY is missing or not a decimal
    // integer.
    finishCount = Integer.parseInt(getIntent().getStringExtra("FINISH_DAY"));
    totalCount = getIntent().getStringExtra("TOTAL_DAY");
    takeInventoryDateTv.setText("排查期限:" + getIntent().getStringExtra("START_TIME") + "至" + getIntent().getStringExtra("END_TIME"));
    // Shows the raw extras, for example "进度:3/10". After events, the text is rebuilt from
    // finishCount.
    takeInventoryProgressTv.setText("进度:" + getIntent().getStringExtra("FINISH_DAY") + "/" + getIntent().getStringExtra("TOTAL_DAY"));
    haveCarAssetAdapter = new HaveCarAssetAdapter(list);
    haveCarAssetAdapter.openLoadAnimation();
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    havePropertyRv.setLayoutManager(layoutManager);
    havePropertyRv.setAdapter(haveCarAssetAdapter);
    // The adapter is attached before the first request, so rows appended by the response show up
    // in the list.
    getSomeData(taskId, mPage, 10);
    haveCarAssetAdapter.setEmptyView(R.layout.empty_data_view, havePropertyRv);
    initRefresh();
    haveCarAssetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the shared list, and the tapped row's id is passed with the task id to
        // the detail screen.
        IntentUtil.startActivity(view, HaveAssetsInvestigationDetailsActivity.getIntent(taskId, list.get(position).getId()));
      }
    });
    loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Null-checked because unbind clears this field and the click could come after it.
        if (loadingLayout != null) {
          loadingLayout.showLoading();
          mPage = 1;
          getSomeData(taskId, mPage, 10);
        }
      }
    }).setOnEmptyClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (loadingLayout != null) {
          loadingLayout.showLoading();
          mPage = 1;
          getSomeData(taskId, mPage, 10);
        }
      }
    });
  }

  private void initRefresh() {
    havePropertyRefresh.setRefreshHeader(new WaterDropHeader(this));
    havePropertyRefresh.setRefreshFooter(new ClassicsFooter(this));
    havePropertyRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Cleared before the refetch because onResponse appends; without this, the page 1 rows
        // would appear twice.
        if (!ListUtil.isEmpty(list)) {
          list.clear();
          haveCarAssetAdapter.notifyDataSetChanged();
        }
        mPage = 1;
        getSomeData(taskId, mPage, 10);
        // Closes the refresh header after 2000 ms, whether or not the response has arrived.
        havePropertyRefresh.finishRefresh(2000);
      }
    });
    havePropertyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request. For example, at mPage 2 this asks for page 3; if page 3
        // comes back empty, the response sets mPage back to 2, so the next pull asks for page 3
        // again.
        mPage++;
        getSomeData(taskId, mPage, 10);
        havePropertyRefresh.finishLoadMore(2000);
      }
    });
  }

  /**
   * Requests the given page. The loading indicator and the empty-page rollback read the mPage
   * field, not this argument.
   */
  private void getSomeData(String taskId, int page, int count) {
    // The full-screen loading view is shown only for the first page; later pages rely on the
    // refresh footer instead.
    if (loadingLayout != null && mPage == 1) {
      loadingLayout.showLoading();
    }
    NetWork.newInstance().getEquipmentListByTaskId(taskId, "1", page, count, new Callback<GetEquipmentListByTaskIdBean>() {
      @Override
      public void onResponse(Call<GetEquipmentListByTaskIdBean> call, Response<GetEquipmentListByTaskIdBean> response) {
        // Success requires HTTP 200, a non-null body and the business code "0". Anything else
        // takes the else branch below.
        if (response.code() == 200 && response.body() != null && TextUtils.equals("0", response.body().getCode())) {
          if (!ListUtil.isEmpty(response.body().getContent())) {
            for (int i = 0; i < response.body().getContent().size(); i++) {
              list.add(response.body().getContent().get(i));
            }
            if (loadingLayout != null) loadingLayout.showContent();
          } else {
            // True when mPage is not 1. An empty later page only rolls the counter back and keeps
            // the existing rows, while an empty first page shows the empty view.
            if (mPage - 1 != 0) {
              mPage--;
            } else if (loadingLayout != null) {
              loadingLayout.showEmpty();
            }
          }
          if (haveCarAssetAdapter != null) {
            // Runs on both success paths, empty or not, passing the shared list again so the
            // adapter redraws.
            haveCarAssetAdapter.setNewData(list);
          }
        } else {
          // On a non-success reply, the first page shows the empty view and a later page rolls
          // mPage back. In both cases, the server's message is toasted when a body exists.
          if (mPage == 1) {
            if (loadingLayout != null) loadingLayout.showEmpty();
          } else {
            mPage--;
          }
          if (response.body() != null) {
            ToastUtil.showShortToast(response.body().getMsg());
          }
        }
      }

      @Override
      public void onFailure(Call<GetEquipmentListByTaskIdBean> call, Throwable throwable) {
        // A network failure on page 1 shows the error view, whose click reloads page 1. Later
        // pages show a toast and roll the page back.
        if (mPage == 1) {
          if (loadingLayout != null) loadingLayout.showError();
        } else {
          mPage--;
          ToastUtil.showShortToast("网络错误！");
        }
      }
    });
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(Object event) {
    // Reloads from page 1 and adds one finished item locally, without reading counts from the
    // server. For example, 3/10 becomes 4/10.
    if (event instanceof CarAssetEventBean) {
      list.clear();
      mPage = 1;
      getSomeData(taskId, mPage, 10);
      finishCount++;
      takeInventoryProgressTv.setText("进度:" + finishCount + "/" + totalCount);
    }
  }

  @OnClick(R.id.toolbar_back)
  public void OnClick(View view) {
    // Only the back button is handled here; it finishes this screen through ActivityManager.
    switch (view.getId()) {
      case R.id.toolbar_back:
        ActivityManager.getInstance().finish(this);
        break;
      default:
        break;
    }
  }
}
