/*
 * Holds one person's details and map position: id, name, phone, job, company, coordinates, icon
 * and locator id. Getters return the stored values as they are, so strings may be null.
 */
package com.pellezo.work.models;

public class PersonViewEntity {

    private String Id;
    private String RealName;
    private String PhoneNumber;
    private String JobName;
    private String CompanyName;
    /**
     * Stored as doubles. If never set, both read 0.0, which cannot be told apart from a real zero
     * coordinate.
     */
    private double Lng;
    private double Lat;
    private String Icon;
    private String LocatorId;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getJobName() {
        return JobName;
    }

    public void setJobName(String jobName) {
        JobName = jobName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double lng) {
        Lng = lng;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getLocatorId() {
        return LocatorId;
    }

    public void setLocatorId(String locatorId) {
        LocatorId = locatorId;
    }

    /**
     * Labels its output MapUserListEntity rather than this class's name, so instances show up
     * under that label in logs.
     */
    @Override
    public String toString() {
        return "MapUserListEntity{" +
                "Id='" + Id + '\'' +
                ", RealName='" + RealName + '\'' +
                ", PhoneNumber='" + PhoneNumber + '\'' +
                ", JobName='" + JobName + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", Lng=" + Lng +
                ", Lat=" + Lat +
                ", Icon='" + Icon + '\'' +
                ", LocatorId='" + LocatorId + '\'' +
                '}';
    }
}
