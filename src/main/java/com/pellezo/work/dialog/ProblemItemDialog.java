/*
 * Collects one problem entry for a piece of equipment: a problem type chosen in a child
 * ProblemTypeDialog, plus optional device numbers and a note. The equipment id from newInstance is
 * stored as CAR_ID and passed to the child dialog, which calls getProblemValue to fill in the type
 * text and show or hide the device number rows. The confirm button requires a non-empty type, then
 * posts the entry with a new random id through EventBusUtils and closes the dialog; cancel just
 * closes it. Touching the dialog window hides the soft keyboard.
 */
package com.pellezo.work.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.UUID;

public class ProblemItemDialog extends BaseDialog implements View.OnClickListener, ProblemTypeDialog.SetProblemValue {
    @BindView(R.id.repair_cancel_btn)
    Button repairCancelBtn;
    @BindView(R.id.repair_sure_btn)
    Button repairSureBtn;
    @BindView(R.id.asset_problem_type_tv)
    TextView assetProblemTypeTv;
    @BindView(R.id.asset_now_device_number_et)
    EditText assetNowDeviceNumberEt;
    @BindView(R.id.asset_now_device_number_ll)
    LinearLayout assetNowDeviceNumberLl;
    @BindView(R.id.asset_device_number_et)
    EditText assetDeviceNumberEt;
    @BindView(R.id.asset_device_number_ll)
    LinearLayout assetDeviceNumberLl;
    @BindView(R.id.asset_note_et)
    EditText assetNoteEt;

    /**
     * Created once each time the view is created and reused for every tap on the type field. Its
     * callback target is this dialog.
     */
    private ProblemTypeDialog problemTypeDialog;
    private String equipmentId;

    public static ProblemItemDialog newInstance(String equipmentId) {
        ProblemItemDialog dialog = new ProblemItemDialog();
        Bundle bundle = new Bundle();
        bundle.putString("CAR_ID", equipmentId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        equipmentId = getArguments().getString("CAR_ID");
        // The child dialog is built with the same equipment id.
        problemTypeDialog = ProblemTypeDialog.newInstance(equipmentId);
        repairCancelBtn.setOnClickListener(this);
        repairSureBtn.setOnClickListener(this);
        assetProblemTypeTv.setOnClickListener(this);
        problemTypeDialog.setOnProblemValueClick(this);
        // Called here and again at the start of each button's click handling. Each call replaces
        // the decor view's touch listener with an equivalent one.
        initSoftInputListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.repair_cancel_btn:
                initSoftInputListener();
                dismissAllowingStateLoss();
                break;
            case R.id.repair_sure_btn:
                initSoftInputListener();
                // Only the problem type is required; the device numbers and the note may be empty
                // strings.
                if (TextUtils.isEmpty(assetProblemTypeTv.getText().toString().trim())) {
                    ToastUtil.showShortToast("请填写问题类型！");
                } else {
                    // Every field's trimmed text is sent, including rows that getProblemValue has
                    // hidden, so a hidden field still passes whatever text it last held. The UUID
                    // gives each posted entry its own id.
                    EventBusUtils.postProblemItem(UUID.randomUUID().toString(), assetProblemTypeTv.getText().toString().trim(),
                            assetDeviceNumberEt.getText().toString().trim(), assetNowDeviceNumberEt.getText().toString().trim(),
                            assetNoteEt.getText().toString().trim());
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.asset_problem_type_tv:
                // Shown with an empty tag through this dialog's fragment manager.
                problemTypeDialog.show(getFragmentManager(), "");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getResources();
        // 90% of the display width, so a screen 1080 pixels wide gives 972. The height wraps the
        // content.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9);
        getDialog().getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_problem_item;
    }

    /**
     * 触摸窗口时隐藏软键盘
     */

    private void initSoftInputListener() {
        // On each touch-down, if a view in the dialog has focus and that view has a window token,
        // asks the input method manager to hide the keyboard. Returning false lets the touch
        // continue to its normal handling.
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
                if (event.getAction() == MotionEvent.ACTION_DOWN && getDialog().getCurrentFocus() != null) {
                    if (getDialog().getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void getProblemValue(String problemValue, String problemId, int type, String deviceNum) {
        assetProblemTypeTv.setText(problemValue);
        switch (type) {
            case 0:
                assetDeviceNumberLl.setVisibility(View.GONE);
                assetNowDeviceNumberLl.setVisibility(View.GONE);
                break;
            case 1:
                assetDeviceNumberLl.setVisibility(View.VISIBLE);
                assetNowDeviceNumberLl.setVisibility(View.VISIBLE);
                // If a device number is supplied, the field is filled with it and locked; if not,
                // the field is left editable. The text and enabled state stay as set here if a
                // later callback picks a different type.
                if (!TextUtils.isEmpty(deviceNum)) {
                    assetDeviceNumberEt.setEnabled(Boolean.FALSE);
                    assetDeviceNumberEt.setText(deviceNum);
                } else {
                    assetDeviceNumberEt.setEnabled(Boolean.TRUE);
                }
                break;
            case 2:
                assetDeviceNumberLl.setVisibility(View.GONE);
                assetNowDeviceNumberLl.setVisibility(View.VISIBLE);
                break;
        }
    }

}
