/*
 * Shows a paged, searchable list of notifications with pull-to-refresh and load-more.
 * onViewCreated reads the company and user ids from SpUtils, builds the adapter over the shared
 * datas list and asks the presenter for the first page. A refresh, the search button and the
 * no-data image all restart at page 1, while load-more asks for the current pageIndex. The
 * presenter answers through showLoding, dissLoding, onError and onNotiListSucc, and onNotiListSucc
 * either replaces or appends rows, moving pageIndex forward only when a full page arrives.
 */
package com.pellezo.work.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pellezo.work.R;
import com.pellezo.work.activity.NotifactionDetailActivity;
import com.pellezo.work.adapter.list.CommonAdapter;
import com.pellezo.work.adapter.list.ViewHolder;
import com.pellezo.work.contracts.NotificationContract;
import com.pellezo.work.data.api.work.model.NotiListBean;
import com.pellezo.work.presenters.NotificationPresenter;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.BadgerUtil;
import com.pellezo.work.view.LoadingDialog_;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import java.util.LinkedList;
import java.util.List;

/**
 * 通知
 */

public class NotifationFragment_ extends Fragment implements View.OnClickListener, OnRefreshLoadMoreListener, NotificationContract.View{
    /**
     * Page number sent on the next request. It is reset to 1 by onRefresh and after an exception
     * in onNotiListSucc, and goes up only when a full page arrives: 20 rows on page 1 make it 2,
     * so the next load-more asks for page 2.
     */
    private int pageIndex = 1;
    /**
     * Used both as the requested page size and as the cut-off for more data, since any reply
     * shorter than this turns load-more off.
     */
    private int pageSize = 20;

    private NotificationPresenter presenter;

    private Button searchBtn;
    private EditText searchEditor;
    private ImageView noDataImage;
    private TextView nodataTxt;
    private RelativeLayout noDataLayout;
    private JazzyListView jazzyListView;
    private SmartRefreshLayout swiperefresh;


    /**
     * Built in onViewCreated over datas, so it stays null until the view exists, which
     * onNotiListSucc checks before notifying.
     */
    private CommonAdapter<NotiListBean.RowsBean> adapter;

    /**
     * Null while no dialog exists: showLoading creates it and hideLoading dismisses it and drops
     * it, so the next showLoading builds a fresh one with its own message.
     */
    private LoadingDialog_ mLoadingDialog;

    private String TAG = getClass().getSimpleName();
    /**
     * onNotiListSucc changes this list in place with clear and addAll instead of replacing it,
     * then calls notifyDataSetChanged on the adapter built over it.
     */
    private List<NotiListBean.RowsBean> datas = new LinkedList<>();

    private SpUtils spUtils;
    private String companyId;
    private String userId;
    public NotifationFragment_() {
    }

    /**
     * Puts the title and index into the argument bundle under the keys "title" and "index" before
     * returning the fragment.
     */
    public static NotifationFragment_ newInstance(int index,  String title) {
        NotifationFragment_ fragment = new NotifationFragment_();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

     @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created once, before the view exists, and never set to null, so the presenter null checks
        // below pass once the view is up. onDestroy detaches it.
        if (presenter == null) {
            presenter = new NotificationPresenter(this);
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_noti_, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ids are read once per view creation and passed with every request, so a stored
        // change takes effect only after the view is rebuilt.
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");

        searchBtn = view.findViewById(R.id.noti_search_btn);
        searchEditor = view.findViewById(R.id.noti_search_et);
        noDataLayout = view.findViewById(R.id.no_data_layout);
        nodataTxt = view.findViewById(R.id.no_data_text);
        noDataImage = view.findViewById(R.id.no_data_image);

        // Both listeners go to onClick, which does a full refresh.
        noDataImage.setOnClickListener(this);
        searchBtn.setOnClickListener(this);

        swiperefresh = view.findViewById(R.id.swiperefresh);
        jazzyListView = view.findViewById(R.id.listview);

        swiperefresh.setOnRefreshLoadMoreListener(this);

        jazzyListView.setTransitionEffect(new SlideInEffect());
        // convert runs for each bound row: the unread marker shows only when isIsRead is false,
        // and prefixing "" turns each field, null included, into a String.
        adapter = new CommonAdapter<NotiListBean.RowsBean>(getActivity(), datas, R.layout.noti_item) {
            @Override
            public void convert(ViewHolder holder, NotiListBean.RowsBean item, int position) {
                if (item.isIsRead()) {
                    holder.setVisible(R.id.is_read_iv, false);
                } else {
                    holder.setVisible(R.id.is_read_iv, true);
                }
                holder.setText(R.id.noti_content_tv, "" + item.getTip());
                holder.setText(R.id.noti_title_tv, "" + item.getNoticeTitle());
                holder.setText(R.id.noti_time_tv, "" + item.getPublishTimeStr());
                ImageUtils.loadImage("" + item.getNoticeTypeImg(), holder.getView(R.id.noti_type_iv));

                // The listener is set again on every bind, so a reused row opens the item it now
                // shows and not the one it held before.
                holder.getView(R.id.noti_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        // view is the fragment's root from onViewCreated, used with the id of the
                        // row that was tapped.
                        IntentUtil.startActivity(view, NotifactionDetailActivity.getIntent(item.getId()));
                    }
                });

            }
        };

