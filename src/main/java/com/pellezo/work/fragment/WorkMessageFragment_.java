/*
 * Shows the signed-in user's work messages as a paged, pull-to-refresh list, and opens a matching
 * screen when a message is tapped. The fragment is the WorkMesgContract view for
 * WorkMesgPresenter. onCreateView creates the presenter, onViewCreated wires the views and
 * requests page 1, and the contract callbacks (WorkMsgListSucc, onWorkMsgIsRed, onError, timeOut
 * and the loading pair) apply the results. mPageIndex and workMsgBeanList hold the shared paging
 * state. A refresh resets the index to 1 and the first page replaces the list, while each full
 * page moves the index on so load-more fetches the next page.
 */
package com.pellezo.work.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pellezo.work.R;
import com.pellezo.work.activity.AllocationDetailsActivity;
import com.pellezo.work.activity.ApproveDetActivity;
import com.pellezo.work.activity.CarProfileActivity;
import com.pellezo.work.adapter.list.CommonAdapter;
import com.pellezo.work.adapter.list.ViewHolder;
import com.pellezo.work.contracts.WorkMesgContract;
import com.pellezo.work.data.api.work.model.WorkMsgBean;
import com.pellezo.work.presenters.WorkMesgPresenter;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.Utils;
import com.pellezo.work.view.BadgerUtil;
import com.pellezo.work.view.LoadingDialog_;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import java.util.LinkedList;
import java.util.List;

