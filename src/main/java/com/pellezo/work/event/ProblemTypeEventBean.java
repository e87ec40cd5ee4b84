/*
 * Pairs a childId string with a name string; values pass through unchanged and read as null until
 * set.
 */
package com.pellezo.work.event;

public class ProblemTypeEventBean {
    private String childId;
    private String name;

    public String getChildId() { return childId; }
    public void setChildId(String childId) { this.childId = childId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
