/*
 * Shows people on an AMap map view. On creation it passes the map into the activity lifecycle,
 * hands it to a PersonViewPresenter to set up, and asks that presenter for the map users. The
 * presenter replies through the PersonViewContract.View callbacks, and onSucMapUser gives the
 * returned list back to the presenter to draw markers on the same map. The right title opens
 * PersonViewListActivity and the back image closes the screen. Each lifecycle override forwards
 * its event to the MapView, which needs onCreate, onResume, onPause, onSaveInstanceState and
 * onDestroy from this activity.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.contracts.PersonViewContract;
import com.pellezo.work.models.PersonViewEntity;
import com.pellezo.work.presenters.PersonViewPresenter;
import com.pellezo.work.utils.ToastUtil;

import java.util.List;

//人员轨查
public class PersonViewActivity extends BaseActivity implements PersonViewContract.View {
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.map_view)
    MapView mapView;

    private PersonViewPresenter presenter;

    @Override
    protected int getContentView() {
        ImmersionBar.with(this).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black_font).init();
        return R.layout.activity_person_view;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        if (mapView != null) {
            // The map gets onCreate with the saved state before the presenter touches it in
            // iniMapView below.
            mapView.onCreate(savedInstanceState);
        }
        titleBarValue.setText("人员查询");
        rightTitle.setText(R.string.people_list);
        // The presenter must exist before iniMapView and requestMapUser are called, and before
        // onSucMapUser can draw.
        presenter = new PersonViewPresenter(this, this);
        // The map is set up before users are requested, so the result callback draws on a prepared
        // map.
        presenter.iniMapView(this, mapView);
        presenter.requestMapUser(this);
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }


    @OnClick({R.id.right_title, R.id.top_back_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                startActivity(new Intent(PersonViewActivity.this, PersonViewListActivity.class));
                break;

            case R.id.top_back_image:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(mapView!=null){
            mapView.onSaveInstanceState(outState);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(mapView!=null){
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mapView!=null){
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {

        // The map is destroyed before super.onDestroy, the reverse of the other hooks, which call
        // super first.
        if(mapView!=null)
            mapView.onDestroy();
        super.onDestroy();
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
        ToastUtil.showLongToast(error);
    }

    @Override
    public void onSucMapUser(List<PersonViewEntity> datas) {
        // Any exception from drawing the markers is printed and swallowed, so the screen stays
        // open without the markers.
        try {
            if (presenter != null) {
                presenter.drawPeopleMarker(this, mapView, datas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }
}
