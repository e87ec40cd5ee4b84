/*
 * Holds a no string and a name string plus an int defaultType.
 */
package com.pellezo.work.event;

public class FuelTypeEventBean {
    private String no;
    private String name;
    /**
     * As a primitive int, defaultType reads 0 until setDefaultType runs and is never null.
     */
    private int defaultType;

    public String getNo() { return no; }
    public void setNo(String no) { this.no = no; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getDefaultType() { return defaultType; }
    public void setDefaultType(int defaultType) { this.defaultType = defaultType; }
}
