/*
 * Builds small event objects from plain values and hands them to the process-wide default
 * EventBus. This lets one screen pass a picked item, a selection or a refresh signal to
 * subscribers registered elsewhere. Each post method makes a fresh bean and fills it through
 * setters or its constructor. It then calls either post, which reaches only subscribers registered
 * at that moment, or postSticky, which also keeps the newest event of that class for subscribers
 * that register later with sticky enabled. The class holds no state of its own; the shared default
 * bus is the only shared state. One separate helper returns the app's signing-certificate SHA-1
 * fingerprint as colon-separated uppercase hex.
 */
package com.pellezo.work.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.pellezo.work.data.api.work.model.GridBean;
import com.pellezo.work.event.AdminGridEventBean;
import com.pellezo.work.event.AdminWorkAreaEventBean;
import com.pellezo.work.event.AllocateCleanerEventBean;
import com.pellezo.work.event.AllocateManageEventBean;
import com.pellezo.work.event.AllocatePeopleEventBean;
import com.pellezo.work.event.AssetProblemTypeEventBean;
import com.pellezo.work.event.CarAssetEventBean;
import com.pellezo.work.event.CarRefreshEventBean;
import com.pellezo.work.event.CarRunOrderEventBean;
import com.pellezo.work.event.CarStateEventBean;
import com.pellezo.work.event.CarTypeEventBean;
import com.pellezo.work.event.CheckRefreshEventBean;
import com.pellezo.work.event.CompanyGridEventBean;
import com.pellezo.work.event.DepartmentEventBean;
import com.pellezo.work.event.DirectorGridSureEventBean;
import com.pellezo.work.event.DrawOutEndEventBean;
import com.pellezo.work.event.DrawOutStateEventBean;
import com.pellezo.work.event.EventCategoryEventBean;
import com.pellezo.work.event.EventHandleRefreshEventBean;
import com.pellezo.work.event.EventTypeEventBean;
import com.pellezo.work.event.FuelCardEventBean;
import com.pellezo.work.event.FuelTypeEventBean;
import com.pellezo.work.event.GridEventBean;
import com.pellezo.work.event.GridFiveEventBean;
import com.pellezo.work.event.GridFourEventBean;
import com.pellezo.work.event.GridLevelEventBean;
import com.pellezo.work.event.GridNameEventBean;
import com.pellezo.work.event.GridSecEventBean;
import com.pellezo.work.event.GridThrEventBean;
import com.pellezo.work.event.GridTypeEventBean;
import com.pellezo.work.event.ImageEventBean;
import com.pellezo.work.event.MapSelectDateEventBean;
import com.pellezo.work.event.NoticeEventBean;
import com.pellezo.work.event.ProblemClassEventBean;
import com.pellezo.work.event.ProblemItemEventBean;
import com.pellezo.work.event.ProblemTypeEventBean;
import com.pellezo.work.event.QuestionEventBean;
import com.pellezo.work.event.RedPointEventBean;
import com.pellezo.work.event.RefreshEventBean;
import com.pellezo.work.event.RefreshEventBeanFir;
import com.pellezo.work.event.RefreshEventBeanSec;
import com.pellezo.work.event.RepairItemEventBean;
import com.pellezo.work.event.RepairManufacturerInfoEventBean;
import com.pellezo.work.event.RepairProgramEventBean;
import com.pellezo.work.event.RoadFirTypeEventBean;
import com.pellezo.work.event.RoadSecTypeEventBean;
import com.pellezo.work.event.RoadThrTypeEventBean;
import com.pellezo.work.event.RoadTypeBean;
import com.pellezo.work.event.RubbishFactoryEventBean;
import com.pellezo.work.event.SelectCityEventBean;
import com.pellezo.work.event.SelectCountryEventBean;
import com.pellezo.work.event.SelectDirectorFiristEventBean;
import com.pellezo.work.event.SelectDirectorFiveEventBean;
import com.pellezo.work.event.SelectDirectorFourEventBean;
import com.pellezo.work.event.SelectDirectorGridEventBean;
import com.pellezo.work.event.SelectDirectorSecondEventBean;
import com.pellezo.work.event.SelectDirectorThirdEventBean;
import com.pellezo.work.event.SelectFiristEventBean;
import com.pellezo.work.event.SelectFiveEventBean;
import com.pellezo.work.event.SelectFourEventBean;
import com.pellezo.work.event.SelectNatureVillageEventBean;
import com.pellezo.work.event.SelectProvinceEventBean;
import com.pellezo.work.event.SelectRubbishStageLocationEventBean;
import com.pellezo.work.event.SelectSecondEventBean;
import com.pellezo.work.event.SelectThirdEventBean;
import com.pellezo.work.event.SelectTownEventBean;
import com.pellezo.work.event.SelectVillageEventBean;
import com.pellezo.work.event.StationRefreshEventBean;
import com.pellezo.work.event.ToiletAreaEventBean;
import com.pellezo.work.event.ToiletCategoryEventBean;
import com.pellezo.work.event.ToiletInfoRefreshEventBean;
import com.pellezo.work.event.ToiletModelEventBean;
import com.pellezo.work.event.ToiletPeopleEventBean;
import com.pellezo.work.event.ToiletTypeEventBean;
import com.pellezo.work.event.VideoEventBean;
import com.pellezo.work.event.VideoFirstFrameBean;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Static helpers only; nothing is stored between calls. Each post method allocates a new bean per
 * call, so a bean already delivered is never refilled by a later call.
 */
