/*
 * Shows a paged list of public toilets for the company stored in shared preferences, with
 * pull-to-refresh, load-more and a name search. Every load goes through getData, whose callback
 * appends each returned row to the list the adapter also displays and then hands that same list
 * back to the adapter. mPage and key hold the paging and search state. Refresh and the search
 * button reset both to page 1, clear the list and then fetch, while load-more only advances mPage
 * and keeps key. Tapping a row opens the detail screen with that row's id.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.GetPublicToiletListAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.TolietBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class GetPublicToiletListActivity extends BaseActivity {
    @BindView(R.id.my_toilet_rv)
    RecyclerView myTolietRv;
    @BindView(R.id.toolbar_title)
    TextView toolBarTv;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toilet_et)
    EditText myTolietEt;
    @BindView(R.id.my_toilet_refresh)
    SmartRefreshLayout myTolietRefresh;
    private SpUtils spUtils;
    private GetPublicToiletListAdapter getPublicToiletListAdapter;
    private String userId;
    private String companyId;
    /**
     * Page number of the latest request, with 10 rows per page. Load-more raises it, and the
     * callback lowers it again when a later page comes back empty.
     */
    private int mPage = 1;
    /**
     * Single backing list shared with the adapter. Rows from each page are appended in arrival
     * order, and only refresh and search clear it.
     */
    private List<TolietBean.ContentBean> list = new ArrayList<>();
    /**
     * Name filter sent with each load-more request. It is null at start and after refresh, and
     * holds whatever the search box contained after a search, possibly an empty string.
     */
    private String key;

    @Override
    protected int getContentView() {
        return R.layout.activity_toilet_list;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        toolBarTv.setText("公厕列表");
        toolbarRight.setText("新增");
        // Both ids are read from shared preferences under these keys and are sent with every list
        // request.
        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        getPublicToiletListAdapter = new GetPublicToiletListAdapter(list);
        getPublicToiletListAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        myTolietRv.setLayoutManager(layoutManager);
        myTolietRv.setAdapter(getPublicToiletListAdapter);
        // First load for page 1. mPage is already 1, so the first load-more asks for page 2.
        getData(1,10,companyId,null,null);
        getPublicToiletListAdapter.setEmptyView(R.layout.empty_data_view,myTolietRv);
        initRefresh();
        getPublicToiletListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter shows, so it maps straight to the
                // tapped row.
                Intent intent = ToiletInfoActivity.getIntent(list.get(position).getId());
                IntentUtil.startActivity(view, intent);
            }
        });
    }

    //初始化下拉刷新控件
    private void initRefresh() {
        myTolietRefresh.setRefreshHeader(new WaterDropHeader(this));
        myTolietRefresh.setRefreshFooter(new ClassicsFooter(this));
        myTolietRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are removed at once so old data is not shown while the page-1 request is
                // pending.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    getPublicToiletListAdapter.notifyDataSetChanged();
                }
                // Refresh drops the search: key and the input box are cleared so the reload is
                // unfiltered.
                key = null;
                myTolietEt.setText(null);
                mPage = 1;
                getData(mPage,10,companyId,null,key);
                // The header closes after 2000 ms whether or not the response has arrived yet.
                myTolietRefresh.finishRefresh(2000);
            }
        });
        myTolietRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage advances before the request. If that page comes back empty, the callback
                // steps it back (for example 3 becomes 2), so the next load-more asks for page 3
                // again.
                mPage++;
                getData(mPage,10,companyId,null,key);
                myTolietRefresh.finishLoadMore(2000);
            }
        });
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * 根据项目id获取公厕列表
     */
    private void getData(int page,int pageSize,String companyId,String areaId,String name){
            // The service takes areaId before page and name last, unlike this method's
            // parameter order. Every call here passes null for areaId.
            NetWork.newInstance().GetPublicToiletList(
                    userId,
                    companyId,
                    areaId,
                    page,
                    pageSize,
                    name,
                    new Callback<TolietBean>() {
                @Override
                public void onResponse(Call<TolietBean> call, Response<TolietBean> response) {
                    // There are three outcomes. A null body or non-200 status gives a generic
                    // network toast. A body whose result flag is false or whose code is not "0"
                    // shows the server message. Otherwise the rows are used.
                    if(response.body() != null && 200 == response.code()) {
                        if(response.body().isResult() && TextUtils.equals("0",response.body().getCode())){
                            if (!ListUtil.isEmpty(response.body().getContent())){
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    list.add(response.body().getContent().get(i));
                                }

                            }else{
                                // The step back happens only above page 1, so mPage never drops
                                // below 1.
                                if (mPage-1!=0){
                                    mPage--;
                                }
                            }
                            if (getPublicToiletListAdapter!=null){
                                // This passes the same list instance the adapter already wraps, so
                                // the adapter redraws with every page gathered so far.
                                getPublicToiletListAdapter.setNewData(list);
                            }
                        }else{
                            ToastUtil.showShortToast(response.body().getMsg());
                        }
                    }else{
                        ToastUtil.showShortToast("网络错误");
                    }
                }
                @Override
                public void onFailure(Call<TolietBean> call, Throwable t) {
                    ToastUtil.showShortToast("网络错误");
                }
            });
        }

    /**
     * One handler serves all four clickable views and dispatches on the view id.
     */
    @OnClick({R.id.toolbar_back,R.id.toolbar_search,R.id.toolbar_right,R.id.search_toilet_btn})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_search:
                IntentUtil.startActivityWithoutParam(v, SelectToiletActivity.class);
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(v, AddToiletInfoActivity.class);
                // This list is finished right after the add screen starts, so going back from that
                // screen does not return here.
                finish();
                break;
            case R.id.search_toilet_btn:
                list.clear();
                getPublicToiletListAdapter.notifyDataSetChanged();
                // key takes the box text as typed, so an empty box sends an empty string rather
                // than null.
                key = myTolietEt.getText().toString();
                mPage = 1;
                getData(mPage,10,companyId,null,key);
                break;
        }
    }
}
