package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static backend.Api.*;

/** Car operations: QR take-out/return, refuels and fuel statistics, driving shifts, road-line collection, rubbish hauls. */
final class CarOps {
    static final String A = "jwworkappapi/", O = "jwworkappoldapi/";

    static String tTime(String t) {
        return t.replace(' ', 'T');
    }

    static void register(Map<String, H> m) {
        // take a car out / return it
        m.put(A + "getcarinfobyqrcode", r -> {
            JsonObject c = null;
            for (JsonObject x : Store.all("cars"))
                if (!blank(r.get("id")) && (r.get("id").equals(s(x, "QrCode")) || r.get("id").equals(s(x, "Id")) || r.get("id").equals(s(x, "CarNo")))) c = x;
            if (c == null) return fail("无效二维码");
            JsonObject v = Cars.car(c);
            JsonObject open = openTrip(s(c, "Id"));
            v.addProperty("CarState", open == null ? "2" : "1");
            v.addProperty("Begintime", open == null ? "" : tTime(s(open, "BeginTime")));
            v.addProperty("Time", open == null ? "" : s(open, "BeginTime"));
            v.addProperty("CarMileage", open == null ? n(c, "Mileage") : n(open, "StartMileage"));
            return ok(v);
        });
        m.put(A + "addcarinoutrecord", r -> {
            JsonObject c = Cars.byCar(r.get("carId"));
            if (c == null) return fail("车辆不存在");
            double mile = r.d("mileage");
            if (blank(r.get("mileage"))) return fail("请填写里程");
            JsonObject open = openTrip(s(c, "Id"));
            JsonArray pics = res(r.get("piclist"), "image", r.get("userName"));
            if (r.get("type").equals("1")) {
                if (open != null) return fail("该车辆已出车");
                if (mile < n(c, "Mileage")) return fail("里程不能小于上次里程" + n(c, "Mileage") + "km");
                Store.add("carInOut", obj("CarId", s(c, "Id"), "CarNo", s(c, "CarNo"), "CarType3Name", s(c, "CarTypeName3"), "UserId", r.get("userId"),
                        "UserName", r.get("userName"), "CompanyId", r.get("companyId"), "CreateTime", now(), "BeginTime", now(), "EndTime", "",
                        "StartMileage", mile, "StartRemark", r.get("remark"), "StartAddress", r.get("address"), "EndMileage", 0, "EndRemark", "",
                        "EndAddress", "", "UseMileage", 0, "UseTime", 0, "UseTimeStr", "", "AddOilNumber", 0, "PicBeforeList", pics, "PicAfterList", new JsonArray()));
            } else {
                if (open == null) return fail("该车辆未出车");
                if (mile < n(open, "StartMileage")) return fail("收车里程不能小于出车里程");
                long mins = minutesSince(s(open, "BeginTime"));
                open.addProperty("EndTime", now());
                open.addProperty("EndMileage", mile);
                open.addProperty("EndRemark", r.get("remark"));
                open.addProperty("EndAddress", r.get("address"));
                open.addProperty("UseMileage", Cars.round(mile - n(open, "StartMileage")));
                open.addProperty("UseTime", Cars.round(mins / 60.0));
                open.addProperty("UseTimeStr", mins / 60 + "小时" + mins % 60 + "分钟");
                open.add("PicAfterList", pics);
            }
            c.addProperty("Mileage", mile);
            return ok();
        });
        m.put(A + "getcarinoutrecordlist", r -> {
            int y = r.i("year", 0), mo = r.i("month", 0);
            String prefix = y > 0 ? y + (mo > 0 ? "-" + (mo < 10 ? "0" : "") + mo : "") : "";
            List<JsonObject> l = filter(Store.all("carInOut"), x -> (blank(r.get("carId")) || eq(s(x, "CarId"), r.get("carId")) || eq(s(x, "CarNo"), r.get("carId")))
                    && (!blank(r.get("carId")) || eq(s(x, "UserId"), r.get("userId"))) && s(x, "BeginTime").startsWith(prefix));
            return ok(obj("TotalCount", l.size(), "TotalUseTime", Cars.total(l, "UseTime"), "TotalUseMileage", Cars.total(l, "UseMileage"),
                    "TotalAddOilNumber", Cars.total(l, "AddOilNumber"), "CarInOutRecordList", arr(page(l, r), null)));
        });
        m.put(A + "getcarinoutdetail", r -> {
            JsonObject x = Store.byId("carInOut", r.get("taskId"));
            return x == null ? fail("记录不存在") : ok(x);
        });
        // refuels
        H oilTypes = r -> {
            JsonObject c = Cars.byCar(r.get("carId"));
            List<JsonObject> l = filter(Store.all("fuelTypes"), f -> c == null || list(c, "OilTypeIds").size() == 0 || Cars.has(c, "OilTypeIds", s(f, "Id")));
            return rows(ok(arr(l, null)));
        };
        m.put(O + "getoiltypelistbycarid", oilTypes);
        m.put(O + "addoilcardpay", CarOps::refuel);
        m.put(A + "getoildatareportlist", r -> {
            String y = Cars.year(r.get("year"));
            return ok(yearly(filter(Store.where("oilRecords", "CompanyId", r.get("companyId")), o -> s(o, "PayTime").startsWith(y)), y, "PayTime"));
        });
        m.put(A + "getoillistbycompanyid", r -> {
            List<JsonObject> l = filter(Store.where("oilRecords", "CompanyId", r.get("companyId")), o -> blank(r.get("data")) || s(o, "PayTime").startsWith(Cars.ym(r.get("data"))));
            return ok(obj("TotalAmount", Cars.total(l, "Amount"), "TotalCostMoney", Cars.total(l, "CostMoney"), "RecodeList", arr(page(l, r), o -> {
                JsonObject v = view(o, null);
                v.addProperty("CarAlias", s(Cars.byCar(s(o, "CarId")), "CarAlias"));
                return v;
            })));
        });
        // driving shifts
        m.put(A + "getcarworkbycarid", r -> {
            JsonObject w = Store.first("carWorks", "CarId", r.get("carId"));
            return ok(w == null || n(w, "WorkState") != 1 ? null : w);
        });
        m.put(A + "starcarwork", r -> {
            JsonObject c = Cars.byCar(r.get("carId"));
            if (c == null) return fail("请选择车辆");
            JsonObject w = Store.first("carWorks", "CarId", s(c, "Id"));
            if (w != null && n(w, "WorkState") == 1) return fail("该车辆已在作业中");
            w = Store.add("carWorks", obj("CarId", s(c, "Id"), "CarNo", s(c, "CarNo"), "WorkState", 1, "BeginWorkTime", tTime(now()), "EndWorkTime", "",
                    "CompanyId", r.get("companyId"), "CreateUserId", r.get("userId"), "CreateUserName", r.get("userName"), "CreateTime", now(),
                    "ManagerId", r.get("userId"), "ManagerName", r.get("userName"), "StarLng", r.d("lng"), "StarLat", r.d("lat"), "StarAddress", "",
                    "EndLng", 0, "EndLat", 0, "EndAddress", "", "AutoOver", 0, "TypeName", s(c, "CarTypeName3")));
            return ok(new com.google.gson.JsonPrimitive(s(w, "Id")));
        });
        m.put(A + "endcarwork", r -> {
            JsonObject w = Store.byId("carWorks", r.get("workId"));
            if (w == null || n(w, "WorkState") != 1) return fail("没有进行中的作业");
            w.addProperty("WorkState", 2);
            w.addProperty("EndWorkTime", tTime(now()));
            w.addProperty("EndLng", r.d("lng"));
            w.addProperty("EndLat", r.d("lat"));
            return ok(new com.google.gson.JsonPrimitive(s(w, "Id")));
        });
        // road-line collection (WorkState 1 collecting, 2 finished)
        m.put(A + "startroadlinecollection", r -> {
            JsonObject c = Cars.byCar(r.get("carNo"));
            if (c == null) return fail("请选择车辆");
            for (JsonObject x : Store.where("roadLines", "CarNo", s(c, "CarNo")))
                if (n(x, "WorkState") == 1) return fail("该车辆正在采集中");
            JsonObject u = user(r.get("userId"));
            JsonObject x = Store.add("roadLines", obj("CarNo", s(c, "CarNo"), "CollectionCode", "CJ" + System.currentTimeMillis() % 10000000,
                    "GpsEquipmentNo", s(c, "GpsEquipmentNo"), "CreateUserId", s(u, "Id"), "CreateUserName", u == null ? r.get("userId") : s(u, "RealName"),
                    "CreateTime", now(), "BeginTime", now(), "EndTime", "", "RoadWidth", r.d("roadWidth"), "StarAddress", r.get("lat") + "," + r.get("lng"),
                    "EndAddress", "", "WorkState", 1));
            return ok(new com.google.gson.JsonPrimitive(s(x, "Id")));
        });
        m.put(A + "endroadlinecollection", r -> {
            JsonObject x = Store.byId("roadLines", r.get("collectionId"));
            if (x == null) x = Store.first("roadLines", "CollectionCode", r.get("collectionId"));
            if (x == null || n(x, "WorkState") != 1) return fail("没有进行中的采集");
            x.addProperty("WorkState", 2);
            x.addProperty("EndTime", now());
            x.addProperty("EndAddress", r.get("lat") + "," + r.get("lng"));
            return ok(new com.google.gson.JsonPrimitive(s(x, "Id")));
        });
        m.put(A + "getroadlinecollectionlist", r -> {
            JsonObject u = user(r.get("userId"));
            return okPage(filter(Store.all("roadLines"), x -> u == null || Events.role(s(u, "Id"), "*") || eq(s(x, "CreateUserId"), s(u, "Id"))), r, null);
        });
        m.put(A + "getroadlinecollectioninfo", r -> {
            JsonObject x = Store.byId("roadLines", r.get("id"));
            if (x == null) for (JsonObject y : Store.where("roadLines", "CarNo", r.get("carNo"))) if (n(y, "WorkState") == 1) x = y;
            return x == null ? fail("暂无采集记录") : ok(x);
        });
        m.put(A + "deleteroadlinecollectioninfo", r -> {
            JsonObject x = Store.byId("roadLines", r.get("id"));
            if (x == null) return fail("记录不存在");
            Store.all("roadLines").remove(x);
            return ok(x);
        });
        // rubbish hauls
        m.put(A + "getsanitationlist", r -> ok(arr(filter(Store.all("sanitations"), x -> blank(r.get("companyId")) || eq(s(x, "CompanyId"), r.get("companyId"))), null)));
        m.put(A + "addgarbageweight", r -> {
            JsonObject c = Cars.byCar(r.get("carId"));
            if (c == null) return fail("请选择车辆");
            if (blank(r.get("sanitationId"))) return fail("请选择处理厂");
            double gross = r.d("grossWeight"), tare = r.d("tareWeight"), w = r.d("weight");
            if (w <= 0) w = gross - tare;
            if (w <= 0) return fail("请填写正确的重量");
            Store.add("garbageWeights", obj("CarId", s(c, "Id"), "CarNo", s(c, "CarNo"), "SanitationId", r.get("sanitationId"),
                    "SanitationName", blank(r.get("sanitationName")) ? s(Store.byId("sanitations", r.get("sanitationId")), "Name") : r.get("sanitationName"),
                    "RegisterTime", blank(r.get("registerTime")) ? now() : r.get("registerTime"), "Weight", String.valueOf(Cars.round(w)),
                    "TareWeight", String.valueOf(tare), "GrossWeight", String.valueOf(gross), "CompanyId", r.get("companyId"), "Area", r.get("area"),
                    "UserId", r.get("userId"), "UserName", r.get("userName"), "CreateTime", now()));
            return ok();
        });
        m.put(A + "getgarbageweightlistbycarid", r -> Cars.months(r, "garbageWeights", "RegisterTime", (mo, l) -> {
            mo.addProperty("TotalWeight", String.valueOf(Cars.total(l, "Weight")));
            mo.addProperty("TotalTareWeight", String.valueOf(Cars.total(l, "TareWeight")));
            mo.addProperty("TotalGrossWeight", String.valueOf(Cars.total(l, "GrossWeight")));
        }));
    }

