/*
 * Asks for a repair item's name, material cost and human cost, and posts them through
 * EventBusUtils once all three are filled. The cancel and confirm buttons share onClick, and both
 * first reinstall the touch listener from initSoftInputListener, which hides the keyboard when the
 * dialog window is touched. The window is sized in onResume to 90% of the screen width and half
 * its height.
 */
package com.pellezo.work.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.pellezo.work.R;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ToastUtil;

public class RepairItemDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.repair_name_et)
    EditText repairNameEt;
    @BindView(R.id.repair_material_cost_et)
    EditText repairMaterialCostEt;
    @BindView(R.id.repair_human_cost_et)
    EditText repairHumanCostEt;
    @BindView(R.id.repair_cancel_btn)
    Button repairCancelBtn;
    @BindView(R.id.repair_sure_btn)
    Button repairSureBtn;


    public static RepairItemDialog newInstance() {
        Bundle bundle = new Bundle();
        RepairItemDialog fragment = new RepairItemDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        repairCancelBtn.setOnClickListener(this);
        repairSureBtn.setOnClickListener(this);

        // Installed here so touches on the dialog window hide the keyboard from the start.
        initSoftInputListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.repair_cancel_btn:
                // Reinstalling only replaces the listener on the decor view with an equivalent
                // one.
                initSoftInputListener();
                dismissAllowingStateLoss();
                break;
            case R.id.repair_sure_btn:
                initSoftInputListener();
                // Each field is trimmed before the check, so input made only of spaces counts as
                // empty and keeps the dialog open with a toast.
                if (TextUtils.isEmpty(repairMaterialCostEt.getText().toString().trim())
                        || TextUtils.isEmpty(repairNameEt.getText().toString().trim())
                        || TextUtils.isEmpty(repairHumanCostEt.getText().toString().trim())) {
                    ToastUtil.showShortToast("请把信息填写完整！");

                } else {
                    // The event carries material cost first, then name, then human cost, as
                    // trimmed strings that are not checked as numbers; subscribers must read them
                    // in this order.
                    EventBusUtils.postRepairItem(repairMaterialCostEt.getText().toString().trim(), repairNameEt.getText().toString().trim(), repairHumanCostEt.getText().toString().trim());
                    dismissAllowingStateLoss();
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a 1080 × 1920 display this gives a 972 × 960 pixel window.
        int width = (int) (getResources().getSystem().getDisplayMetrics().widthPixels * 0.9);
        int height = (int) (getResources().getSystem().getDisplayMetrics().heightPixels * 0.5);
        getDialog().getWindow().setLayout(width, height);
    }

    private void initSoftInputListener() {
        //如果要点击软键盘外部软键盘不消失  需要设置dialog的监听
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // 若为ACTION_DOWN事件，则获取当前焦点所在视图，然后利用imm隐藏其输入法
                if (event.getAction() == MotionEvent.ACTION_DOWN && getDialog().getCurrentFocus() != null) {
                    if (getDialog().getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Returning false leaves the touch unconsumed, so the window goes on handling it
                // as usual.
                return false;
            }
        });
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_repair_item;
    }
}
