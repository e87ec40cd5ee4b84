/*
 * Shows one notification's title, type, publish time and content, fetched from the server by the
 * id passed in the NOTI_ID extra. Callers build the launch intent with getIntent; create reads the
 * extra and the stored user and company ids, then getNotiDetails fills the text views from the
 * response. Leaving by the toolbar back button or the back key posts a refresh event through
 * EventBusUtils before finishing.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.NoticeDetailsBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotifactionDetailActivity extends BaseActivity {
	@Override protected int getContentView() {
		immersionBar = ImmersionBar.with(this);
		immersionBar.statusBarDarkFont(false)
				.statusBarColor(R.color.app_main_real_color)
				.flymeOSStatusBarFontColor(R.color.white)
				.init();
		return R.layout.activity_noti_detail;
	}
	@OnClick(R.id.toolbar_back)
	public void OnClick(View v){
		// Posts the refresh before finish, like the back key handler below.
		if (v.getId() == R.id.toolbar_back) {
            EventBusUtils.postRefresh();
            finish();
        }
	}
	/**
	 * The extra key must match the one create reads; a null id is passed on to the request as is.
	 */
	public static Intent getIntent(String notiId){
		Intent intent = IntentUtil.getIntent(NotifactionDetailActivity.class);
		intent.putExtra("NOTI_ID",notiId);
		return intent;
	}
	@Override protected boolean isNeedEventBus() {
		return false;
	}
	@Override protected boolean isTranslateBar() {
		return true;
	}
	@BindView(R.id.toolbar_title) TextView toolbarTitle;
	@BindView(R.id.toolbar_right) TextView toolbarRight;
	@BindView(R.id.noti_title_tv) TextView notiTitleTv;
	@BindView(R.id.noti_type_tv) TextView notiTypeTv;
	@BindView(R.id.noti_time_tv) TextView notiTimeTv;
	@BindView(R.id.noti_content_tv) TextView notiContentTv;

	private SpUtils spUtils;
	private String notiId;
	private String uid;
	private String companyId;

	@Override protected void create(Bundle savedInstanceState) {
		toolbarTitle.setText("通知详情");
		// INVISIBLE hides the right toolbar text but keeps its space in the layout.
		toolbarRight.setVisibility(View.INVISIBLE);
		notiId = getIntent().getStringExtra("NOTI_ID");
		spUtils = new SpUtils(NotifactionDetailActivity.this);
		uid = spUtils.getString("U_ID");
		companyId = spUtils.getString("COMPANY_ID");
		// companyId is the field just read; uid is read from its field inside getNotiDetails.
		getNotiDetails(notiId,companyId);
	}

	private void getNotiDetails(String notificationId,String companyId){
		NetWork.newInstance().getNotiDetails(uid, companyId, notificationId,
				new Callback<NoticeDetailsBean>() {
			@Override
			public void onResponse(Call<NoticeDetailsBean> call, Response<NoticeDetailsBean> response) {
				// Fields are filled only for HTTP 200 with a body whose err is "0". Anything else
				// shows the server's error text, or the network error text when there is no body.
				if (response.code() == 200 && response.body() != null
						&& TextUtils.equals("0", response.body().getErr())) {
					notiContentTv.setText(response.body().getNoticeContent());
					notiTitleTv.setText(response.body().getNoticeTitle());
					notiTimeTv.setText(response.body().getPublishTimeStr());
					notiTypeTv.setText(response.body().getNoticeTypeName());
				} else {
					ToastUtil.showShortToast(response.body() != null ? response.body().getErrtxt() : "网络错误");
				}
			}

			@Override
			public void onFailure(Call<NoticeDetailsBean> call, Throwable t) {
				ToastUtil.showShortToast("网络错误");
			}
		});
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is intercepted so it posts the same refresh as the toolbar button; after
		// finishing it returns false instead of passing the key to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBusUtils.postRefresh();
            this.finish();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