public class EventBusUtils {

    /**
     * Sent with post, not postSticky, so a subscriber for this bean's class must already be
     * registered on the default bus when this runs, or it never sees this event. Unless a
     * subscriber asks for another thread mode, EventBus runs it on the caller's thread before post
     * returns.
     */
    public static void postEventCategory(String cId, String cName) {
        EventCategoryEventBean categoryEventBean = new EventCategoryEventBean();
        categoryEventBean.setId(cId);
        categoryEventBean.setName(cName);
        EventBus.getDefault().post(categoryEventBean);
    }

    /**
     * Same id-then-name shape as postEventCategory. EventBus routes by the event's class, so the
     * bean type alone decides which subscribers receive it, even when two beans carry identical
     * data.
     */
    public static void postEventType(String cId, String cName) {
        EventTypeEventBean eventBean = new EventTypeEventBean();
        eventBean.setId(cId);
        eventBean.setName(cName);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * RoadTypeBean and the three numbered road-type beans below are separate classes. A subscriber
     * for one level therefore receives none of the others, although all four carry just an id and
     * a name.
     */
    public static void postRoadType(String cId, String cName) {
        RoadTypeBean eventBean = new RoadTypeBean();
        eventBean.setId(cId);
        eventBean.setName(cName);
        EventBus.getDefault().post(eventBean);
    }

    public static void postRoadFirType(String cId, String cName) {
        RoadFirTypeEventBean eventBean = new RoadFirTypeEventBean();
        eventBean.setId(cId);
        eventBean.setName(cName);
        EventBus.getDefault().post(eventBean);
    }

    public static void postRoadSecType(String cId, String cName) {
        RoadSecTypeEventBean eventBean = new RoadSecTypeEventBean();
        eventBean.setId(cId);
        eventBean.setName(cName);
        EventBus.getDefault().post(eventBean);
    }

    public static void postRoadThrType(String cId, String cName) {
        RoadThrTypeEventBean eventBean = new RoadThrTypeEventBean();
        eventBean.setId(cId);
        eventBean.setName(cName);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * The id argument is stored through setNo, not an id setter, so subscribers find it in the
     * bean's no field.
     */
    public static void postFuelCard(String id, String name) {
        FuelCardEventBean eventBean = new FuelCardEventBean();
        eventBean.setNo(id);
        eventBean.setName(name);
        EventBus.getDefault().post(eventBean);
    }
    /**
     * Like postFuelCard, but the state int is also stored through setDefaultType. Nothing here
     * limits its range, so any int the caller passes is forwarded as is.
     */
    public static void postFuelType(String id, String name,int state) {
        FuelTypeEventBean eventBean = new FuelTypeEventBean();
        eventBean.setNo(id);
        eventBean.setName(name);
        eventBean.setDefaultType(state);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Carries only the notice id handed in; no other notice data travels with the event.
     */
    public static void postNotiIsRead(String notiId) {
        NoticeEventBean noticeEventBean = new NoticeEventBean();
        noticeEventBean.setNotiId(notiId);
        EventBus.getDefault().post(noticeEventBean);
    }

    /**
     * The bean carries no data, so its arrival is itself the signal. RefreshEventBean,
     * RefreshEventBeanFir and RefreshEventBeanSec are distinct classes, so each reaches only its
     * own subscribers, and posting one does not trigger the others.
     */
    public static void postRefresh() {
        RefreshEventBean eventBean = new RefreshEventBean();
        EventBus.getDefault().post(eventBean);
    }

    public static void postRefreshFir() {
        RefreshEventBeanFir eventBean = new RefreshEventBeanFir();
        EventBus.getDefault().post(eventBean);
    }

    public static void postRefreshSec() {
        RefreshEventBeanSec eventBean = new RefreshEventBeanSec();
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Full form: position is stored as the bean's id. Size, date, duration and url are set as
     * well, which the four-argument overload leaves out. The two longs for date and duration come
     * in the order date then duration, not the order they are set.
     */
    public static void postVideo(boolean isUpload, Bitmap bitmap, int position, String path, String name,long size, long date,long duration,String url) {
        VideoEventBean eventBean = new VideoEventBean();
        eventBean.setBitmap(bitmap);
        eventBean.setUpload(isUpload);
        eventBean.setId(position);
        eventBean.setName(name);
        eventBean.setSize(size);
        eventBean.setDuration(duration);
        eventBean.setDate(date);
        eventBean.setPath(path);
        eventBean.setUrl(url);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Short form sets only the bitmap, the upload flag, the name and the path. Id, size, date,
     * duration and url keep whatever the bean holds right after construction, so subscribers
     * should not read them from events sent through this overload.
     */
    public static void postVideo(boolean isUpload,  Bitmap bitmap, String path, String name) {
        VideoEventBean eventBean = new VideoEventBean();
        eventBean.setBitmap(bitmap);
        eventBean.setUpload(isUpload);
        eventBean.setName(name);
        eventBean.setPath(path);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Id-and-name pick sent non-sticky; the receiving subscriber must be registered before the
     * call.
     */
    public static void postRepairManufacturerInfo(String id, String name) {
        RepairManufacturerInfoEventBean infoEventBean = new RepairManufacturerInfoEventBean();
        infoEventBean.setId(id);
        infoEventBean.setName(name);
        EventBus.getDefault().post(infoEventBean);
    }

    public static void postRepairProgram(String id, String name) {
        RepairProgramEventBean infoEventBean = new RepairProgramEventBean();
        infoEventBean.setId(id);
        infoEventBean.setName(name);
        EventBus.getDefault().post(infoEventBean);
    }

    /**
     * Both cost values are forwarded as the strings given; nothing here parses, trims or checks
     * them as numbers.
     */
    public static void postRepairItem(String dataOfCost, String name, String humanOfCost) {
        RepairItemEventBean infoEventBean = new RepairItemEventBean();
        infoEventBean.setDataOfCost(dataOfCost);
        infoEventBean.setName(name);
        infoEventBean.setHumanOfCost(humanOfCost);
        EventBus.getDefault().post(infoEventBean);
    }

    /**
     * The setters run in a different order from the parameters, which has no effect because the
     * bean is posted only after all five fields are set. Parameter order at call sites still
     * matters: id, type, deviceNumber, nowDeviceNumber, note.
     */
    public static void postProblemItem(String id, String type, String deviceNumber, String nowDeviceNumber, String note) {
        ProblemItemEventBean infoEventBean = new ProblemItemEventBean();
        infoEventBean.setDeviceNumber(deviceNumber);
        infoEventBean.setNote(note);
        infoEventBean.setId(id);
        infoEventBean.setNowDeviceNumber(nowDeviceNumber);
        infoEventBean.setType(type);
        EventBus.getDefault().post(infoEventBean);
    }

    /**
     * Six strings go in. carType is a separate field from name, and the oil card is sent both as
     * an id and as a number, so subscribers may use either.
     */
    public static void postCarType(String id, String name, String carType, String oilCardId, String oilCardNo, String area) {
        CarTypeEventBean eventBean = new CarTypeEventBean();
        eventBean.setId(id);
        eventBean.setName(name);
        eventBean.setOilCardId(oilCardId);
        eventBean.setOilCardNo(oilCardNo);
        eventBean.setArea(area);
        eventBean.setCarType(carType);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Stored through setNo like the fuel events, so the identifier appears in the bean's no field.
     */
    public static void postRubbishFactory(String no, String name) {
        RubbishFactoryEventBean eventBean = new RubbishFactoryEventBean();
        eventBean.setNo(no);
        eventBean.setName(name);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * The id argument is stored as the bean's parent id, and the bean has no plain id set here.
     */
    public static void postEventClass( String id,String name) {
        ProblemClassEventBean eventBean = new ProblemClassEventBean();
        eventBean.setParentId(id);
        eventBean.setName(name);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * The argument is stored as the child id, which pairs with the parent id set by postEventClass
     * when callers send both.
     */
    public static void postProblemType( String childId,String name) {
        ProblemTypeEventBean eventBean = new ProblemTypeEventBean();
        eventBean.setChildId(childId);
        eventBean.setName(name);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Parameters come type first, then class, while the setters fill class first. Callers must
     * pass typeName, typeId, className, classId in that order, or names and ids land in the wrong
     * fields with no error raised.
     */
    public static void postProblem(String typeName, String typeId, String className, String classId) {
        QuestionEventBean eventBean = new QuestionEventBean();
        eventBean.setProblemClassId(classId);
        eventBean.setProblemClassName(className);
        eventBean.setProblemTypeId(typeId);
        eventBean.setProblemTypeName(typeName);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * For the first four levels the grid list goes in through the bean constructor, and it has the
     * same element type, FirstGridListBean, at every level. The id and name describe the chosen
     * entry at that level.
     */
    public static void postFirstGrid(List<GridBean.ContentBean.FirstGridListBean> item,String id,String name) {
        GridEventBean gridEventBean = new GridEventBean(item);
        gridEventBean.setId(id);
        gridEventBean.setName(name);
        EventBus.getDefault().post(gridEventBean);
    }
    /**
     * Second-level counterpart of postFirstGrid; it differs only in the bean class, so it reaches
     * second-level subscribers only.
     */
    public static void postSecGrid(List<GridBean.ContentBean.FirstGridListBean> item,String id,String name) {
        GridSecEventBean gridEventBean = new GridSecEventBean(item);
        gridEventBean.setId(id);
        gridEventBean.setName(name);
        EventBus.getDefault().post(gridEventBean);
    }
    public static void postThrGrid(List<GridBean.ContentBean.FirstGridListBean> item,String id,String name) {
        GridThrEventBean gridEventBean = new GridThrEventBean(item);
        gridEventBean.setId(id);
        gridEventBean.setName(name);
        EventBus.getDefault().post(gridEventBean);
    }
    public static void postFourGrid(List<GridBean.ContentBean.FirstGridListBean> item,String id,String name) {
        GridFourEventBean gridEventBean = new GridFourEventBean(item);
        gridEventBean.setId(id);
        gridEventBean.setName(name);
        EventBus.getDefault().post(gridEventBean);
    }

    /**
     * Unlike the four grid methods above, the fifth level builds the bean empty and attaches the
     * list through setListBeans before setting id and name.
     */
    public static void postFiveGrid(List<GridBean.ContentBean.FirstGridListBean> item,String id,String name) {
        GridFiveEventBean gridEventBean = new GridFiveEventBean();
        gridEventBean.setListBeans(item);
        gridEventBean.setId(id);
        gridEventBean.setName(name);
        EventBus.getDefault().post(gridEventBean);
    }

    /**
     * Only the level number is sent, with no id or name. Any int is accepted and forwarded
     * unchanged.
     */
    public static void postGridLevel(int level) {
        GridLevelEventBean gridEventBean = new GridLevelEventBean();
        gridEventBean.setLevel(level);
        EventBus.getDefault().post(gridEventBean);
    }

    /**
     * The second argument is the name, followed by five ids. id goes to setId, and id1 to id5 map
     * one-to-one to setId1 through setId5, so six ids in all travel with one name.
     */
    public static void postGridType(String id,String name,String id1,String id2,String id3,String id4,String id5) {
        GridTypeEventBean gridEventBean = new GridTypeEventBean();
        gridEventBean.setId(id);
        gridEventBean.setId1(id1);
        gridEventBean.setId2(id2);
        gridEventBean.setId3(id3);
        gridEventBean.setId4(id4);
        gridEventBean.setId5(id5);
        gridEventBean.setName(name);
        EventBus.getDefault().post(gridEventBean);
    }

    /**
     * Sent sticky: the bytes and path stay on the bus as the latest VideoFirstFrameBean after
     * delivery. A screen that registers later with sticky enabled still receives them, and the
     * next call replaces the held event. While held, the bean and its byte data stay in memory.
     */
    public static void postVideoFirstFrame(byte[] file,String path) {
        VideoFirstFrameBean videoFirstFrameBean = new VideoFirstFrameBean();
        videoFirstFrameBean.setBytes(file);
        videoFirstFrameBean.setVideoUrl(path);
        EventBus.getDefault().postSticky(videoFirstFrameBean);
    }

    /**
     * Same sticky pattern as postVideoFirstFrame, but held under ImageEventBean's class, so image
     * events and video-frame events never replace each other.
     */
    public static void postImage(byte[] file,String path) {
        ImageEventBean imageEventBean = new ImageEventBean();
        imageEventBean.setBytes(file);
        imageEventBean.setImagePath(path);
        EventBus.getDefault().postSticky(imageEventBean);
    }

    /**
     * Sticky, so a pick made before the receiving screen registers is still delivered when it
     * does. The name comes first in the parameters, although the id is set first.
     */
    public static void postAllocatePeople(String name,String id) {
        AllocatePeopleEventBean allocatePeopleEventBean = new AllocatePeopleEventBean();
        allocatePeopleEventBean.setId(id);
        allocatePeopleEventBean.setName(name);
        EventBus.getDefault().postSticky(allocatePeopleEventBean);
    }

    /**
     * Sticky like postAllocatePeople but a different class, so each keeps its own latest value on
     * the bus.
     */
    public static void postAllocateManage(String name,String id) {
        AllocateManageEventBean allocateManageEventBean = new AllocateManageEventBean();
        allocateManageEventBean.setId(id);
        allocateManageEventBean.setName(name);
        EventBus.getDefault().postSticky(allocateManageEventBean);
    }

    /**
     * Numbering shifts by one between parameters and setters. gridAreaName1 goes to setName and
     * id1 to setId, gridAreaName2 to setName1 and id2 to setId1, and so on up to gridAreaName5 to
     * setName4 and id5 to setId4. pid is stored on its own, and the event is sticky.
     */
    public static void postAdminWorkAreaEvent(String gridAreaName1, String gridAreaName2, String gridAreaName3, String gridAreaName4, String gridAreaName5,
                                              String id1, String id2, String id3, String id4, String id5, String pid) {
        AdminWorkAreaEventBean adminWorkAreaEventBean = new AdminWorkAreaEventBean();
        adminWorkAreaEventBean.setName(gridAreaName1);
        adminWorkAreaEventBean.setName1(gridAreaName2);
        adminWorkAreaEventBean.setName2(gridAreaName3);
        adminWorkAreaEventBean.setName3(gridAreaName4);
        adminWorkAreaEventBean.setName4(gridAreaName5);
        adminWorkAreaEventBean.setId(id1);
        adminWorkAreaEventBean.setId1(id2);
        adminWorkAreaEventBean.setId2(id3);
        adminWorkAreaEventBean.setId3(id4);
        adminWorkAreaEventBean.setId4(id5);
        adminWorkAreaEventBean.setPid(pid);
        EventBus.getDefault().postSticky(adminWorkAreaEventBean);
    }

    /**
     * Non-sticky name-and-id pick; the subscriber must be registered before this call.
     */
    public static void postCarRunOrder(String name,String id) {
        CarRunOrderEventBean carRunOrderEventBean = new CarRunOrderEventBean();
        carRunOrderEventBean.setId(id);
        carRunOrderEventBean.setName(name);
        EventBus.getDefault().post(carRunOrderEventBean);
    }

    /**
     * startTimeOfDay, endTimeOfDay and selectDate are stored as date1, date2 and date3 in that order.
     */
    public static void postMapSelectDate(String startTime, String endTime,String startTimeOfDay,String endTimeOfDay,String selectDate) {
        // startTime and endTime fill the start and end date fields, ahead of the three values the
        // doc above lists.
        MapSelectDateEventBean mapSelectDateEventBean = new MapSelectDateEventBean();
        mapSelectDateEventBean.setStartDate(startTime);
        mapSelectDateEventBean.setEndDate(endTime);
        mapSelectDateEventBean.setDate1(startTimeOfDay);
        mapSelectDateEventBean.setDate2(endTimeOfDay);
        mapSelectDateEventBean.setDate3(selectDate);
        EventBus.getDefault().post(mapSelectDateEventBean);
    }

    /**
     * Name-first parameters with the id set first, the same shape as the toilet and department
     * picks below.
     */
    public static void postCarState(String name,String id) {
        CarStateEventBean carStateEventBean = new CarStateEventBean();
        carStateEventBean.setId(id);
        carStateEventBean.setName(name);
        EventBus.getDefault().post(carStateEventBean);
    }

    /**
     * Non-sticky; each toilet bean class below is distinct, so a type pick never reaches area,
     * category, model or people subscribers.
     */
    public static void postToiletType(String name,String id) {
        ToiletTypeEventBean toiletTypeEventBean = new ToiletTypeEventBean();
        toiletTypeEventBean.setId(id);
        toiletTypeEventBean.setName(name);
        EventBus.getDefault().post(toiletTypeEventBean);
    }

    public static void postToiletPeople(String name,String id) {
        ToiletPeopleEventBean infoEventBean = new ToiletPeopleEventBean();
        infoEventBean.setId(id);
        infoEventBean.setName(name);
        EventBus.getDefault().post(infoEventBean);
    }

    /**
     * Empty signal bean; its class alone tells toilet-info subscribers to act.
     */
    public static void postToiletRefresh() {
        ToiletInfoRefreshEventBean infoEventBean = new ToiletInfoRefreshEventBean();
        EventBus.getDefault().post(infoEventBean);
    }

    public static void postToiletArea(String name,String id) {
        ToiletAreaEventBean toiletAreaEventBean = new ToiletAreaEventBean();
        toiletAreaEventBean.setId(id);
        toiletAreaEventBean.setName(name);
        EventBus.getDefault().post(toiletAreaEventBean);
    }

    /**
     * Name-first pick, posted without stickiness.
     */
    public static void postToiletCategory(String name,String id) {
        ToiletCategoryEventBean toiletCategoryEventBean = new ToiletCategoryEventBean();
        toiletCategoryEventBean.setId(id);
        toiletCategoryEventBean.setName(name);
        EventBus.getDefault().post(toiletCategoryEventBean);
    }

    public static void postToiletModel(String name,String id) {
        ToiletModelEventBean toiletModelEventBean = new ToiletModelEventBean();
        toiletModelEventBean.setId(id);
        toiletModelEventBean.setName(name);
        EventBus.getDefault().post(toiletModelEventBean);
    }

    /**
     * Same name-then-id order as the toilet picks above.
     */
    public static void postDeartment(String name,String id) {
        DepartmentEventBean departmentEventBean = new DepartmentEventBean();
        departmentEventBean.setId(id);
        departmentEventBean.setName(name);
        EventBus.getDefault().post(departmentEventBean);
    }

    /**
     * Data-free refresh signal, distinct from the general refresh beans, so only its own
     * subscribers react.
     */
    public static void postEventHandleRefresh() {
        EventHandleRefreshEventBean eventBean = new EventHandleRefreshEventBean();
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Data-free signal like postEventHandleRefresh, under its own class.
     */
    public static void postStationRefresh() {
        StationRefreshEventBean eventBean = new StationRefreshEventBean();
        EventBus.getDefault().post(eventBean);
    }

    public static void postCarRefresh() {
        CarRefreshEventBean eventBean = new CarRefreshEventBean();
        EventBus.getDefault().post(eventBean);
    }

    /**
     * The bean is posted with no fields set; the event class itself is the whole message.
     */
    public static void postCarAsset() {
        CarAssetEventBean eventBean = new CarAssetEventBean();
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Sticky like the other allocation events. AllocateCleanerEventBean is its own class, so it
     * neither replaces nor is replaced by a held AllocatePeopleEventBean.
     */
    public static void postClearerPeople(String name,String id) {
        AllocateCleanerEventBean allocateCleanerEventBean = new AllocateCleanerEventBean();
        allocateCleanerEventBean.setId(id);
        allocateCleanerEventBean.setName(name);
        EventBus.getDefault().postSticky(allocateCleanerEventBean);
    }

    /**
     * Data-free refresh signal sent non-sticky.
     */
    public static void postCheckRefresh() {
        CheckRefreshEventBean eventBean = new CheckRefreshEventBean();
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Admin and company grid picks use separate classes, so subscribers can tell which list the
     * choice came from.
     */
    public static void postAdminGrid(String name,String id) {
        AdminGridEventBean adminGridEventBean = new AdminGridEventBean();
        adminGridEventBean.setId(id);
        adminGridEventBean.setName(name);
        EventBus.getDefault().post(adminGridEventBean);
    }

    public static void postCompanyGrid(String name,String id) {
        CompanyGridEventBean companyGridEventBean = new CompanyGridEventBean();
        companyGridEventBean.setId(id);
        companyGridEventBean.setName(name);
        EventBus.getDefault().post(companyGridEventBean);
    }

    /**
     * Parameter order is name, id, lng, lat, level. Setter order varies among the region methods,
     * but each sets the same five fields before posting, so setter order has no effect.
     */
    public static void postSelectProvince(String name,String id,String lng,String lat,String level) {
        SelectProvinceEventBean bean = new SelectProvinceEventBean();
        bean.setId(id);
        bean.setName(name);
        bean.setLevel(level);
        bean.setLat(lat);
        bean.setLng(lng);
        EventBus.getDefault().post(bean);
    }

    /**
     * Same five fields as postSelectProvince, posted under its own class so only city subscribers
     * receive it.
     */
    public static void postSelectCity(String name,String id,String lng,String lat,String level) {
        SelectCityEventBean bean = new SelectCityEventBean();
        bean.setId(id);
        bean.setName(name);
        bean.setLat(lat);
        bean.setLng(lng);
        bean.setLevel(level);
        EventBus.getDefault().post(bean);
    }

    public static void postSelectCountry(String name,String id,String lng,String lat,String level) {
        SelectCountryEventBean bean = new SelectCountryEventBean();
        bean.setId(id);
        bean.setName(name);
        bean.setLat(lat);
        bean.setLevel(level);
        bean.setLng(lng);
        EventBus.getDefault().post(bean);
    }

    public static void postSelectTown(String name,String id,String lng,String lat,String level) {
        SelectTownEventBean bean = new SelectTownEventBean();
        bean.setId(id);
        bean.setName(name);
        bean.setLat(lat);
        bean.setLevel(level);
        bean.setLng(lng);
        EventBus.getDefault().post(bean);
    }

    /**
     * Each region method posts a distinct class with identical fields, so subscribers for one
     * level are not triggered by picks at another.
     */
    public static void postSelectVillage(String name,String id,String lng,String lat,String level) {
        SelectVillageEventBean bean = new SelectVillageEventBean();
        bean.setId(id);
        bean.setName(name);
        bean.setLat(lat);
        bean.setLng(lng);
        bean.setLevel(level);
        EventBus.getDefault().post(bean);
    }

    public static void postSelectNatureVillage(String name,String id,String lng,String lat,String level) {
        SelectNatureVillageEventBean bean = new SelectNatureVillageEventBean();
        bean.setId(id);
        bean.setName(name);
        bean.setLat(lat);
        bean.setLevel(level);
        bean.setLng(lng);
        EventBus.getDefault().post(bean);
    }

    /**
     * The first of five non-sticky level picks, each a distinct bean class carrying only an id and
     * a name.
     */
    public static void postSelectFirist(String name,String id) {
        SelectFiristEventBean bean = new SelectFiristEventBean();
        bean.setId(id);
        bean.setName(name);
        EventBus.getDefault().post(bean);
    }

    public static void postSelectSecond(String name,String id) {
        SelectSecondEventBean bean = new SelectSecondEventBean();
        bean.setId(id);
        bean.setName(name);
        EventBus.getDefault().post(bean);
    }

    public static void postSelectThird(String name,String id) {
        SelectThirdEventBean bean = new SelectThirdEventBean();
        bean.setId(id);
        bean.setName(name);
        EventBus.getDefault().post(bean);
    }

    public static void postSelectFour(String name,String id) {
        SelectFourEventBean bean = new SelectFourEventBean();
        bean.setId(id);
        bean.setName(name);
        EventBus.getDefault().post(bean);
    }

    public static void postSelectFive(String name,String id) {
        SelectFiveEventBean bean = new SelectFiveEventBean();
        bean.setId(id);
        bean.setName(name);
        EventBus.getDefault().post(bean);
    }

    /**
     * Like the region methods but without a level, and it takes lng before lat.
     */
    public static void postGridName(String name,String id,String lng,String lat) {
        GridNameEventBean bean = new GridNameEventBean();
        bean.setId(id);
        bean.setName(name);
        bean.setLat(lat);
        bean.setLng(lng);
        EventBus.getDefault().post(bean);
    }

    /**
     * The director level picks mirror postSelectFirist through postSelectFive but use their own
     * bean classes, so the two selection flows never receive each other's events.
     */
    public static void postDirectorSelectFirist(String name,String id) {
        SelectDirectorFiristEventBean bean = new SelectDirectorFiristEventBean();
        bean.setId(id);
        bean.setName(name);
        EventBus.getDefault().post(bean);
    }

    public static void postDirectorSelectSecond(String name,String id) {
        SelectDirectorSecondEventBean bean = new SelectDirectorSecondEventBean();
        bean.setId(id);
        bean.setName(name);
        EventBus.getDefault().post(bean);
    }

    public static void postDirectorSelectThird(String name,String id) {
        SelectDirectorThirdEventBean bean = new SelectDirectorThirdEventBean();
        bean.setId(id);
        bean.setName(name);
        EventBus.getDefault().post(bean);
    }

    public static void postDirectorSelectFour(String name,String id) {
        SelectDirectorFourEventBean bean = new SelectDirectorFourEventBean();
        bean.setId(id);
        bean.setName(name);
        EventBus.getDefault().post(bean);
    }

    public static void postDirectorSelectFive(String name,String id) {
        SelectDirectorFiveEventBean bean = new SelectDirectorFiveEventBean();
        bean.setId(id);
        bean.setName(name);
        EventBus.getDefault().post(bean);
    }

    /**
     * Posts a SelectDirectorGridEventBean despite the method name; subscribers must listen for
     * that class.
     */
    public static void postDirectorName(String name,String id) {
        SelectDirectorGridEventBean bean = new SelectDirectorGridEventBean();
        bean.setId(id);
        bean.setName(name);
        EventBus.getDefault().post(bean);
    }

    /**
     * Names come first for levels one to five, then ids in the same level order, then the parent
     * id. Each name is paired with the id of the same level; for example, name3 and id3 both go to
     * the third fields.
     */
    public static void postDirectorGridSure(String name1, String name2, String name3, String name4, String name5,String id1,String id2,String id3,String id4,String id5,String parent) {
        DirectorGridSureEventBean directorGridSureEventBean = new DirectorGridSureEventBean();
        directorGridSureEventBean.setFiristId(id1);
        directorGridSureEventBean.setFirstName(name1);
        directorGridSureEventBean.setSecondId(id2);
        directorGridSureEventBean.setSecondName(name2);
        directorGridSureEventBean.setThirdId(id3);
        directorGridSureEventBean.setThirdName(name3);
        directorGridSureEventBean.setFourId(id4);
        directorGridSureEventBean.setFourName(name4);
        directorGridSureEventBean.setFiveId(id5);
        directorGridSureEventBean.setFiveName(name5);
        directorGridSureEventBean.setParentId(parent);
        EventBus.getDefault().post(directorGridSureEventBean);
    }

    /**
     * Data-free signal; the class alone triggers its subscribers.
     */
    public static void postRedPoint() {
        RedPointEventBean eventBean = new RedPointEventBean();
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Takes lat before lng, the reverse of the region methods and postGridName, which take lng
     * then lat. Swapping them at a call site would put the coordinates in the wrong fields without
     * any error.
     */
    public static void postSelectRubbishStageLocation(String name,String id,String lat,String lng) {
        SelectRubbishStageLocationEventBean bean = new SelectRubbishStageLocationEventBean();
        bean.setId(id);
        bean.setLat(lat);
        bean.setLng(lng);
        bean.setName(name);
        EventBus.getDefault().post(bean);
    }

    /**
     * Posted sticky, unlike most of the name-and-id picks here, so a screen that registers later
     * still receives the last choice.
     */
    public static void postAssetProblemType(String name,String id) {
        AssetProblemTypeEventBean bean = new AssetProblemTypeEventBean();
        bean.setId(id);
        bean.setName(name);
        EventBus.getDefault().postSticky(bean);
    }

    /**
     * 获取SHA1
     */
    public static String sHA1(Context context) {
        // Returns null when the package cannot be found or the SHA1 digest is unavailable. Both
        // exceptions are printed and swallowed, so callers must handle a null result.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signature in the package info is hashed.
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // The result is the 20-byte SHA-1 digest of the certificate bytes, which the loop
            // below renders as hex.
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF turns the signed byte into 0 to 255, so negative bytes do not
                // sign-extend; for example, byte -1 becomes 255, then ff, then FF. Values below 16
                // give one digit and get a leading 0, so each byte always yields two characters.
                String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);
                if (appendString.length() == 1) hexString.append("0");
                hexString.append(appendString);
                // A colon follows every byte, including the last one.
                hexString.append(":");
            }
            String result = hexString.toString();
            // Drops the trailing colon. For example, bytes 0x0A and 0xFF build 0A:FF: and return
            // 0A:FF, and a 20-byte digest returns 59 characters.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sticky pair with postDrawOutEndEvent. The start event carries a flag and the distance
     * string, while the end event carries a flag only. Because they are different classes, each
     * keeps its own latest value on the bus, so a subscriber registering later can receive both.
     */
    public static void postDrawOutStartEvent(boolean state, String distance) {
        DrawOutStateEventBean drawOutStateEventBean = new DrawOutStateEventBean();
        drawOutStateEventBean.setStart(state);
        drawOutStateEventBean.setMileage(distance);
        EventBus.getDefault().postSticky(drawOutStateEventBean);
    }

    /**
     * Sticky, so the latest end flag stays on the bus until another call replaces it.
     */
    public static void postDrawOutEndEvent(boolean state) {
        DrawOutEndEventBean drawOutEndEventBean = new DrawOutEndEventBean();
        drawOutEndEventBean.setStart(state);
        EventBus.getDefault().postSticky(drawOutEndEventBean);
    }


}
