/*
 * Builds the replaced-parts table in code. A title bar with an add button sits above a six-column
 * header, the rows and a total line. Rows come from ChangeFitDialog or from initDatas. The
 * TextViews in the rows are the only record of the parts: totalCost and getPartsJsonData both read
 * them back. Every add or delete recomputes the total, stores it in price and passes it to the
 * listener.
 */
package com.pellezo.work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pellezo.work.dialog.ChangeFitDialog;
import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.models.RepairFitBean;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

/**
 * List of replaced parts for a repair order. "添加" opens ChangeFitDialog; each added row can be
 * deleted, and the total cost is recomputed and reported after every change.
 */
public class ChangeFitView extends LinearLayout {

    /**
     * Optional. While it is unset, totals are still computed and shown but nobody is notified.
     */
    private OnTotalCostListener listener;
    private LinearLayout contentView;
    private TextView moneyValue;
    /**
     * The last total that totalCost worked out successfully; getPrice returns this without
     * recalculating.
     */
    private double price = 0;

    public ChangeFitView(Context context) {
        this(context, null);
    }

    public ChangeFitView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText("更换配件");
        // A width of 0 with weight 1 makes the title fill the space the button leaves over.
        top.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button btn = new Button(context);
        btn.setText("添加");
        top.addView(btn);
        addView(top);
        // The header is built with the same row() as part rows, so the six columns line up. Cell
        // index 4 is the amount and index 5 is the action.
        addView(row(context, "配件名称", "规格", "单价", "数量", "金额", "操作"));
        contentView = new LinearLayout(context);
        contentView.setOrientation(VERTICAL);
        addView(contentView);
        LinearLayout bottom = new LinearLayout(context);
        TextView label = new TextView(context);
        label.setText("配件合计：");
        bottom.addView(label);
        moneyValue = new TextView(context);
        moneyValue.setText("0.0");
        bottom.addView(moneyValue);
        addView(bottom);
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every click, so no input carries over from an earlier
                // add.
                new ChangeFitDialog(context).builder()
                        .setCancleAble(true)
                        .setTitle("更换配件").setCloseBtn("取消", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setCloseBtnColor("#DF4544")
                        .setSureBtn("添加", new ChangeFitDialog.ChangeFitListener() {
                            @Override
                            public void onChangeFitListener(View view, String itemName, String stand, String price, String count, String cost) {
                                // The dialog's strings are added as they are. The amount is parsed
                                // only later, in totalCost.
                                addPart(context, itemName, stand, price, count, cost);
                            }
                        }).show();
            }
        });
    }

    /**
     * Each cell gets equal weight, so the columns share the width evenly whatever their text.
     */
    private LinearLayout row(Context context, String... cells) {
        LinearLayout row = new LinearLayout(context);
        for (String cell : cells) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setText(cell);
            row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    private void addPart(Context context, String name, String spec, String unitPrice, String count, String cost) {
        // The sixth cell, "删除", becomes the delete control for this row.
        final LinearLayout part = row(context, name, spec, unitPrice, count, cost, "删除");
        contentView.addView(part);
        // The listener closes over this row, so deleting removes exactly this row even after other
        // rows are added or removed.
        part.getChildAt(5).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total is recomputed after removal, so the deleted row's amount is no longer
                // counted.
                contentView.removeView(part);
                totalCost();
            }
        });
        totalCost();
    }

    /**
     * This assumes the row was built by row(), with TextViews as its direct children. Any other
     * child view type would throw ClassCastException.
     */
    private String cell(View row, int i) {
        return ((TextView) ((LinearLayout) row).getChildAt(i)).getText().toString();
    }

    /**
     * Sums the amount column of every row.
     */
    private void totalCost() {
        try {
            // BigDecimal.valueOf goes through each double's shortest decimal text, so 0.1 plus 0.2
            // totals 0.3 rather than 0.30000000000000004.
            BigDecimal sum = BigDecimal.ZERO;
            for (int i = 0; i < contentView.getChildCount(); i++) {
                // An amount that is not a number throws here and jumps to the catch. The shown
                // total, price and the listener then keep their previous values.
                sum = sum.add(BigDecimal.valueOf(Double.parseDouble(cell(contentView.getChildAt(i), 4))));
            }
            double money = sum.doubleValue();
            price = money;
            // A double is shown as Java prints it, for example 12.5, or 0.0 with no rows.
            moneyValue.setText(money + "");
            if (listener != null) {
                listener.onChangeTotalCostListener(money);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The added parts as JSON, or "" when there are none.
     */
    public String getPartsJsonData() {
        // Each part is rebuilt from the text of its row, in display order.
        List<RepairFitBean> list = new LinkedList<>();
        for (int i = 0; i < contentView.getChildCount(); i++) {
            View row = contentView.getChildAt(i);
            RepairFitBean bean = new RepairFitBean();
            bean.setPartName(cell(row, 0));
            bean.setSpec(cell(row, 1));
            bean.setUnitPrice(cell(row, 2));
            bean.setQuantity(cell(row, 3));
            bean.setCost(cell(row, 4));
            list.add(bean);
        }
        // With no rows the result is "" rather than "[]".
        return list.isEmpty() ? "" : new Gson().toJson(list);
    }

    /**
     * Replaces the rows with the parts of a saved order.
     */
    public void initDatas(Context context, List<AndroidcarRepairOrderDetModel.ContentBean.PartListBean> partList) {
        // Existing rows are cleared first, so loading an order replaces what was there instead of
        // adding to it.
        contentView.removeAllViews();
        for (AndroidcarRepairOrderDetModel.ContentBean.PartListBean bean : partList) {
            // Numeric fields are turned into text with + "", for example 2.0 becomes "2.0". Each
            // addPart already recalculates the total.
            addPart(context, bean.getPartName(), bean.getSpec(), bean.getUnitPrice() + "", bean.getQuantity() + "", bean.getCost() + "");
        }
        // This last recalculation matters for an empty list: it resets the total to 0.0 and tells
        // the listener.
        totalCost();
    }

    public double getPrice() {
        return price;
    }

    /**
     * Setting the listener does not report the current total; it only hears later changes.
     */
    public void setListener(OnTotalCostListener listener) {
        this.listener = listener;
    }

    public interface OnTotalCostListener {
        void onChangeTotalCostListener(double price);
    }
}
