/*
 * Carries an int event code plus optional payloads: a json string, a name with codeId, an index,
 * and a city type with district name. Each constructor fills only its own fields and leaves the
 * rest at defaults, so receivers should read only what the sender's constructor set. The static
 * ints list the known codes.
 */
package com.pellezo.work.event;

import android.text.TextUtils;

public class EvenetType {
    /**
     * Plain static ints rather than final constants, so compare them with == or if-chains; a
     * switch case label needs a constant.
     */
    public static int WX_TOKEN_AUTH = 1001; // 微信授权
    public static int DESTORY_LOGIN = 1000; // 退出登录销毁
    public static int DESTORY_SELECT_ROLE = 1002; // 选择角色页面销毁
    public static int REFRESH_POS_MSG = 1003; // 刷新岗位信息
    public static int REFRESH_RECUIT_MIAN = 1004; // 刷新招募列表
    public static int REFRESH_RECUIT_CITY = 1005; // 刷新招募列表中城市选择
    public static int DESTORY_OPERA_LINE_COLL_ACT = 10006; // 运营专线列表页销毁
    public static int DESTORY_REFRESH_OPERA_LINE_COLL_LIST_ = 10007; // 运营专线列表销毁刷新
    public static int APPROVE_REFRESH = 10008; // 审批主页刷新
    public static int REOAIR_ORDER_REFRESH = 10009; // 维修单审批刷新
    public static int FINISH_VEHICLE = 100010; // 整车管理模块销毁

    private int type;
    /**
     * Defaults to 0 unless the (type, index) constructor or setIndex sets it.
     */
    private int index = 0;
    private String json;
    private String name;
    private String codeId;
    /**
     * Starts as an empty string and cityType as 1; only the five-argument constructor overrides
     * both.
     */
    private String districtName = "";
    private int cityType = 1;

    public EvenetType() {
    }

    public EvenetType(String json) {
        this.json = json;
    }

    /**
     * type stays 0 when the no-argument or json-only constructor is used, which matches none of
     * the listed codes.
     */
    public EvenetType(int type) {
        this.type = type;
    }


    public EvenetType(int type, String json) {
        this.type = type;
        this.json = json;
    }

    public EvenetType(int type, String name, String codeId) {
        this.type = type;
        this.name = name;
        this.codeId = codeId;
    }

    public EvenetType(int type, int index) {
        this.type = type;
        this.index = index;
    }

    public EvenetType(int type, String name, String codeId, int cityType, String districtName) {
        this.districtName = districtName;
        this.type = type;
        this.cityType = cityType;
        this.name = name;
        this.codeId = codeId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * index is not included in this text.
     */
    @Override
    public String toString() {
        return "EvenetType{" +
                "districtName='" + districtName + '\'' +
                ", codeId='" + codeId + '\'' +
                ", name='" + name + '\'' +
                ", cityType=" + cityType +
                ", type=" + type +
                ", json='" + json + '\'' +
                '}';
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    /**
     * Returns an empty string in place of null or empty, so callers can use the result without a
     * null check.
     */
    public String getCodeId() {
        return TextUtils.isEmpty(codeId) ? "" : codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
