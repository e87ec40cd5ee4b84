/*
 * Shows a company's people as markers on an AMap map, with an info card for the tapped marker.
 * requestMapUser fetches the people and passes a non-empty list to the view through onSucMapUser.
 * drawPeopleMarker takes such a list, clears the map, adds one marker per positioned person on an
 * IO thread, and then fits the camera to those markers on the main thread. Each marker's snippet
 * carries its person as JSON, and render parses that back when the shared info window is shown.
 * aMap, boundsBuilder and hasBounds are shared by drawPeopleMarker's setup, its background loop
 * and its completion callback.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.pellezo.work.R;
import com.pellezo.work.activity.WebViewActivity;
import com.pellezo.work.contracts.PersonViewContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.models.BaseApiEntity;
import com.pellezo.work.models.PersonViewEntity;
import com.pellezo.work.utils.GlideUtils;
import com.pellezo.work.utils.GsonImpl;
import com.pellezo.work.utils.SpUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonViewPresenter implements PersonViewContract.Presenter, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMap.OnMapClickListener {
    private PersonViewContract.View view;
    private String TAG = this.getClass().getSimpleName();
    /**
     * Taken from a MapView on first use by iniMapView or drawPeopleMarker and reused afterwards,
     * so a different MapView passed in a later call is ignored.
     */
    private AMap aMap;
    /**
     * Recreated at the start of each draw and given the position of every marker added in that
     * draw.
     */
    private LatLngBounds.Builder boundsBuilder;
    /**
     * Whether the last drawPeopleMarker call put a point into boundsBuilder.
     */
    private boolean hasBounds;
    /**
     * A single inflated view that every marker shares; render rewrites its fields each time it is
     * shown.
     */
    private View infoWindow;
    /**
     * Used for inflating the info window and for starting the web view screen from it.
     */
    private Context mContext;

    public PersonViewPresenter(PersonViewContract.View view, Context context) {
        this.view = view;
        this.mContext = context;
    }

    @Override
    public void showLoding(String title) {
        if (view != null) {
            view.showLoding(title);
        }
    }

    @Override
    public void dissLoding() {
        if (view != null) {
            view.dissLoding();
        }
    }


    @Override
    public void detach() {
        dissLoding();
        view = null;
    }


    @Override
    public void onError(String msg) {
        if (view != null) {
            view.onError(msg);
        }
        dissLoding();
    }

    /**
     * description 初始化地图数据
     */
    @Override
    public void iniMapView(Context context, MapView mapView) {
        try {
            if (aMap == null) {
                aMap = mapView.getMap();
            }
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setLogoBottomMargin(-50);
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            // Removes markers left from an earlier draw.
            aMap.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requestMapUser(final Context context) {
        try {
            SpUtils spUtils = new SpUtils(context);
            String companyId = spUtils.getString("COMPANY_ID");
            // The flow matches the list request, without paging: the indicator is shown here, and
            // every response path ends in dissLoding or onError.
            showLoding(context.getResources().getString(R.string.loading));
            NetWork.newInstance().requestMapUser("YOUR_TENANT_ID", "YOUR_TOPCO_ID", companyId, new Callback<BaseApiEntity<List<PersonViewEntity>>>() {
                @Override
                public void onResponse(Call<BaseApiEntity<List<PersonViewEntity>>> call, Response<BaseApiEntity<List<PersonViewEntity>>> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        List<PersonViewEntity> personViewEntityList = response.body().getContent();
                        // An empty or null list becomes a no_data error, so onSucMapUser only
                        // receives people to draw.
                        if (personViewEntityList != null && personViewEntityList.size() > 0) {
                            if (view != null) {
                                view.onSucMapUser(personViewEntityList);
                            }
                        } else {
                            onError(context.getResources().getString(R.string.no_data));
                        }
                    } else {
                        if (response.code() == 20003 || response.code() == 20002 || response.code() == 20001) {
                            if (view != null) {
                            }
                        } else {
                            onError(response.message());
                        }
                    }
                    dissLoding();
                }

                @Override
                public void onFailure(Call<BaseApiEntity<List<PersonViewEntity>>> call, Throwable t) {
                    Log.e(TAG, "onFailure:" + t.getLocalizedMessage());
                    // A null message is sent as the text "null" because "" is appended.
                    onError(t.getLocalizedMessage() + "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.getLocalizedMessage() + "");
        }
    }

    @Override
    public void drawPeopleMarker(final Context context, final MapView mapView, final List<PersonViewEntity> listEntities) {
        try {
            if (aMap == null) {
                aMap = mapView.getMap();
            }
            // The zoom is set first. When no person has a position, the bounds fit in onComplete
            // is skipped and the map stays at zoom 12.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            aMap.setOnMarkerClickListener(this);
            aMap.setInfoWindowAdapter(this);
            aMap.setOnMapClickListener(this);
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setLogoBottomMargin(-50);
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            // Clearing the map, creating a fresh builder and resetting hasBounds keep markers and
            // bounds from an earlier draw out of this one.
            aMap.clear();
            boundsBuilder = new LatLngBounds.Builder();
            hasBounds = false;
            // The icon fetch and marker adding for each person run on an IO thread. The source
            // emits no items, only completion, so onNext is never reached and the camera fit waits
            // for onComplete on the main thread.
            Observable.create(new ObservableOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                    if (listEntities != null && listEntities.size() > 0) {
                        for (PersonViewEntity e : listEntities) {
                            // A person is drawn when either coordinate is positive. For example,
                            // (0, 0) is skipped, and so is (-33.9, -70.6), because neither value
                            // is above zero.
                            if (e.getLat() > 0 || e.getLng() > 0) {
                                LatLng latLng = new LatLng(e.getLat(), e.getLng());
                                MarkerOptions markerOption = new MarkerOptions();
                                markerOption.position(latLng);
                                // The whole entity is stored as JSON so that render can rebuild it
                                // from the marker alone.
                                markerOption.snippet(GsonImpl.get().toJson(e));
                                markerOption.icon(BitmapDescriptorFactory.fromBitmap(GlideUtils.getBitmap(e.getIcon(), context)));
                                markerOption.draggable(false);
                                aMap.addMarker(markerOption);
                                boundsBuilder.include(latLng);
                                hasBounds = true;
                            }
                        }
                    }
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.e(TAG, "onSubscribe");
                }

                @Override
                public void onNext(Bitmap bitmap) {
                    Log.e(TAG, "onNext");
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "onError");
                }

                @Override
                public void onComplete() {
                    if (aMap == null) {
                        aMap = mapView.getMap();
                    }
                    Log.e(TAG, "onComplete");
                    // Fits all included points with 15 px of padding. With none (no person has a
                    // position) there are no bounds to build, and the camera stays.
                    if (hasBounds) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 15));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "drawCarMarker--:" + e.getLocalizedMessage());
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Showing the info window here causes getInfoWindow to render this marker. Returning false
        // leaves the click unconsumed by this listener.
        marker.showInfoWindow();
        return false;
    }


    @Override
    public View getInfoWindow(Marker marker) {
        // Inflated without a parent on the first request and kept for all later markers.
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(mContext).inflate(R.layout.person_view_map, null);
        }
        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * 自定义view并且对view上的各个控件赋值和监听
     *
     * @param marker
     * @param view
     */
    private void render(final Marker marker, final View view) {
        String snippet = marker.getSnippet();
        // The snippet holds the JSON written in drawPeopleMarker, so every marker from that method
        // parses back into its person.
        final PersonViewEntity entity = GsonImpl.get().toObject(snippet, PersonViewEntity.class);
        ImageView headView = view.findViewById(R.id.head_value);
        GlideUtils.loadImage(entity.getIcon(), headView);
        //姓名
        TextView nameView = view.findViewById(R.id.name_value);
        nameView.setText(entity.getRealName());

        //职位
        TextView positionView = view.findViewById(R.id.position_value);
        positionView.setText(entity.getJobName());
        //手机号
        TextView phoneView = view.findViewById(R.id.phone_value);
        phoneView.setText(entity.getPhoneNumber());
        //点击返回查看
        TextView lookTxt = view.findViewById(R.id.back_look_value);
        // A new listener is set on each render, so the shared view always opens the person whose
        // marker is currently shown.
        lookTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // The locator id is sent as a string under CAR_ID, with CAR_TYPE set to "3".
                intent.putExtra("CAR_ID", entity.getLocatorId() + "");
                intent.putExtra("CAR_TYPE", "3");
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }
}
