/*
 * Holds one car's map entry: an id, an alias, a car number, a driver name and phone, a company
 * name, a longitude and latitude pair, and an icon string. Its toString prints every field on one
 * line.
 */
package com.pellezo.work.models;

public class MapCarListEntity {
    @Override
    public String toString() {
        // Builds the text by string concatenation, so null fields print as null. Id, CarAlias,
        // CarNo, CompanyName and Icon are wrapped in single quotes, while the driver fields and
        // the coordinates are not. With Id "7" and Lng 120.5, the text starts with
        // MapCarListEntity{Id='7' and contains Lng=120.5.
        return "MapCarListEntity{" +
                "Id='" + Id + '\'' +
                ", CarAlias='" + CarAlias + '\'' +
                ", CarNo='" + CarNo + '\'' +
                ", DriverUserName=" + DriverUserName +
                ", DriverUserPhone1=" + DriverUserPhone1 +
                ", CompanyName='" + CompanyName + '\'' +
                ", Lng=" + Lng +
                ", Lat=" + Lat +
                ", Icon='" + Icon + '\'' +
                '}';
    }

    private String Id;
    private String CarAlias;
    private String CarNo;
    private String DriverUserName;
    private String DriverUserPhone1;
    private String CompanyName;
    /**
     * The coordinates default to 0.0, so an entity whose position was never set reports 0.0, 0.0
     * instead of an absent value.
     */
    private double Lng;
    private double Lat;
    private String Icon;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getCarAlias() {
        return CarAlias;
    }

    public void setCarAlias(String CarAlias) {
        this.CarAlias = CarAlias;
    }

    public String getCarNo() {
        return CarNo;
    }

    public void setCarNo(String CarNo) {
        this.CarNo = CarNo;
    }

    public String getDriverUserName() {
        return DriverUserName;
    }

    public void setDriverUserName(String DriverUserName) {
        this.DriverUserName = DriverUserName;
    }

    public String getDriverUserPhone1() {
        return DriverUserPhone1;
    }

    public void setDriverUserPhone1(String DriverUserPhone1) {
        this.DriverUserPhone1 = DriverUserPhone1;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double Lng) {
        this.Lng = Lng;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double Lat) {
        this.Lat = Lat;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String Icon) {
        this.Icon = Icon;
    }
}
