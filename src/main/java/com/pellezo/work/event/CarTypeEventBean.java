/*
 * Bundles six independent strings: id, name, carType, an oil card id, an oil card number and area.
 * Each has its own setter and reads as null until set.
 */
package com.pellezo.work.event;

public class CarTypeEventBean {
    private String id;
    private String name;
    /**
     * carType is kept apart from name, and the class never derives one from the other.
     */
    private String carType;
    /**
     * oilCardId and oilCardNo are separate fields, so setting one leaves the other unchanged.
     */
    private String oilCardId;
    private String oilCardNo;
    private String area;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCarType() { return carType; }
    public void setCarType(String carType) { this.carType = carType; }
    public String getOilCardId() { return oilCardId; }
    public void setOilCardId(String oilCardId) { this.oilCardId = oilCardId; }
    public String getOilCardNo() { return oilCardNo; }
    public void setOilCardNo(String oilCardNo) { this.oilCardNo = oilCardNo; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
}
