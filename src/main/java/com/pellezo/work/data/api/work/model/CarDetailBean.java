/*
 * Carries the response for one vehicle's details: an outer envelope with a status code, a message,
 * a boolean result and the vehicle record in content. The nested ContentBean holds that record:
 * registration and ownership data, driver and manager contacts, the latest position and sensor
 * readings, and a few daily figures, each reached only through its own getter and setter. No
 * method computes or checks anything. Every getter returns the stored field as it is, so a field
 * that was never set reads as null, 0, 0.0 or false according to its type.
 */
package com.pellezo.work.data.api.work.model;

public class CarDetailBean {

    /**
     * The envelope keeps code and result side by side, and nothing here ties either of them to
     * content, so content can be null whatever result says.
     */
    private String code;
    private String msg;
    private ContentBean content;
    private boolean result;

    /**
     * The getter takes its is prefix from the boolean field. ContentBean's booleans end up with
     * names such as isIsDelete because their fields already begin with Is.
     */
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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Vehicle record. Most setters take snake_case parameter names that differ from the PascalCase
     * fields. Only the field names are stored state; the parameter names have no effect outside
     * the setter.
     */
    public static class ContentBean {

        private String CarPng;
        private String Id;
        /**
         * Only the model id is held here. The model's name and fuel figure sit in CarModelName and
         * CarModelFuelLoss, separate fields that are not derived from this id by any code here.
         */
        private String CarModelId;// 车辆类型ID
        private String CarNo;// 车牌号
        private String CarTypeId1;// 公司ID
        private String CarTypeId2;// 单位ID
        private String CarTypeId3;// 车队ID
        /**
         * Numeric status code with no mapping to a name in this class. An unset value reads 0.
         */
        private int CarState;// 车辆状态
        private String CarAlias;// 车辆监控名称
        /**
         * The two driver slots hold ids only. The matching names and phones further down are
         * separate fields, and no code keeps them in step with these ids.
         */
        private String DriverUserId1;// 主司机
        private String DriverUserId2;// 副司机
        private String FrameNo;// 车架号
        private String EngineNo;// 发动机号
        private String GpsEquipmentNo;// GPS设备号
        private String SimNo;// SIM卡号
        private String PurchaseDate;// 购买日期
        /**
         * IsDataFull, IsOpenTicket, IsLicense and IsDemo are 0/1 codes held as int rather than
         * boolean. A caller compares them with 1, and any other value that arrives is stored
         * unchanged.
         */
        private int IsDataFull;// 资料（0：未齐全，1：齐全）
        /**
         * Dates and times throughout the record are Strings with no parsing or format check here,
         * so ordering or comparing them needs parsing by the caller.
         */
        private String TempCarNoBeginDate;// 临时车牌开始时间
        private String TempCarNoEndDate;// 临时车牌结束时间
        private int IsOpenTicket;// 是否有发票（0：没有，1：有）
        private String OpenTicketDate;// 开票时间
        private int IsLicense;// 是否有营运证（0：没有，1：有）
        private String LicenseDate;// 营运证时间
        /**
         * Kept as the raw code. The listed meanings are not turned into names anywhere in this
         * class, so an unknown code passes through as given.
         */
        private int CarFrom;// 来源（0：未知，1：分期，2：融租，3：购买，4：租赁）
        /**
         * FuelLoss and Volume are primitive doubles with no unit handling here. An unset value
         * reads 0.0, so a zero cannot be told apart from a missing figure.
         */
        private double FuelLoss;// 等速油耗（百公里平均油耗）
        private double Volume;// 车辆排量
        /**
         * An int even though its comment defines it from two doubles, so it can hold only whole
         * values. Nothing here multiplies Volume by FuelLoss; the value is only stored.
         */
        private int OutPutValue;// 产值（排量*等速油耗）
        private int UseAge;// 计划使用年度（单位：年）
        private String CompanyId;// 当前车辆所属公司ID
        private String UserCompanyId;// 创建车辆的时候用户所在的公司ID
        private int IsDemo;// 是否试用（0：正式车，1：试用车）
        private String Remark;// 备注
        private String CreateTime;// 记录创建时间
        private String CreateUserId;// 记录创建人ID
        private String CreateUserName;// 记录创建人帐号
        private String UpdateTime;// 记录更新时间
        private String UpdateUserId;// 记录更新人ID
        private String UpdateUserName;// 记录更新人帐号
        /**
         * A real boolean, unlike the 0/1 int flags above, so it cannot carry a third state. Its
         * getter is isIsDelete.
         */
        private boolean IsDelete;// 是否作废
        /**
         * Lng and Lat are primitive doubles, so a record with no position reads 0.0, 0.0. That
         * reading cannot be told apart from a real point at those coordinates.
         */
        private double Lng;// 最新位置的经度
        private double Lat;// 最新位置的纬度
        /**
         * Oil, Mileage and Speed are stored as doubles with no range check, so zero or negative
         * readings pass through as given.
         */
        private double Oil;// 当前油量
        private double Mileage;// 当前里程
        /**
         * Coded the other way round from the 0/1 flags above: 0 is the online case and 1 the
         * offline case. A check written as == 1 therefore tests for offline.
         */
        private int IsLine;// 是否在线（0：在线，1：离线）
        private double Speed;// 瞬时速度
        /**
         * Height and Direction are ints, so they hold whole numbers only.
         */
        private int Height;// 海拔
        private int Direction;// 方向
        private String GpsTime;// GPS定位时间
        private String ReceivingTime;// 终端设备时间
        /**
         * Stored as a plain int with no check against the listed codes, so any other value passes
         * through unchanged.
         */
        private int Label;// 疲劳驾驶标签（0：无标签，203：疲劳驾驶，204：超速）
        private String GpsAddress;// GPS地址
        /**
         * The polygon points are kept as one String. This class does not split or parse them, so
         * the point format is whatever the source supplies.
         */
        private String EnclosurePoints;// 多边形围栏坐标
        private String CarAlias2;// 车辆监控名称（车牌位置显示）
        private boolean IsYanShi;// 异常停留
        private String CameraCode;// 摄像头编号
        /**
         * Kept as an int while the neighbouring IsYanShi and IsStartUp are booleans, so callers
         * compare it with a number rather than test it directly.
         */
        private int IsInChengqu;// 是否在规定城区里面
        private boolean IsStartUp;// 是否已经进行开机告警
        /**
         * An int here, while BucketInfoBean keeps an asset state as a String. No display name for
         * it is stored in this record.
         */
        private int AssetsState;
        private String FromOrgId;// 所属机构ID
        /**
         * Raw int code with no comment or mapping in this class.
         */
        private int WorkRegionType;
        private String RentBeginDate;// 租赁开始日期
        private String RentEndDate;// 租赁结束日期
        /**
         * The names and phones below are stored next to their ids above (CompanyId, DriverUserId1
         * and so on) as separate fields. Nothing keeps a name in step with its id when either one
         * changes.
         */
        private String CompanyName;// 当前车辆所属公司名称
        private String UserCompanyName;// 创建车辆的时候用户所在的公司名称
        private String DriverUserName1;// 主司机名称
        private String DriverUserPhone1;// 主司机手机号码
        private String DriverUserName2;// 副司机名称
        private String DriverUserPhone2;// 副司机手机号码
        private String ManagerName;// 车队管理员名称
        private String ManagerPhone;// 车队管理员手机号
        private String CarTypeName1;// 内车队名
        private String CarTypeName2;// 外车队名
        private String CarTypeName3;// 车队名
        private String CarModelName;
        private String LastGpsAddress;// 最后停留地址
        /**
         * A model-level fuel figure kept apart from the car's own FuelLoss. Neither one is derived
         * from the other here.
         */
        private double CarModelFuelLoss;// 百公里平均油耗
        private String OilCardId;// 加油卡绑定车辆ID
        private String OilCardNo;// 加油卡绑定车辆卡号
        /**
         * Stored apart from DriverUserName1 and DriverUserName2. No code here fills one from the
         * other.
         */
        private String DriverName;// 车辆司机打印名称