public class WorkMessageFragment_ extends Fragment implements WorkMesgContract.View, View.OnClickListener,
		OnRefreshLoadMoreListener {

	private SpUtils mSpUtils;

	private JazzyListView mListView;
	private SmartRefreshLayout swiperefresh;

	private CommonAdapter<WorkMsgBean.ContentBean> mAdapter;

	private LoadingDialog_ mDialog;

	private WorkMesgPresenter workMesgPresenter;

	private String userId;
	/**
	 * 1-based number of the next page to request. WorkMsgListSucc advances it only after a full
	 * page, and onRefresh or a failure while applying a page puts it back to 1.
	 */
	private int mPageIndex = 1;
	/**
	 * Page size sent with every request, and also the threshold for "no more data": a response
	 * with fewer than 20 items turns load-more off.
	 */
	private int mPageSize = 20;

	private RelativeLayout noDataLayout;
	private TextView nodataTxt;
	private ImageView img;
	private String TAG = getClass().getSimpleName();
	/**
	 * The same list instance is handed to the adapter, so WorkMsgListSucc and onWorkMsgIsRed
	 * change it in place and then redraw, rather than replacing it.
	 */
	private List<WorkMsgBean.ContentBean> workMsgBeanList = new LinkedList<>();

	/**
	 * Stores title and index in the argument bundle under the keys "title" and "index".
	 */
	public static WorkMessageFragment_ newInstance(int index, String title) {
		WorkMessageFragment_ fragment = new WorkMessageFragment_();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putInt("index", index);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void setArguments(Bundle bundle) {
		super.setArguments(bundle);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		noDataLayout = view.findViewById(R.id.no_data_layout);
		nodataTxt = view.findViewById(R.id.no_data_text);
		img = view.findViewById(R.id.no_data_image);

		// The no-data image acts as a retry button, and onClick runs a full refresh.
		img.setOnClickListener(this);

		//获取控件
		swiperefresh = view.findViewById(R.id.swiperefresh);
		mListView = view.findViewById(R.id.listview);

		//设置监听器
		swiperefresh.setOnRefreshLoadMoreListener(this);

		//为ListView设置滑入动画
		mListView.setTransitionEffect(new SlideInEffect());


		//设置adapter
		mAdapter = new CommonAdapter<WorkMsgBean.ContentBean>(getActivity(), workMsgBeanList, R.layout.work_msg_item) {

			// Binds one row. The unread marker shows only while isIsRead() is false, and tapping
			// the row marks the message read and then routes by getMessageUrl().
			@Override
			public void convert(ViewHolder helper, final WorkMsgBean.ContentBean item, int position) {

				if (item.isIsRead()) {
					helper.setVisible(R.id.work_is_read_iv, false);
				} else {
					helper.setVisible(R.id.work_is_read_iv, true);
				}
				helper.setText(R.id.work_content_tv, item.getMessageContent());
				helper.setText(R.id.work_title_tv, item.getMessageTitle());
				helper.setText(R.id.work_time_tv, item.getPublishTime());
				ImageUtils.loadImage(item.getIcon(), ((ImageView) helper.getView(R.id.work_type_iv)));
				//跳转到页面
				helper.getView(R.id.work_rl).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Asks the presenter to mark this message read, passing the adapter
						// position along with its id; the routing below runs either way.
						workMesgPresenter.updateWorkMsgRead(userId, item.getId(), position);
						String op = item.getMessageUrl();
						String parms = null;
						String id = "";
						String type = "";
						if(!TextUtils.isEmpty(item.getMessageUrlParam())){
							parms=item.getMessageUrlParam();
							// Drops the first three characters of the parameter string. For
							// example, "id=42&type=2" gives parms "42&type=2", which is what the
							// event, car and allocation screens receive.
							parms =parms.substring(3,parms.length());
							id= com.pellezo.work.utils.Utils
									.getSubUtilSimple( item.getMessageUrlParam(), "id=(.*?)"+"&type=");
							// Takes everything after the last "&type=", which is 6 characters
							// long, hence the +6. For "id=42&type=2" this gives "2".
							type =item .getMessageUrlParam().substring(item.getMessageUrlParam().lastIndexOf("&type=")+6,item.getMessageUrlParam().length());
						}
						switch (op){
							case "EventCheckDetails":
								// The last argument selects the flow in checkEventState: 1 for
								// EventCheckDetails, 2 for HandleEventDetails.
								if(workMesgPresenter!=null)
								workMesgPresenter.checkEventState(getActivity(), parms, 1);
								break;
							case "HandleEventDetails":
								if(workMesgPresenter!=null)
								workMesgPresenter.checkEventState(getActivity(), parms, 2);
								break;
							case "CarProfileActivity":
								// view here is the fragment's root view captured from
								// onViewCreated, not the tapped row.
								IntentUtil.startActivity(view, CarProfileActivity.getIntent(parms));
								break;
							case "CarRepairCheckAssign":
							case "CarRepairOrderCheckAssign":
								// Every type opens ApproveDetActivity with the same extras except
								// userType and type. "1" and "3" use userType "0", "2" and "4" use
								// "1", and "6" uses "2". "1" and "2" send "ExamineAndApprove" and
								// the rest send "Examine-Approve". Any other type opens nothing.
								switch (type){
									case "1":
										Intent intent1=new Intent(getActivity(), ApproveDetActivity.class);
										intent1.putExtra("ID", id);
										intent1.putExtra("index", -1);
										intent1.putExtra("userType", "0");
										intent1.putExtra("type", "ExamineAndApprove");
										intent1.putExtra("huaGan", -1);
										getActivity().startActivity(intent1);
										break;
									case "2":
										Intent intent=new Intent(getActivity(), ApproveDetActivity.class);
										intent.putExtra("ID", id);
										intent.putExtra("index", -1);
										intent.putExtra("userType", "1");
										intent.putExtra("type", "ExamineAndApprove");
										intent.putExtra("huaGan", -1);
										getActivity().startActivity(intent);
										break;
									case "3":
										Intent intent3=new Intent(getActivity(), ApproveDetActivity.class);
										intent3.putExtra("ID", id);
										intent3.putExtra("index", -1);
										intent3.putExtra("userType", "0");
										intent3.putExtra("type", "Examine-Approve");
										intent3.putExtra("huaGan", -1);
										getActivity().startActivity(intent3);
										break;
									case "4":
										Intent intent4=new Intent(getActivity(), ApproveDetActivity.class);
										intent4.putExtra("ID", id);
										intent4.putExtra("index", -1);
										intent4.putExtra("userType", "1");
										intent4.putExtra("type", "Examine-Approve");
										intent4.putExtra("huaGan", -1);
										getActivity().startActivity(intent4);
										break;
									case "6":
										Intent intent6=new Intent(getActivity(), ApproveDetActivity.class);
										intent6.putExtra("ID", id);
										intent6.putExtra("index", -1);
										intent6.putExtra("userType", "2");
										intent6.putExtra("type", "Examine-Approve");
										intent6.putExtra("huaGan", -1);
										getActivity().startActivity(intent6);
										break;
								}
								break;
							case "AllocationDetails":
								IntentUtil.startActivity(view, AllocationDetailsActivity.getIntent(parms,"-1"));
								break;
						}

						// Logs the parsed values for every tap, including taps whose route matched
						// no case.
						Log.e(TAG,"\nparms:"+parms+"\nid:"+id+"\ntype:"+type+"\n"+ item.toString());
					}
				});

			}
		};

		mListView.setAdapter(mAdapter);

		//获取用户
		mSpUtils = new SpUtils(getActivity());
		// Read before the first request because requestMessage is sent this user id.
		userId = mSpUtils.getString("U_ID");
		//首次加载列表
		if(workMesgPresenter!=null)
		workMesgPresenter.requestMessage(getActivity(), mPageIndex, mPageSize, userId);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// The presenter is created here because onCreateView runs before onViewCreated, which
		// issues the first request. The null check keeps one presenter when the view is recreated.
		if (workMesgPresenter == null) {
			workMesgPresenter = new WorkMesgPresenter(this);
		}
		return  inflater.inflate(R.layout.fragment_work_msg_, container, false);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

	}

	@Override
	public void onDestroy() {
		if (workMesgPresenter != null) {
			// Detaches in onDestroy rather than onDestroyView, so the presenter outlives view
			// recreation.
			workMesgPresenter.detach();
		}
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void showLoding(String msg) {
		showLoading(msg);
	}

	@Override
	public void dissLoding() {
		// Ends both the refresh and load-more indicators, whichever one was active, along with the
		// dialog.
		hideLoading();
		if (swiperefresh != null) {
			swiperefresh.finishRefresh();
			swiperefresh.finishLoadMore();
		}

	}

	@Override
	public void onError(String erro) {
		ToastUtil.showLongToast(erro);
		if (swiperefresh != null) {
			swiperefresh.finishRefresh();
			swiperefresh.finishLoadMore();
		}

	}

	@Override
	public void WorkMsgListSucc(List<WorkMsgBean.ContentBean> bean) {

		try {
			if (bean != null && bean.size() > 0) {
				noDataLayout.setVisibility(View.GONE);
				swiperefresh.setVisibility(View.VISIBLE);
				//下拉刷新时重新加载数据
				if (mPageIndex == 1) {
					try {
						// The badge count comes from the first item's getNoReadCount(). A failure
						// here is only printed and does not stop the list update.
						BadgerUtil.addBadger(getActivity(), bean.get(0).getNoReadCount());
					} catch (Exception e) {
						e.printStackTrace();
					}

					//如果获取的数据小于 mPageSize ,直接设置
					if (bean.size() < mPageSize) {
						// Example: a first page of 7 items turns load-more off, shows "数据加载完了"
						// through onError and leaves mPageIndex at 1, while 20 items move it to 2.
						swiperefresh.setEnableLoadMore(false);
						onError("数据加载完了");
					} else {
						mPageIndex++;
					}
					// Clearing happens only for page 1 and before the addAll below, so a refresh
					// replaces the old rows while later pages append.
					swiperefresh.finishRefresh();
					//清除原有数据
					workMsgBeanList.clear();
				}
				//上拉加载时重新设置加载状态
				else {
					if (bean.size() < mPageSize) {
						swiperefresh.setEnableLoadMore(false);
						onError("数据加载完了");
					} else {
						swiperefresh.finishLoadMore();

						mPageIndex++;
					}
				}


				workMsgBeanList.addAll(bean);
			} else {
				// An empty response ends both indicators. On page 1 it shows the empty layout and
				// sets the badge to 0; on a later page it only turns load-more off.
				swiperefresh.finishRefresh();
				swiperefresh.finishLoadMore();
				//第一次加载就没有数据  加载为空
				if (mPageIndex == 1) {
					workMsgBeanList.clear();
					noDataLayout.setVisibility(View.VISIBLE);
					swiperefresh.setVisibility(View.GONE);
					BadgerUtil.addBadger(getActivity(), 0);
				} else {
					swiperefresh.setEnableLoadMore(false);
					onError("数据加载完了");
				}

			}
			if (mAdapter != null) {
				//通知 adapter 已经更新了数据
				mAdapter.notifyDataSetChanged();
			}
		}catch (Exception e){
			// Any exception while applying a page resets paging, so the next request starts again
			// at page 1.
			mPageIndex=1;
			Log.e(TAG,""+e.getMessage());
			e.printStackTrace();
		}

	}

	@Override
	public void onWorkMsgIsRed(int position) {
		//更新红点
		EventBusUtils.postRedPoint();

		//更新消息 数据数据
		if (mAdapter != null) {
			if (workMsgBeanList != null) {
				// Marks the stored item read. Only a visible row is redrawn here, by passing its
				// existing child view back through getView; off-screen rows show the flag when
				// convert binds them again.
				workMsgBeanList.get(position).setIsRead(true);
				//获取第一个可见item的位置
				int firstVisibleItemPos = mListView.getFirstVisiblePosition();
				//获取可见item的最后一个位置
				int lastVisibleItemPos = mListView.getLastVisiblePosition();

				//存在可见item才去更新
				if (position >= firstVisibleItemPos && position <= lastVisibleItemPos) {

					//减去第一个可见item的位置才能得到当前item的子View
					View view = mListView.getChildAt(position - firstVisibleItemPos);
					//更新当前item
					mAdapter.getView(position, view, mListView);
				}
			}
		}
	}

	@Override
	public void timeOut() {

		// Shows the empty layout on timeout so that its image can be tapped to retry through
		// onClick.
		noDataLayout.setVisibility(View.VISIBLE);
		swiperefresh.setVisibility(View.GONE);
	}


	@Override
	public void onClick(View view) {
		onRefresh(swiperefresh);
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// Requests whatever mPageIndex holds now, because WorkMsgListSucc already advanced it
		// after the last full page.
		if (workMesgPresenter != null)
			workMesgPresenter.requestMessage(getActivity(), mPageIndex, mPageSize, userId);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// Turns load-more back on after a short or empty page turned it off, and restarts at page
		// 1 so that WorkMsgListSucc clears the list.
		swiperefresh.setEnableLoadMore(true);
		Log.e(TAG, "刷新");
		mPageIndex = 1;
		if (workMesgPresenter != null)
			workMesgPresenter.requestMessage(getActivity(), mPageIndex, mPageSize, userId);
	}

	public void showLoading(String msg) {
		// An existing dialog is reused and keeps its first message. hideLoading nulls the field,
		// so the next call builds a new dialog with the new text.
		if (mDialog == null) {
			mDialog = new LoadingDialog_(getActivity(), msg);
			mDialog.setCanceledOnTouchOutside(false);
		}
		mDialog.show();
	}

	public void hideLoading() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}

		mDialog = null;
	}

	/**
	 * Refresh trigger for callers outside the fragment. Exceptions are swallowed, e.g. when
	 * swiperefresh is still null before the view exists.
	 */
	public void setUIArguments(){

		try {
			onRefresh(swiperefresh);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
