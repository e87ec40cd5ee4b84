/*
 * Input filter for amount fields. On top of DigitsKeyListener's unsigned decimal filtering, it
 * turns a leading "." into "0.", accepts only a point after a lone "0", and rejects any edit that
 * would leave more than digits places after the point (2 unless setDigits changes it).
 */
package com.pellezo.work.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * description: 金额过滤器
 */

public class MoneyValueFilter extends DigitsKeyListener {
    private static final String TAG = "MoneyValueFilter";
    private int digits = 2; //默认保留2位小数

    public MoneyValueFilter() {
        super(false, true);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        /*
         * 返回的代表最终结果的字符串,返回什么显示什么,修改即预处理
         * CharSequence source, 新输入的字符串
         * int start,              新输入的字符串起始下标，一般为0
         * int end,                新输入的字符串终点下标（不含），一般为source长度
         * Spanned dest,           输入之前文本框内容
         * int dstart,             被替换区域在原内容中的起始下标
         * int dend                被替换区域在原内容中的结束下标
         */
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);


        // 修改过滤结果
        if (out != null) {
            // A non-null super result means characters were stripped, so the checks below run on
            // that filtered text.
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        if (len == 0) {
            return source;
        }

        // 如果起始位置为0,且第一个字符为.，则补零
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }

         // When the field holds just "0", any input except a point is rejected, which blocks
         // entries like "05".
         if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";

        }

        int dlen = dest.length();
        // 找到小数点位置
        for (int i = 0; i < dstart; i++) {
            // Example: with dest "12.3", the cursor at the end and "4" typed, the count is 4-3+1-0
            // = 2 places, so it is accepted; typing "5" next gives 3, so it is rejected.
            if (dest.charAt(i) == '.') {
                // 已经存在小数点，限制小数位数
                return dlen - (i + 1) + len - (dend - dstart) > digits ?
                        "" : new SpannableStringBuilder(source, start, end);
            }
        }

        for (int i = start; i < end; ++i) {
            // 找到新字符串中的小数点坐标
            if (source.charAt(i) == '.') {
                // Counts the digits that would follow the new point: for dest "12345" with "."
                // inserted at index 2, c = 3, so the edit is rejected.
                int c = (dlen - dend) + (end - (i + 1));
                int c1 = digits;
                if (c > c1)
                    return "";
                break;
            }
        }

        // 小数位数未超出
        return new SpannableStringBuilder(source, start, end);
    }


    /**
     * 设置要保留的小数位数
     *
     * @param digits
     * @return
     */
    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }
}