        jazzyListView.setAdapter(adapter);

        // First load, for page 1 with whatever text the search box holds.
        if (presenter != null) {
            presenter.requestNotiList(pageIndex, pageSize, userId, companyId,searchEditor.getText().toString());

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The search button and the no-data image both restart paging, so a search always begins
        // again at page 1 with the editor's text.
        if (id == R.id.no_data_image || id == R.id.noti_search_btn) {
            onRefresh(swiperefresh);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex was already moved on by the last full page, so this asks for the next one,
        // filtered by the editor's text as it is now.
        if (presenter != null) {
            presenter.requestNotiList(pageIndex, pageSize, userId, companyId,searchEditor.getText().toString());

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Paging starts over, and load-more is switched back on because onNotiListSucc turns it
        // off after a short or empty page.
        pageIndex = 1;
        swiperefresh.setEnableLoadMore(true);
        if (presenter != null) {
            presenter.requestNotiList(pageIndex, pageSize, userId, companyId,searchEditor.getText().toString());

        }
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter before the fragment is torn down.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showLoding(String content) {
        showLoading(content);
    }

    @Override
    public void dissLoding() {
        // Ends both the refresh and the load-more indicators because the view does not know which
        // one started the request. The null check covers a call before onViewCreated has found
        // swiperefresh.
        hideLoading();
        if (swiperefresh != null) {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
        }
    }

    @Override
    public void onError(String errorMsg) {
        // onNotiListSucc also calls this to toast the end-of-data message, which at the same time
        // ends any running indicator.
        ToastUtil.showLongToast(errorMsg);
        if (swiperefresh != null) {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
        }
    }

    @Override
    public void onNotiListSucc(List<NotiListBean.RowsBean> list) {
        try {
            if (list != null && list.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                // On page 1 the old rows are cleared before the new ones are added, so a refresh
                // replaces the list. For example, 7 rows turn load-more off, leave pageIndex at 1
                // and leave datas with 7 rows.
                if (pageIndex == 1) {
                    if (list.size() < pageSize) {
                        swiperefresh.setEnableLoadMore(false);
                        onError("数据加载完了");
                    } else {
                        pageIndex++;
                    }
                    swiperefresh.finishRefresh();
                    datas.clear();
                } else {
                    // On later pages, 20 rows on page 2 finish load-more and move pageIndex to 3.
                    // If page 3 then brings 5 rows, they are appended, load-more is turned off and
                    // onError ends the indicator.
                    if (list.size() < pageSize) {
                        swiperefresh.setEnableLoadMore(false);
                        onError("数据加载完了");
                    } else {
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    }

                }
                datas.addAll(list);
            } else {
                swiperefresh.finishRefresh();
                swiperefresh.finishLoadMore();
                if (pageIndex == 1) {
                    datas.clear();
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                    BadgerUtil.addBadger(getActivity(),0);
                } else {
                    swiperefresh.setEnableLoadMore(false);
                    onError("数据加载完了");
                }
            }
            // adapter is null if a reply arrives before onViewCreated has built it.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            pageIndex =1;
            Log.e(TAG, "" + e.getMessage());
            e.printStackTrace();
        }

    }


    /**
     * Safe to call with no dialog. Afterwards mLoadingDialog is always null.
     */
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }

    /**
     * While a dialog exists, later calls only show it again and keep its first message:
     * showLoading("a") followed by showLoading("b") with no hide in between still shows "a".
     */
    public void showLoading(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog_(getActivity(), msg);
            // 点击其他区域不能取消
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }

        mLoadingDialog.show();
    }

}
