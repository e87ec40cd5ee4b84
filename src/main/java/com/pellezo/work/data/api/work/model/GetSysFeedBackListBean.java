/*
 * Holds a response whose content is a list of feedback ContentBean entries. Each entry has the
 * creator fields, Request, responder fields, Response, RecodeCode, an int RecodeState with its
 * RecodeStateName, and a ResourceList of entries pairing ResourceType and OldResourceName with a
 * ResourceUrl. The entry shape is GetSysFeedBackByIdBean's minus ResponseTime, so a list entry
 * carries no response time. Every method only reads or writes its field.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetSysFeedBackListBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Holds the list reference passed to setContent, shared with the caller rather than copied;
     * null if never set.
     */
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Each entry's fields are set one by one, and no method fills them from another entry or
         * from GetSysFeedBackByIdBean.
         */
        private String Id;
        private String CreateUserName;
        private String CreateTime;
        private String Request;
        private String ResponseUserId;
        private String ResponseUserName;
        private String Response;
        private String RecodeCode;
        /**
         * The int defaults to 0 and is not tied to RecodeStateName; changing one leaves the other
         * as it was.
         */
        private int RecodeState;
        private String RecodeStateName;
        /**
         * Each list entry holds its own ResourceList reference, null until set.
         */
        private List<ResourceListBean> ResourceList;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getRequest() {
            return Request;
        }

        public void setRequest(String Request) {
            this.Request = Request;
        }

        public String getResponseUserId() {
            return ResponseUserId;
        }

        public void setResponseUserId(String ResponseUserId) {
            this.ResponseUserId = ResponseUserId;
        }

        public String getResponseUserName() {
            return ResponseUserName;
        }

        public void setResponseUserName(String ResponseUserName) {
            this.ResponseUserName = ResponseUserName;
        }

        public String getResponse() {
            return Response;
        }

        public void setResponse(String Response) {
            this.Response = Response;
        }

        public String getRecodeCode() {
            return RecodeCode;
        }

        public void setRecodeCode(String RecodeCode) {
            this.RecodeCode = RecodeCode;
        }

        public int getRecodeState() {
            return RecodeState;
        }

        public void setRecodeState(int RecodeState) {
            this.RecodeState = RecodeState;
        }

        public String getRecodeStateName() {
            return RecodeStateName;
        }

        public void setRecodeStateName(String RecodeStateName) {
            this.RecodeStateName = RecodeStateName;
        }

        public List<ResourceListBean> getResourceList() {
            return ResourceList;
        }

        public void setResourceList(List<ResourceListBean> ResourceList) {
            this.ResourceList = ResourceList;
        }

        /**
         * Has the same three fields as GetSysFeedBackByIdBean.ContentBean.ResourceListBean but is
         * a distinct class, so an instance of one cannot be assigned to a variable of the other.
         */
        public static class ResourceListBean {

            /**
             * ResourceType is a String, so any check on its value compares text.
             */
            private String ResourceType;
            private String OldResourceName;
            private String ResourceUrl;

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String ResourceType) {
                this.ResourceType = ResourceType;
            }

            public String getOldResourceName() {
                return OldResourceName;
            }

            public void setOldResourceName(String OldResourceName) {
                this.OldResourceName = OldResourceName;
            }

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }
        }
    }
}
