/*
 * Pairs a parentId string with a name string; both are stored as given and are null until set.
 */
package com.pellezo.work.event;

public class ProblemClassEventBean {
    private String parentId;
    private String name;

    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
