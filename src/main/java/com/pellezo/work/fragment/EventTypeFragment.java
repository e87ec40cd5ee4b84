/*
 * Lists the event types under a parent id and posts the tapped type's id and name through
 * EventBusUtils. The view is bound in onCreateView. onViewCreated then reads PARENT_ID from the
 * arguments, sets up the adapter over the list field and calls getEventType. The host can later
 * call setUIArguments with a new bundle to reload the list for another parent without recreating
 * the fragment. The request callback replaces the list field and hands the same object to the
 * adapter, which keeps click positions aligned with the rows on screen.
 */
package com.pellezo.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.EventTypeAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.EventTypeBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 上报事件 选择事件类别
 */
public class EventTypeFragment extends Fragment {

    @BindView(R.id.event_type_rv)
    RecyclerView eventTypeRv;
    /**
     * Set in onCreateView and unbound without a null check in onDestroyView, so both calls rely on
     * the view having been created.
     */
    Unbinder unbinder;

    private List<EventTypeBean.ContentBean> list = new ArrayList<>();
    private EventTypeAdapter eventTypeAdapter;
    private String parentId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_type, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments bundle must be present, because it is dereferenced without a check.
        parentId = bundle.getString("PARENT_ID");
        eventTypeAdapter = new EventTypeAdapter(list);
        eventTypeAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        eventTypeRv.setLayoutManager(manager);
        eventTypeRv.addItemDecoration(new DividerItemDecoration(getActivity(), RecyclerView.VERTICAL, R.drawable.shape_horizontal_divider));
        eventTypeRv.setAdapter(eventTypeAdapter);
        eventTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from list, the same object the adapter was last given, so position maps to
                // the row that was tapped.
                EventBusUtils.postProblemType(list.get(position).getId(), list.get(position).getName());
            }
        });
        getEventType(parentId);
    }

    /**
     * 获取事件类别
     *
     * @param parentId 父id
     */
    private void getEventType(String parentId) {
        NetWork.newInstance().getEventType(parentId, new Callback<EventTypeBean>() {
            @Override
            public void onResponse(Call<EventTypeBean> call, Response<EventTypeBean> response) {
                if (response.body() != null && response.code() == 200) {
                    // Items are replaced only for HTTP 200 and code "0". An empty result clears
                    // the previous parent's items.
                    if (TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            list = response.body().getContent();
                        } else {
                            list = new ArrayList<>();
                        }
                        if (eventTypeAdapter != null) {
                            eventTypeAdapter.setNewData(list);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<EventTypeBean> call, Throwable t) {
                // A failed request keeps the current items and only shows a toast.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Reloads the list for the PARENT_ID in the given bundle. The request is posted through the
     * host activity's UI thread, so the method can be called from any thread. The fragment must be
     * attached because getActivity is used directly. The new response replaces or clears the items
     * by the rules in getEventType.
     */
    public void setUIArguments(Bundle bundle) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getEventType(bundle.getString("PARENT_ID"));
            }
        });
    }
}
