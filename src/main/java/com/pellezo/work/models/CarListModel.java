/*
 * Response envelope for a vehicle list: result, code and message plus a list of ContentBean
 * entries. Each entry is Serializable and can be passed on by Java serialization, but the envelope
 * itself is not. Every field starts null or false until set.
 */
package com.pellezo.work.models;

import java.io.Serializable;
import java.util.List;

/**
 * 描述:车辆列表
 */
public class CarListModel {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until set; an absent list is not replaced with an empty one.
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

    /**
     * Serializable, while the outer CarListModel is not, so single entries can be handed on alone.
     */
    public static class ContentBean implements Serializable{

        private String CameraCode;//摄像头通道号

        public String getCameraCode() {
            return CameraCode;
        }

        public void setCameraCode(String cameraCode) {
            CameraCode = cameraCode;
        }

        public String getCarState() {
            return CarState;
        }

        public void setCarState(String carState) {
            CarState = carState;
        }

        /**
         * Field declarations are spread between accessors; declaration order does not affect
         * behavior.
         */
        private String CarState;//车辆状态

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        private String CompanyId;//公司ID

        public String getOilCardId() {
            return OilCardId;
        }

        public void setOilCardId(String oilCardId) {
            OilCardId = oilCardId;
        }

        /**
         * Card id, stored separately from the card number below, with no getter or setter linking
         * the two.
         */
        private String OilCardId;

        public String getOilCardNo() {
            return OilCardNo;
        }

        public void setOilCardNo(String oilCardNo) {
            OilCardNo = oilCardNo;
        }

        private String OilCardNo;
        /**
         * Id, plate number and type name, each null until set.
         */
        private String Id;
        private String CarNo;
        private String CarTypeName;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String carNo) {
            CarNo = carNo;
        }

        public String getCarTypeName() {
            return CarTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            CarTypeName = carTypeName;
        }
    }
}
