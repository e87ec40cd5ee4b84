/*
 * Holds a name and two cost values, dataOfCost and humanOfCost.
 */
package com.pellezo.work.event;

public class RepairItemEventBean {
    private String name;
    /**
     * Costs are strings, so no arithmetic, parsing or totalling happens here; callers must convert
     * them.
     */
    private String dataOfCost;
    private String humanOfCost;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDataOfCost() { return dataOfCost; }
    public void setDataOfCost(String dataOfCost) { this.dataOfCost = dataOfCost; }
    public String getHumanOfCost() { return humanOfCost; }
    public void setHumanOfCost(String humanOfCost) { this.humanOfCost = humanOfCost; }
}
