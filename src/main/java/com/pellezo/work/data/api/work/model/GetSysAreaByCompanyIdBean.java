/*
 * Holds a result flag, code, message and a list of areas, each with an id, a name and an int
 * level. AreaName is the only field with a setter.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetSysAreaByCompanyIdBean {

    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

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
        private String AreaName;
        private int AreaLevel;

        public String getId() {
            return Id;
        }

        public String getAreaName() {
            return AreaName;
        }

        /**
         * Lets a caller rewrite a name in place. Because getContent returns the stored list, the
         * change is seen by every reader of this bean.
         */
        public void setAreaName(String areaName) {
            AreaName = areaName;
        }

        public int getAreaLevel() {
            return AreaLevel;
        }
    }
}
