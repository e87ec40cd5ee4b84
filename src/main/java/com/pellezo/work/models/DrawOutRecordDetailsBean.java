/*
 * Response envelope for draw-out record details: result, code and message plus a list of
 * ContentBean entries. Each entry holds the draw-out state, date text, mileage, address, note,
 * fuel, and two image lists of the same shape kept in separate types. Nothing is computed; every
 * field is null, zero or false until set.
 */
package com.pellezo.work.models;

import java.util.List;

/**
 * 描述:drawout 出车记录明细
 */

public class DrawOutRecordDetailsBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until set, not an empty list.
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
         * An int state with no mapping to text in this class; 0 when unset.
         */
        private int DrawOutState;
        private String DrawOutDateStr;
        /**
         * Mileage and fuel are doubles and read 0.0 when unset.
         */
        private double DrawOutMileage;
        private String DrawOutAddress;
        private String DrawOutNote;
        /**
         * The only field in this bean whose name starts lowercase.
         */
        private double fuel;

        public double getFuel() {
            return fuel;
        }

        public void setFuel(double fuel) {
            this.fuel = fuel;
        }

        public List<EndDrawOutImgListBean> getEndDrawOutImgList() {
            return EndDrawOutImgList;
        }

        public void setEndDrawOutImgList(List<EndDrawOutImgListBean> endDrawOutImgList) {
            EndDrawOutImgList = endDrawOutImgList;
        }

        /**
         * Image list for the end of the draw-out, kept apart from DrawOutImgList below.
         */
        private List<EndDrawOutImgListBean> EndDrawOutImgList;

        /**
         * Image list of the draw-out itself; null until set.
         */
        private List<DrawOutImgListBean> DrawOutImgList;

        public int getDrawOutState() {
            return DrawOutState;
        }

        public void setDrawOutState(int DrawOutState) {
            this.DrawOutState = DrawOutState;
        }

        public String getDrawOutDateStr() {
            return DrawOutDateStr;
        }

        public void setDrawOutDateStr(String DrawOutDateStr) {
            this.DrawOutDateStr = DrawOutDateStr;
        }

        public double getDrawOutMileage() {
            return DrawOutMileage;
        }

        public void setDrawOutMileage(double DrawOutMileage) {
            this.DrawOutMileage = DrawOutMileage;
        }

        public String getDrawOutAddress() {
            return DrawOutAddress;
        }

        public void setDrawOutAddress(String DrawOutAddress) {
            this.DrawOutAddress = DrawOutAddress;
        }

        public String getDrawOutNote() {
            return DrawOutNote;
        }

        public void setDrawOutNote(String DrawOutNote) {
            this.DrawOutNote = DrawOutNote;
        }

        public List<DrawOutImgListBean> getDrawOutImgList() {
            return DrawOutImgList;
        }

        public void setDrawOutImgList(List<DrawOutImgListBean> DrawOutImgList) {
            this.DrawOutImgList = DrawOutImgList;
        }

        /**
         * Holds one image URL. It has the same shape as EndDrawOutImgListBean, but the two types
         * are not interchangeable.
         */
        public static class DrawOutImgListBean {

            private String ResourceUrl;

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }
        }

        /**
         * URL holder for the end-of-draw-out images; it is a separate type from DrawOutImgListBean
         * despite the same field.
         */
        public static class EndDrawOutImgListBean {

            private String ResourceUrl;

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }
        }
    }
}
