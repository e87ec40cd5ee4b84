/*
 * Getter-only holder for a code, a message and a list of rows with an id, grid name, event state
 * name, problem type name and creation time. Unlike AllocateEventBean, it has no result flag.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class CheckListBean {

    private String code;
    private String msg;
    private List<ContentBean> content;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Id;
        private String FirstGridName;
        private String EventStateName;
        private String ProblemType1Name;
        /**
         * Kept as a string, so ordering by it is textual unless the caller parses it.
         */
        private String CreateTime;

        public String getId() {
            return Id;
        }

        public String getFirstGridName() {
            return FirstGridName;
        }

        public String getEventStateName() {
            return EventStateName;
        }

        public String getProblemType1Name() {
            return ProblemType1Name;
        }

        public String getCreateTime() {
            return CreateTime;
        }
    }
}
