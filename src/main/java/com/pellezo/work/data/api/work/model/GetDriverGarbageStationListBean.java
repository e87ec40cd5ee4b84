/*
 * Holds one driver's collection response as a tree of plain beans. An envelope carries a success
 * flag, a code and a message, plus a single content object for the driver. Under the driver sits a
 * list of collection stations, and under each station a list of deep buckets. Every level is a
 * mutable bean with a default constructor and a getter and setter per field, so a reflection-based
 * reader can fill it field by field. All four classes implement Serializable, so the whole tree
 * can go through Java serialization as long as the lists put into it are serializable too.
 */
package com.pellezo.work.data.api.work.model;

import java.io.Serializable;
import java.util.List;

public class GetDriverGarbageStationListBean implements Serializable {

    /**
     * Primitive flag, so when the payload leaves it out it stays false, and a missing flag reads
     * the same as an explicit failure.
     */
    private boolean result;
    /**
     * Both code and msg stay null when absent, so callers comparing the code should not assume a
     * value is there.
     */
    private String code;
    private String msg;
    /**
     * A single object rather than a list, unlike the map response. It stays null when the payload
     * has no content, so callers must check getContent() before reading driver fields.
     */
    private ContentBean content;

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

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned object are
     * changes to this bean.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested so it can be created without an enclosing instance. Field names keep the
     * payload's capitalisation, and renaming one changes the name that any reflection-based mapper
     * reads or writes.
     */
    public static class ContentBean implements Serializable {
        /**
         * Id : 内码
         * RealName : 驾驶员姓名
         * PhoneNumber : 手机号
         * CarNo : 车牌号
         * WuXiaoCount : 无效垃圾桶数量
         * ZhenChangCount : 桶满数量
         * YuJinCount : 预警数量
         * ManTongCount : 爆满数量
         * WuXiaoImg : 无效垃圾桶图标
         * ZhenChangImg : 桶满图标
         * YuJinImg : 预警图标
         * ManTongImg : 爆满图标
         * GarbageStationCount : 收集点数量
         * DeepBucketCount : 深桶数量
         */

        private String Id;
        private String RealName;
        private String PhoneNumber;
        private String CarNo;
        /**
         * The four counts are primitive ints, so an absent count reads as 0 and cannot be told
         * apart from a real zero. Nothing here checks that the station-level counts add up to
         * these totals, or that they relate to GarbageStationCount or DeepBucketCount.
         */
        private int WuXiaoCount;
        private int ZhenChangCount;
        private int YuJinCount;
        private int ManTongCount;
        /**
         * The image fields are strings kept exactly as received; nothing in this class loads or
         * checks them.
         */
        private String WuXiaoImg;
        private String ZhenChangImg;
        private String YuJinImg;
        private String ManTongImg;
        private int GarbageStationCount;
        private int DeepBucketCount;
        /**
         * Stays null, not empty, when the payload has no station list. The getter hands back this
         * same list, so a caller that sorts or filters it in place changes the bean's contents.
         */
        private List<GarbageStationListBean> GarbageStationList;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String CarNo) {
            this.CarNo = CarNo;
        }

        public int getWuXiaoCount() {
            return WuXiaoCount;
        }

        public void setWuXiaoCount(int WuXiaoCount) {
            this.WuXiaoCount = WuXiaoCount;
        }

        public int getZhenChangCount() {
            return ZhenChangCount;
        }

        public void setZhenChangCount(int ZhenChangCount) {
            this.ZhenChangCount = ZhenChangCount;
        }

        public int getYuJinCount() {
            return YuJinCount;
        }

        public void setYuJinCount(int YuJinCount) {
            this.YuJinCount = YuJinCount;
        }

        public int getManTongCount() {
            return ManTongCount;
        }

        public void setManTongCount(int ManTongCount) {
            this.ManTongCount = ManTongCount;
        }

        public String getWuXiaoImg() {
            return WuXiaoImg;
        }

        public void setWuXiaoImg(String WuXiaoImg) {
            this.WuXiaoImg = WuXiaoImg;
        }

        public String getZhenChangImg() {
            return ZhenChangImg;
        }

        public void setZhenChangImg(String ZhenChangImg) {
            this.ZhenChangImg = ZhenChangImg;
        }

        public String getYuJinImg() {
            return YuJinImg;
        }

        public void setYuJinImg(String YuJinImg) {
            this.YuJinImg = YuJinImg;
        }

        public String getManTongImg() {
            return ManTongImg;
        }

        public void setManTongImg(String ManTongImg) {
            this.ManTongImg = ManTongImg;
        }

        public int getGarbageStationCount() {
            return GarbageStationCount;
        }

        public void setGarbageStationCount(int GarbageStationCount) {
            this.GarbageStationCount = GarbageStationCount;
        }

        public int getDeepBucketCount() {
            return DeepBucketCount;
        }

        public void setDeepBucketCount(int DeepBucketCount) {
            this.DeepBucketCount = DeepBucketCount;
        }

        public List<GarbageStationListBean> getGarbageStationList() {
            return GarbageStationList;
        }

        public void setGarbageStationList(List<GarbageStationListBean> GarbageStationList) {
            this.GarbageStationList = GarbageStationList;
        }

        /**
         * Has the same fields as GetDriverGarbageStationMapListBean.ContentBean except Distence,
         * but the two share no type. A field added to one must be added to the other by hand, and
         * converting between them means copying field by field.
         */
        public static class GarbageStationListBean implements Serializable {
            /**
             * Id : 内码
             * EquipmentNo : 设备号
             * EquipmentName : 名称
             * RecodeState : 状态码
             * RecodeStateName : 状态
             * Lng : 经度
             * Lat : 纬度
             * WuXiaoCount : 无效垃圾桶数量
             * ZhenChangCount : 桶满数量
             * YuJinCount : 预警数量
             * ManTongCount : 爆满数量
             */

