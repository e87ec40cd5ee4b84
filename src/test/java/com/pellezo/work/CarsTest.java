/*
 * Robolectric tests drive the fleet app's screens against the in-process backend stub: running-car
 * lists and their filters, a car's dossier and records, GPS lookup and rebinding, map markers, and
 * track playback. Most tests log in and open a screen from the main menu. They then move from
 * screen to screen by clicking, and take each newly started activity with next. The static helpers
 * wrap RecyclerView, popup and dialog access so that rows can be read and tapped after
 * asynchronous loads. Some tests change shared state: one edits the stub's insurance table, one
 * sets location system properties that the After method clears, and one rebinds a GPS device.
 */
package com.pellezo.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.pellezo.work.activity.*;
import com.pellezo.work.view.CustomPopWindows;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.Server;

/** Cars running, a car's dossier, GPS devices, people and tracks on the map. */
public class CarsTest extends AppTest {

    /**
     * Runs after every test, so a location override set by the map test cannot leak into later
     * tests in the same JVM.
     */
    @After
    public void clearLocation() {
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lng");
    }

    /** waits for the list's rows, lays them out and returns its texts */
    static List<String> rows(Activity a, int rvId) {
        // The list is looked up by id on the given activity, so the id must belong to that
        // screen's layout or the cast and lookup yield null.
        RecyclerView rv = a.findViewById(rvId);
        // Blocks until the adapter holds at least one item, so rows suits only lists expected to
        // be non-empty. The cast assumes a BaseQuickAdapter and throws ClassCastException for any
        // other adapter.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > 0);
        // Data can arrive before children exist; laying out first gives texts real row views to
        // read.
        layout(rv);
        return texts(rv);
    }

