package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static backend.Api.*;

/** Cars: lists by type and running period, dossier and its records, GPS devices, tracks, people on the map. */
final class Cars {
    static final String A = "jwworkappapi/";
    static final String CAR = "CarType3Name=CarTypeName3,CarTypeName=CarTypeName3,CarType=CarTypeName3,DriverUserName=DriverUserName1,"
            + "DriverName=DriverUserName1,DriverUserPhone=DriverUserPhone1,DriverPhone=DriverUserPhone1,LastGpsAddress=GpsAddress,"
            + "CarMileage=Mileage,Icon=CarPng,CarId=Id,Address=GpsAddress,AmapLon=Lng,AmapLat=Lat";

    static JsonObject car(JsonObject c) {
        JsonObject v = view(c, CAR), ins = insurance(s(c, "Id"));
        // empty when the car has no insurance record
        v.addProperty("InsuranceDays", ins == null ? "" : String.valueOf(daysTo(s(ins, "ValidityTimeEnd"))));
        v.addProperty("InsuranceDayNumber", daysTo(s(ins, "ValidityTimeEnd")));
        v.addProperty("RepairDays", String.valueOf(daysTo(s(c, "NextMaintainDate"))));
        v.addProperty("GpsDay", Math.max(0, -daysTo(s(c, "GpsTime"))));
        return v;
    }

    static JsonObject byCar(String id) {
        JsonObject c = Store.byId("cars", id);
        return c != null ? c : Store.first("cars", "CarNo", id);
    }

