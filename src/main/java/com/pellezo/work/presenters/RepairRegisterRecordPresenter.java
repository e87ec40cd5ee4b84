/*
 * Loads a user's repair registration records for one chosen month and runs a year-and-month picker
 * whose arrow icon turns as it opens and closes. CarRepairOrderListByMonth reads "U_ID" from
 * preferences, sends it with the time string, page and rows, and passes the content to the view.
 * showTimePickerView reports the picked date to the view's onTimeSelect. It rotates the arrow on
 * open and again on dismiss, flipping isArrow each time so the two half-turns alternate.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellezo.work.R;
import com.pellezo.work.contracts.RepairRegisterRecordContract;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.models.RepairRecorBean;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairRegisterRecordPresenter implements RepairRegisterRecordContract.Presenter {

    private RepairRegisterRecordContract.View view ;
    private RepairRegisterRecordContract.Model model ;
    private String TAG = getClass().getSimpleName() ;
    /**
     * This flag chooses which half-turn rotateArrow plays next. It flips after every call, so open
     * and dismiss alternate between the two turns.
     */
    private boolean isArrow = false ;

    public RepairRegisterRecordPresenter(RepairRegisterRecordContract.View view){
        this.view = view ;
    }

    @Override
    public void showLoding(String msg) {
        if (view != null)
            view.showLoding(msg);
    }

    @Override
    public void dissLoding() {
        if (view != null)
            view.dissLoding();
    }

    @Override
    public void detach() {
        dissLoding();
        view = null;
    }

    @Override
    public void onError(String msg) {
        if (view != null)
            view.onError(msg);
        dissLoding();
    }

    @Override
    public void CarRepairOrderListByMonth(final Context context, int page, int rows,String time) {
        try {
            showLoding(context.getString(R.string.loading));
            SpUtils spUtils = new SpUtils(context) ;
            String uId = spUtils.getString("U_ID") ;
            NetWork.newInstance().requestRepairRegisterRec(uId, time, page, rows, new Callback<RepairRecorBean>() {
                @Override
                public void onResponse(Call<RepairRecorBean> call, Response<RepairRecorBean> response) {
                    // Unlike onFailure, a missing body, a non-200 status or a false result flag
                    // only shows a short toast and does not call view.onError.
                    if(response.body() != null && response.code() == 200 ){
                        RepairRecorBean baseModel = response.body() ;
                        if(baseModel != null && baseModel.isResult()){
                            if (view != null)
                                view.onSuccess(baseModel.getContent());
                        }else{
                            ToastUtil.showShortToast("网络错误");
                        }
                    }else{
                        ToastUtil.showShortToast("网络错误");
                    }
                    // Loading is dismissed on every response path here.
                    dissLoding();
                }

                @Override
                public void onFailure(Call<RepairRecorBean> call, Throwable t) {
                    Log.e(TAG,"onFailure:"+t.getLocalizedMessage());
                    onError("网络错误");
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showTimePickerView(final Context context, final ImageView v) {
        try{
            TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    if(view != null)
                        view.onTimeSelect(date,v);
                }
            }).setType(new boolean[]{true, true, false, false, false, false})
                    .build();
            pvTime.show();
            // The listener is attached after show. Dismissing the picker plays the opposite
            // half-turn and flips the flag back.
            pvTime.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    rotateArrow(v, isArrow);
                    isArrow = !isArrow ;
                }
            });
            // With isArrow false, opening turns the arrow 0 to 180 and sets the flag to true.
            // Dismissing then turns it 180 to 360 and sets it back to false, ready for the next
            // open.
            rotateArrow(v, isArrow);
            isArrow = !isArrow ;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void rotateArrow(ImageView view,boolean isArrow) {
        // The pivot is the centre of the view's current size. A view not yet laid out has width
        // and height 0, so it would pivot at its corner.
        float pivotX = view.getWidth() / 2f;
        float pivotY = view.getHeight() / 2f;
        float fromDegrees = 0f;
        float toDegrees = 0f;
        if (isArrow) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }

        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(500);
        // Keeping the end state holds the arrow at its final angle. The rotation is applied only
        // as an animation, not to the view's own rotation property.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }



}
