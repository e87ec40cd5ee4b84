/*
 * Drives a repair-order list screen by keeping one shared list of ContentBean rows, binding each
 * row through a CommonAdapter, fetching pages of orders for the user id stored under "U_ID", and
 * merging each page into the list. The network callback passes content to the view's onSuccess.
 * This presenter's own onSuccess takes a page of rows with its page index and page size, then
 * decides whether to replace or append rows and whether further load-more is allowed. It only
 * refreshes the list if initAdapter has already built the adapter. After detach the view is null,
 * so late callbacks change nothing on screen.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellezo.work.R;
import com.pellezo.work.activity.RepairOrderRegDetActivity;
import com.pellezo.work.adapter.list.CommonAdapter;
import com.pellezo.work.adapter.list.ViewHolder;
import com.pellezo.work.contracts.RepairOrderRegContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.models.RepairOrderRegModel;
import com.pellezo.work.models.RepairOrderRegModel.ContentBean;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairOrRegPresenter implements RepairOrderRegContract.Presenter {

    /**
     * Stays null until initAdapter succeeds, which is why onSuccess checks it before notifying.
     */
    private CommonAdapter<ContentBean> adapter ;
    /**
     * This single backing list is the one the adapter reads; onSuccess clears and fills it in
     * place instead of replacing it, so the adapter keeps seeing the same instance.
     */
    private List<ContentBean> datas = new LinkedList<>() ;
    private RepairOrderRegContract.Model model ;
    private RepairOrderRegContract.View view ;
    private String TAG = getClass().getSimpleName() ;

    public RepairOrRegPresenter(RepairOrderRegContract.View view) {
        this.view = view ;
        model = new RepairOrderRegModel() ;
    }

    @Override
    public void showLoding(String msg) {
        if (view != null)
            view.showLoding(msg);
    }

    @Override
    public void dissLoding() {
        if (view != null)
            view.dissLoding();
    }

    /**
     * Loading is dismissed before the view is dropped, because dissLoding does nothing once view
     * is null.
     */
    @Override
    public void detach() {
        dissLoding();
        view = null;
    }

    /**
     * Shows the message first and then hides the loading indicator, so every error path also ends
     * the loading state.
     */
    @Override
    public void onError(String msg) {
        if (view != null)
            view.onError(msg);
        dissLoding();
    }

    @Override
    public void initAdapter(Context context, JazzyListView listView) {
        try {
            // For each visible row, convert binds one bean onto a view holder built from the
            // repair-order item layout.
            adapter = new CommonAdapter<ContentBean>(context,datas,R.layout.item_android_car_repair_order) {
                @Override
                public void convert(final ViewHolder viewHolder, final ContentBean bean, int position) {
                    TextView carTitleTv = ((TextView)viewHolder.getView(R.id.car_title_value));
                    carTitleTv.setText(bean.getCarTypeName());
                    // Concatenating with an empty string turns a null value into the text null
                    // instead of throwing.
                    viewHolder.setText(R.id.plat_no_value,""+bean.getCarNo());
                    String company =bean.getCompanyName() ;
                    // The company is wrapped in parentheses, so an empty or null name shows as
                    // "()".
                    viewHolder.setText(R.id.company_name_value,"("+(TextUtils.isEmpty(company)?"":company)+")");
                    viewHolder.setText(R.id.project_value,""+bean.getCarRepairDetailString());
                    viewHolder.setText(R.id.date_value,bean.getCreateTime());
                    viewHolder.setText(R.id.blance_value,bean.getCost()+"元");
                    TextView applyStateTv = ((TextView)viewHolder.getView(R.id.apply_state_value));
                    applyStateTv.setText(""+bean.getApplyStateStr());
                    // Three tag backgrounds are reused: states 1 and 4 are blue, 2, 5 and 7 are
                    // green, and 3, 6 and 8 are red. Any other state leaves whatever background
                    // the reused row view already had.
                    switch (bean.getApplyState()){
                        case 1:
                            applyStateTv.setBackgroundResource(R.drawable.shape_car_repair_blue_tag);
                            break;
                        case 2:
                            applyStateTv.setBackgroundResource(R.drawable.shape_car_repair_green_tag);
                            break;
                        case 3:
                            applyStateTv.setBackgroundResource(R.drawable.shape_car_repair_red_tag);
                            break;
                        case 4:
                            applyStateTv.setBackgroundResource(R.drawable.shape_car_repair_blue_tag);
                            break;
                        case 5:
                            applyStateTv.setBackgroundResource(R.drawable.shape_car_repair_green_tag);
                            break;
                        case 6:
                            applyStateTv.setBackgroundResource(R.drawable.shape_car_repair_red_tag);
                            break;
                        case 7:
                            applyStateTv.setBackgroundResource(R.drawable.shape_car_repair_green_tag);
                            break;
                        case 8:
                            applyStateTv.setBackgroundResource(R.drawable.shape_car_repair_red_tag);
                            break;
                    }
                    ImageUtils.loadImage(bean.getCarPng(),viewHolder.getView(R.id.car_image_value));
                    //按车型代码设置标题颜色
                    // The layout's colour is kept in the tag, so a recycled row with an empty code
                    // gets it back.
                    if (carTitleTv.getTag() == null) carTitleTv.setTag(carTitleTv.getTextColors());
                    // Resetting to the saved colour first keeps an empty code, which skips the
                    // switch below, from inheriting a colour set for an earlier row.
                    carTitleTv.setTextColor((ColorStateList) carTitleTv.getTag());
                    // An empty or null code keeps the reset colour and the image loaded above.
                    if(!TextUtils.isEmpty(bean.getCarType2Code())) {
                        switch (bean.getCarType2Code()) {
                            case "5918":
                                carTitleTv.setTextColor(Color.parseColor("#1f83ec"));
                                break;
                            case "5917":
                                carTitleTv.setTextColor(Color.parseColor("#29a349"));
                                break;
                            case "5912":
                                carTitleTv.setTextColor(Color.parseColor("#eda41c"));
                                break;
                            case "5944":
                                ImageUtils.loadImage(bean.getCarPng(), viewHolder.getView(R.id.car_image_value));
                                carTitleTv.setTextColor(Color.parseColor("#05a9af"));
                                break;
                            case "6060":
                                carTitleTv.setTextColor(Color.parseColor("#823edd"));
                                break;
                            case "5913":
                                carTitleTv.setTextColor(Color.parseColor("#d81fcd"));
                                break;
                            // Any non-empty code not listed replaces the loaded car image with the
                            // unknown-type icon and uses a fixed title colour.
                            default:
                                ((ImageView) viewHolder.getView(R.id.car_image_value)).setImageResource(R.mipmap.ic_car_type_unknown);
                                carTitleTv.setTextColor(Color.parseColor("#df5525"));
                                break;
                        }
                    }
                    // The listener is set again on every bind, so a reused row opens the detail
                    // screen for the bean it now shows, passing that bean's id under "ID".
                    viewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context,RepairOrderRegDetActivity.class) ;
                            intent.putExtra("ID",bean.getId()) ;
                            context.startActivity(intent);
                        }
                    });
                }
            };
            // If building the adapter throws, the exception is only printed and adapter stays
            // null.
            listView.setAdapter(adapter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void CanOrderRepairAppletList(final Context context, int page, int rows) {
        try{
            showLoding(context.getString(R.string.loading));
            SpUtils spUtils = new SpUtils(context) ;
            String uId = spUtils.getString("U_ID") ;
            NetWork.newInstance().CanOrderRepairAppletList(uId, page, rows, new Callback<RepairOrderRegModel>() {
                @Override
                public void onResponse(Call<RepairOrderRegModel> call,Response<RepairOrderRegModel> response) {
                    // A body is required and the HTTP status must be exactly 200. After that, the
                    // body's result flag decides between delivering its content and reporting its
                    // message.
                    if(response.body() != null && response.code() == 200 ){
                        RepairOrderRegModel baseModel = response.body() ;
                        if(baseModel != null && baseModel.isResult()){
                            if (view != null)
                                view.onSuccess(baseModel.getContent());
                        }else{
                            onError("网络错误:"+baseModel.getMsg());
                        }
                    }else{
                        onError("网络错误");
                    }
                    // This runs on every response path, after onError has already dismissed
                    // loading on the error paths.
                    dissLoding();
                }

                @Override
                public void onFailure(Call<RepairOrderRegModel> call, Throwable t) {
                    // A network failure is logged and reported to the view.
                    Log.e(TAG,"onFailure:"+t.getLocalizedMessage());
                    onError("网络错误");
                }
            });
            // Returning here skips the trailing dissLoding, so the indicator stays up until the
            // callback runs; only an exception during setup reaches it.
            return;
        }catch (Exception e){
            e.printStackTrace();
        }
        dissLoding();
    }

    @Override
    public void onSuccess(Context context,SmartRefreshLayout smartRefreshLayout, int pageIndex , int pageSize, RelativeLayout relativeLayout, List<ContentBean> datas) {
        try{
            if (datas != null && datas.size() > 0) {
                relativeLayout.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                if (pageIndex == 1) {
                    if (datas.size() < pageSize) {
                        smartRefreshLayout.setEnableLoadMore(false);
                        onError("数据加载完了");
                    }
                    smartRefreshLayout.finishRefresh();
                    // Clearing before the addAll below makes a refresh replace the old rows
                    // instead of appending to them.
                    this.datas.clear();
                }else{
                    // For a later page, load-more is finished only when the page is full. A short
                    // page disables load-more instead.
                    if (datas.size() < pageSize) {
                        smartRefreshLayout.setEnableLoadMore(false);
                        onError("数据加载完了");
                    }else{
                        smartRefreshLayout.finishLoadMore();
                    }
                }
                this.datas.addAll(datas);
            }else{
                // Both finish calls are made because an empty page can answer either a refresh or
                // a load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // An empty first page clears the rows and swaps the list for the empty-state
                // layout. An empty later page only stops further loading.
                if(pageIndex == 1) {
                    this.datas.clear();
                    relativeLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setVisibility(View.GONE);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                    onError("数据加载完了");
                }
            }
            if(adapter != null)
                adapter.notifyDataSetChanged();
        }catch (Exception e){
            Log.e(TAG,""+e.getMessage()) ;
            e.printStackTrace();
        }
    }
}
