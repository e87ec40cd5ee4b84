/*
 * Getter-only holder for a result flag, code, message and a list of check rows. Each row names the
 * creating user, the department, the creation time, the asset state name and a Png string.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetCarAssetsCheckListByCarId {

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
        // Null when absent; otherwise the same list object this bean holds.
        return content;
    }

    public static class ContentBean {

        private String CreateUserName;
        private String DepartmentName;
        private String CreateTime;
        private String AssetsStateName;
        /**
         * A plain string; this class neither loads nor checks what it refers to.
         */
        private String Png;

        public String getCreateUserName() {
            return CreateUserName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getAssetsStateName() {
            return AssetsStateName;
        }

        public String getPng() {
            return Png;
        }
    }
}
