/*
 * Shows a cancelable loading dialog with a text message, using the loadingDialogStyle theme and
 * the loading_dialog layout.
 */
package com.pellezo.work.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellezo.work.R;

public class LoadingDialog_ extends Dialog {

    private TextView tv;

    /**
     * Read once in onCreate, where a null or empty title is replaced by a default message.
     */
    public String mTitle;


    public LoadingDialog_(Context context, String title) {
        super(context, R.style.loadingDialogStyle);
        mTitle = title;
    }

    //创建 Dialog
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置Dialog布局
        setContentView(R.layout.loading_dialog);
        //设置Dialog是否可以取消，在对话框外点击或按返回键均取消 Dialog
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        //TextView 赋值
        tv = findViewById(R.id.tv);
        //设置提示语
        if (mTitle == null || TextUtils.isEmpty(mTitle)) {
            mTitle = "加载中...";
        }
        tv.setText(mTitle);
        LinearLayout layout = findViewById(R.id.LinearLayout);
        // The root layout's own background drawable is changed, and 210 out of 255 leaves it about
        // 82% opaque.
        Drawable mDrawable = layout.getBackground();
        mDrawable.setAlpha(210);//设置透明度，范围：0~255，0为透明，255为不透明
    }

}
