/*
 * Shows a vertical list of event classes for one group and broadcasts the one the user taps.
 * onViewCreated binds the RecyclerView, reads the group id and type from the fragment arguments,
 * attaches the adapter to the list field and starts getEventClass. The Retrofit callback of
 * getEventClass swaps in the server content. A tap posts the id and name of the item at that
 * position through EventBusUtils, so the list field must be the same list the adapter is showing.
 * The ButterKnife binding made in onViewCreated is released in onDestroyView.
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
import com.pellezo.work.adapter.EventClassAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.EventClassBean;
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
 * 上报事件 选择事件类型fragment
 */
public class EventClassFragment extends Fragment {

    @BindView(R.id.event_class_rv)
    RecyclerView eventClassRv;
    private String groupId;
    private String groupType;
    private Unbinder mUnbinder;

    /**
     * Starts empty and is handed to the adapter. The response handler replaces this reference, and
     * the click listener reads from whatever this field holds at the time of the tap.
     */
    private List<EventClassBean.ContentBean> list = new ArrayList<>();
    private EventClassAdapter eventClassAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_event_class, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // getArguments is used without a null check, so the fragment must be given a bundle before
        // its view is created.
        Bundle bundle = getArguments();
        groupId = bundle.getString("GROUP_ID");
        groupType = bundle.getString("GROUP_TYPE");
        eventClassAdapter = new EventClassAdapter(list);
        eventClassAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        eventClassRv.setLayoutManager(manager);
        eventClassRv.addItemDecoration(new DividerItemDecoration(getActivity(), RecyclerView.VERTICAL, R.drawable.shape_horizontal_divider));
        eventClassRv.setAdapter(eventClassAdapter);
        eventClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list directly. This matches the adapter only because the same
                // list object was passed to setNewData.
                EventBusUtils.postEventClass(list.get(position).getId(), list.get(position).getName());
            }
        });
        getEventClass(groupId, groupType);
    }

    /**
     * 获取事件类型列表
     *
     * @param groupId   分组id
     * @param groupType 分组类型
     */
    private void getEventClass(String groupId, String groupType) {
        NetWork.newInstance().getEventClass(groupId, groupType, new Callback<EventClassBean>() {
            @Override
            public void onResponse(Call<EventClassBean> call, Response<EventClassBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    // Only a non-empty list with code "0" replaces the items. An empty result,
                    // another code or a non-200 status leaves the previous list on screen and
                    // shows no message.
                    if (!ListUtil.isEmpty(response.body().getContent()) && TextUtils.equals(response.body().getCode(), "0")) {
                        list = response.body().getContent();
                        if (eventClassAdapter != null) {
                            eventClassAdapter.setNewData(list);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<EventClassBean> call, Throwable t) {
                // Only transport failures show a toast. Server-side errors reach onResponse and
                // produce no toast.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null){
            mUnbinder.unbind();
        }
    }
}
