/*
 * Holds five strings for one item: id, type, deviceNumber, nowDeviceNumber and a free-form note.
 */
package com.pellezo.work.event;

public class ProblemItemEventBean {
    private String id;
    private String type;
    /**
     * deviceNumber and nowDeviceNumber are set separately, and the class never copies one into the
     * other, so both must be filled if both are read.
     */
    private String deviceNumber;
    private String nowDeviceNumber;
    private String note;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getDeviceNumber() { return deviceNumber; }
    public void setDeviceNumber(String deviceNumber) { this.deviceNumber = deviceNumber; }
    public String getNowDeviceNumber() { return nowDeviceNumber; }
    public void setNowDeviceNumber(String nowDeviceNumber) { this.nowDeviceNumber = nowDeviceNumber; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
}
