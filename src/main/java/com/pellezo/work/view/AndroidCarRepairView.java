/*
 * Shows one repair order's details inside a vertical LinearLayout. A second form of showView also
 * sets up the approval controls for the current reviewer. Each showView call clears the layout,
 * inflates a fresh detail tree and runs the init helpers in order; each helper looks up its views
 * inside that tree and fills them from the ContentBean, so no rows or visibility changes carry
 * over from an earlier call. The collapsible sections share one pattern: a header click either
 * toggles the content and flips its arrow through rotateArrow, or shows a toast when the section's
 * list is empty. Approval choices live in the tags of two TextViews. Action-sheet picks set those
 * tags, and the approve button reads them back, confirms, and calls a presenter save method chosen
 * by status, position and huaGan.
 */
package com.pellezo.work.view;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pellezo.work.R;
import com.pellezo.work.activity.ShowImageDialogAct;
import com.pellezo.work.adapter.list.CommonAdapter;
import com.pellezo.work.adapter.list.ViewHolder;
import com.pellezo.work.dialog.ActionSheetDialog;
import com.pellezo.work.dialog.AlertIOSDialog;
import com.pellezo.work.models.AndroidcarRepairOrderDetModel;
import com.pellezo.work.presenters.ApproveDetPresenter;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.TimerUtils;
import com.pellezo.work.utils.ToastUtil;

import java.util.List;

/**
 * Description：安卓派工单明细
 */
public class AndroidCarRepairView extends LinearLayout {

    /**
     * Built once in the constructor from the view's context and reused for the detail layout, the
     * project title row and every list row the helpers add.
     */
    private LayoutInflater inflater;
    /**
     * Context passed at construction. It is used for toasts, the grid adapters and starting the
     * image viewer. The approval dialogs, preference reads and presenter calls in the second
     * showView use the context passed to that call instead.
     */
    private Context context;
    private String TAG = getClass().getSimpleName();

    /**
     * Constructor for code; it passes null attributes down so that all setup happens in the
     * three-argument constructor.
     */
    public AndroidCarRepairView(Context context) {
        this(context, null);
    }