    static JsonObject rows(JsonObject o) {
        o.add("rows", o.get("content"));
        return o;
    }

    static JsonObject openTrip(String carId) {
        for (JsonObject x : Store.where("carInOut", "CarId", carId)) if (blank(s(x, "EndTime"))) return x;
        return null;
    }

    static long minutesSince(String t) {
        try {
            return Math.max(0, (System.currentTimeMillis() - new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime()) / 60000);
        } catch (Exception e) {
            return 0;
        }
    }

    static JsonElement refuel(Req r) {
        JsonObject c = Cars.byCar(r.get("T_CNo"));
        if (c == null) return fail("车辆不存在");
        double liters = r.d("T_OilNum"), money = r.d("T_OilAmount"), price = r.d("T_OilPrice");
        if (liters <= 0 || money <= 0) return fail("请填写加油量和金额");
        JsonObject card = null;
        for (JsonObject k : Store.all("oilCards"))
            if (!blank(r.get("No")) && (r.get("No").equals(s(k, "Id")) || r.get("No").equals(s(k, "No")))) card = k;
        if (card == null) card = Store.byId("oilCards", s(c, "OilCardId"));
        if (card != null) {
            if (n(card, "Balance") < money) return fail("油卡余额不足");
            card.addProperty("Balance", Cars.round(n(card, "Balance") - money));
        }
        JsonObject ft = Store.byId("fuelTypes", r.get("T_OilType"));
        String user = blank(r.get("LoginuserName")) ? userName(r.get("LoginUserId")) : r.get("LoginuserName");
        JsonObject rec = Store.add("oilRecords", obj("CarId", s(c, "Id"), "CarNo", s(c, "CarNo"), "CompanyId", blank(r.get("companyid")) ? s(c, "CompanyId") : r.get("companyid"),
                "OilCardNo", s(card, "No"), "OilTypeId", r.get("T_OilType"), "OilTypeName", s(ft, "Name"), "UnitPrice", price > 0 ? price : Cars.round(money / liters),
                "Amount", liters, "CostMoney", money, "Mileage", r.d("T_Mileage"), "PayTime", blank(r.get("T_FuelDate")) ? now() : r.get("T_FuelDate"),
                "ManagerName", user, "UserId", r.get("LoginUserId"), "PicList", res(r.get("piclist"), "image", user)));
        if (r.d("T_Mileage") > n(c, "Mileage")) c.addProperty("Mileage", r.d("T_Mileage"));
        JsonObject open = openTrip(s(c, "Id"));
        if (open != null) open.addProperty("AddOilNumber", Cars.round(n(open, "AddOilNumber") + liters));
        JsonObject o = ok(obj("Id", s(rec, "Id")));
        o.addProperty("returnid", s(rec, "Id"));
        return o;
    }

    /** a year's records by month: count, money, average */
    static JsonObject yearly(List<JsonObject> l, String y, String dateField) {
        JsonArray a = new JsonArray();
        for (int mo = 1; mo <= 12; mo++) {
            String p = y + "-" + (mo < 10 ? "0" : "") + mo;
            JsonObject x = Events.sum(filter(l, o -> s(o, dateField).startsWith(p)), "CostMoney");
            x.addProperty("ReportStr", mo + "月");
            a.add(x);
        }
        JsonObject t = Events.sum(l, "CostMoney");
        return obj("YearTotalCount", s(t, "TotalCount"), "YearTotalMoney", s(t, "TotalMoney"), "YearAverageMoney", s(t, "AverageMoney"), "RecodeList", a);
    }
}