            private String Id;
            private String EquipmentNo;
            private String EquipmentName;
            /**
             * The numeric state and its display name are stored independently. No mapping between
             * them exists here, so both must be set for the state and its label to agree.
             */
            private int RecodeState;
            private String RecodeStateName;
            /**
             * Doubles default to 0.0 when absent, which is also a real coordinate, so a station
             * with no position cannot be told apart from one placed at zero longitude or latitude.
             */
            private double Lng;
            private double Lat;

            /**
             * A free-text string, left null when the payload does not include it.
             */
            private String Address;

            private int WuXiaoCount;
            private int ZhenChangCount;
            private int YuJinCount;
            private int ManTongCount;
            /**
             * Null when absent. Like the station list, the getter returns the stored list itself
             * rather than a copy.
             */
            private List<DeepBucketListBean> DeepBucketList;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getEquipmentNo() {
                return EquipmentNo;
            }

            public void setEquipmentNo(String EquipmentNo) {
                this.EquipmentNo = EquipmentNo;
            }

            public String getEquipmentName() {
                return EquipmentName;
            }

            public void setEquipmentName(String EquipmentName) {
                this.EquipmentName = EquipmentName;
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

            public double getLng() {
                return Lng;
            }

            public void setLng(double Lng) {
                this.Lng = Lng;
            }

            public double getLat() {
                return Lat;
            }

            public void setLat(double Lat) {
                this.Lat = Lat;
            }

            public int getWuXiaoCount() {
                return WuXiaoCount;
            }

            public void setWuXiaoCount(int WuXiaoCount) {
                this.WuXiaoCount = WuXiaoCount;
            }

            public int getZhenChangCount() {
                return ZhenChangCount;
            }

            public void setZhenChangCount(int ZhenChangCount) {
                this.ZhenChangCount = ZhenChangCount;
            }

            public int getYuJinCount() {
                return YuJinCount;
            }

            public void setYuJinCount(int YuJinCount) {
                this.YuJinCount = YuJinCount;
            }

            public int getManTongCount() {
                return ManTongCount;
            }

            public void setManTongCount(int ManTongCount) {
                this.ManTongCount = ManTongCount;
            }

            public List<DeepBucketListBean> getDeepBucketList() {
                return DeepBucketList;
            }

            public void setDeepBucketList(List<DeepBucketListBean> DeepBucketList) {
                this.DeepBucketList = DeepBucketList;
            }

            public String getAddress() {
                return Address;
            }

            /**
             * The parameter is lowercase while the field is capitalised, which is why the bare
             * assignment reaches the field without this. Renaming the parameter to Address would
             * shadow the field and turn the assignment into a self-assignment.
             */
            public void setAddress(String address) {
                Address = address;
            }

            /**
             * The deepest level of the tree. It implements Serializable so that serializing a
             * station also carries its buckets.
             */
            public static class DeepBucketListBean implements Serializable {
                /**
                 * Id : 内码
                 * EquipmentNo : 设备号
                 * BucketName : 名称
                 * UltraDis : 深桶距离满桶距离
                 * FullState : 满桶状态码
                 * FullStateName : 满桶状态
                 * BucketImg : 图标
                 * FullRate : 满桶比率
                 * Lng : 经度
                 * Lat : 纬度
                 * RecodeStateName : 记录状态
                 */

                private String Id;
                private String EquipmentNo;
                private String BucketName;
                /**
                 * UltraDis and FullRate are separate ints with no unit or range check. Setting one
                 * does not update the other; for example, changing UltraDis leaves FullRate at
                 * whatever value it had.
                 */
                private int UltraDis;
                /**
                 * The state code and FullStateName are kept apart, like the station's RecodeState
                 * and RecodeStateName, so both must be set together.
                 */
                private int FullState;
                private String FullStateName;
                private String BucketImg;
                private int FullRate;
                private double Lng;
                private double Lat;
                /**
                 * Present at bucket level as well as station level, and a bucket's value is not
                 * derived from its station's.
                 */
                private int RecodeState;
                private String RecodeStateName;

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getEquipmentNo() {
                    return EquipmentNo;
                }

                public void setEquipmentNo(String EquipmentNo) {
                    this.EquipmentNo = EquipmentNo;
                }

                public String getBucketName() {
                    return BucketName;
                }

                public void setBucketName(String BucketName) {
                    this.BucketName = BucketName;
                }

                public int getUltraDis() {
                    return UltraDis;
                }

                public void setUltraDis(int UltraDis) {
                    this.UltraDis = UltraDis;
                }

                public int getFullState() {
                    return FullState;
                }

                public void setFullState(int FullState) {
                    this.FullState = FullState;
                }

                public String getFullStateName() {
                    return FullStateName;
                }

                public void setFullStateName(String FullStateName) {
                    this.FullStateName = FullStateName;
                }

                public String getBucketImg() {
                    return BucketImg;
                }

                public void setBucketImg(String BucketImg) {
                    this.BucketImg = BucketImg;
                }

                public int getFullRate() {
                    return FullRate;
                }

                public void setFullRate(int FullRate) {
                    this.FullRate = FullRate;
                }

                public double getLng() {
                    return Lng;
                }

                public void setLng(double Lng) {
                    this.Lng = Lng;
                }

                public double getLat() {
                    return Lat;
                }

                public void setLat(double Lat) {
                    this.Lat = Lat;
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

                /**
                 * Stores the name as given, with no check against RecodeState.
                 */
                public void setRecodeStateName(String RecodeStateName) {
                    this.RecodeStateName = RecodeStateName;
                }

            }
        }
    }
}
