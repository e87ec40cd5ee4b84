/*
 * Holds one content object with two boolean flags, AuditState and HandleState, alongside the
 * result flag, code and message.
 */
package com.pellezo.work.data.api.work.model;

public class GetEventStateInfoBean {

    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        /**
         * Primitive booleans read false when absent, so false may also mean the value was never
         * set.
         */
        private boolean AuditState;
        private boolean HandleState;

        public boolean isAuditState() {
            return AuditState;
        }

        public boolean isHandleState() {
            return HandleState;
        }
    }
}
