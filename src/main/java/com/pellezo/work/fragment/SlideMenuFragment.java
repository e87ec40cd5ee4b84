/*
 * Shows one day's records for one piece of equipment as a list of rows, each giving a level height
 * and its record time. newInstance puts an index and a JSON string into the arguments, and
 * setArguments parses that JSON into a DateTimeModel to get equipmentNo and dateTime. Once the
 * view exists, the fragment asks SlideMenuPresenter for the whole day's records. The presenter
 * answers through the SlideMenuContract.View callbacks (showLoding, dissLoding, onError,
 * onSuccess). onSuccess rebuilds contentValie, or shows the no-data layout when nothing comes
 * back. Tapping that layout sends the same request again.
 */
package com.pellezo.work.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellezo.work.R;
import com.pellezo.work.contracts.SlideMenuContract;
import com.pellezo.work.models.DateTimeModel;
import com.pellezo.work.models.LandFillsRecordEntity;
import com.pellezo.work.presenters.SlideMenuPresenter;
import com.pellezo.work.utils.GsonImpl;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.LoadingDialog_;

import java.util.LinkedList;
import java.util.List;

public class SlideMenuFragment extends Fragment implements SlideMenuContract.View {

    @BindView(R.id.content_valie)
    LinearLayout contentValie;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    private Unbinder unbinder;
    private LayoutInflater inflater;
    /**
     * The log tag used when onSuccess catches an exception.
     */
    private String TAG = getClass().getSimpleName();

    private SlideMenuPresenter presenter;
    private String equipmentNo;
    private String dateTime;
    /**
     * Holds the records currently drawn. onViewCreated and onSuccess clear it before filling it,
     * so rows from an earlier reply never stay behind.
     */
    private List<LandFillsRecordEntity.ContentBean> datas = new LinkedList<>();
    /**
     * Built lazily by showLoading and reset to null by hideLoading. If showLoading is called twice
     * with no hide in between, the second call reuses the dialog and its first message.
     */
    private LoadingDialog_ mLoadingDialog;
    /**
     * Filled from the "index" argument, and set to -1 when that key is missing.
     */
    private int index;

    /**
     * Keys "index" and "json" must match the keys that setArguments reads back.
     */
    public static Fragment newInstance(int index, String date) {
        Fragment fragment = new SlideMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("json", date);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Overridden so equipmentNo and dateTime are set as soon as the arguments arrive, before
     * onViewCreated builds the request from them.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            index = args.getInt("index", -1);
            String json = args.getString("json", "");
            DateTimeModel timeModel = GsonImpl.get().toObject(json, DateTimeModel.class);
            this.equipmentNo = timeModel.getEquipmentNo();
            this.dateTime = timeModel.getDateStr();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Made once for the fragment, so a rebuilt view keeps the presenter that onDestroy
        // detaches.
        if (presenter == null) {
            presenter = new SlideMenuPresenter(this);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_slide_menu_layout, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears rows and data left from an earlier view before the new request.
        contentValie.removeAllViews();
        datas.clear();
        // dateTime gets fixed times appended: a day string D becomes the range "D 00:00:00" to "D
        // 23:59:59", which covers the whole day.
        presenter.requestGetRecordList(getActivity(), equipmentNo, dateTime + " 00:00:00", dateTime + " 23:59:59");
    }

    /**
     * onDestroyView also detaches the presenter, so detach can run twice for one fragment.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    public void showLoading(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog_(getActivity(), msg);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    /**
     * Works with a null or already-dismissed dialog. The field is always cleared, so the next
     * showLoading builds a fresh dialog.
     */
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }

    /**
     * Contract hook; it only forwards to showLoading.
     */
    @Override
    public void showLoding(String msg) {
        showLoading(msg);
    }

    /**
     * Contract hook; it only forwards to hideLoading.
     */
    @Override
    public void dissLoding() {
        hideLoading();
    }

    /**
     * Hides the dialog and shows the message. The rows already drawn are left as they are.
     */
    @Override
    public void onError(String msg) {
        hideLoading();
        ToastUtil.showLongToast(msg);
    }

    /**
     * Redraws the whole list from content on each call. A null or empty list hides contentValie
     * and shows the no-data layout instead. If an exception is thrown, it is logged, and rows
     * added before the failure stay on screen.
     */
    @Override
    public void onSuccess(List<LandFillsRecordEntity.ContentBean> content) {
        try {
            datas.clear();
            contentValie.removeAllViews();
            if (content != null && content.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                contentValie.setVisibility(View.VISIBLE);
                datas.addAll(content);
                inflater = LayoutInflater.from(getActivity());
                for (LandFillsRecordEntity.ContentBean model : datas) {
                    // With a null parent, the layout params in the row XML are ignored, and
                    // addView gives the row default LinearLayout params.
                    View view = inflater.inflate(R.layout.item_fragment_slide_menu_, null);
                    TextView countValue = view.findViewById(R.id.count_value);
                    TextView timeValue = view.findViewById(R.id.time_value);
                    double levelHeight = model.getLevelHeight();
                    // The double is joined to "m", so 5.5 shows as "5.5m" and 3 shows as "3.0m".
                    countValue.setText(model.getLevelHeight() + "m");
                    timeValue.setText(model.getRecordTime());
                    // The threshold includes 5.5. At 5.5, both texts use color_ff4546. At 5.49,
                    // the height uses color_1E83EB and the time uses text_content_hint.
                    if (levelHeight >= 5.5) {
                        countValue.setTextColor(getResources().getColor(R.color.color_ff4546));
                        timeValue.setTextColor(getResources().getColor(R.color.color_ff4546));
                    } else {
                        countValue.setTextColor(getResources().getColor(R.color.color_1E83EB));
                        timeValue.setTextColor(getResources().getColor(R.color.text_content_hint));
                    }
                    contentValie.addView(view);
                }
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
                contentValie.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "onSuccess Error:" + e.getMessage());
        }
    }

    /**
     * Hides any loading dialog and detaches the presenter before the bound views are cleared. The
     * null check covers a view that was never bound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
        if (presenter != null) {
            presenter.detach();
        }
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * Sends the same whole-day request again. The list is not cleared here because onSuccess
     * clears it on each reply.
     */
    @OnClick(R.id.no_data_layout)
    public void onClick() {
        presenter.requestGetRecordList(getActivity(), equipmentNo, dateTime + " 00:00:00", dateTime + " 23:59:59");
    }
}
