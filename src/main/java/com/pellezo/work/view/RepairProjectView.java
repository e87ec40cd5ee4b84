/*
 * Editable list of repair items with a running cost total. The attribute-set constructor inflates
 * the panel, adds one item row to the upper container and wires the submit button to a dialog
 * whose confirm callback appends a row to contentView. Rows exist only as child views: totalCost
 * and getRepairJsonData read the name, time and cost fields back from each child, so those views
 * are the only store of the data. Each add or delete recomputes the total, stores it in price,
 * shows it and reports it to the listener.
 */
package com.pellezo.work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pellezo.work.R;
import com.pellezo.work.dialog.RepairProjectDialog;
import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.models.RepairFitBean;

import java.util.LinkedList;
import java.util.List;

public class RepairProjectView extends LinearLayout {
    private LayoutInflater inflater;
    private OnTotalCostListener listener;
    private LinearLayout contentView;
    private TextView moneyValue;
    private double price = 0;
    /**
     * Only the attribute-set constructor builds the children; this constructor and the
     * three-argument one leave inflater, contentView and moneyValue null, so the row methods need
     * an instance created from XML.
     */
    public RepairProjectView(Context context) {
        super(context);
    }

    public RepairProjectView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        // Inflated with no parent, so the root's layout attributes are not applied; addView gives
        // it default parameters.
        View view = inflater.inflate(R.layout.view_project,null);
        LinearLayout content = view.findViewById(R.id.content);
        View repairProject = inflater.inflate(R.layout.item_repair_project, null);
        // This row goes into the upper content container, not contentView, so it is never counted
        // or serialized.
        content.addView(repairProject);
        contentView = view.findViewById(R.id.content_value);
        Button btn = view.findViewById(R.id.submit_btn);
        moneyValue = view.findViewById(R.id.money_value);
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new RepairProjectDialog(context).builder()
                        .setCancleAble(true)
                        .setTitle("维修项目").setCloseBtn("取消", new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setCloseBtnColor("#DF4544")
                        .setSureBtn("添加", new RepairProjectDialog.RepairProjectListener() {
                            @Override
                            public void onRepairProjectListener(View view, String name, String hours, String cost) {
                                //添加维修项目
                                initRepairProject(context,contentView,name,hours,cost,moneyValue);
                            }
                        }).show();
            }
        });
        addView(view);
    }

    public RepairProjectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(OnTotalCostListener listener) {
        this.listener = listener;
    }

    private void initRepairProject(final Context context, final LinearLayout contentView, String name, String hours, String cost, final TextView moneyValue){
        // Each row is a fresh inflation of the item layout; its delete action removes that exact
        // view and recomputes the total.
        final View repairProject = inflater.inflate(R.layout.item_repair_project, null);
        contentView.addView(repairProject);
        TextView projectName = repairProject.findViewById(R.id.name);
        TextView projectHours = repairProject.findViewById(R.id.time);
        TextView projectCost = repairProject.findViewById(R.id.cost);
        TextView operator = repairProject.findViewById(R.id.oparetor);
        projectName.setText(name);
        projectHours.setText(hours);
        projectCost.setText(cost);
        operator.setText("删除");
        // Recomputed right after adding, so the new cost is included.
        totalCost(context,moneyValue,contentView);
        operator.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                contentView.removeView(repairProject);
                totalCost(context,moneyValue,contentView);
            }
        });
    }

    private void totalCost(Context context, TextView moneyValue, LinearLayout contentView){
        try {
            double money = 0;
            String costStr;
            // Sums the cost text of every child as a double; e.g. rows "100" and "50.5" give
            // 150.5, shown as "150.5", and no rows give 0.0.
            if (null != contentView && contentView.getChildCount() > 0) {
                for (int i = 0; i < contentView.getChildCount(); i++) {
                    View view = contentView.getChildAt(i);
                    TextView projectCost = view.findViewById(R.id.cost);
                    costStr = projectCost.getText().toString();
                    // A row whose cost is not a number throws here; the catch then skips updating
                    // price, the text and the listener, so the previous total stays.
                    money += Double.parseDouble(costStr);
                }
            }
            price = money;
            moneyValue.setText(money + "");
            if(null != listener){
                listener.onRepairTotalCostListener(money);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取添加的维修项目
     *@return String
     */
    public String getRepairJsonData() {
        List<RepairFitBean> list = null;
        try {
            String projectName;
            String projectHours;
            String projectCost;
            RepairFitBean bean;
            // Rows are read in display order into RepairFitBean objects and serialized with Gson;
            // with no rows the result is the empty string. If reading a row throws, the rows read
            // before it are still returned.
            if (null != contentView && contentView.getChildCount() > 0) {
                list = new LinkedList<>();
                for (int i = 0; i < contentView.getChildCount(); i++) {
                    View view = contentView.getChildAt(i);
                    TextView textView = view.findViewById(R.id.name);
                    projectName = textView.getText().toString();
                    textView = view.findViewById(R.id.time);
                    projectHours = textView.getText().toString();
                    textView = view.findViewById(R.id.cost);
                    projectCost = textView.getText().toString();
                    bean = new RepairFitBean();
                    bean.setProjectName(projectName);
                    bean.setUseTime(projectHours);
                    bean.setCost(projectCost);
                    list.add(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (list != null && list.size() > 0) ? new Gson().toJson(list) : "";
    }

    /**
     * 根据数据回填
     *
     * @param context
     * @param projectList
     */
    public void initDatas(Context context, List<AndroidcarRepairOrderDetModel.ContentBean.ProjectListBean> projectList) {
        // Replaces all existing rows. An empty list adds nothing and resets the total to zero.
        contentView.removeAllViews();
        // Rows added in the loop each recompute the total, so an explicit recompute is needed only
        // when the list is empty.
        if (projectList.isEmpty()) {
            totalCost(context, moneyValue, contentView);
        }
        for (AndroidcarRepairOrderDetModel.ContentBean.ProjectListBean projectListBean : projectList) {
            String name = projectListBean.getProjectName();
            // Time and cost are turned into text by string concatenation before they go into the
            // row.
            String time = projectListBean.getUseTime()+"";
            String cost = projectListBean.getCost()+"";

            initRepairProject(context, contentView, name, time, cost, moneyValue);
        }
    }

    /**
     * Holds the last successfully computed total, 0 before any computation.
     */
    public double getPrice() {
        return price;
    }

    public interface OnTotalCostListener{
        void onRepairTotalCostListener(double price);
    }
}
