/*
 * Read-only holder of an oil report reply: a success flag, a code, a message and a list of dated
 * entries. Each entry keeps three oil figures as strings (Oil, CompanyOil and GroupOil), so
 * callers must parse them before doing arithmetic.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class OilAnalyseBean {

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

        private String ReportDateStr;
        private String Oil;
        private String CompanyOil;
        private String GroupOil;

        public String getReportDateStr() {
            return ReportDateStr;
        }

        public String getOil() {
            return Oil;
        }

        public String getCompanyOil() {
            return CompanyOil;
        }

        public String getGroupOil() {
            return GroupOil;
        }
    }
}
