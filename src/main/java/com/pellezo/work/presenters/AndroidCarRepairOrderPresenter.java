/*
 * Pages through a user's car repair orders for a chosen month and offers a year and month picker.
 * CarRepairOrderListByMonth reads U_ID from stored preferences, shows the loading indicator and
 * asks an AndroidCarRepairOrderModel for the page. The model replies through onSuccess or onError,
 * which pass the result to the view while it is attached and always hide the indicator.
 * showTimePickerView reports the chosen date to the view and, through the isArrow field, turns an
 * arrow image half a turn on opening and back on closing.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellezo.work.R;
import com.pellezo.work.contracts.AndroidCarRepairOrderContract;
import com.pellezo.work.models.AndroidCarRepairOrderModel;
import com.pellezo.work.utils.SpUtils;

import java.util.Date;
import java.util.List;

public class AndroidCarRepairOrderPresenter implements AndroidCarRepairOrderContract.Presenter {

    private AndroidCarRepairOrderContract.View view;
    private AndroidCarRepairOrderContract.Model model;
    /**
     * Shared by both picker hooks. Each rotation reads it and then flips it, so opening and
     * closing alternate between the two rotations.
     */
    private boolean isArrow = false;

    public AndroidCarRepairOrderPresenter(AndroidCarRepairOrderContract.View view) {
        this.view = view;
        this.model = new AndroidCarRepairOrderModel();
    }

    @Override
    public void showLoding(String s) {
        if (view != null) {
            view.showLoding(s);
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
        // Hiding the indicator has to come before nulling the view, because every later view call
        // is guarded by a null check.
        dissLoding();
        view = null;
    }

    @Override
    public void onError(String s) {
        // The indicator is dismissed first; then the error goes to the view if one is still
        // attached.
        dissLoding();
        if (view != null) {
            view.onError(s);
        }
    }


    /**
     * pageIndex and pageSize are passed to the model unchanged, together with the stored U_ID and
     * date.
     */
    @Override
    public void CarRepairOrderListByMonth(Context context, int pageIndex, int pageSize, String date) {
        try {
            // A failure reading preferences or the loading string is caught below. The catch only
            // hides the indicator and sends no error to the view.
            SpUtils sp = new SpUtils(context);
            String U_ID = sp.getString("U_ID");
            if (model != null) {
                showLoding(context.getString(R.string.loading));
                model.CarRepairOrderListByMonth(this, "APP_ID_PLACEHOLDER",
                        "APP_KEY_PLACEHOLDER",
                        U_ID, date,pageIndex,pageSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dissLoding();
        }
    }

    /**
     * 接收列表数据
     * @param androidCarRepairOrderModel
     */
    @Override
    public void onSuccess(AndroidCarRepairOrderModel androidCarRepairOrderModel) {

        try {
            // A null response or a false result skips the view. The indicator is hidden on every
            // path, including an exception from the view's own onSuccess.
            if (androidCarRepairOrderModel != null) {
                if (androidCarRepairOrderModel.isResult()) {

                    List<AndroidCarRepairOrderModel.ContentBean> content = androidCarRepairOrderModel.getContent();
                    if (view != null) {
                        view.onSuccess(content);
                    }
                }
            }
            dissLoding();
        } catch (Exception e) {
            e.printStackTrace();
            dissLoding();
        }
    }

    /**
     * 时间选择器
     * @param context
     * @param yearsMonthArrow
     */
    @Override
    public void showTimePickerView(Context context, ImageView yearsMonthArrow) {
        try {
            // The selection listener hands the picked date and the clicked view to the attached
            // view and does nothing else.
            TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    if (view != null) {
                        view.onTimeSelect(date, v);
                    }
                }

            })

                    .setType(new boolean[]{true, true, false, false, false, false})//只显示年、月
                    .build();
            pvTime.show();
            // The dismiss listener turns the arrow using the current isArrow. After opening from
            // false (0→180, now true), closing turns it 180→360 and resets the field to false.
            pvTime.setOnDismissListener(new OnDismissListener(){
                @Override
                public void onDismiss(Object o) {
                    rotateArrow(yearsMonthArrow, isArrow);
                    isArrow = !isArrow;
                }
            });
            // Turns the arrow for the opening. The flip after it lets the dismiss listener pick
            // the return rotation.
            rotateArrow(yearsMonthArrow, isArrow);
            isArrow = !isArrow;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 创建一个新的 RotateAnimation 并设置动画时间、旋转度数
    public void rotateArrow(ImageView yearsMonthArrow, boolean isArrow) {

        // The pivot is the centre; for example, a 32×32 image rotates about (16, 16). An image not
        // yet laid out reports 0 and rotates about its top-left corner.
        float cy = yearsMonthArrow.getHeight() / 2f;
        float cx = yearsMonthArrow.getWidth() / 2f;

        RotateAnimation rotateAnimation;
        // The parameter hides the field of the same name. A 180→360 turn ends at the same angle as
        // 0, so the arrow points as it did at the start.
        if (isArrow) {
            rotateAnimation = new RotateAnimation(180, 360, cx, cy);
        } else {
            rotateAnimation = new RotateAnimation(0, 180, cx, cy);
        }
        rotateAnimation.setDuration(500);//执行动画时间
        // Without this, the image would jump back to its unrotated state when the 500 ms run ends.
        rotateAnimation.setFillAfter(true);
        yearsMonthArrow.startAnimation(rotateAnimation);
    }
}