        private String DateStr;

        /**
         * Stored separately from FromOrgId, with no lookup between the two here.
         */
        private String FromOrgName;

        /**
         * Daily mileage is a String while the running Mileage is a double, so the two need
         * different handling before any arithmetic.
         */
        private String DayMileage;

        /**
         * The only boxed number in the record. DayOil stays null when not supplied, unlike the
         * primitive doubles that read 0.0, and unboxing a null getDayOil() into a double throws
         * NullPointerException.
         */
        private Double DayOil;

        public String getDateStr() {
            return DateStr;
        }

        public void setDateStr(String dateStr) {
            DateStr = dateStr;
        }

        /**
         * Returns the Double exactly as stored, possibly null. Assign it to a Double rather than a
         * double unless it has been checked first.
         */
        public Double getDayOil() {
            return DayOil;
        }

        public void setDayOil(Double dayOil) {
            DayOil = dayOil;
        }

        public String getFromOrgName() {
            return FromOrgName;
        }

        public void setFromOrgName(String fromOrgName) {
            FromOrgName = fromOrgName;
        }

        public String getDayMileage() {
            return DayMileage;
        }

        public void setDayMileage(String dayMileage) {
            DayMileage = dayMileage;
        }

        public String getCarPng() {
            return CarPng;
        }

