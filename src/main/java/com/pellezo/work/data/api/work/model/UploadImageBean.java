/*
 * Read-only upload reply: a code and one content object holding two url strings, PicUrl and
 * SaveUrl.
 */
package com.pellezo.work.data.api.work.model;

public class UploadImageBean {

    private String code;
    private ContentBean content;

    public String getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private String PicUrl;
        private String SaveUrl;

        public String getPicUrl() {
            return PicUrl;
        }

        public String getSaveUrl() {
            return SaveUrl;
        }
    }
}