    static void register(Map<String, H> m) {
        m.put(A + "getcarlistbyuser", r -> {
            if (!blank(r.get("userId"))) return ok(arr(userCars(r.get("userId")), Cars::car));
            return okPage(filter(Store.all("cars"), c -> like(c, r.get("key"), "CarNo", "CarAlias")), r, Cars::car);
        });
        m.put(A + "getcarinfobycarid", r -> one(byCar(r.get("carId"))));
        m.put(A + "getcarmodelbycarid", r -> one(byCar(r.get("carId"))));
        m.put(A + "getcarinsurancerecodebycarid", r -> {
            JsonObject i = insurance(r.get("carId"));
            return i == null ? fail("暂无保险信息") : ok(i);
        });
        m.put(A + "getcarstate", r -> ok(arr(Store.all("carStates"), null)));
        m.put(A + "getcarlistorder", r -> ok(arr(Store.all("carOrders"), null)));
        m.put(A + "getdaycarlistorder", r -> ok(arr(Store.all("carOrders"), null)));
        m.put(A + "getcartypeinfobyid", r -> ok(arr(Store.where("carTypes", "ParentId", r.get("typeId")), null)));
        m.put(A + "getcarlistbycartype", r -> okPage(sorted(cars(r, r.get("carType1")), r.get("order"), c -> n(c, "Mileage")), r, Cars::car));
        m.put(A + "getdaycarlistbycartype", r -> {
            String p = r.get("date");
            double[] t = new double[4];
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : cars(r, r.get("cartype1"))) {
                JsonObject v = car(c);
                double[] s = run(s(c, "Id"), p);
                v.addProperty("Mileage", s[0]);
                v.addProperty("FuelLoss", s[1]);
                v.addProperty("DayWorkTime", s[2]);
                v.addProperty("ScheduleCount", (int) s[3]);
                for (int i = 0; i < 4; i++) t[i] += s[i];
                l.add(v);
            }
            String o = r.get("order");
            l.sort(Comparator.comparingDouble(v -> -n(v, o.equals("2") ? "FuelLoss" : o.equals("3") ? "DayWorkTime" : "Mileage")));
            JsonObject c = obj("DayMileage", round(t[0]), "DayOil", round(t[1]), "DayWorkTime", round(t[2]), "ScheduleCount", (int) t[3],
                    "RecodeList", arr(page(l, r), null));
            JsonArray a = new JsonArray();
            a.add(c);
            JsonObject out = ok(a);
            out.addProperty("total", l.size());
            return out;
        });
        m.put(A + "getcarrecordinfobyday", r -> {
            JsonObject c = byCar(r.get("carId"));
            if (c == null) return fail("车辆不存在");
            JsonObject v = car(c);
            double[] s = run(s(c, "Id"), r.get("date"));
            List<JsonObject> days = days(s(c, "Id"), r.get("date"));
            v.addProperty("Mileage", s[0]);
            v.addProperty("FuelLoss", s[1]);
            v.addProperty("DayWorkTime", s[2]);
            v.addProperty("ScheduleCount", (int) s[3]);
            v.addProperty("FuelLossAVG", s[0] == 0 ? 0 : round(s[1] * 100 / s[0]));
            v.addProperty("StarTime", days.isEmpty() ? "" : s(days.get(days.size() - 1), "BegWorkTime"));
            v.addProperty("EndTime", days.isEmpty() ? "" : s(days.get(0), "EndWorkTime"));
            return ok(v);
        });
        m.put(A + "getmileagelist", r -> okPage(days(r.get("carId"), r.get("date")), r, null));
        m.put(A + "getaddoillist", r -> okPage(filter(Store.where("oilRecords", "CarId", r.get("carId")), o -> inPeriod(s(o, "PayTime"), r.get("date"))), r,
                o -> {
                    JsonObject v = view(o, null);
                    v.addProperty("DateStr", s(o, "PayTime"));
                    return v;
                }));
        m.put(A + "getmileagereportlist", r -> report(r, "Mileage"));
        m.put(A + "getoilreportlist", r -> report(r, "Oil"));
        m.put(A + "getcarrecordinfo", r -> {
            String id = r.get("carId");
            JsonObject c = byCar(id);
            if (c == null) return fail("车辆不存在");
            JsonObject v = car(c);
            v.addProperty("RepairCount", Store.where("repairs", "CarId", id).size());
            v.addProperty("WeiZhangCount", Store.where("breakRules", "CarId", id).size());
            v.addProperty("AnQuanCount", Store.where("accidents", "CarId", id).size());
            v.addProperty("WeiguiCount", Store.where("alarms", "CarId", id).size());
            return ok(v);
        });
        // a car's records grouped by month
        m.put(A + "getcaralarmlistbycarid", r -> months(r, "alarms", "HappenTime", (mo, l) -> mo.addProperty("TotalCount", l.size())));
        m.put(A + "getcarbreakrulelistbycarid", r -> months(r, "breakRules", "HappenTime", (mo, l) -> {
            mo.addProperty("BreakRuleCount", String.valueOf(l.size()));
            mo.addProperty("PunishScoreTotal", String.valueOf((int) total(l, "PunishScore")));
            mo.addProperty("PunishFeeTotal", total(l, "PunishFee"));
        }));
        m.put(A + "getaccidentrecodelistbycarid", r -> {
            JsonObject o = (JsonObject) months(r, "accidents", "HappenTime", (mo, l) -> {
                mo.addProperty("TotalCount", String.valueOf(l.size()));
                mo.addProperty("totalCount", String.valueOf(l.size()));
                mo.addProperty("TotalPrice", total(l, "TotalFee"));
            });
            // the list states handling in words (the detail keeps the number)
            for (JsonElement g : o.getAsJsonArray("content"))
                for (JsonElement x : g.getAsJsonObject().getAsJsonArray("RecodeList"))
                    x.getAsJsonObject().addProperty("IsHandle", n(x.getAsJsonObject(), "IsHandle") == 1 ? "已处理" : "未处理");
            return o;
        });
        m.put(A + "getcaroillistbycarid", r -> months(r, "oilRecords", "PayTime", (mo, l) -> {
            double mile = total(l, "Mileage") == 0 ? 0 : n(l.get(0), "Mileage") - n(l.get(l.size() - 1), "Mileage");
            mo.addProperty("TotalAmount", total(l, "Amount"));
            mo.addProperty("TotalCostMoney", total(l, "CostMoney"));
            mo.addProperty("TotalMileage", mile);
            mo.addProperty("AmountPerKm", mile <= 0 ? "0" : String.format("%.2f", total(l, "Amount") * 100 / mile));
        }));
        m.put(A + "getaccidentrecodebycarid", r -> {
            JsonObject a = Store.byId("accidents", r.get("accidentId"));
            if (a == null) return fail("记录不存在");
            JsonObject v = view(a, null);
            JsonObject c = byCar(s(a, "CarId"));
            for (String f : new String[]{"CarAlias", "CarPng", "CarNo"}) v.addProperty(f, s(c, f));
            v.addProperty("CarTypeName", s(c, "CarTypeName3"));
            return ok(v);
        });
        // GPS devices, tracks, people
        m.put(A + "getgpslistbygpsno", r -> okPage(filter(Store.all("cars"), c -> !blank(s(c, "GpsEquipmentNo")) && like(c, r.get("gpsNo"), "GpsEquipmentNo", "CarNo")), r,
                c -> {
                    JsonObject v = car(c);
                    v.addProperty("FuelLoss", s(c, "Oil"));
                    v.addProperty("Status", s(c, "State"));
                    v.addProperty("AccStatus", n(c, "Speed") > 0 ? "开" : "关");
                    return v;
                }));
        m.put(A + "getlocationlist", r -> ok(track("CarId", r.get("carId"), r)));
        m.put(A + "getcardlocationlist", r -> ok(track("LocatorId", r.get("cardId"), r)));
        m.put(A + "getsearchuserlist", r -> okPage(filter(people(r.get("companyId")), u -> like(u, r.get("key"), "RealName", "PhoneNumber", "JobName")), r, null));
        m.put(A + "getsearchmapuserlist", r -> ok(arr(filter(people(r.get("companyId")), u -> n(u, "Lng") != 0), null)));
        m.put(A + "getnearbycar", r -> ok(arr(near(filter(Store.all("cars"), c -> eq(s(c, "CompanyId"), r.get("companyId")) || blank(r.get("companyId"))), r), Cars::car)));
        m.put(A + "getnearbyuser", r -> ok(arr(near(people(r.get("companyId")), r), null)));
        m.put(A + "getcarinfobykey", r -> {
            for (JsonObject c : Store.all("cars"))
                if ((blank(r.get("companyId")) || eq(s(c, "CompanyId"), r.get("companyId"))) && !blank(r.get("key")) && like(c, r.get("key"), "CarNo", "GpsEquipmentNo")) {
                    JsonObject v = car(c);
                    v.addProperty("Type", s(c, "GpsEquipmentNo").contains(r.get("key")) ? "2" : "1");
                    return ok(v);
                }
            return fail("未找到车辆或设备");
        });
        m.put(A + "changecargpsno", r -> {
            JsonObject c = byCar(r.get("carId"));
            if (c == null) return fail("车辆不存在");
            String nw = r.get("newGpsNo");
            if (blank(nw)) return fail("请输入新的GPS编号");
            JsonObject other = Store.first("cars", "GpsEquipmentNo", nw);
            if (other != null && other != c) return fail("该GPS设备已绑定车辆" + s(other, "CarNo"));
            Store.add("gpsChanges", obj("CarId", s(c, "Id"), "CarNo", s(c, "CarNo"), "OldGpsNo", s(c, "GpsEquipmentNo"), "NewGpsNo", nw,
                    "UserId", r.get("userId"), "UserName", r.get("userName"), "CreateTime", now()));
            c.addProperty("GpsEquipmentNo", nw);
            c.addProperty("GpsTime", now());
            return ok();
        });
    }

    /** a car with its latest day's mileage and oil (the dossier's "总里程(date)") */
    static JsonElement one(JsonObject c) {
        if (c == null) return fail("车辆不存在");
        JsonObject v = car(c);
        List<JsonObject> d = days(s(c, "Id"), "");
        if (!d.isEmpty()) {
            v.addProperty("DateStr", s(d.get(0), "DateStr"));
            v.addProperty("DayMileage", s(d.get(0), "Mileage"));
            v.addProperty("DayOil", n(d.get(0), "Oil"));
        }
        return ok(v);
    }

    static List<JsonObject> userCars(String uid) {
        JsonObject u = user(uid);
        if (u == null) return new ArrayList<>();
        if (Events.role(uid, "*") || Events.role(uid, "fleet")) return filter(Store.all("cars"), c -> Places.inCompany(u, s(c, "CompanyId")));
        return filter(Store.all("cars"), c -> eq(s(c, "DriverUserId1"), uid) || eq(s(c, "DriverUserId2"), uid) || eq(s(c, "Id"), s(u, "CarId")));
    }

    static JsonObject insurance(String carId) {
        return Store.first("insurances", "CarId", carId);
    }

    /** cars filtered by category, sub type, state, keyword and company */
    static List<JsonObject> cars(Req r, String cat) {
        return filter(Store.all("cars"), c -> (blank(cat) || eq(s(c, "CarType1"), cat)) && (blank(r.get("carType")) || eq(s(c, "CarTypeId2"), r.get("carType")))
                && (blank(r.get("state")) || eq(s(c, "StateId"), r.get("state"))) && (blank(r.get("companyId")) || eq(s(c, "CompanyId"), r.get("companyId")))
                && like(c, r.get("key"), "CarNo", "CarAlias", "DriverUserName1"));
    }

    static List<JsonObject> sorted(List<JsonObject> l, String order, Function<JsonObject, Double> f) {
        if (!blank(order)) l.sort(Comparator.comparingDouble(c -> -f.apply(c)));
        return l;
    }

    static int daysTo(String date) {
        try {
            long t = new SimpleDateFormat("yyyy-MM-dd").parse(date.substring(0, 10)).getTime();
            long d = new SimpleDateFormat("yyyy-MM-dd").parse(today()).getTime();
            return (int) ((t - d) / 86400000L);
        } catch (Exception e) {
            return 0;
        }
    }

    /** does a date fall in a period: 1 today, 2 the last 7 days, 3 this month, or a yyyy-MM(-dd) prefix */
    static boolean inPeriod(String date, String p) {
        if (blank(p)) return true;
        if (p.equals("1")) return date.startsWith(today());
        if (p.equals("2")) return daysTo(date) > -7 && daysTo(date) <= 0;
        if (p.equals("3")) return date.startsWith(today().substring(0, 7));
        return date.startsWith(ym(p));
    }

    static String year(String y) {
        String d = y.replaceAll("[^0-9]", "");
        return d.length() >= 4 ? d.substring(0, 4) : today().substring(0, 4);
    }

    /** "2024年5月", "202405", "2024-05" -> "2024-05"; a year stays a year */
    static String ym(String s) {
        String d = s.replaceAll("[^0-9]", " ").trim();
        String[] p = d.split("\\s+");
        if (p.length == 1 && p[0].length() == 6) return p[0].substring(0, 4) + "-" + p[0].substring(4);
        if (p.length >= 2) return p[0] + "-" + (p[1].length() == 1 ? "0" : "") + p[1] + (p.length > 2 ? "-" + (p[2].length() == 1 ? "0" : "") + p[2] : "");
        return p[0];
    }

    static List<JsonObject> days(String carId, String p) {
        List<JsonObject> l = filter(Store.where("carDays", "CarId", carId), d -> inPeriod(s(d, "DateStr"), p));
        l.sort(Comparator.comparing(d -> s((JsonObject) d, "DateStr")).reversed());
        return l;
    }

    /** mileage, oil, hours, trips of a car over a period */
    static double[] run(String carId, String p) {
        double[] t = new double[4];
        for (JsonObject d : days(carId, p)) {
            t[0] += n(d, "Mileage");
            t[1] += n(d, "Oil");
            t[2] += n(d, "WorkTime");
            t[3] += n(d, "ScheduleCount");
        }
        for (int i = 0; i < 3; i++) t[i] = round(t[i]);
        return t;
    }

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static double total(List<JsonObject> l, String f) {
        double t = 0;
        for (JsonObject o : l) t += n(o, f);
        return round(t);
    }

    static JsonElement report(Req r, String f) {
        JsonObject c = byCar(r.get("carId"));
        if (c == null) return fail("车辆不存在");
        List<JsonObject> mine = filter(Store.where("carDays", "CarId", s(c, "Id")), d -> Events.in(s(d, "DateStr"), r.get("beginDate"), r.get("endDate")));
        mine.sort(Comparator.comparing(d -> s(d, "DateStr")));
        JsonArray a = new JsonArray();
        for (JsonObject d : mine) {
            String day = s(d, "DateStr");
            List<JsonObject> all = Store.where("carDays", "DateStr", day);
            List<JsonObject> comp = filter(all, x -> eq(s(byCar(s(x, "CarId")), "CompanyId"), s(c, "CompanyId")));
            a.add(obj("ReportDateStr", day, "Mileage", n(d, "Mileage"), "Oil", n(d, "Oil"),
                    "CompanyOil", round(total(comp, f) / Math.max(1, comp.size())), "GroupOil", round(total(all, f) / Math.max(1, all.size()))));
        }
        return ok(a);
    }

    interface Month {
        void fill(JsonObject month, List<JsonObject> records);
    }

    /** a car's records of a table, newest first, paged, then grouped by month (month totals over the whole month) */
    static JsonElement months(Req r, String table, String dateField, Month m) {
        int y = r.i("year", 0), mo = r.i("month", 0);
        String prefix = y > 0 ? y + (mo > 0 ? "-" + (mo < 10 ? "0" : "") + mo : "") : "";
        List<JsonObject> all = filter(Store.where(table, "CarId", r.get("carId")), x -> s(x, dateField).startsWith(prefix));
        all.sort(Comparator.comparing(x -> s((JsonObject) x, dateField)).reversed());
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject x : page(all, r)) {
            String key = s(x, dateField).substring(0, 7);
            JsonObject g = groups.get(key);
            if (g == null) {
                List<JsonObject> inMonth = filter(all, z -> s(z, dateField).startsWith(key));
                groups.put(key, g = obj("Month", key, "RecodeList", new JsonArray()));
                m.fill(g, inMonth);
            }
            g.getAsJsonArray("RecodeList").add(x.deepCopy());
        }
        JsonObject o = ok(arr(groups.values(), null));
        o.addProperty("total", all.size());
        return o;
    }

    static JsonArray track(String field, String id, Req r) {
        List<JsonObject> l = filter(Store.where("tracks", field, id), t -> Events.in(s(t, "GpsTimeStr"), r.get("begin"), r.get("end")));
        l.sort(Comparator.comparing(t -> s(t, "GpsTimeStr")));
        JsonArray a = new JsonArray();
        for (int i = 0; i < l.size(); i++) {
            JsonObject v = view(l.get(i), null);
            v.addProperty("Id", i + 1);
            v.addProperty("IsEndPoint", i == l.size() - 1);
            v.addProperty("NextGpsTimeStr", i + 1 < l.size() ? s(l.get(i + 1), "GpsTimeStr") : "");
            a.add(v);
        }
        return a;
    }

    static List<JsonObject> people(String cid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : Store.all("users"))
            if (Places.inCompany(u, cid))
                l.add(obj("Id", s(u, "Id"), "RealName", s(u, "RealName"), "PhoneNumber", s(u, "PhoneNumber"), "JobName", s(u, "JobName"),
                        "CompanyName", s(Store.byId("companies", s(u, "CompanyId")), "Name"), "Lng", n(u, "Lng"), "Lat", n(u, "Lat"),
                        "Icon", s(u, "Icon"), "LocatorId", s(u, "LocatorId"), "ParentUserId", s(u, "ParentUserId"),
                        "ParentUserName", userName(s(u, "ParentUserId")), "ParentUserPhone", s(user(s(u, "ParentUserId")), "PhoneNumber")));
        return l;
    }

    static List<JsonObject> near(List<JsonObject> l, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) {
            if (n(x, "Lng") == 0 || eq(s(x, "Id"), r.get("userId"))) continue;
            JsonObject v = x.deepCopy();
            v.addProperty("Distance", Places.dist(r.d("lng"), r.d("lat"), n(x, "Lng"), n(x, "Lat")));
            out.add(v);
        }
        out.sort(Comparator.comparingDouble(x -> n(x, "Distance")));
        return out;
    }

    static boolean has(JsonObject o, String f, String v) {
        return list(o, f).contains(new JsonPrimitive(v));
    }
}
