/*
 * Read-only holder of an update check reply: a success flag and one content object with an int
 * version code, a force flag and a url string.
 */
package com.pellezo.work.data.api.work.model;

public class UpdateAppBean {

    private boolean result;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private int VersionCode;
        private boolean Force;
        private String Url;

        public int getVersionCode() {
            return VersionCode;
        }

        public boolean isForce() {
            return Force;
        }

        public String getUrl() {
            return Url;
        }
    }
}
