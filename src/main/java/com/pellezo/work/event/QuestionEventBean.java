/*
 * Carries a problem class and a problem type, each as a name and an id; all four strings start
 * null.
 */
package com.pellezo.work.event;

public class QuestionEventBean {
    /**
     * Each name and its id have separate setters, so nothing keeps a pair in step or requires both
     * levels to be set.
     */
    private String problemClassName;
    private String problemClassId;
    private String problemTypeName;
    private String problemTypeId;

    public String getProblemTypeName() {
        return problemTypeName;
    }

    public void setProblemTypeName(String problemTypeName) {
        this.problemTypeName = problemTypeName;
    }

    public String getProblemTypeId() {
        return problemTypeId;
    }

    public void setProblemTypeId(String problemTypeId) {
        this.problemTypeId = problemTypeId;
    }

    public String getProblemClassName() {
        return problemClassName;
    }

    public void setProblemClassName(String problemClassName) {
        this.problemClassName = problemClassName;
    }

    public String getProblemClassId() {
        return problemClassId;
    }

    public void setProblemClassId(String problemClassId) {
        this.problemClassId = problemClassId;
    }
}