    /**
     * Reads the current item count without waiting or layout, which is why callers wrap it in
     * waitFor when a filter reloads the list.
     */
    static int count(Activity a, int rvId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(rvId)).getAdapter()).getData().size();
    }

    static void tapRow(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no bound view, so the
        // list is laid out first. A position beyond the visible rows still fails with
        // NullPointerException.
        layout(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Drains the main looper so the work posted by the click, such as starting the next
        // activity, has run before the caller asks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a view on one screen and returns the activity of the expected type that the click
     * started.
     */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return next(from, type);
    }

    /**
     * Formats the current date in yyyy-MM-dd with the default locale. It is computed per call, so
     * expectations built from it match the day the stub stamps on today's records.
     */
    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * Today's running list and totals, then one car's profile and its mileage, fuel, work-hour and
     * basic-info screens.
     */
    @Test
    public void runningCarsTodayThenProfileAndDailyFigures() {
        MainActivity main = login("chedui");
        CarRunListActivity run = start(CarRunListActivity.class, openMenu(main, "TodayCar", null));
        List<String> list = rows(run, R.id.car_run_rv);
        // today's runs of the four cars of company 201, longest first
        assertTrue(shows(run, "总里程：366.00KM  总油耗：103.20L  总工作：32.40H  总排班：8次"));
        // The first collected text is the first row's plate, which shows the ordering by mileage.
        assertEquals("粤B·B5678", list.get(0));
        assertTrue(list.contains("粤B·A1234"));
        assertFalse(list.contains("粤B·E7788"));

        // Position 1 is the second row, and its profile must show that car's 102 km, fuel and
        // hours.
        tapRow(run.findViewById(R.id.car_run_rv), 1);
        CarRunProfileActivity p = next(run, CarRunProfileActivity.class);
        waitFor(() -> shows(p, "102.00KM"));
        assertTrue(shows(p, "1号洗扫车") && shows(p, "33.60L") && shows(p, "10.80H"));

        // The mileage list holds a single record, flattened as start time, end time, distance and
        // date, all on today's date.
        assertEquals("[" + today() + " 06:00:00, " + today() + " 16:30:00, 102.00KM, " + today() + "]",
                rows(open(p, R.id.car_mileage_ll, CarMileageListActivity.class), R.id.car_mileage_rv).toString());
        assertTrue(rows(open(p, R.id.use_fuel_ll, CarUseFuelistActivity.class), R.id.use_fuel_rv).contains("33.60L"));
        assertTrue(rows(open(p, R.id.work_time_ll, CarWorkHourListActivity.class), R.id.work_hour_rv).contains("10.80H"));
        // the commercial insurance has no start date on record
        Server.table("insurances").get(0).remove("CommercialValidityTimeBegin");
        // The basic-info screen is opened only after the table edit, so its fetch returns the
        // record without the start date.
        CarBasicInfoActivity basic = open(p, R.id.run_car_basic_info_ll, CarBasicInfoActivity.class);
        waitFor(() -> shows(basic, "PDZA2023440300001"));
        assertTrue(shows(basic, "GPS100001") && shows(basic, "发动机号：EN100001") && shows(basic, "950.00元"));
        // The missing date is shown as a placeholder text rather than an empty field.
        assertTrue(shows(basic, "未录入"));
    }

    /**
     * The week's list filtered by car type, by state and by ordering, then searched, with a
     * profile and its refuel records.
     */
    @Test
    public void runningCarsOfTheWeekFilteredByStateAndOrderAndSearched() throws Exception {
        MainActivity main = login("chedui");
        CarRunListActivity run = start(CarRunListActivity.class, openMenu(main, "WeekCar", null));
        rows(run, R.id.car_run_rv);
        // Four rows before any filter; each filter below is checked against this total.
        assertEquals(4, count(run, R.id.car_run_rv));
        assertTrue(shows(run, "本周车辆运行"));

        click(run, R.id.select_car_type_ll);
        // The type popup first offers a category choice; tapping it fills the popup's list, which
        // pickInPopup then searches.
        popup(run).findViewById(R.id.common_type_tv).performClick();
        pickInPopup(run, "轿车");
        // The label and the count are both awaited, because the label can change before the
        // filtered data arrives.
        waitFor(() -> shows(run, "车型：轿车") && count(run, R.id.car_run_rv) == 1);
        assertEquals("粤B·C9012", rows(run, R.id.car_run_rv).get(0));
        click(run, R.id.select_car_type_ll);
        popup(run).findViewById(R.id.work_type_tv).performClick();
        pickInPopup(run, "清扫车");
        waitFor(() -> shows(run, "车型：清扫车") && count(run, R.id.car_run_rv) == 1);
        assertEquals("粤B·A1234", rows(run, R.id.car_run_rv).get(0));
        // a pull-down keeps the chosen type
        ((SmartRefreshLayout) run.findViewById(R.id.car_run_refresh)).autoRefresh();
        // After the refresh the list must still hold only the filtered car, so the chosen type
        // survives a reload.
        assertEquals("粤B·A1234", rows(run, R.id.car_run_rv).get(0));
        assertEquals(1, count(run, R.id.car_run_rv));
        click(run, R.id.select_car_type_ll);
        popup(run).findViewById(R.id.all_car_type_tv).performClick();
        // Choosing all types restores the full four-car list before the state filter is tried.
        waitFor(() -> count(run, R.id.car_run_rv) == 4);

        click(run, R.id.select_car_status_ll);
        pickInPopup(run, "停车");
        waitFor(() -> shows(run, "状态：停车"));
        waitFor(() -> count(run, R.id.car_run_rv) == 1);
        assertEquals("粤B·B5678", rows(run, R.id.car_run_rv).get(0));

        click(run, R.id.select_car_status_ll);
        pickInPopup(run, "行驶");
        waitFor(() -> shows(run, "状态：行驶"));
        click(run, R.id.select_car_mile_ll);
        pickInPopup(run, "按工时排序");
        waitFor(() -> shows(run, "排序：按工时排序"));
        // State and ordering filters combine, leaving the two moving cars ordered by weekly hours.
        waitFor(() -> count(run, R.id.car_run_rv) == 2);
        // moving cars: car1 (week hours 63.9) before car4 (49.7)
        assertEquals("粤B·A1234", rows(run, R.id.car_run_rv).get(0));

        // The toolbar's right button opens search; a partial name match finds the car.
        SearchActivity search = open(run, R.id.toolbar_right, SearchActivity.class);
        type(search, R.id.search_et, "洗扫");
        click(search, R.id.start_search_tv);
        assertEquals("粤B·A1234", rows(search, R.id.search_rv).get(0));
        tapRow(search.findViewById(R.id.search_rv), 0);
        CarRunProfileActivity p = next(search, CarRunProfileActivity.class);
        waitFor(() -> shows(p, "本周车辆档案") && shows(p, "63.90H"));
        // the week's refuel, three days ago
        List<String> refuels = rows(open(p, R.id.car_chargeing_count_ll, CarAddOilListActivity.class), R.id.add_oil_rv);
        assertTrue(refuels.containsAll(java.util.Arrays.asList("35400KM", "0#柴油", "471.00元")));
    }

    /** taps the row with this text in the popup the screen shows now */
    static View popup(Activity a) throws Exception {
        // getDeclaredField searches only the activity's own class, so the popup must be a field
        // named window declared there, or NoSuchFieldException is thrown. It is read after the
        // click that opened it, so it is not null.
        java.lang.reflect.Field f = a.getClass().getDeclaredField("window");
        // The field is private, so access checks are turned off before reading it.
        f.setAccessible(true);
        return ((CustomPopWindows) f.get(a)).getContentView();
    }

    /**
     * Waits until the popup's list shows the text, then clicks the first attached row whose texts
     * contain it.
     */
    static void pickInPopup(Activity a, String text) throws Exception {
        RecyclerView rv = popup(a).findViewById(R.id.select_rv);
        // The layout call is repeated inside the wait because the popup's items can be filled
        // asynchronously after it opens.
        waitFor(() -> { layout(rv); return texts(rv).contains(text); });
        // Only attached child views are scanned. If no child contains the text, nothing is clicked
        // and the caller's following waitFor on the label is what fails.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (texts(rv.getChildAt(i)).contains(text)) {
                rv.getChildAt(i).performClick();
                // Lets the selection's posted work run before the caller checks labels and counts.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
    }

    /**
     * The job-car list and search, then a dossier with its alarms, tickets, repairs, accidents,
     * fuel, charts and two web pages.
     */
    @Test
    public void jobCarsThenDossierAndItsRecords() {
        MainActivity main = login("chedui");
        CarManageActivity cars = start(CarManageActivity.class, openMenu(main, "JobCar", null));
        List<String> list = rows(cars, R.id.car_manage_rv);
        assertTrue(list.contains("粤B·A1234") && list.contains("粤B·D3456") && !list.contains("粤B·C9012"));
        // 粤B·D3456 has no insurance record: no day count
        assertTrue(list.stream().anyMatch(t -> t.trim().equals("车险到期：")) && list.stream().noneMatch(t -> t.matches("车险到期：\\s*0")));
        SearchActivity search = open(cars, R.id.toolbar_right, SearchActivity.class);
        type(search, R.id.search_et, "洗扫");
        click(search, R.id.start_search_tv);
        assertEquals("粤B·A1234", rows(search, R.id.search_rv).get(0));
        tapRow(search.findViewById(R.id.search_rv), 0);
        CarProfileActivity p = next(search, CarProfileActivity.class);
        waitFor(() -> shows(p, "龙岗汽车维修中心"));
        // counts: repairs 2, tickets 2, accidents 1, rule alarms 3; the dossier's day is today's run
        assertTrue(shows(p, "102km") && shows(p, "总里程(" + today() + ")") && shows(p, "车辆违章提醒：您的车辆有2条违章，请尽快处理"));

        // Each record screen is opened from the dossier and read with rows, which waits for that
        // screen's own data.
        List<String> alarms = rows(open(p, R.id.break_rule_ll, BreakRegulationActivity.class), R.id.break_rule_rv);
        assertTrue(alarms.contains("违规次数:2次") && alarms.contains("超速报警") && alarms.contains("68.00KM/H"));
        List<String> tickets = rows(open(p, R.id.refuse_record_ll, BreakRuleActivity.class), R.id.break_rule_rv);
        assertTrue(tickets.contains("违反禁令标志") && tickets.contains("超速行驶"));
        RepairAndMaintainListActivity repairs = open(p, R.id.repair_record_ll, RepairAndMaintainListActivity.class);
        assertTrue(rows(repairs, R.id.repair_list_rv).contains("维修项目：更换刹车片、检修液压管"));
        // Position 1 is the second repair record, and its detail must total 1200.00.
        tapRow(repairs.findViewById(R.id.repair_list_rv), 1);
        MaintainInfoActivity repair = next(repairs, MaintainInfoActivity.class);
        waitFor(() -> shows(repair, "总计：1200.00元"));
        assertTrue(rows(repair, R.id.maintenance_repair_program_rv).contains("更换刹车片"));

        SafeRecordActivity safe = open(p, R.id.safe_record_ll, SafeRecordActivity.class);
        assertTrue(rows(safe, R.id.safe_record_rv).containsAll(java.util.Arrays.asList("产生费用:800.00元", "已处理")));
        ((RecyclerView) safe.findViewById(R.id.safe_record_rv)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.detatil_ll).performClick();
        SafeRecordDetailActivity accident = next(safe, SafeRecordDetailActivity.class);
        waitFor(() -> shows(accident, "倒车时与路边护栏刮擦"));
        assertTrue(shows(accident, "上报人：陈刚") && shows(accident, "同意"));

        assertTrue(rows(open(p, R.id.fuel_record_ll, FuelRecordActivity.class), R.id.oil_list_rv).contains("加油量：60.0L"));
        FuelSchedulingActivity charts = open(p, R.id.fuel_scheduling_ll, FuelSchedulingActivity.class);
        LineChart oil = charts.findViewById(R.id.oil_cost_chart), mileage = charts.findViewById(R.id.mileage_line_chart);
        // Both charts load asynchronously, so the test waits until each has data before counting
        // its sets.
        waitFor(() -> oil.getData() != null && mileage.getData() != null);
        // The oil and cost chart carries three data sets.
        assertEquals(3, oil.getData().getDataSets().size());
        // the last five days and today, one point a day
        assertEquals(6, mileage.getData().getDataSets().get(0).getEntryCount());

        WebViewActivity track = open(p, R.id.path_repaly_ll, WebViewActivity.class);
        // The track page's URL carries the car's id as the carId query parameter.
        assertEquals("http://service.example/AppWeb/JwWorkAppWeb/PlayBack?carId=car1", shadowOf((WebView) track.findViewById(R.id.web_view)).getLastLoadedUrl());
        WebViewActivity video = open(p, R.id.video_repaly_ll, WebViewActivity.class);
        assertEquals("http://service.example:9000/WebSystem-WebApi//JwWorkAppWeb/CarCameraPlay?carId=car1", shadowOf((WebView) video.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * Device search: an empty query is refused, a prefix matches several devices and a full number
     * matches one.
     */
    @Test
    public void gpsStatusByDeviceNumber() {
        MainActivity main = login("chedui");
        GpsInfoActivity gps = start(GpsInfoActivity.class, openMenu(main, "GpsInfoActivity", null));
        // Searching with an empty field shows a prompt toast instead of querying.
        click(gps, R.id.start_search_tv);
        assertEquals("请输入GPS设备号", toast());
        // This prefix matches all four device numbers, so the search is by partial match.
        type(gps, R.id.search_et, "GPS10000");
        click(gps, R.id.start_search_tv);
        List<String> all = rows(gps, R.id.gps_info_rv);
        assertEquals(4, count(gps, R.id.gps_info_rv));
        assertTrue(all.contains("ACC状态:开  车速:25.0km/h  油耗:60") && all.contains("行驶"));
        type(gps, R.id.search_et, "GPS100003");
        click(gps, R.id.start_search_tv);
        waitFor(() -> count(gps, R.id.gps_info_rv) == 1);
        // The whole single row is checked in order: address, plate, ACC, speed and fuel line,
        // coordinates, then online state.
        assertEquals("[深圳市龙岗区布吉街道布吉大道, 粤B·C9012, ACC状态:关  车速:0.0km/h  油耗:60, GPS经度:114.1205  GPS纬度:22.6038, 离线]",
                rows(gps, R.id.gps_info_rv).toString());
    }

    /**
     * Finds a car by plate, refuses a device bound to another car, then binds a new device and
     * finds the car by it.
     */
    @Test
    public void rebindCarGpsDevice() {
        MainActivity main = login("chedui");
        VehicleExchangeActivity find = start(VehicleExchangeActivity.class, openMenu(main, "AndroidVehicleExchange", null));
        click(find, R.id.find_btn);
        assertEquals("请输入车牌号", toast());
        type(find, R.id.gps_car_value, "粤B·Z0000");
        click(find, R.id.find_btn);
        // The not-found message arrives after an asynchronous lookup, hence the wait rather than a
        // direct assert.
        waitFor(() -> "未找到车辆或设备".equals(toast()));
        // A partial plate is enough to find the car.
        type(find, R.id.gps_car_value, "A1234");
        // The Robolectric clock moves forward two seconds before each repeated tap on the same
        // button, so each tap comes well after the previous one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(find, R.id.find_btn);
        waitForScreen(find);
        VehicleExchangeDetActivity det = next(find, VehicleExchangeDetActivity.class);
        assertTrue(shows(det, "粤B·A1234") && shows(det, "GPS100001"));

        ChangeVehicleActivity change = open(det, R.id.release_btn, ChangeVehicleActivity.class);
        click(change, R.id.release_btn);
        assertEquals("请输入新的GPS号码", toast());
        type(change, R.id.gps_car_value, "GPS100002");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(change, R.id.release_btn);
        // A device already bound elsewhere is refused, and the message names the car that holds
        // it.
        waitFor(() -> "该GPS设备已绑定车辆粤B·B5678".equals(toast()));
        type(change, R.id.gps_car_value, "GPS900001");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(change, R.id.release_btn);
        // A successful rebind closes this screen and, checked next, the search and detail screens
        // opened before it.
        waitFor(change::isFinishing);
        assertTrue(find.isFinishing() && det.isFinishing());

        // the car is now found by its new device
        VehicleExchangeActivity again = start(VehicleExchangeActivity.class, new Intent(context(), VehicleExchangeActivity.class));
        type(again, R.id.gps_car_value, "GPS900001");
        click(again, R.id.find_btn);
        waitForScreen(again);
        assertTrue(shows(next(again, VehicleExchangeDetActivity.class), "粤B·A1234"));
    }

    /**
     * The nearby map lists the user's position, cars and other people as markers, then shows
     * person and car info windows.
     */
    @Test
    public void nearbyCarsAndPeopleOnTheMap() {
        MainActivity main = login("chedui");
        click(main, R.id.main_me);
        // The location properties are set before the screen opens so that it reads them; the After
        // method clears them.
        System.setProperty("stub.location.lat", "22.6046");
        System.setProperty("stub.location.lng", "114.1221");
        click(main, R.id.me_near_ll);
        NearByPeopleAndCarActivity near = next(main, NearByPeopleAndCarActivity.class);
        AMap map = ((MapView) near.findViewById(R.id.naer_by_map)).getMap();
        // own position, four cars of company 201 and the five other people placed on the map
        waitFor(() -> map.getMapScreenMarkers().size() == 10);
        List<Marker> people = new ArrayList<>();
        // Person markers are told apart from car markers by their title text.
        for (Marker m : map.getMapScreenMarkers()) if ("人".equals(m.getTitle())) people.add(m);
        assertEquals(5, people.size());
        // nearest first: 王建国 (user 1) is the closest person to this spot, then 李娜
        map.clickMarker(people.get(1));
        assertTrue(texts(people.get(1).getInfoWindow()).contains("李娜"));
        Marker car = null;
        // The first car marker found is taken; its info window must show that car's plate.
        for (Marker m : map.getMapScreenMarkers()) if ("车".equals(m.getTitle())) { car = m; break; }
        map.clickMarker(car);
        assertTrue(texts(car.getInfoWindow()).contains("粤B·A1234"));
    }

    /**
     * Staff markers, a person's track page, the full staff list, and a search that narrows it to
     * one row whose tap opens a track page.
     */
    @Test
    public void staffOnTheMapInAListAndSearchedThenATrackPage() {
        MainActivity main = login("chedui");
        PersonViewActivity onMap = start(PersonViewActivity.class, openMenu(main, "AndroidSearchUser", null));
        AMap map = ((MapView) onMap.findViewById(R.id.map_view)).getMap();
        // Six staff markers are expected on the map, while the list below shows nine people.
        waitFor(() -> map.getMapScreenMarkers().size() == 6);
        Marker first = map.getMapScreenMarkers().get(0);
        map.clickMarker(first);
        assertTrue(texts(first.getInfoWindow()).contains("王建国"));
        // The button inside the info window opens a web page for that person's card id.
        first.getInfoWindow().findViewById(R.id.back_look_value).performClick();
        WebViewActivity page = next(onMap, WebViewActivity.class);
        assertEquals("http://service.example/AppWeb/JwWorkAppWeb/PersonCardPlayBack?cardId=L001", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        PersonViewListActivity list = open(onMap, R.id.right_title, PersonViewListActivity.class);
        ListView lv = list.findViewById(R.id.listview);
        waitFor(() -> lv.getAdapter().getCount() == 9);
        SearchPersonViewActivity search = open(list, R.id.right_title, SearchPersonViewActivity.class);
        ListView found = search.findViewById(R.id.listview);
        waitFor(() -> found.getAdapter().getCount() == 9);
        type(search, R.id.search_et, "驾驶员");
        // Typing alone filters the list to one row, with no search button pressed.
        waitFor(() -> found.getAdapter().getCount() == 1);
        // A row view is built from the adapter directly, since a ListView in a test need not have
        // laid out children.
        View row = found.getAdapter().getView(0, null, found);
        assertTrue(texts(row).contains("刘强"));
        row.findViewById(R.id.root_view).performClick();
        WebViewActivity track = next(search, WebViewActivity.class);
        assertEquals("http://service.example/AppWeb/JwWorkAppWeb/PersonCardPlayBack?cardId=L005", shadowOf((WebView) track.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * Loads a car's track for a day, checks the empty previous day, then picks a day and a time
     * window.
     */
    @Test
    public void carTrackOfADayThenOfATimeWindow() {
        login("chedui");
        MapActivity map = start(MapActivity.class, MapActivity.getIntent("car1", "粤B·A1234", ""));
        AMap amap = ((MapView) map.findViewById(R.id.map)).getMap();
        waitFor(() -> amap.getPolylines().size() == 1);
        // The day's track has eight points, from 08:00:00 to 08:35:00.
        assertEquals(8, amap.getPolylines().get(0).getPoints().size());
        assertTrue(shows(map, "开始： 08:00:00") && shows(map, "结束： 08:35:00"));

        // the day before has no points: the play button says so
        click(map, R.id.last_day_tv);
        waitFor(() -> amap.getPolylines().isEmpty());
        click(map, R.id.path_begin_iv);
        assertEquals("该时段暂无GPS数据！", toast());

        MapSelectDateActivity date = open(map, R.id.data_select_ll, MapSelectDateActivity.class);
        // The day part of today is parsed to drop a leading zero, so a day of 07 becomes 7 and
        // matches the calendar cell's text.
        dayCell(date.findViewById(R.id.map_date_picker), String.valueOf(Integer.parseInt(today().substring(8)))).performClick();
        MapSelectTimeActivity time = next(date, MapSelectTimeActivity.class);
        click(time, R.id.toolbar_right);
        assertEquals("请输入起始或者结束时间！", toast());
        // A start of 08:21 and an end of 07:59 are picked so that the start falls after the end
        // and is refused.
        pickTime(time, R.id.path_start_time_rl, 8, 21);
        pickTime(time, R.id.path_end_time_rl, 7, 59);
        click(time, R.id.toolbar_right);
        assertEquals("起始时间不能大于结束时间！", toast());
        // Reversed to 07:59 and 08:21, the window is accepted and the time screen finishes.
        pickTime(time, R.id.path_start_time_rl, 7, 59);
        pickTime(time, R.id.path_end_time_rl, 8, 21);
        click(time, R.id.toolbar_right);
        assertTrue(time.isFinishing());
        // 08:00 to 08:20 of the chosen day
        waitFor(() -> amap.getPolylines().size() == 1 && amap.getPolylines().get(0).getPoints().size() == 5);
    }

    /**
     * Runs without logging in: the demo screen loads a day's track, then clears it for an empty
     * previous day.
     */
    @Test
    public void trackDemoLoadsTheDayItIsSwitchedTo() {
        MapDemoActivity demo = start(MapDemoActivity.class, MapDemoActivity.getIntent("car1", "粤B·A1234", ""));
        AMap amap = ((MapView) demo.findViewById(R.id.map)).getMap();
        waitFor(() -> shows(demo, "开始： 08:00:00"));
        click(demo, R.id.path_begin_iv);
        // Play is tapped with the loaded day, and the map still holds exactly one track line.
        assertEquals(1, amap.getPolylines().size());
        // the day before has no points: its answer clears the map and playing says so
        click(demo, R.id.last_day_tv);
        waitFor(() -> amap.getPolylines().isEmpty());
        click(demo, R.id.path_begin_iv);
        assertEquals("该时段暂无GPS数据！", toast());
    }

    /**
     * A card's track is drawn from the CAR_ID extra, here holding L003, and tapping play places
     * one marker at its start.
     */
    @Test
    public void cardTrackOnTheMapThenPlayed() {
        Intent intent = new Intent(context(), MapPolyLineActivity.class).putExtra("CAR_ID", "L003");
        MapPolyLineActivity track = start(MapPolyLineActivity.class, intent);
        AMap amap = ((MapView) track.findViewById(R.id.map_view)).getMap();
        waitFor(() -> amap.getPolylines().size() == 1);
        assertEquals(8, amap.getPolylines().get(0).getPoints().size());
        // Tapping the time view starts playback, which adds the single moving marker checked
        // below.
        click(track, R.id.current_time_value);
        // the moving car marker starts at the first point
        assertEquals(1, amap.getMapScreenMarkers().size());
        // The marker's latitude must equal the first point's latitude within 1e-6.
        assertEquals(22.606, amap.getMapScreenMarkers().get(0).getPosition().latitude, 1e-6);
    }

    /**
     * Depth-first search for the first leaf TextView whose text equals the given day; returns null
     * if none matches.
     */
    static View dayCell(ViewGroup g, String day) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            // Nested groups are searched before later siblings, so the first match in layout order
            // wins.
            if (c instanceof ViewGroup) {
                View f = dayCell((ViewGroup) c, day);
                if (f != null) return f;
            } else if (c instanceof android.widget.TextView && day.equals(((android.widget.TextView) c).getText().toString())) return c;
        }
        return null;
    }

    /**
     * Opens the time dialog behind a field, sets the picker and confirms. It assumes the click
     * opened a dialog holding a TimePicker.
     */
    static void pickTime(Activity a, int field, int hour, int minute) {
        click(a, field);
        // The latest dialog is the one the click just opened; a click that opens none leaves an
        // older dialog or null here.
        Dialog d = ShadowDialog.getLatestDialog();
        TimePicker tp = findTimePicker(d.getWindow().getDecorView());
        tp.setHour(hour);
        tp.setMinute(minute);
        // android.R.id.button1 is the dialog's positive button, which confirms the chosen time.
        d.findViewById(android.R.id.button1).performClick();
        // Runs the confirm handler's posted work so the field shows the time before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of a view tree for a TimePicker; returns null if none is found, which
     * makes pickTime throw.
     */
    static TimePicker findTimePicker(View v) {
        if (v instanceof TimePicker) return (TimePicker) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TimePicker t = findTimePicker(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        return null;
    }
}
