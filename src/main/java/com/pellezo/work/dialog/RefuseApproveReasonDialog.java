/*
 * Collects a written reason for refusing an approval and sends it. newInstance puts the approval
 * id into the arguments. onViewCreated reads it back together with the user id and login name
 * stored in SpUtils and wires the confirm view. Confirming with a non-empty reason calls
 * approveCarWork with state "0" and closes the dialog at once, without waiting for the reply. The
 * callback shows a toast and posts a check-refresh event only on a fully successful answer.
 */
package com.pellezo.work.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.SubmitBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefuseApproveReasonDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.call_phone_btn_right)
    TextView callPhoneBtnRight;
    @BindView(R.id.refuse_approve_reason_et)
    EditText refuseApproveReasonEt;

    private String companyId;
    private String checkId;


    private OnButtonClick mOnButtonClick;
    private SpUtils spUtils;

    public static RefuseApproveReasonDialog newInstance(String checkId) {
        Bundle bundle = new Bundle();
        RefuseApproveReasonDialog fragment = new RefuseApproveReasonDialog();
        // Stored under REPAIR_ID and read back into checkId in onViewCreated.
        bundle.putString("REPAIR_ID",checkId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String userId;
    private String userName;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());

        checkId = getArguments().getString("REPAIR_ID");
        // These values are read from SpUtils each time the view is created, so they reflect what
        // is stored at that moment.
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        userName = spUtils.getString("LOGIN_NAME");
        callPhoneBtnRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_phone_btn_right:
                // Only an empty string is rejected; a reason made only of spaces passes because
                // the text is not trimmed.
                if (!TextUtils.isEmpty(refuseApproveReasonEt.getText().toString())){
                    // Passes the approval id, the current user's id and name, state "0" and the
                    // typed reason, in the order of approveCarWork's parameters.
                    approveCarWork(checkId,userId,userName,"0",refuseApproveReasonEt.getText().toString());
                    // Because the dialog closes right after sending, the user learns the outcome
                    // only through the toast from the callback.
                    dismissAllowingStateLoss();
                }else {
                    ToastUtil.showShortToast("请输入原因！");
                }
                break;
        }
    }


    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.mOnButtonClick = onButtonClick;
    }

    public interface OnButtonClick {
        void click(int id);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Seventy percent of the system display width, e.g. 720 pixels gives 504, with the height
        // following the content.
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.7);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    private void approveCarWork(String checkId, String checkUserId, String checkPerson, String checkState, String checkContent) {
        NetWork.newInstance().approveCarWork( checkId,  checkUserId,  checkPerson,  checkState,  checkContent, new Callback<SubmitBean>() {
            @Override
            public void onResponse(Call<SubmitBean> call, Response<SubmitBean> response) {
                // Nothing is shown when the body is null, the HTTP status is not 200, or the
                // result flag and code "0" do not both hold.
                if (response.body()!=null){
                    if (response.code()==200){
                        if (response.body().isResult()&& TextUtils.equals("0",response.body().getCode())){
                            ToastUtil.showShortToast("审批完成");
                            // The check-refresh event is posted only after a successful approval.
                            EventBusUtils.postCheckRefresh();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<SubmitBean> call, Throwable t) {
                // A transport failure only shows a toast, since the dialog has already closed.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_approve_reason;
    }
}
