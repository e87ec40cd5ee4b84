/*
 * Shows a paged, pull-to-refresh list of car repair records and opens ApproveDetActivity for a
 * tapped row. ApprovePresenter does the loading and calls back showLoding, dissLoding, onSuccess
 * and onError. The arguments from newInstance choose among four presenter list calls: type
 * "ExamineAndApprove" picks the Applet calls, any other type the Order calls, and huaGan 1 picks
 * the HG variant of either. onViewCreated, onLoadMore, onRefresh and the empty-state click repeat
 * this choice. pageIndex and datas are shared by these paths, and onSuccess appends rows and
 * advances pageIndex only after a full page. A sticky APPROVE_REFRESH event clears the list and
 * reloads page 1.
 */
package com.pellezo.work.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pellezo.work.R;
import com.pellezo.work.activity.ApproveDetActivity;
import com.pellezo.work.adapter.list.CommonAdapter;
import com.pellezo.work.adapter.list.ViewHolder;
import com.pellezo.work.contracts.ApproveContract;
import com.pellezo.work.event.EvenetType;
import com.pellezo.work.models.AndroidCarRepairOrderModel;
import com.pellezo.work.presenters.ApprovePresenter;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.LoadingDialog_;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApproveFragment extends Fragment implements ApproveContract.View, OnRefreshLoadMoreListener, View.OnClickListener {
    private ApprovePresenter presenter;

    /**
     * 分页行数
     */
    private int pageIndex = 1;
    /**
     * A page of exactly this many rows means more may follow; fewer rows end paging.
     */
    private int pageSize  = 20;

    private String TAG       = getClass().getSimpleName();
    private String title;
    /**
     * tabLayout对应key
     */
    private int    index;
    /**
     * Read with -1 when absent and passed unchanged to every presenter call and to the detail
     * screen.
     */
    private int    userType;
    private String type;

    private RelativeLayout noDataLayout;
    private ImageView      noDataImage;
    private TextView       nodataTxt;
    private SmartRefreshLayout swiperefresh;
    private JazzyListView      jazzyListView;
    /**
     * Backing list of the adapter; onSuccess clears it on page 1 and appends each later page.
     */
    private List<AndroidCarRepairOrderModel.ContentBean> datas   = new LinkedList<>();
    private CommonAdapter<AndroidCarRepairOrderModel.ContentBean> adapter;
    /**
     * Read from arguments with -1 when absent; only the value 1 switches to the HG presenter
     * calls.
     */
    private int huaGan;

    /**
     * true为第一次进去的界面
     */
    private boolean isFirst = false;

    /**
     * Packs the values into arguments; the overridden setArguments copies them into fields at
     * once.
     */
    public static ApproveFragment newInstance(int index, String title, int userType, String type,int huaGan) {

        ApproveFragment status_frag = new ApproveFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("index", index);
        args.putInt("userType", userType);
        args.putString("type",type);
        args.putInt("huaGan",huaGan);
        status_frag.setArguments(args);
        return status_frag;
    }

    /**
     * Created lazily by showLoading and nulled by hideLoading.
     */
    private LoadingDialog_ mLoadingDialog;

    /**
     * Caches the argument values in fields whenever arguments are set, so newInstance fills them
     * before the fragment is attached; missing ints read as -1. Setting arguments also marks the
     * next load as the first one, which onError uses.
     */
    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        isFirst = true;
        Bundle bundle = getArguments();
        if (null != bundle) {
            title = bundle.getString("title");
            index = bundle.getInt("index",-1);
            userType = bundle.getInt("userType",-1);
            type = bundle.getString("type");
            huaGan = bundle.getInt("huaGan",-1);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Registration is guarded because EventBus rejects registering the same subscriber twice; it
     * is undone in onDestroyView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is made here so that it exists before onViewCreated issues the first load.
        presenter = new ApprovePresenter(this);
        return inflater.inflate(R.layout.fragment_approve_left_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // -- 暂无数据布局 start --
        noDataLayout = view.findViewById(R.id.no_data_layout);
        nodataTxt = view.findViewById(R.id.no_data_text);
        noDataImage = view.findViewById(R.id.no_data_image);
        noDataImage.setOnClickListener(this);


        swiperefresh = view.findViewById(R.id.swiperefresh);
        jazzyListView = view.findViewById(R.id.listview);
        swiperefresh.setOnRefreshLoadMoreListener(this);

        //动画样式
        jazzyListView.setTransitionEffect(new SlideInEffect());
        // Each row shows the record's fields, a coloured state tag and a coloured car title, and
        // opens the detail screen on tap.
        adapter = new CommonAdapter<AndroidCarRepairOrderModel.ContentBean>(getActivity(),datas, R.layout.item_android_car_repair_order) {
            @Override
            public void convert(ViewHolder holder, final AndroidCarRepairOrderModel.ContentBean item, int position) {

                TextView carTitleView = ((TextView) holder.getView(R.id.car_title_value));
                carTitleView.setText(item.getCarTypeName());

                // Concatenating with "" turns a null value into the text "null" instead of
                // failing.
                holder.setText(R.id.plat_no_value, item.getCarNo() + "");

                String companyName = item.getCompanyName();
                // A missing company name still shows empty brackets.
                holder.setText(R.id.company_name_value, "(" + (TextUtils.isEmpty(companyName) ? "" : companyName) + ")");

                holder.setText(R.id.project_value, item.getCarRepairDetailString() + "");

                holder.setText(R.id.date_value, item.getCreateTime());

                holder.setText(R.id.blance_value, item.getCost() + "元");

                TextView applyStateView = holder.getView(R.id.apply_state_value);
                applyStateView.setText(item.getApplyStateStr() + "");

                int applyState = item.getApplyState();
                // States 1, 2, 5 and 9 get the blue tag, 3, 6 and 8 green, and 4 and 7 red; any
                // other state sets no background, leaving whatever the row view already had.
                if (applyState == 1 || applyState == 2 || applyState == 5 || applyState == 9) {
                    applyStateView.setBackgroundResource(R.drawable.shape_car_repair_blue_tag);
                } else if (applyState == 3 || applyState == 6 || applyState == 8) {
                    applyStateView.setBackgroundResource(R.drawable.shape_car_repair_green_tag);
                } else if (applyState == 4 || applyState == 7) {
                    applyStateView.setBackgroundResource(R.drawable.shape_car_repair_red_tag);
                }
                ImageView carImageView = holder.getView(R.id.car_image_value);

                ImageUtils.loadImage(item.getCarPng(), carImageView);

                // Only a non-empty code changes the title colour; an unlisted code also swaps in
                // the unknown-type car icon.
                if (!TextUtils.isEmpty(item.getCarType2Code())) {
                    String carType2Code = item.getCarType2Code();

                    switch (carType2Code) {
                        case "5912":
                            carTitleView.setTextColor(Color.parseColor("#d81fcd"));
                            break;
                        case "5917":
                            carTitleView.setTextColor(Color.parseColor("#29a349"));
                            break;
                        case "5944":
                            carTitleView.setTextColor(Color.parseColor("#05a9af"));
                            break;
                        case "5918":
                            carTitleView.setTextColor(Color.parseColor("#1f83ec"));
                            break;
                        case "5913":
                            carTitleView.setTextColor(Color.parseColor("#eda41c"));
                            break;
                        case "6060":
                            carTitleView.setTextColor(Color.parseColor("#823edd"));
                            break;
                        default:
                            carImageView.setImageResource(R.mipmap.ic_car_type_unknown);
                            carTitleView.setTextColor(Color.parseColor("#df5525"));
                            break;
                    }
                }


                // Set on every bind so the listener captures the row's current item; the detail
                // screen receives the record id plus this fragment's index, userType, type and
                // huaGan.
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ApproveDetActivity.class);
                        intent.putExtra("ID", item.getId());
                        intent.putExtra("index", index);
                        intent.putExtra("userType", userType);
                        intent.putExtra("type", type);
                        intent.putExtra("huaGan",huaGan);
                        getActivity().startActivity(intent);

                    }
                });
            }
        };
        jazzyListView.setAdapter(adapter);
        // The first load uses the current pageIndex, which is 1 on a new fragment; index is sent
        // as a string.
        if ("ExamineAndApprove".equals(type)) {
            if(huaGan == 1){
                presenter.CarRepairAppletListHG(getActivity(), index + "", userType, pageIndex, pageSize);
            }else{
                presenter.CarRepairAppletList(getActivity(), index + "", userType, pageIndex, pageSize);
            }
        } else {
            if(huaGan == 1){
                presenter.CarRepairOrderListHG(getActivity(), index + "", userType, pageIndex, pageSize);
            }else{
                presenter.CarRepairOrderList(getActivity(), index + "", userType, pageIndex, pageSize);
            }
        }
    }

    @Override
    public void onDestroy() {
        // presenter is null if no view was ever created.
        if (presenter != null)
            presenter.detach();
        super.onDestroy();
    }

    @Override
    public void showLoding(String message) {
        showLoading(message);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    /**
     * Once isFirst has been cleared by an onSuccess, the end-of-data message is no longer toasted,
     * while every other message still is. Both the refresh and load-more spinners are stopped in
     * every case.
     */
    @Override
    public void onError(String text) {
        if (!isFirst) {
            if (!"数据加载完了".equals(text))
                ToastUtil.showLongToast(text);
        } else {
            ToastUtil.showLongToast(text);
        }
        if (swiperefresh != null){
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadMore();
        }
    }

    @Override
    public void onSuccess(List<AndroidCarRepairOrderModel.ContentBean> list) {

        try {
            if (list != null && list.size() > 0) {
                //隐藏暂无数据的控件
                noDataLayout.setVisibility(View.GONE);
                swiperefresh.setVisibility(View.VISIBLE);
                // A page counts as full at pageSize rows. Only a full page
                // advances pageIndex, and a short one is the last, so load-more is switched off.
                // Example: page 1 returns 20 and pageIndex becomes 2; page 2 returns 7, load-more
                // stops and pageIndex stays 2.
                if (pageIndex == 1) {
                    if (list.size() < pageSize) {
                        swiperefresh.setEnableLoadMore(false);
                        // onError here also stops both spinners; the end-of-data toast shows only
                        // while this is still the first load.
                        onError("数据加载完了");
                    } else
                        pageIndex++;
                    swiperefresh.finishRefresh();
                    // Clearing after the size check but before addAll replaces the old rows with
                    // page 1 instead of appending to them, as a refresh needs.
                    datas.clear();
                }else {
                    if (list.size() < pageSize) {
                        swiperefresh.setEnableLoadMore(false);
                        onError("数据加载完了");
                    }else {
                        swiperefresh.finishLoadMore();
                        pageIndex++;
                    }

                }
                // Rows of a later page go after the existing ones; the adapter shows them at
                // notifyDataSetChanged below.
                datas.addAll(list);
            } else {
                // An empty or null result on page 1 clears the list and shows the empty-state
                // layout; on a later page it only means the previous page was the last. Example:
                // 40 rows come in two full pages, page 3 returns none and load-more is switched
                // off.
                swiperefresh.finishRefresh();
                swiperefresh.finishLoadMore();
                if (pageIndex == 1) {
                    datas.clear();
                    noDataLayout.setVisibility(View.VISIBLE);
                    swiperefresh.setVisibility(View.GONE);
                } else {
                    swiperefresh.setEnableLoadMore(false);
                    onError("数据加载完了");
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception while applying the result resets paging so that the next request
            // starts at page 1; isFirst is still cleared below.
            pageIndex = 1;
            Log.e(TAG, e.getMessage() + "");
            e.printStackTrace();
        }
        isFirst = false;
    }

    /**
     * The message is only used when a dialog is created. Because hideLoading drops the dialog,
     * each show after a hide gets the new message, while repeated shows without a hide keep the
     * first one.
     */
    public void showLoading(String message) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog_(getActivity(), message);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Nulling the dialog even when it was not showing forces showLoading to build a fresh one.
        mLoadingDialog = null;
    }



    /**
     * Asks for pageIndex as it stands, which already points at the next page because onSuccess
     * advanced it; after page 1 returns 20 rows, this requests page 2.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (presenter != null) {
            if ("ExamineAndApprove".equals(type)) {
                if(huaGan == 1){
                    presenter.CarRepairAppletListHG(getActivity(), index + "", userType, pageIndex, pageSize);
                }else{
                    presenter.CarRepairAppletList(getActivity(), index + "", userType, pageIndex, pageSize);
                }
            } else {
                if(huaGan == 1){
                    presenter.CarRepairOrderListHG(getActivity(), index + "", userType, pageIndex, pageSize);
                }else{
                    presenter.CarRepairOrderList(getActivity(), index + "", userType, pageIndex, pageSize);
                }
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is re-enabled because an earlier short page switched it off; rows are not
        // cleared here but on the page-1 success.
        swiperefresh.setEnableLoadMore(true);
        Log.e(TAG, "刷新");
        pageIndex = 1;
        // pageIndex is reset before the request so that the chosen call below asks for page 1.
        if (presenter != null) {
            if ("ExamineAndApprove".equals(type)) {
                if(huaGan == 1){
                    presenter.CarRepairAppletListHG(getActivity(), index + "", userType, pageIndex, pageSize);
                }else{
                    presenter.CarRepairAppletList(getActivity(), index + "", userType, pageIndex, pageSize);
                }
            } else {
                if(huaGan == 1){
                    presenter.CarRepairOrderListHG(getActivity(), index + "", userType, pageIndex, pageSize);
                }else{
                    presenter.CarRepairOrderList(getActivity(), index + "", userType, pageIndex, pageSize);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The empty-state image works as a manual refresh, with the same steps as onRefresh.
        if (v.getId() == R.id.no_data_image) {
            swiperefresh.setEnableLoadMore(true);
            Log.e(TAG, "刷新");
            pageIndex = 1;
            if (presenter != null) {
                if ("ExamineAndApprove".equals(type)) {
                    if(huaGan == 1){
                        presenter.CarRepairAppletListHG(getActivity(), index + "", userType, pageIndex, pageSize);
                    }else{
                        presenter.CarRepairAppletList(getActivity(), index + "", userType, pageIndex, pageSize);
                    }
                } else {
                    if(huaGan == 1){
                        presenter.CarRepairOrderListHG(getActivity(), index + "", userType, pageIndex, pageSize);
                    }else{
                        presenter.CarRepairOrderList(getActivity(), index + "", userType, pageIndex, pageSize);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Because the subscription is sticky, the most recent EvenetType posted is also delivered at
     * once when onCreate registers; POSTING runs it on the poster's thread. Only APPROVE_REFRESH
     * is acted on, clearing the rows before the page-1 reload.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(EvenetType data){
        if (data.getType() == EvenetType.APPROVE_REFRESH) {
            datas.clear();
            adapter.notifyDataSetChanged();
            onRefresh(swiperefresh);
        }
    }
}