    /**
     * Constructor used by XML inflation; it forwards with a default style attribute of 0.
     */
    public AndroidCarRepairView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor path ends here, so context, inflater and orientation are always set before
     * any showView call.
     */
    public AndroidCarRepairView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for the toast messages and the image intents created later in click listeners,
        // which run long after construction.
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Runs after super has read any XML orientation attribute, so this view is always
        // vertical. Because of that, addView in showView gives the detail root full width and
        // wrapped height by default.
        setOrientation(LinearLayout.VERTICAL);

    }

    /**
     * 设置数据
     *
     * @param contentBean
     */
    public void showView(AndroidcarRepairOrderDetModel.ContentBean contentBean) {
        // Read-only form. It clears earlier content before the null check, so a null bean leaves
        // the view empty instead of showing the previous order.
        removeAllViews();
        if (contentBean == null) {
            return;
        }

        //显示基础信息
        View baseDetView = inflater.inflate(R.layout.view_android_car_repair_base_det, null);
        // The layout is inflated with no parent, so its root's layout_ attributes are dropped and
        // it takes this vertical LinearLayout's default params. A new tree on every call is what
        // stops list rows added by the helpers from piling up across calls.
        addView(baseDetView);
        // The helpers run in a fixed order but do not depend on one another. Each one catches its
        // own exceptions, so a failure in one section does not stop the later sections from
        // filling.
        initBaseDet(baseDetView, contentBean);
        initProjectDet(baseDetView, contentBean);
        initPartListDet(baseDetView, contentBean);
        initRepairCaseDet(baseDetView, contentBean);
        initGuZhangDet(baseDetView, contentBean);
        // Passing position -1, an empty status and a null presenter always fails the
        // ExamineAndApprove / position 2 / isStartTravel 0 test inside both upload helpers, so in
        // this form both image upload blocks are hidden.
        initByImgUpload(baseDetView, contentBean, -1, "", -1, null);
        initGzImgUpload(baseDetView, contentBean, -1, "", -1, null);
        initOpareRecordDet(baseDetView, contentBean);

        //审核备注
        TextView operator_check_value = baseDetView.findViewById(R.id.operator_check_value);
        // In this form the remark text goes straight into the value view, and the remark row's
        // visibility is left as the layout sets it; initRemark, which toggles that row, is called
        // only by the approval form.
        operator_check_value.setText(contentBean.getCheckRemark() + "");
    }

    /**
     * Shows the fault-photo upload block only when status equals "ExamineAndApprove", position is
     * 2 and isStartTravel is 0; every other combination hides it with GONE. When the block is
     * shown, the presenter receives the grid and the order id to set it up, so a null presenter
     * leaves the block visible with its grid untouched. Any exception, such as a view id missing
     * from the layout, is printed and swallowed.
     */
    private void initGzImgUpload(View baseDetView, AndroidcarRepairOrderDetModel.ContentBean contentBean, int position, String status, int isStartTravel, ApproveDetPresenter presenter) {
        // 故障图片上传
        try {
            LinearLayout gz_img_linea = baseDetView.findViewById(R.id.gz_img_linea);
            // The constant goes first in equals so a null status just fails the test. Example:
            // status "ExamineAndApprove", position 2, isStartTravel 1 takes the else branch and
            // hides the block.
            if ("ExamineAndApprove".equals(status) && position == 2 && isStartTravel == 0) {
                //显示
                gz_img_linea.setVisibility(View.VISIBLE);
                // The grid is looked up only in the visible case, so a hidden block never touches
                // the presenter.
                NOMoveGridview guzhang_photor_view = baseDetView.findViewById(R.id.guzhang_photor_view);
                if (presenter != null) {
                    presenter.initGzGridview(context, guzhang_photor_view, contentBean.getId());
                }
            } else {
                // GONE rather than INVISIBLE, so the hidden block takes no space in the detail
                // layout.
                gz_img_linea.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same visibility rule and presenter hand-off as initGzImgUpload. It applies to the
     * by_img_linea container and its own grid, and calls initByGridview instead of initGzGridview.
     * Both helpers receive the same arguments from showView, so the two upload blocks are always
     * shown or hidden together.
     */
    private void initByImgUpload(View baseDetView, AndroidcarRepairOrderDetModel.ContentBean contentBean, int position, String status, int isStartTravel, ApproveDetPresenter presenter) {
        // 保养图片上传
        try {
            LinearLayout by_img_linea = baseDetView.findViewById(R.id.by_img_linea);
            // Example: the read-only showView passes "", -1, -1, so equals fails at once and the
            // else branch hides the block.
            if ("ExamineAndApprove".equals(status) && position == 2 && isStartTravel == 0) {
                //显示
                by_img_linea.setVisibility(View.VISIBLE);
                NOMoveGridview baoyang_photor_view = baseDetView.findViewById(R.id.baoyang_photor_view);
                if (presenter != null) {
                    // The presenter builds this grid with the order id from the bean; the view
                    // keeps no reference to what it sets up.
                    presenter.initByGridview(context, baoyang_photor_view, contentBean.getId());
                }
            } else {
                by_img_linea.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the fault-image section. The header listener is attached before the empty check, so
     * with no images the header still reacts, showing a toast instead of expanding. Only a
     * non-empty list makes the section root visible and puts an adapter on the grid.
     */
    private void initGuZhangDet(View baseDetView, AndroidcarRepairOrderDetModel.ContentBean contentBean) {
        //故障图片
        try {
            // Captured by the listeners below, so later clicks see this list even though showView
            // may have been called again since.
            final List<AndroidcarRepairOrderDetModel.ContentBean.GuzhangImgListBean> guzhangImgList = contentBean.getGuzhangImgList();

            LinearLayout guzhang_root_view = baseDetView.findViewById(R.id.guzhang_root_view);
            LinearLayout feiyong_line = baseDetView.findViewById(R.id.guzhang_linea);
            final ImageView guZhangArrow = baseDetView.findViewById(R.id.guzhang_arrow);
            final NOMoveGridview guZhangContent = baseDetView.findViewById(R.id.guzhang_content);
            // The click handler reads the grid's own visibility as the open or closed state; no
            // separate flag is kept.
            feiyong_line.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null list and an empty list are handled the same way: the section cannot
                    // open and the user is told there is nothing to show.
                    if (guzhangImgList != null && guzhangImgList.size() > 0) {
                        // A visible grid is collapsed with a 0→180 arrow turn, and a hidden one is
                        // expanded with 180→360. Each turn starts where the other ends, so
                        // repeated clicks flip the arrow back and forth smoothly.
                        if (guZhangContent.getVisibility() == View.VISIBLE) {
                            rotateArrow(guZhangArrow, false);
                            guZhangContent.setVisibility(View.GONE);
                        } else {
                            rotateArrow(guZhangArrow, true);
                            guZhangContent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Long toast built from a string resource through the view's own context.
                        ToastUtil.showLongToast(context.getString(R.string.no_more_guzhang_date));
                    }
                }
            });


            // With no images the method returns here. The root keeps the visibility set by the
            // layout, and the grid gets no adapter.
            if (guzhangImgList == null || guzhangImgList.size() <= 0) {
                return;
            }
            // The root is shown only after the list is known to be non-empty, so an empty order
            // never shows a blank image section.
            guzhang_root_view.setVisibility(View.VISIBLE);
            // CommonAdapter creates one item_show_image cell per image and calls convert for each
            // position; the list passed in is the one the header check also reads.
            guZhangContent.setAdapter(new CommonAdapter<AndroidcarRepairOrderDetModel.ContentBean.GuzhangImgListBean>(context, guzhangImgList, R.layout.item_show_image) {
                @Override
                public void convert(ViewHolder holder, AndroidcarRepairOrderDetModel.ContentBean.GuzhangImgListBean item, final int position) {
                    ImageView view = holder.getView(R.id.image_value);
                    // Loads each image from its resource URL into the cell's ImageView.
                    ImageUtils.loadImage(item.getResourceUrl(), view);
                    //图片事件
                    holder.getView(R.id.root_view).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tap opens the viewer with the whole list, not just the tapped
                            // image. position is where to start, totalCount is the list size, type
                            // 2 marks fault images, and json carries the list. Example: tapping
                            // the third of five images sends position 2 and totalCount 5.
                            Intent intent = new Intent(context, ShowImageDialogAct.class);
                            intent.putExtra("position", position);
                            intent.putExtra("totalCount", guzhangImgList.size());
                            intent.putExtra("type", 2);//故障图片
                            // The list is serialized with Gson on each tap, so the viewer receives
                            // it as this adapter holds it.
                            String json = new Gson().toJson(guzhangImgList);
                            intent.putExtra("json", json);
                            context.startActivity(intent);
                        }
                    });
                }
            });


        } catch (Exception e) {
            // Exceptions from lookups or bean getters are printed and dropped, so the section may
            // be left half built while showView carries on with the next helper.
            e.printStackTrace();
        }
    }

    /**
     * Used only by the approval form. It hides the check-remark row when the remark is null or
     * empty, and otherwise shows the row with the text. There is no try/catch here, so a failure
     * in this method propagates out of showView after every earlier section has been filled.
     */
    private void initRemark(final View baseDetView, final AndroidcarRepairOrderDetModel.ContentBean contentBean) {
        //显示审核备注
        LinearLayout operator_check_linear = baseDetView.findViewById(R.id.operator_check_linear);
        TextView operator_check_value = baseDetView.findViewById(R.id.operator_check_value);

        //审核备注
        String checkRemark = contentBean.getCheckRemark();
        // TextUtils.isEmpty is true for both null and "", so both hide the row.
        if (TextUtils.isEmpty(checkRemark)) {
            operator_check_linear.setVisibility(View.GONE);
        } else {
            operator_check_linear.setVisibility(View.VISIBLE);
            operator_check_value.setText(checkRemark + "");
        }
    }

    /**
     * 操作记录
     *
     * @param baseDetView
     * @param contentBean
     */
    private void initOpareRecordDet(View baseDetView, final AndroidcarRepairOrderDetModel.ContentBean contentBean) {
        // Builds the operation-log section: one inflated row per log entry, appended to the
        // content container in list order. The toggle and the empty-list toast work as in the
        // other collapsible sections.
        try {
            final LinearLayout oparetion_record_content = baseDetView.findViewById(R.id.oparetion_record_content);
            // This list drives both the click handler and the rows below, so what the header can
            // toggle always matches what was drawn.
            final List<AndroidcarRepairOrderDetModel.ContentBean.LogListBean> logListBeans = contentBean.getLogList();

            LinearLayout feiyong_line = baseDetView.findViewById(R.id.oparetion_record_linea);
            final ImageView guZhangArrow = baseDetView.findViewById(R.id.oparetion_record_arrow);

            // Registered before the empty check, so an order with no logs still gets a clickable
            // header that shows the no-records toast.
            feiyong_line.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (logListBeans != null && logListBeans.size() > 0) {
                        if (oparetion_record_content.getVisibility() == View.VISIBLE) {
                            rotateArrow(guZhangArrow, false);
                            oparetion_record_content.setVisibility(View.GONE);
                        } else {
                            rotateArrow(guZhangArrow, true);
                            oparetion_record_content.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtil.showLongToast(context.getString(R.string.no_more_oparetion_date));
                    }
                }
            });

            //显示实际数据
            if (logListBeans == null || logListBeans.size() <= 0) {
                return;
            }


            // With at least one entry the log starts expanded. The arrow is not rotated here, so
            // its resting angle of 0 stands for the open state until the first click turns it to
            // 180.
            oparetion_record_content.setVisibility(View.VISIBLE);
            //操作记录信息
            for (AndroidcarRepairOrderDetModel.ContentBean.LogListBean bean : logListBeans) {
                // Each row is inflated with no parent and then added. This append-only loop relies
                // on showView inflating a fresh baseDetView, otherwise rows from an earlier order
                // would stay.
                View itemcarRepairLogList = inflater.inflate(R.layout.item_car_repair_log_list, null);
                // Rows are added before their text is set; the order does not matter to the
                // result, because the text is set on the same row objects either way.
                oparetion_record_content.addView(itemcarRepairLogList);
                TextView opera_name_value = itemcarRepairLogList.findViewById(R.id.opera_name_value);
                TextView state_value = itemcarRepairLogList.findViewById(R.id.state_value);
                TextView date_value = itemcarRepairLogList.findViewById(R.id.date_value);
                //设置实际的值
                opera_name_value.setText(bean.getOperateUserName());
                state_value.setText(bean.getOperateTitle());
                date_value.setText(bean.getCreateTimeStr());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 维修案例明细
     *
     * @param baseDetView
     * @param contentBean
     */
    private void initRepairCaseDet(View baseDetView, AndroidcarRepairOrderDetModel.ContentBean contentBean) {
        // Shows the bean's remark as the repair-case text. It is wrapped in its own try so a
        // failure here does not block the fault-image, upload and log sections that follow.
        try {
            //维修案例
            TextView repair_case_value = baseDetView.findViewById(R.id.repair_case_value);
            repair_case_value.setText(contentBean.getRemark());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the part list section: one row per part appended to part_list_content, with the
     * running sum of part costs written to cost_value. As with the other lists, the header toggles
     * the rows or shows a toast when there are no parts.
     */
    private void initPartListDet(View baseDetView, AndroidcarRepairOrderDetModel.ContentBean contentBean) {
        //配件明细
        try {
            // The same list feeds the click check and the row loop, so an empty list both blocks
            // expanding and skips the total.
            final List<AndroidcarRepairOrderDetModel.ContentBean.PartListBean> partListBeans = contentBean.getPartList();
            final LinearLayout part_list_content = baseDetView.findViewById(R.id.part_list_content);

            LinearLayout wx_line = baseDetView.findViewById(R.id.peijianmingxi_line);
            final ImageView wx_arrow = baseDetView.findViewById(R.id.peijianmingxi_arrow);

            // The header's click handler is attached even when the list turns out to be empty, so
            // the empty-parts toast can still appear.
            wx_line.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (partListBeans != null && partListBeans.size() > 0) {
                        if (part_list_content.getVisibility() == View.VISIBLE) {
                            rotateArrow(wx_arrow, false);
                            part_list_content.setVisibility(View.GONE);
                        } else {
                            rotateArrow(wx_arrow, true);
                            part_list_content.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtil.showLongToast(context.getString(R.string.no_more_peijian_date));
                    }
                }
            });

            //显示实际数据
            if (partListBeans == null || partListBeans.size() <= 0) {
                // With no parts the method returns before the total is written, so cost_value
                // keeps whatever the layout shows.
                return;
            }

            //费用总计
            TextView cost_value = baseDetView.findViewById(R.id.cost_value);
            // The content is made visible only when there are rows to show, so the section opens
            // expanded for a non-empty list.
            part_list_content.setVisibility(View.VISIBLE);
            //配件信息
            double cost = 0;
            // Every bean's cost is added to a double before any text is set. Example: parts
            // costing 12.5 and 30 give a total of 42.5 shown as "42.5元"; a whole-number sum such
            // as 30 prints as "30.0元", because the total is a double turned into a string.
            for (AndroidcarRepairOrderDetModel.ContentBean.PartListBean bean : partListBeans) {
                View itemcarRepairProjectList = inflater.inflate(R.layout.item_car_repair_part_list, null);
                part_list_content.addView(itemcarRepairProjectList);
                TextView part_name_value = itemcarRepairProjectList.findViewById(R.id.part_name_value);
                TextView spec_value = itemcarRepairProjectList.findViewById(R.id.spec_value);
                TextView unit_price_value = itemcarRepairProjectList.findViewById(R.id.unit_price_value);
                TextView cose_price_value = itemcarRepairProjectList.findViewById(R.id.cose_price_value);
                TextView reamark_value = itemcarRepairProjectList.findViewById(R.id.reamark_value);
                //累计金额
                cost += bean.getCost();
                //设置实际的值
                String partName = bean.getPartName();
                // A null or empty part name shows only the label, while an empty spec is replaced
                // by 未知, so the two fields fall back differently.
                part_name_value.setText("配件名称：" + (TextUtils.isEmpty(partName) ? "" : partName));
                spec_value.setText("规格：" + (TextUtils.isEmpty(bean.getSpec()) ? "未知" : bean.getSpec()));
                // Unit price and quantity share one line, separated by four spaces; the unit 元
                // follows only the price.
                unit_price_value.setText("单价 : " + bean.getUnitPrice() + "元" + "    数量 : " + bean.getQuantity());
                // The per-part cost uses the getter's own string form plus 元; it is not
                // reformatted to match the total.
                cose_price_value.setText(bean.getCost() + "元");
                // The remark is concatenated as is after its label, with no empty-value fallback.
                reamark_value.setText("备注 : " + bean.getRemark());
            }

            //总费用
            cost_value.setText(cost + "元");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示项目明细
     *
     * @param baseDetView
     * @param contentBean
     */
    private void initProjectDet(View baseDetView, AndroidcarRepairOrderDetModel.ContentBean contentBean) {
        //维修项目
        try {

            //查询数据
            final List<AndroidcarRepairOrderDetModel.ContentBean.ProjectListBean> beans = contentBean.getProjectList();

            // Builds the repair-project section: one title row, then one row per project, with the
            // project costs summed into project_cose_value.
            final LinearLayout repair_project_content = baseDetView.findViewById(R.id.repair_project_content);

            LinearLayout feiyong_line = baseDetView.findViewById(R.id.repair_project_linea);
            final ImageView guZhangArrow = baseDetView.findViewById(R.id.repair_project_arrow);

            // The listener is set before the empty check, as in the other sections, so an empty
            // project list still gets its toast.
            feiyong_line.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (beans != null && beans.size() > 0) {
                        if (repair_project_content.getVisibility() == View.VISIBLE) {
                            rotateArrow(guZhangArrow, false);
                            repair_project_content.setVisibility(View.GONE);
                        } else {
                            rotateArrow(guZhangArrow, true);
                            repair_project_content.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtil.showLongToast(context.getString(R.string.no_more_project_date));
                    }
                }
            });

            //显示实际数据
            if (beans == null || beans.size() <= 0) {
                // Returning here also skips the title row, so an empty project list shows no table
                // at all, not even its header.
                return;
            }

            //费用总计
            TextView project_cose_value = baseDetView.findViewById(R.id.project_cose_value);
            // The section opens expanded whenever it has content, matching the part and log
            // sections.
            repair_project_content.setVisibility(View.VISIBLE);
            // The title row is added once before the loop so it always sits above the first
            // project row.
            View itemcarRepairProjectTitle = inflater.inflate(R.layout.view_android_car_repair_project_title, null);
            repair_project_content.addView(itemcarRepairProjectTitle);
            //维修项目信息
            double cost = 0;
            // Costs are summed in a double as each row is built. Example: projects costing 100 and
            // 50 leave cost at 150.0, and the total reads "150.0元".
            for (AndroidcarRepairOrderDetModel.ContentBean.ProjectListBean bean : beans) {
                View itemcarRepairProjectList = inflater.inflate(R.layout.item_car_repair_project_list, null);
                repair_project_content.addView(itemcarRepairProjectList);
                TextView project_name_value = itemcarRepairProjectList.findViewById(R.id.project_name_value);
                TextView project_cost_value = itemcarRepairProjectList.findViewById(R.id.project_cost_value);
                TextView project_time_value = itemcarRepairProjectList.findViewById(R.id.project_time_value);
                //累计金额
                cost += bean.getCost();
                //设置实际的值
                project_name_value.setText(bean.getProjectName());
                // The per-row cost and time are turned into strings with + "" and carry no unit,
                // unlike the total below.
                project_cost_value.setText(bean.getCost() + "");
                project_time_value.setText(bean.getUseTime() + "");
            }
            // The total is written after the loop, so it covers every row added above.
            project_cose_value.setText(cost + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示基础信息
     *
     * @param baseDetView
     * @param contentBean
     */
    private void initBaseDet(View baseDetView, AndroidcarRepairOrderDetModel.ContentBean contentBean) {
        // Fills the header block: the car image and the order's descriptive fields, each copied
        // straight from the bean into its TextView. One try covers the whole block, so an
        // exception part way through leaves the later fields unset.
        try {
            ImageView car_image_value = baseDetView.findViewById(R.id.car_image_value);
            // The car image is loaded from the bean's image URL into its ImageView.
            ImageUtils.loadImage(contentBean.getCarPng(), car_image_value);


            //车型名称
            TextView car_name_value = baseDetView.findViewById(R.id.car_name_value);
            car_name_value.setText(contentBean.getCarTypeName());
            //车牌号
            TextView car_plat_value = baseDetView.findViewById(R.id.car_plat_value);
            car_plat_value.setText(contentBean.getAssetName());
            //型号
            TextView type_no_value = baseDetView.findViewById(R.id.type_no_value);
            type_no_value.setText(contentBean.getVersion());
            //账户余额
            TextView blance_value = baseDetView.findViewById(R.id.blance_value);
            // This value comes from getCost() with 元 appended.
            blance_value.setText(contentBean.getCost() + "元");
            //公司
            TextView company_name_value = baseDetView.findViewById(R.id.company_name_value);
            // This field and the next one are both filled from getCompanyName().
            company_name_value.setText(contentBean.getCompanyName());
            //工程公司
            TextView project_company_value = baseDetView.findViewById(R.id.project_company_value);
            project_company_value.setText(contentBean.getCompanyName());
            //服务类型

            TextView applet_type_value = baseDetView.findViewById(R.id.applet_type_value);
            applet_type_value.setText(contentBean.getAppletTypeName());
            //审核状态
            TextView check_pending_value = baseDetView.findViewById(R.id.check_pending_value);
            check_pending_value.setText(contentBean.getApplyStateStr());

            //开始时间
            TextView start_time_value = baseDetView.findViewById(R.id.start_time_value);
            // Begin and end times go through TimerUtils.dealDateToStr before display, while every
            // other field is shown as the bean holds it.
            start_time_value.setText(TimerUtils.dealDateToStr(contentBean.getBeginTime()));
            //结束时间
            TextView finish_time_value = baseDetView.findViewById(R.id.finish_time_value);
            finish_time_value.setText(TimerUtils.dealDateToStr(contentBean.getEndTime()));
            //当前里程数
            TextView current_mileage_value = baseDetView.findViewById(R.id.current_mileage_value);
            // Current mileage is shown with km appended, whatever value the getter returns.
            current_mileage_value.setText(contentBean.getMileage() + "km");
            //上次保养里程数
            TextView before_mileage_value = baseDetView.findViewById(R.id.before_mileage_value);
            // A null last mileage shows 未知; any non-null string is shown with km appended, exactly
            // like the current mileage.
            String lastMileage = contentBean.getLastMileage();
            if (lastMileage == null) {
                before_mileage_value.setText("未知");
            } else {
                if (lastMileage instanceof String) {
                    before_mileage_value.setText(contentBean.getLastMileage() + "km");
                } else {
                    before_mileage_value.setText(contentBean.getLastMileage() + "km");
                }
            }
            //资产类型为"2"时隐藏里程数相关内容
            LinearLayout mileage_linear = baseDetView.findViewById(R.id.mileage_linear);
            View mileage_line = baseDetView.findViewById(R.id.mileage_line);
            LinearLayout project_company_value_use_linear = baseDetView.findViewById(R.id.project_company_value_use_linear);
            String type = contentBean.getAssetTypeId();
            // Asset type id "2" hides the mileage row and its separator with GONE. The
            // project-company row gets INVISIBLE instead, so it keeps its space. Nothing re-shows
            // them, which is enough because each showView starts from a freshly inflated tree.
            if ("2".equals(type)) {
                mileage_linear.setVisibility(View.GONE);
                mileage_line.setVisibility(View.GONE);
                // INVISIBLE rather than GONE, so the rows around it do not move when it is hidden.
                project_company_value_use_linear.setVisibility(View.INVISIBLE);
            }
            //维修负责人
            TextView repair_master_value = baseDetView.findViewById(R.id.repair_master_value);
            repair_master_value.setText(contentBean.getManagerName());
            //维修工厂
            TextView repair_factory_value = baseDetView.findViewById(R.id.repair_factory_value);
            repair_factory_value.setText(contentBean.getRepairCompanyName());

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Turns an arrow about its centre over 500 ms. true animates 180→360 and false animates 0→180,
     * and fillAfter keeps the end angle once the animation is over. Since 360 is the same pose as
     * 0, alternating calls flip the arrow between down and up without a jump.
     */
    public void rotateArrow(ImageView view, boolean isClockWise) {
        // The pivot is half the current size in pixels. Example: a 24×24 arrow turns about (12,
        // 12). A view that has not been laid out yet reports width 0 and would turn about its
        // top-left corner.
        float defValue = view.getWidth() / 2.0F;
        float defValue2 = view.getHeight() / 2.0F;
        float start = 0;
        float end = 0;
        if (isClockWise) {
            start = 180;
            end = 360;
        } else {
            start = 0;
            end = 180;
        }
        // This four-argument RotateAnimation takes the pivot as absolute pixel coordinates within
        // the view.
        RotateAnimation rotate = new RotateAnimation(start, end, defValue, defValue2);
        rotate.setDuration(500);
        // Without fillAfter the arrow would snap back to its drawn angle when the animation ends.
        rotate.setFillAfter(true);
        view.startAnimation(rotate);
    }

    /***
     *   view的 in 动画
     * @return
     */
    private Animator getInAnim() {
        // Enter animation: slides in from 100 px to the right while fading from alpha 0 to 1. The
        // Y holder runs from 0 to 0, so vertical position does not change.
        PropertyValuesHolder pVHY = PropertyValuesHolder.ofFloat("translationY", 0, 0);
        PropertyValuesHolder pVHX = PropertyValuesHolder.ofFloat("translationX", 100, 0);
        PropertyValuesHolder pVHAlpha = PropertyValuesHolder.ofFloat("alpha", 0, 1);
        return ObjectAnimator.ofPropertyValuesHolder(this, pVHY, pVHAlpha, pVHX);
    }

    /***
     *view 的 out 动画
     * @return
     */
    private Animator getOutAnim() {
        // Exit animation: rises 100 px and fades from 1 to 0. The X holder stays at 0.
        PropertyValuesHolder pVHY = PropertyValuesHolder.ofFloat("translationY", 0, -100);
        PropertyValuesHolder pVHX = PropertyValuesHolder.ofFloat("translationX", 0, 0);
        PropertyValuesHolder pVHAlpha = PropertyValuesHolder.ofFloat("alpha", 1, 0);
        return ObjectAnimator.ofPropertyValuesHolder(this, pVHY, pVHAlpha, pVHX);
    }

    /***
     * 为LinerLayout 添加动画
     */
    private void initAnim(LinearLayout mContainer) {
        // Builds a LayoutTransition for the given container: 1000 ms for siblings shifting when a
        // child appears, 2000 ms when one disappears, 2000 ms for the appearing child and 1000 ms
        // for the disappearing one. Every start delay is 0 except 50 ms for the
        // disappearing-change phase.
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(LayoutTransition.CHANGE_APPEARING, 1000);
        transition.setDuration(LayoutTransition.CHANGE_DISAPPEARING, 2000);
        transition.setDuration(LayoutTransition.APPEARING, 2000);
        transition.setDuration(LayoutTransition.DISAPPEARING, 1000);
        transition.setAnimator(LayoutTransition.APPEARING, getInAnim());
        transition.setAnimator(LayoutTransition.DISAPPEARING, getOutAnim());
        transition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0);
        transition.setStartDelay(LayoutTransition.APPEARING, 0);
        transition.setStartDelay(LayoutTransition.DISAPPEARING, 0);
        transition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 50);
        mContainer.setLayoutTransition(transition);

    }

    /**
     * Approval form. It fills the same sections as the read-only form, plus the repair-image
     * section and the check-remark row, then chooses which controls to activate from status and
     * position. isStartTravel must be 0 in every branch before anything is wired, and huaGan 1
     * routes each submission to the HG variant of the presenter call. The pickers store their
     * choices in view tags, and the approve button validates those tags, asks for confirmation,
     * and then submits.
     */
    public void showView(final Context mContext, final ApproveDetPresenter presenter, final AndroidcarRepairOrderDetModel.ContentBean contentBean, final String status, final int isStartTravel, final int position, final int huaGan) {
        // Clears old content first, so a null bean leaves the view empty, exactly as in the
        // read-only form.
        removeAllViews();
        if (contentBean == null) {
            return;
        }

        //显示基础信息
        final View baseDetView = inflater.inflate(R.layout.view_android_car_repair_base_det, null);
        // A fresh tree per call, so listeners and tags from an earlier order cannot leak into this
        // one.
        addView(baseDetView);
        initBaseDet(baseDetView, contentBean);
        initProjectDet(baseDetView, contentBean);
        initPartListDet(baseDetView, contentBean);
        initRepairCaseDet(baseDetView, contentBean);
        initGuZhangDet(baseDetView, contentBean);
        // Only this form fills the repair-image section.
        initWeiXiuDet(baseDetView, contentBean);
        // The real status, position, isStartTravel and presenter reach the upload helpers here, so
        // both upload blocks appear only for ExamineAndApprove at position 2 before travel has
        // started.
        initByImgUpload(baseDetView, contentBean, position, status, isStartTravel, presenter);
        initGzImgUpload(baseDetView, contentBean, position, status, isStartTravel, presenter);
        initOpareRecordDet(baseDetView, contentBean);
        // Runs after every try-wrapped helper, so if it throws, all sections above are already
        // filled.
        initRemark(baseDetView, contentBean);
        //审核按钮
        final Button approve_btn = baseDetView.findViewById(R.id.approve_btn);
        //维修方式布局

        final LinearLayout repair_way_content_ = baseDetView.findViewById(R.id.repair_way_content_);
        // Looked up but not changed anywhere below.
        View line = baseDetView.findViewById(R.id.line);
        //维修方式
        RelativeLayout repair_way_value_rel = baseDetView.findViewById(R.id.repair_way_value_rel);
        //审核状态
        RelativeLayout approve_status_value_rel = baseDetView.findViewById(R.id.approve_status_value_rel);
        final TextView repair_way_value = baseDetView.findViewById(R.id.repair_way_value);
        // The bean's applet type seeds the repair-way row before any picker exists.
        int appletType = contentBean.getAppletType();
        // The tag holds the repair-way code that submission sends. appletType 1 gives "0" (定点维修)
        // and 2 gives "1" (集团维修), the same codes the action sheets write. Example: appletType 2
        // leaves the tag "1", so the approve button passes the repair-way check without a new
        // pick.
        repair_way_value.setTag((appletType - 1) + "");
        if (appletType == 2) {
            repair_way_value.setText("集团维修");
        } else if (appletType == 1) {
            repair_way_value.setText("定点维修");
        } else {
            // Any other type clears both tag and text, so the submit check reports a missing
            // repair way until one is picked.
            repair_way_value.setTag("");
            repair_way_value.setText("");

        }
        //审核状态
        final TextView approve_status = baseDetView.findViewById(R.id.approve_status);

        //备注
        final View line_remark = baseDetView.findViewById(R.id.line_remark);

        final EditText remark = baseDetView.findViewById(R.id.reamark_values);


        // Only these two status strings have branches. Any other status wires no listeners,
        // leaving the button and the repair-way block as the layout defines them.
        if ("ExamineAndApprove".equals(status)) {
            // First stage of this status: both the repair-way and the approval-status pickers,
            // with submission through SaveCarRepairAppletCompanyCheck or its HG variant.
            if (position == 0) {
                if (isStartTravel == 0) {
                    approve_btn.setVisibility(View.VISIBLE);
                    repair_way_content_.setVisibility(View.VISIBLE);
                    // The picker only changes text and tag; nothing is submitted until the approve
                    // button is confirmed.
                    repair_way_value.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //选择维修方式
                            new ActionSheetDialog(mContext)
                                    .builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .setTitle("维修方式")
                                    .addSheetItem("定点维修", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    // Text and tag are always set together, so the label
                                                    // shown and the code sent cannot disagree; "0" is
                                                    // the code for 定点维修.
                                                    repair_way_value.setText("定点维修");
                                                    // Example: picking this item after the bean set the
                                                    // tag to "1" replaces it, and submission sends
                                                    // repairTag "0".
                                                    repair_way_value.setTag("0");
                                                }
                                            })
                                    .addSheetItem("集团维修", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    repair_way_value.setText("集团维修");
                                                    repair_way_value.setTag("1");
                                                }
                                            })
                                    .show();
                        }
                    });

                    // Approval picker for this stage: 审核通过 writes tag "1" and 审核不通过 writes "0".
                    approve_status.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ActionSheetDialog(mContext)
                                    .builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .setTitle("审核状态")
                                    .addSheetItem("审核通过", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    approve_status.setText("审核通过");
                                                    // The last pick wins; choosing again simply
                                                    // overwrites the tag.
                                                    approve_status.setTag("1");
                                                }
                                            })
                                    .addSheetItem("审核不通过", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    approve_status.setText("审核不通过");
                                                    approve_status.setTag("0");
                                                }
                                            })
                                    .show();
                        }
                    });
                    //审批按钮点击事件
                    approve_btn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //检查参数
                            final String approveTag = (String) approve_status.getTag();
                            // Cast straight to String; the only values this code puts in the tag
                            // are strings.
                            String repairTag = (String) repair_way_value.getTag();
                            final String remarkValue = remark.getText().toString();
                            if (presenter != null) {
                                // Repair way is checked before approval status, so when neither is
                                // chosen only the repair-way error is reported. presenter.onError
                                // is how these errors reach the user.
                                if (TextUtils.isEmpty(repairTag)) {
                                    presenter.onError("请选择维修方式");
                                    return;
                                } else if (TextUtils.isEmpty(approveTag)) {
                                    presenter.onError("请选择审核状态");
                                    return;
                                } else {
                                    // The confirmation dialog's cancel listener is empty, so
                                    // choosing 取消 submits nothing; only the positive button
                                    // submits.
                                    new AlertIOSDialog(mContext).builder().setTitle("").setMsg("是否审批?").setNeBtn("取消",
                                            new OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                }
                                            }).setPoBtn("审批", new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //提交审批
                                            SpUtils spUtils = new SpUtils(mContext);
                                            // The user id is read from preferences under "U_ID"
                                            // only at the moment the reviewer confirms, not when
                                            // the view is built.
                                            String u_id = spUtils.getString("U_ID");
                                            // huaGan 1 sends the same six arguments to the HG
                                            // method; every other value uses the plain
                                            // company-check method.
                                            if (huaGan == 1) {
                                                presenter.SaveCarRepairAppletCompanyCheckHG(mContext, contentBean.getId(), u_id, approveTag, repairTag, remarkValue);
                                            } else {
                                                presenter.SaveCarRepairAppletCompanyCheck(mContext, contentBean.getId(), u_id, approveTag, repairTag, remarkValue);
                                            }
                                        }
                                    }).show();
                                }

                            }
                        }
                    });
                }
            } else if (position == 1) {
                // Second stage: the approval picker is wired, but no repair-way picker is.
                if (isStartTravel == 0) {
                    approve_btn.setVisibility(View.VISIBLE);
                    repair_way_content_.setVisibility(View.VISIBLE);
                    // Same pass "1" / fail "0" codes as the first stage.
                    approve_status.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ActionSheetDialog(mContext)
                                    .builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .setTitle("审核状态")
                                    .addSheetItem("审核通过", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    approve_status.setText("审核通过");
                                                    approve_status.setTag("1");
                                                }
                                            })
                                    .addSheetItem("审核不通过", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    approve_status.setText("审核不通过");
                                                    approve_status.setTag("0");
                                                }
                                            })
                                    .show();
                        }
                    });
                    //审批按钮点击事件
                    approve_btn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //检查参数
                            final String approveTag = (String) approve_status.getTag();
                            String repairTag = (String) repair_way_value.getTag();
                            final String remarkValue = remark.getText().toString();
                            if (presenter != null) {
                                // With no repair-way picker in this branch, the repair tag is the
                                // one derived from appletType above, so an appletType other than 1
                                // or 2 always stops here with the repair-way error.
                                if (TextUtils.isEmpty(repairTag)) {
                                    presenter.onError("请选择维修方式");
                                    return;
                                } else if (TextUtils.isEmpty(approveTag)) {
                                    presenter.onError("请选择审核状态");
                                    return;
                                } else {
                                    // Unlike the first stage, this confirmation dialog has the
                                    // title 审批.
                                    new AlertIOSDialog(mContext).builder().setTitle("审批").setMsg("是否审批?").setNeBtn("取消",
                                            new OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                }
                                            }).setPoBtn("审批", new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            SpUtils spUtils = new SpUtils(mContext);
                                            String u_id = spUtils.getString("U_ID");

                                            // Submits through the group-check pair of presenter
                                            // methods, with the same arguments as the company
                                            // check.
                                            if (huaGan == 1) {
                                                presenter.SaveCarRepairAppletGroupCheckHG(mContext, contentBean.getId(), u_id, approveTag, repairTag, remarkValue);
                                            } else {
                                                presenter.SaveCarRepairAppletGroupCheck(mContext, contentBean.getId(), u_id, approveTag, repairTag, remarkValue);
                                            }
                                        }
                                    }).show();
                                }

                            }
                        }
                    });
                }
            } else if (position == 2 && isStartTravel == 0) {
                // Third stage: the repair-way row is shown but gets no picker, and only the
                // approval status is required. The presenter call here takes no repair code.
                approve_btn.setVisibility(View.VISIBLE);
                repair_way_content_.setVisibility(View.VISIBLE);
                //车管负责人审核
                repair_way_value_rel.setVisibility(View.VISIBLE);
                //审核状态选择
                approve_status.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ActionSheetDialog(mContext)
                                .builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .setTitle("审核状态")
                                .addSheetItem("审核通过", ActionSheetDialog.SheetItemColor.Blue,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(View v, int which) {
                                                approve_status.setText("审核通过");
                                                approve_status.setTag("1");
                                            }
                                        })
                                .addSheetItem("审核不通过", ActionSheetDialog.SheetItemColor.Blue,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(View v, int which) {
                                                approve_status.setText("审核不通过");
                                                approve_status.setTag("0");
                                            }
                                        })
                                .show();
                    }
                });
                //审批按钮点击事件
                approve_btn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //检查参数
                        final String approveTag = (String) approve_status.getTag();
                        final String remarkValue = remark.getText().toString();
                        if (presenter != null) {
                            // Only the approval tag is checked; the remark is accepted at any
                            // length, including empty.
                            if (TextUtils.isEmpty(approveTag)) {
                                presenter.onError("请选择审核状态");
                                return;
                            } else {
                                new AlertIOSDialog(mContext).builder().setTitle("审批").setMsg("是否审批?").setNeBtn("取消",
                                        new OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                            }
                                        }).setPoBtn("审批", new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        SpUtils spUtils = new SpUtils(mContext);
                                        String u_id = spUtils.getString("U_ID");
                                        if (huaGan == 1) {
                                            // The CarLaderCheck pair receives id, user id,
                                            // approval tag and remark, with no repair code.
                                            presenter.SaveCarRepairAppletCarLaderCheckHG(mContext, contentBean.getId(), u_id, approveTag, remarkValue);
                                        } else {
                                            presenter.SaveCarRepairAppletCarLaderCheck(mContext, contentBean.getId(), u_id, approveTag, remarkValue);
                                        }
                                    }
                                }).show();
                            }

                        }
                    }
                });
            }
        } else if ("Examine-Approve".equals(status)) {

            // Repair-order status. Every stage here wires both pickers and checks both tags; the
            // stages differ in which presenter method they call (company, server or group check)
            // and, at position 2, in the approval codes.
            if (position == 0) {
                if (isStartTravel == 0) {
                    approve_btn.setVisibility(View.VISIBLE);
                    repair_way_content_.setVisibility(View.VISIBLE);
                    // The same two repair-way codes as in the other status, "0" for 定点维修 and "1"
                    // for 集团维修.
                    repair_way_value.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //选择维修方式
                            new ActionSheetDialog(mContext)
                                    .builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .setTitle("维修方式")
                                    .addSheetItem("定点维修", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    repair_way_value.setText("定点维修");
                                                    repair_way_value.setTag("0");
                                                }
                                            })
                                    .addSheetItem("集团维修", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    repair_way_value.setText("集团维修");
                                                    repair_way_value.setTag("1");
                                                }
                                            })
                                    .show();
                        }
                    });

                    // Pass "1" / fail "0", matching the codes used by the first status.
                    approve_status.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ActionSheetDialog(mContext)
                                    .builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .setTitle("审核状态")
                                    .addSheetItem("审核通过", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    approve_status.setText("审核通过");
                                                    approve_status.setTag("1");
                                                }
                                            })
                                    .addSheetItem("审核不通过", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    approve_status.setText("审核不通过");
                                                    approve_status.setTag("0");
                                                }
                                            })
                                    .show();
                        }
                    });
                    //审批按钮点击事件
                    approve_btn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //检查参数
                            final String approveTag = (String) approve_status.getTag();
                            String repairTag = (String) repair_way_value.getTag();
                            final String remarkValue = remark.getText().toString();
                            // Same validation order as elsewhere: repair way first, then approval
                            // status, and nothing at all happens with a null presenter.
                            if (presenter != null) {
                                if (TextUtils.isEmpty(repairTag)) {
                                    presenter.onError("请选择维修方式");
                                    return;
                                } else if (TextUtils.isEmpty(approveTag)) {
                                    presenter.onError("请选择审核状态");
                                    return;
                                } else {
                                    new AlertIOSDialog(mContext).builder().setTitle("审批").setMsg("是否审批?").setNeBtn("取消",
                                            new OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                }
                                            }).setPoBtn("审批", new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            SpUtils spUtils = new SpUtils(mContext);
                                            String u_id = spUtils.getString("U_ID");
                                            if (huaGan == 1) {
                                                // The first stage of this status submits through the
                                                // repair-order company-check pair.
                                                presenter.SaveCarRepairOrderCompanyCheckHG(mContext, contentBean.getId(), u_id, approveTag, repairTag, remarkValue);
                                            } else {
                                                presenter.SaveCarRepairOrderCompanyCheck(mContext, contentBean.getId(), u_id, approveTag, repairTag, remarkValue);
                                            }
                                        }
                                    }).show();
                                }

                            }
                        }
                    });
                }
            } else if (position == 1) {
                // Second stage: unlike the matching stage of ExamineAndApprove, both pickers are
                // wired here.
                if (isStartTravel == 0) {
                    approve_btn.setVisibility(View.VISIBLE);
                    repair_way_content_.setVisibility(View.VISIBLE);
                    repair_way_value.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //选择维修方式
                            new ActionSheetDialog(mContext)
                                    .builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .setTitle("维修方式")
                                    .addSheetItem("定点维修", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    repair_way_value.setText("定点维修");
                                                    repair_way_value.setTag("0");
                                                }
                                            })
                                    .addSheetItem("集团维修", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    repair_way_value.setText("集团维修");
                                                    repair_way_value.setTag("1");
                                                }
                                            })
                                    .show();
                        }
                    });
                    approve_status.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ActionSheetDialog(mContext)
                                    .builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .setTitle("审核状态")
                                    .addSheetItem("审核通过", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    approve_status.setText("审核通过");
                                                    approve_status.setTag("1");
                                                }
                                            })
                                    .addSheetItem("审核不通过", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    approve_status.setText("审核不通过");
                                                    approve_status.setTag("0");
                                                }
                                            })
                                    .show();
                        }
                    });
                    //审批按钮点击事件
                    approve_btn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //检查参数
                            final String approveTag = (String) approve_status.getTag();
                            String repairTag = (String) repair_way_value.getTag();
                            final String remarkValue = remark.getText().toString();
                            if (presenter != null) {
                                if (TextUtils.isEmpty(repairTag)) {
                                    presenter.onError("请选择维修方式");
                                    return;
                                } else if (TextUtils.isEmpty(approveTag)) {
                                    presenter.onError("请选择审核状态");
                                    return;
                                } else {
                                    new AlertIOSDialog(mContext).builder().setTitle("审批").setMsg("是否审批?").setNeBtn("取消",
                                            new OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                }
                                            }).setPoBtn("审批", new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            SpUtils spUtils = new SpUtils(mContext);
                                            String u_id = spUtils.getString("U_ID");
                                            if (huaGan == 1) {
                                                // The second stage submits through the server-check
                                                // pair with the repair code included.
                                                presenter.SaveCarRepairOrderServerCheckHG(mContext, contentBean.getId(), u_id, approveTag, repairTag, remarkValue);
                                            } else {
                                                presenter.SaveCarRepairOrderServerCheck(mContext, contentBean.getId(), u_id, approveTag, repairTag, remarkValue);
                                            }
                                        }
                                    }).show();
                                }

                            }
                        }
                    });
                }
            } else if (position == 2 && isStartTravel == 0) {
                // Third stage: both pickers, with approval codes that depend on huaGan (see
                // below).
                approve_btn.setVisibility(View.VISIBLE);
                repair_way_content_.setVisibility(View.VISIBLE);
                //维修方式选择
                repair_way_value.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //选择维修方式
                        new ActionSheetDialog(mContext)
                                .builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .setTitle("维修方式")
                                .addSheetItem("定点维修", ActionSheetDialog.SheetItemColor.Blue,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(View v, int which) {
                                                repair_way_value.setText("定点维修");
                                                repair_way_value.setTag("0");
                                            }
                                        })
                                .addSheetItem("集团维修", ActionSheetDialog.SheetItemColor.Blue,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(View v, int which) {
                                                repair_way_value.setText("集团维修");
                                                repair_way_value.setTag("1");
                                            }
                                        })
                                .show();
                    }
                });

                // With huaGan 1 the approval picker writes "1" for pass and "0" for fail, as in
                // every other branch. Otherwise it offers 审核通过 and 驳回 and writes "2" and "1", so
                // the same tag value means a different outcome depending on huaGan.
                if (huaGan == 1) {

                    approve_status.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ActionSheetDialog(mContext)
                                    .builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .setTitle("审核状态")
                                    .addSheetItem("审核通过", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    approve_status.setText("审核通过");
                                                    approve_status.setTag("1");
                                                }
                                            })
                                    .addSheetItem("审核不通过", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    approve_status.setText("审核不通过");
                                                    approve_status.setTag("0");
                                                }
                                            })
                                    .show();
                        }
                    });
                } else {
                    approve_status.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ActionSheetDialog(mContext)
                                    .builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .setTitle("审核状态")
                                    .addSheetItem("审核通过", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    approve_status.setText("审核通过");
                                                    // Example: with huaGan 0, picking 审核通过 here submits
                                                    // approveTag "2".
                                                    approve_status.setTag("2");
                                                }
                                            })
                                    .addSheetItem("驳回", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(View v, int which) {
                                                    approve_status.setText("驳回");
                                                    // 驳回 writes "1", the value that means pass in every
                                                    // other picker.
                                                    approve_status.setTag("1");
                                                }
                                            })
                                    .show();
                        }
                    });
                }

                //审批按钮点击事件
                approve_btn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //检查参数
                        final String approveTag = (String) approve_status.getTag();
                        String repairTag = (String) repair_way_value.getTag();
                        final String remarkValue = remark.getText().toString();
                        if (presenter != null) {
                            // Both tags are required at this stage, whichever approval codes were
                            // used.
                            if (TextUtils.isEmpty(repairTag)) {
                                presenter.onError("请选择维修方式");
                                return;
                            } else if (TextUtils.isEmpty(approveTag)) {
                                presenter.onError("请选择审核状态");
                                return;
                            } else {
                                new AlertIOSDialog(mContext).builder().setTitle("审批").setMsg("是否审批?").setNeBtn("取消",
                                        new OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                            }
                                        }).setPoBtn("审批", new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        SpUtils spUtils = new SpUtils(mContext);
                                        String u_id = spUtils.getString("U_ID");
                                        if (huaGan == 1) {
                                            presenter.SaveCarOrderAppletCarLaderCheckHG(mContext, contentBean.getId(), u_id, approveTag, repairTag, remarkValue);
                                        } else {
                                            // HG submits through SaveCarOrderAppletCarLaderCheckHG
                                            // and the other path through
                                            // SaveCarRepairOrderGroupCheck, both with the repair
                                            // code.
                                            presenter.SaveCarRepairOrderGroupCheck(mContext, contentBean.getId(), u_id, approveTag, repairTag, remarkValue);
                                        }
                                    }
                                }).show();
                            }

                        }
                    }
                });
            }
        }
    }

    /**
     * Repair-image section, built like the fault-image section: the header toggles the grid or
     * shows a toast, and only a non-empty list shows the root and fills the grid. Only the
     * approval form of showView calls it.
     */
    private void initWeiXiuDet(View baseDetView, AndroidcarRepairOrderDetModel.ContentBean contentBean) {
        //维修图片
        try {
            final List<AndroidcarRepairOrderDetModel.ContentBean.WeixiuImgListBean> weiXiuImgList = contentBean.getWeixiuImgList();

            LinearLayout weixiu_root_view = baseDetView.findViewById(R.id.weixiu_root_view);
            LinearLayout weixiu_line = baseDetView.findViewById(R.id.weixiu_linea);
            final ImageView weiXiuArrow = baseDetView.findViewById(R.id.weixiu_arrow);
            final NOMoveGridview weiXiuContent = baseDetView.findViewById(R.id.weixiu_content);
            weixiu_line.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (weiXiuImgList != null && weiXiuImgList.size() > 0) {
                        if (weiXiuContent.getVisibility() == View.VISIBLE) {
                            rotateArrow(weiXiuArrow, false);
                            weiXiuContent.setVisibility(View.GONE);
                        } else {
                            rotateArrow(weiXiuArrow, true);
                            weiXiuContent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Shows the same empty-list string resource as the fault-image section.
                        ToastUtil.showLongToast(context.getString(R.string.no_more_guzhang_date));
                    }
                }
            });


            if (weiXiuImgList == null || weiXiuImgList.size() <= 0) {
                return;
            }
            // The root stays as the layout defines it unless there is at least one repair image.
            weixiu_root_view.setVisibility(View.VISIBLE);
            weiXiuContent.setAdapter(new CommonAdapter<AndroidcarRepairOrderDetModel.ContentBean.WeixiuImgListBean>(context, weiXiuImgList, R.layout.item_show_image) {
                @Override
                public void convert(ViewHolder holder, AndroidcarRepairOrderDetModel.ContentBean.WeixiuImgListBean item, final int position) {
                    ImageView view = holder.getView(R.id.image_value);
                    ImageUtils.loadImage(item.getResourceUrl(), view);
                    //图片事件
                    holder.getView(R.id.root_view).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the same viewer as the fault images, with the tapped position
                            // and the list size.
                            Intent intent = new Intent(context, ShowImageDialogAct.class);
                            intent.putExtra("position", position);
                            intent.putExtra("totalCount", weiXiuImgList.size());
                            intent.putExtra("type", 1);//维修图片
                            // type 1 marks these as repair images, and the whole list is
                            // serialized with Gson on each tap.
                            String json = new Gson().toJson(weiXiuImgList);
                            intent.putExtra("json", json);
                            context.startActivity(intent);
                        }
                    });
                }
            });


        } catch (Exception e) {
            // Errors are printed and dropped, so the remaining steps of the approval form still
            // run.
            e.printStackTrace();
        }
    }
}
