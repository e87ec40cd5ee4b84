/*
 * Holds one spare part used in a repair: name, spec, unit price, quantity, project, time of use
 * and cost. Every value is a string, and each getter turns null or empty into "" so a view can
 * show it directly.
 */
package com.pellezo.work.models;

import android.text.TextUtils;

/**
 * Description:配件
 */

public class RepairFitBean {

    /**
     * Prices, quantity and cost are kept as text, so any sum over parts needs its own parsing.
     */
    private String PartName;
    private String Spec;
    private String UnitPrice;
    private String Quantity;
    private String ProjectName;
    private String UseTime;
    private String Cost;

    /**
     * Arguments follow the field order. Since all seven are String, swapping two of them still
     * compiles without complaint.
     */
    public RepairFitBean(String partName, String spec, String unitPrice, String quantity,
                         String projectName, String useTime, String cost) {
        PartName = partName;
        Spec = spec;
        UnitPrice = unitPrice;
        Quantity = quantity;
        ProjectName = projectName;
        UseTime = useTime;
        Cost = cost;
    }

    /**
     * Leaves every field null; the getters still return "".
     */
    public RepairFitBean() {
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so either one yields "".
     */
    public String getPartName() {
        return TextUtils.isEmpty(PartName) ? "" : PartName;
    }

    public void setPartName(String partName) {
        PartName = partName;
    }

    public String getSpec() {
        return TextUtils.isEmpty(Spec) ? "" : Spec;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    public String getUnitPrice() {
        return TextUtils.isEmpty(UnitPrice) ? "" : UnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }

    public String getQuantity() {
        return TextUtils.isEmpty(Quantity) ? "" : Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getProjectName() {
        return TextUtils.isEmpty(ProjectName) ? "" : ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getUseTime() {
        return TextUtils.isEmpty(UseTime) ? "" : UseTime;
    }

    public void setUseTime(String useTime) {
        UseTime = useTime;
    }

    public String getCost() {
        return TextUtils.isEmpty(Cost) ? "" : Cost;
    }

    public void setCost(String cost) {
        Cost = cost;
    }
}
