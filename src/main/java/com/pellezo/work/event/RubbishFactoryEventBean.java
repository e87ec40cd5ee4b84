/*
 * Pairs a no string with a name string, stored and returned unchanged and null until set.
 */
package com.pellezo.work.event;

public class RubbishFactoryEventBean {
    private String no;
    private String name;

    public String getNo() { return no; }
    public void setNo(String no) { this.no = no; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
