/*
 * Paged people search that reloads from page 1 whenever the search text changes. Requests go
 * through SearchPersonViewPresenter, which reports back through onSucPersonViewList or onError.
 * pageIndex holds the next page to ask for and loadingPage the page of the latest request, so a
 * response either replaces the list (page 1) or appends to it. A page shorter than pageSize turns
 * off load-more until the next refresh. Tapping a row opens WebViewActivity for that person's
 * locator.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.list.CommonAdapter;
import com.pellezo.work.adapter.list.ViewHolder;
import com.pellezo.work.contracts.SearchPersonViewContract;
import com.pellezo.work.models.PersonViewEntity;
import com.pellezo.work.presenters.SearchPersonViewPresenter;
import com.pellezo.work.utils.GlideUtils;
import com.pellezo.work.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import java.util.LinkedList;
import java.util.List;

/**
 * The activity is its own view contract, refresh/load-more listener and text watcher.
 */
public class SearchPersonViewActivity extends BaseActivity implements SearchPersonViewContract.View ,OnRefreshLoadMoreListener,TextWatcher {
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.listview)
    JazzyListView listview;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;

    /**
     * Next page to request; set to 2 after a full first page and to loadingPage + 1 after a full
     * later page.
     */
    private int pageIndex = 1;
    /**
     * Page number of the most recent request, used to decide how its response is applied.
     */
    private int loadingPage = 1;
    /**
     * Also the threshold for the last page: fewer rows than this means no more data.
     */
    private int pageSize = 30;
    /**
     * The adapter holds this same list, so it is cleared and filled in place and then notified.
     */
    private List<PersonViewEntity> datas = new LinkedList<>();
    private CommonAdapter<PersonViewEntity> adapter;
    private SearchPersonViewPresenter presenter;
    private String TAG =getClass().getSimpleName();
    /**
     * Starts empty, so the first request is sent with an empty key.
     */
    private String key = "";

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
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_search_person_view_det;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // afterTextChanged may run before the presenter exists; onRefresh's null check then skips
        // the request.
        searchEt.addTextChangedListener(this);
        presenter = new SearchPersonViewPresenter(this);
        swiperefresh.setOnRefreshLoadMoreListener(this);
        listview.setTransitionEffect(new SlideInEffect());
        adapter = new CommonAdapter<PersonViewEntity>(this, this.datas, R.layout.item_person_view_list) {
            @Override
            public void convert(ViewHolder holder, final PersonViewEntity user, final int position) {
                holder.setText(R.id.name_value, user.getRealName());
                holder.setText(R.id.position_value, user.getJobName() );
                holder.setText(R.id.phone_value, user.getPhoneNumber() );
                holder.setText(R.id.address_value, user.getCompanyName() );
                GlideUtils.loadImage(user.getIcon(), holder.getView(R.id.head_value));
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(SearchPersonViewActivity.this, WebViewActivity.class);
                        // Sent as a string built from the locator id, with CAR_TYPE fixed to "3".
                        intent.putExtra("CAR_ID", ""+user.getLocatorId());
                        intent.putExtra("CAR_TYPE", "3");
                        startActivity(intent);
                    }
                });
            }
        };
        listview.setAdapter(adapter);
        // Initial load of page 1 with the current key.
        presenter.requestSearchUserList(this,pageIndex, pageSize,key);
    }

    @Override
    public void showLoding(String msg) {
        showLoading(msg);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    /**
     * Stops both spinners before the toast; also reused to show the last-page message.
     */
    @Override
    public void onError(String msg) {
        if(swiperefresh!=null){
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
        }
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void onSucPersonViewList(List<PersonViewEntity> data) {
        try {
            if(swiperefresh!=null){
                swiperefresh.finishRefresh();
                swiperefresh.finishLoadMore();
            }
            if(data!=null&&data.size()>0){
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                // Example: page 1 with 30 rows sets pageIndex to 2; page 1 with 12 rows disables
                // load-more and shows the last-page toast; later page 2 with 30 rows sets
                // pageIndex to 3.
                if (loadingPage == 1) {
                    if(data.size()<pageSize){
                        swiperefresh.setEnableLoadMore(false);
                        onError("数据加载完了");
                    }else{
                        pageIndex = 2;
                    }
                    swiperefresh.finishRefresh();
                    // Clearing just before addAll makes a page-1 result replace the old list
                    // instead of extending it.
                    datas.clear();

                } else {
                    if(data.size()<pageSize){
                        swiperefresh.setEnableLoadMore(false);
                        onError("数据加载完了");
                    }else{
                        swiperefresh.finishLoadMore();
                        pageIndex = loadingPage + 1;
                    }
                }
                datas.addAll(data);
            }else{
                // An empty first page clears the list and swaps the list for the no-data layout;
                // an empty later page only ends load-more.
                if(loadingPage == 1){
                    datas.clear();
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                }else{
                    swiperefresh.setEnableLoadMore(false);
                    onError("数据加载完了");
                }
            }
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception while applying a result resets paging so the next request starts from
            // page 1.
            pageIndex=1;
            Log.e(TAG, e.getMessage()+"");
            e.printStackTrace();
        }
    }

    @OnClick({R.id.top_back_image, R.id.no_data_layout,R.id.right_title})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.top_back_image:
                finish();
                break;
            case R.id.no_data_layout:
            case R.id.right_title:
                // Both the no-data layout and the right title reload from page 1.
                onRefresh( swiperefresh);
                break;

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Records which page is in flight so onSucPersonViewList knows whether to append.
        loadingPage = pageIndex;
        if(presenter!=null) {
            presenter.requestSearchUserList(this, pageIndex, pageSize, key);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(swiperefresh!=null) {
            // Re-enabled because a previous short page may have turned load-more off.
            swiperefresh.setEnableLoadMore(true);
        }
        pageIndex =1;
        loadingPage = 1;
        if(presenter!=null) {
            presenter.requestSearchUserList(this, pageIndex, pageSize, key);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit replaces the key and starts a new page-1 request.
        key = editable.toString();
        onRefresh(swiperefresh);
        Log.e(TAG,"afterTextChanged:"+editable.toString());
    }

}
