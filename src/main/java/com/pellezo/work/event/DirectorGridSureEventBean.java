/*
 * Gathers five id-and-name pairs plus a parentId in one object, so a whole chain of selections can
 * travel together. Each pair is independent: setting one level leaves the others as they were, and
 * any level not set reads as null.
 */
package com.pellezo.work.event;

public class DirectorGridSureEventBean {
    /**
     * The first id field is spelled firistId and its accessors follow that spelling, while the
     * first name uses firstName, so callers pair getFiristId with getFirstName.
     */
    private String firistId;
    private String firstName;
    private String secondId;
    private String secondName;
    private String thirdId;
    private String thirdName;
    private String fourId;
    private String fourName;
    private String fiveId;
    private String fiveName;
    /**
     * parentId stands apart from the five pairs; nothing in this class ties it to any of them.
     */
    private String parentId;

    public String getFiristId() { return firistId; }
    public void setFiristId(String firistId) { this.firistId = firistId; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getSecondId() { return secondId; }
    public void setSecondId(String secondId) { this.secondId = secondId; }
    public String getSecondName() { return secondName; }
    public void setSecondName(String secondName) { this.secondName = secondName; }
    public String getThirdId() { return thirdId; }
    public void setThirdId(String thirdId) { this.thirdId = thirdId; }
    public String getThirdName() { return thirdName; }
    public void setThirdName(String thirdName) { this.thirdName = thirdName; }
    public String getFourId() { return fourId; }
    public void setFourId(String fourId) { this.fourId = fourId; }
    public String getFourName() { return fourName; }
    public void setFourName(String fourName) { this.fourName = fourName; }
    public String getFiveId() { return fiveId; }
    public void setFiveId(String fiveId) { this.fiveId = fiveId; }
    public String getFiveName() { return fiveName; }
    public void setFiveName(String fiveName) { this.fiveName = fiveName; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
}