        public void setCarPng(String carPng) {
            CarPng = carPng;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCarModelId() {
            return CarModelId;
        }

        /**
         * Parameter names such as car_model_id do not affect the stored field CarModelId. Renaming
         * a parameter changes nothing outside the setter; renaming a field changes what the class
         * holds.
         */
        public void setCarModelId(String car_model_id) {
            CarModelId = car_model_id;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String car_no) {
            CarNo = car_no;
        }

        public String getCarTypeId1() {
            return CarTypeId1;
        }

        public void setCarTypeId1(String car_type_id1) {
            CarTypeId1 = car_type_id1;
        }

        public String getCarTypeId2() {
            return CarTypeId2;
        }

        public void setCarTypeId2(String car_type_id2) {
            CarTypeId2 = car_type_id2;
        }

        public String getCarTypeId3() {
            return CarTypeId3;
        }

        public void setCarTypeId3(String car_type_id3) {
            CarTypeId3 = car_type_id3;
        }

        public int getCarState() {
            return CarState;
        }

        public void setCarState(int car_state) {
            CarState = car_state;
        }

        public String getCarAlias() {
            return CarAlias;
        }

        public void setCarAlias(String car_alias) {
            CarAlias = car_alias;
        }

        public String getDriverUserId1() {
            return DriverUserId1;
        }

        public void setDriverUserId1(String driver_user_id1) {
            DriverUserId1 = driver_user_id1;
        }

        public String getDriverUserId2() {
            return DriverUserId2;
        }

        public void setDriverUserId2(String driver_user_id2) {
            DriverUserId2 = driver_user_id2;
        }

        public String getFrameNo() {
            return FrameNo;
        }

        public void setFrameNo(String frame_no) {
            FrameNo = frame_no;
        }

        public String getEngineNo() {
            return EngineNo;
        }

        public void setEngineNo(String engine_no) {
            EngineNo = engine_no;
        }

        public String getGpsEquipmentNo() {
            return GpsEquipmentNo;
        }

        public void setGpsEquipmentNo(String Gps_equipment_no) {
            GpsEquipmentNo = Gps_equipment_no;
        }

        public String getSimNo() {
            return SimNo;
        }

        public void setSimNo(String sim_no) {
            SimNo = sim_no;
        }

        public String getPurchaseDate() {
            return PurchaseDate;
        }

        public void setPurchaseDate(String purchase_date) {
            PurchaseDate = purchase_date;
        }

        public int getIsDataFull() {
            return IsDataFull;
        }

        public void setIsDataFull(int is_data_full) {
            IsDataFull = is_data_full;
        }

        public String getTempCarNoBeginDate() {
            return TempCarNoBeginDate;
        }

        public void setTempCarNoBeginDate(String temp_car_no_begin_date) {
            TempCarNoBeginDate = temp_car_no_begin_date;
        }

        public String getTempCarNoEndDate() {
            return TempCarNoEndDate;
        }

        public void setTempCarNoEndDate(String temp_car_no_end_date) {
            TempCarNoEndDate = temp_car_no_end_date;
        }

        public int getIsOpenTicket() {
            return IsOpenTicket;
        }

        public void setIsOpenTicket(int is_open_ticket) {
            IsOpenTicket = is_open_ticket;
        }

        public String getOpenTicketDate() {
            return OpenTicketDate;
        }

        public void setOpenTicketDate(String open_ticket_date) {
            OpenTicketDate = open_ticket_date;
        }

        public int getIsLicense() {
            return IsLicense;
        }

        public void setIsLicense(int is_license) {
            IsLicense = is_license;
        }

        public String getLicenseDate() {
            return LicenseDate;
        }

        public void setLicenseDate(String license_date) {
            LicenseDate = license_date;
        }

        public int getCarFrom() {
            return CarFrom;
        }

        public void setCarFrom(int car_from) {
            CarFrom = car_from;
        }

        public double getFuelLoss() {
            return FuelLoss;
        }

        public void setFuelLoss(double fuel_loss) {
            FuelLoss = fuel_loss;
        }

        public double getVolume() {
            return Volume;
        }

        public void setVolume(double volume) {
            Volume = volume;
        }

        public int getOutPutValue() {
            return OutPutValue;
        }

        public void setOutPutValue(int out_put_value) {
            OutPutValue = out_put_value;
        }

        public int getUseAge() {
            return UseAge;
        }

        public void setUseAge(int use_age) {
            UseAge = use_age;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String company_id) {
            CompanyId = company_id;
        }

        public String getUserCompanyId() {
            return UserCompanyId;
        }

        public void setUserCompanyId(String user_company_id) {
            UserCompanyId = user_company_id;
        }

        public int getIsDemo() {
            return IsDemo;
        }

        public void setIsDemo(int is_demo) {
            IsDemo = is_demo;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String create_time) {
            CreateTime = create_time;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String create_user_id) {
            CreateUserId = create_user_id;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String create_user_name) {
            CreateUserName = create_user_name;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String update_time) {
            UpdateTime = update_time;
        }

        public String getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(String update_user_id) {
            UpdateUserId = update_user_id;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }

        public void setUpdateUserName(String update_user_name) {
            UpdateUserName = update_user_name;
        }

        /**
         * The is prefix is added to a field that already begins with Is, so code that looks up a
         * getter by convention finds isIsDelete, not isDelete.
         */
        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean is_delete) {
            IsDelete = is_delete;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double lng) {
            Lng = lng;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public double getOil() {
            return Oil;
        }

        public void setOil(double oil) {
            Oil = oil;
        }

        public double getMileage() {
            return Mileage;
        }

        public void setMileage(double mileage) {
            Mileage = mileage;
        }

        public int getIsLine() {
            return IsLine;
        }

        public void setIsLine(int is_line) {
            IsLine = is_line;
        }

        public double getSpeed() {
            return Speed;
        }

        public void setSpeed(double speed) {
            Speed = speed;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int height) {
            Height = height;
        }

        public int getDirection() {
            return Direction;
        }

        public void setDirection(int direction) {
            Direction = direction;
        }

        public String getGpsTime() {
            return GpsTime;
        }

        public void setGpsTime(String gps_time) {
            GpsTime = gps_time;
        }

        public String getReceivingTime() {
            return ReceivingTime;
        }

        public void setReceivingTime(String receiving_time) {
            ReceivingTime = receiving_time;
        }

        public int getLabel() {
            return Label;
        }

        public void setLabel(int label) {
            Label = label;
        }

        public String getGpsAddress() {
            return GpsAddress;
        }

        public void setGpsAddress(String gps_address) {
            GpsAddress = gps_address;
        }

        public String getEnclosurePoints() {
            return EnclosurePoints;
        }

        public void setEnclosurePoints(String enclosure_points) {
            EnclosurePoints = enclosure_points;
        }

        public String getCarAlias2() {
            return CarAlias2;
        }

        public void setCarAlias2(String car_alias2) {
            CarAlias2 = car_alias2;
        }

        public boolean isIsYanShi() {
            return IsYanShi;
        }

        public void setIsYanShi(boolean is_yan_shi) {
            IsYanShi = is_yan_shi;
        }

        public String getCameraCode() {
            return CameraCode;
        }

        public void setCameraCode(String camera_code) {
            CameraCode = camera_code;
        }

        public int getIsInChengqu() {
            return IsInChengqu;
        }

        public void setIsInChengqu(int is_in_chengqu) {
            IsInChengqu = is_in_chengqu;
        }

        public boolean isIsStartUp() {
            return IsStartUp;
        }

        public void setIsStartUp(boolean is_start_up) {
            IsStartUp = is_start_up;
        }

        public int getAssetsState() {
            return AssetsState;
        }

        public void setAssetsState(int assets_state) {
            AssetsState = assets_state;
        }

        public String getFromOrgId() {
            return FromOrgId;
        }

        public void setFromOrgId(String from_org_id) {
            FromOrgId = from_org_id;
        }

        public int getWorkRegionType() {
            return WorkRegionType;
        }

        public void setWorkRegionType(int work_region_type) {
            WorkRegionType = work_region_type;
        }

        public String getRentBeginDate() {
            return RentBeginDate;
        }

        public void setRentBeginDate(String rent_begin_date) {
            RentBeginDate = rent_begin_date;
        }

        public String getRentEndDate() {
            return RentEndDate;
        }

        public void setRentEndDate(String rent_end_date) {
            RentEndDate = rent_end_date;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String company_name) {
            CompanyName = company_name;
        }

        public String getUserCompanyName() {
            return UserCompanyName;
        }

        public void setUserCompanyName(String user_company_name) {
            UserCompanyName = user_company_name;
        }

        public String getDriverUserName1() {
            return DriverUserName1;
        }

        public void setDriverUserName1(String driver_user_name1) {
            DriverUserName1 = driver_user_name1;
        }

        public String getDriverUserPhone1() {
            return DriverUserPhone1;
        }

        public void setDriverUserPhone1(String driver_user_phone1) {
            DriverUserPhone1 = driver_user_phone1;
        }

        public String getDriverUserName2() {
            return DriverUserName2;
        }

        public void setDriverUserName2(String driver_user_name2) {
            DriverUserName2 = driver_user_name2;
        }

        public String getDriverUserPhone2() {
            return DriverUserPhone2;
        }

        public void setDriverUserPhone2(String driver_user_phone2) {
            DriverUserPhone2 = driver_user_phone2;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String manager_name) {
            ManagerName = manager_name;
        }

        public String getManagerPhone() {
            return ManagerPhone;
        }

        public void setManagerPhone(String manager_phone) {
            ManagerPhone = manager_phone;
        }

        public String getCarTypeName1() {
            return CarTypeName1;
        }

        public void setCarTypeName1(String car_type_name1) {
            CarTypeName1 = car_type_name1;
        }

        public String getCarTypeName2() {
            return CarTypeName2;
        }

        public void setCarTypeName2(String car_type_name2) {
            CarTypeName2 = car_type_name2;
        }

        public String getCarTypeName3() {
            return CarTypeName3;
        }

        public void setCarTypeName3(String car_type_name3) {
            CarTypeName3 = car_type_name3;
        }

        public String getCarModelName() {
            return CarModelName;
        }

        public void setCarModelName(String car_model_name) {
            CarModelName = car_model_name;
        }

        public String getLastGpsAddress() {
            return LastGpsAddress;
        }

        public void setLastGpsAddress(String last_gps_address) {
            LastGpsAddress = last_gps_address;
        }

        public double getCarModelFuelLoss() {
            return CarModelFuelLoss;
        }

        public void setCarModelFuelLoss(double car_model_fuel_loss) {
            CarModelFuelLoss = car_model_fuel_loss;
        }

        public String getOilCardId() {
            return OilCardId;
        }

        public void setOilCardId(String oil_card_id) {
            OilCardId = oil_card_id;
        }

        public String getOilCardNo() {
            return OilCardNo;
        }

        public void setOilCardNo(String oil_card_no) {
            OilCardNo = oil_card_no;
        }

        /**
         * Last accessor of the record. Neither class here overrides equals, hashCode or toString,
         * so two records holding the same data compare unequal and print as object identities.
         */
        public String getDriverName() {
            return DriverName;
        }

        public void setDriverName(String driver_name) {
            DriverName = driver_name;
        }
    }
}
