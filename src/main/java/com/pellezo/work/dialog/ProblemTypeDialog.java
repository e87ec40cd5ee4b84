/*
 * Shows a bottom sheet listing problem types for one piece of equipment and hands the chosen one
 * back to its caller. newInstance stores the equipment id in the arguments, and onViewCreated
 * reads it, wires the list to an adapter over the shared list field and starts the network
 * request. The request's callback fills that list and refreshes the adapter. Tapping a row passes
 * the row's name, id, state and old value to the listener set through setOnProblemValueClick, then
 * closes the dialog. A null body, a failed call or an empty result also closes it.
 */
package com.pellezo.work.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.ProblemTypeAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetAllDeviceProblemListBean;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProblemTypeDialog extends BaseDialog {
    @BindView(R.id.problem_type_rv)
    RecyclerView problemTypeRv;

    /**
     * Shared by the adapter, the network callback and the click handler, so an adapter position
     * indexes straight into this list.
     */
    private List<GetAllDeviceProblemListBean.ContentBean> list;
    private ProblemTypeAdapter problemTypeAdapter;
    private String equipmentId;
    private SetProblemValue mSetProblemValue;


    public static ProblemTypeDialog newInstance(String equipmentId) {
        Bundle bundle = new Bundle();
        ProblemTypeDialog fragment = new ProblemTypeDialog();
        // The id travels through the fragment arguments under the key CAR_ID, which onViewCreated
        // reads back.
        bundle.putString("CAR_ID", equipmentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    {
        // Created in an instance initializer so the list exists before the adapter wraps it in
        // onViewCreated.
        list = new ArrayList<>();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        equipmentId = getArguments().getString("CAR_ID");

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        problemTypeRv.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.drawable.shape_horizontal_divider));
        manager.setOrientation(RecyclerView.VERTICAL);
        problemTypeRv.setLayoutManager(manager);
        problemTypeAdapter = new ProblemTypeAdapter(list);
        problemTypeAdapter.openLoadAnimation();
        problemTypeRv.setAdapter(problemTypeAdapter);

        // Requested after the adapter is attached, so the callback has an adapter to refresh.
        getAllDeviceRepairList(equipmentId);

        problemTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is optional; without one a tap only closes the dialog.
                if (mSetProblemValue != null) {
                    mSetProblemValue.getProblemValue(list.get(position).getName(), list.get(position).getId(), list.get(position).getState(), list.get(position).getOldValue());
                }
                dismissAllowingStateLoss();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Full width and content height, anchored to the bottom of the screen; reapplied on every
        // resume.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

    public void getAllDeviceRepairList(String equipmentId) {
        NetWork.newInstance().getAllDeviceRepairList(equipmentId, new Callback<GetAllDeviceProblemListBean>() {
            @Override
            public void onResponse(Call<GetAllDeviceProblemListBean> call, Response<GetAllDeviceProblemListBean> response) {
                // A null body is handled like a transport failure: the dialog closes and the
                // network-error toast is shown.
                if (response.body() == null) {
                    dismissAllowingStateLoss();

                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                // Success needs both code "0" and a true result flag; any other combination shows
                // the server's message and leaves the list as it was.
                if (TextUtils.equals("0", response.body().getCode()) && response.body().isResult()) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        // The old rows are cleared and the new ones copied in one by one, so the
                        // list object the adapter holds stays the same.
                        list.clear();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            list.add(response.body().getContent().get(i));
                        }
                    } else {
                        // With no problem types the dialog closes, and the adapter is still handed
                        // the unchanged list below.
                        dismissAllowingStateLoss();

                    }
                    problemTypeAdapter.setNewData(list);

                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<GetAllDeviceProblemListBean> call, Throwable exception) {
                dismissAllowingStateLoss();

                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    public void setOnProblemValueClick(SetProblemValue mSetProblemValue) {
        this.mSetProblemValue = mSetProblemValue;
    }

    /**
     * Callback contract: value is the row name, followed by its id, state and old value, in the
     * order the click handler passes them.
     */
    interface SetProblemValue {
        void getProblemValue(String value, String id, int state, String oldValue);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_problem_type;
    }
}
