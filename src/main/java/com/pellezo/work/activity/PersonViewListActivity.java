/*
 * Lists people page by page in a pull-to-refresh list. pageIndex and the datas list are shared by
 * the request methods and the result callback. create builds a CommonAdapter over datas and
 * requests page 1; onRefresh goes back to page 1 and turns load-more on again; onLoadMore requests
 * the current pageIndex. onSucPersonViewList stops the refresh widgets, replaces or appends rows,
 * moves pageIndex forward only after a full page, and turns load-more off after a short or empty
 * page. Tapping a row opens WebViewActivity for that person's locator, the right title opens
 * SearchPersonViewActivity, and the back image closes the screen.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.list.CommonAdapter;
import com.pellezo.work.adapter.list.ViewHolder;
import com.pellezo.work.contracts.PersonViewListContract;
import com.pellezo.work.models.PersonViewEntity;
import com.pellezo.work.presenters.PersonViewListPresenter;
import com.pellezo.work.utils.GlideUtils;
import com.pellezo.work.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import java.util.LinkedList;
import java.util.List;

//人员轨迹列表
public class PersonViewListActivity extends BaseActivity implements PersonViewListContract.View, OnRefreshLoadMoreListener{
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.listview)
    JazzyListView listview;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;

    private PersonViewListPresenter presenter;

    private CommonAdapter<PersonViewEntity> adapter;
    /**
     * Page number, starting at 1, of the next page to request; it moves forward only after a full
     * page arrives.
     */
    private int pageIndex = 1;
    /**
     * A page with fewer than 30 items is treated as the last one.
     */
    private int pageSize = 30;
    /**
     * Backing list shared with the adapter; it is changed in place and never reassigned, so
     * notifyDataSetChanged sees every change.
     */
    private List<PersonViewEntity> datas = new LinkedList<>();
    private String TAG = getClass().getSimpleName();

    @Override
    protected int getContentView() {
        ImmersionBar.with(this).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black_font).init();
        return R.layout.activity_person_view_det;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        presenter = new PersonViewListPresenter(this);
        titleBarValue.setText(R.string.people_list);
        rightTitle.setText("搜索");
        rightTitle.setTextColor(getResources().getColor(R.color.color_1E83EB));

        swiperefresh.setOnRefreshLoadMoreListener(this);

        listview.setTransitionEffect(new SlideInEffect());//滑进
        adapter = new CommonAdapter<PersonViewEntity>(this, datas, R.layout.item_person_view_list) {
            @Override
            public void convert(ViewHolder holder, final PersonViewEntity item, int position) {
                holder.setText(R.id.name_value,item.getRealName());
                holder.setText(R.id.position_value,item.getJobName());
                holder.setText(R.id.phone_value,item.getPhoneNumber());
                holder.setText(R.id.address_value,item.getCompanyName());
                GlideUtils.loadImage(item.getIcon(), (ImageView) (holder.getView(R.id.head_value)));
                // The listener is set again on each bind, so a reused row opens the item it now
                // shows.
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(PersonViewListActivity.this, WebViewActivity.class);
                        // The locator id is turned into a string by concatenation and sent
                        // together with CAR_TYPE "3".
                        intent.putExtra("CAR_ID",item.getLocatorId()+"");
                        intent.putExtra("CAR_TYPE","3");
                        startActivity(intent);
                    }
                });
            }
        };
        listview.setAdapter(adapter);

        //进入按搜索请求第一次的用户
        presenter.requestSearchUserList(this, pageIndex, pageSize);

    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    public void showLoding(String showText) {
        showLoading(showText);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    @Override
    public void onError(String error) {
        // Both the refresh and the load-more animations are stopped, so a failed request leaves no
        // spinner running.
        if(swiperefresh!=null){
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
        }
        ToastUtil.showLongToast(error);
    }

    @Override
    public void onSucPersonViewList(List<PersonViewEntity> result) {

        try {
            if(swiperefresh!=null){
                swiperefresh.finishRefresh();
                swiperefresh.finishLoadMore();
            }


            if (result != null && result.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                // Example: page 1 returns 30 items, so pageIndex becomes 2 and the list is cleared
                // before the 30 are appended. If it returned 12 instead, load-more is turned off
                // and pageIndex stays 1.
                if (pageIndex == 1) {
                    if (result.size() < pageSize) {
                        swiperefresh.setEnableLoadMore(false);
                        onError("数据加载完了");
                    } else {
                        pageIndex++;
                    }

                    swiperefresh.finishRefresh();
                    // Clearing happens only once the new first page is known to be non-empty, so a
                    // refresh replaces the rows instead of appending to them.
                    datas.clear();

                } else {
                    if (result.size() < pageSize) {
                        swiperefresh.setEnableLoadMore(false);
                        onError("数据加载完了");
                    } else {
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    }
                }
                datas.addAll(result);
            } else {
                // An empty first page shows the no-data layout in place of the list; an empty
                // later page only ends load-more.
                if (pageIndex == 1) {
                    datas.clear();
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);

                } else {
                    swiperefresh.setEnableLoadMore(false);
                    onError("数据加载完了");
                }

            }

            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            // After any exception, the next request starts again from page 1, while datas keeps
            // the rows it already holds.
            pageIndex = 1;
            Log.e(TAG,e.getMessage()+"");
            e.printStackTrace();
        }
    }

    @OnClick({R.id.right_title,R.id.no_data_layout,R.id.top_back_image})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.right_title:
                startActivity(new Intent(PersonViewListActivity.this, SearchPersonViewActivity.class));
                break;

            case R.id.no_data_layout:

                break;

            case R.id.top_back_image:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (presenter != null) {
            // Requests the stored pageIndex, which the last full page has already moved forward.
            presenter.requestSearchUserList(this, pageIndex, pageSize);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        if(swiperefresh!=null){
            swiperefresh. setEnableLoadMore(true);
        }

        // pageIndex is reset before the request, so the callback treats the reply as a first page
        // and clears the old rows.
        pageIndex = 1;
        if (presenter != null) {
            presenter.requestSearchUserList(this, pageIndex, pageSize);
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }
}
