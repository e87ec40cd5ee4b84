package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Api.*;

/** Administrative divisions, work areas (5 levels) and their grids, rubbish stations and buckets, toilets, landfills. */
final class Places {
    static final String A = "jwworkappapi/";

    static void register(Map<String, H> m) {
        // administrative divisions (AreaLevel 1 province .. 5 village, 6 natural village)
        m.put(A + "getadminareadatalist", r -> ok(arr(children("divisions", r.get("parentId")), null)));
        m.put(A + "getsysareabycompanyid", r -> ok(arr(children("divisions", r.get("parentId")), null)));
        // Checked (the screens re-show a located area and its children) = a position is stored
        m.put(A + "getsysarea", r -> ok(arr(filter(children("divisions", r.get("parentId")), d -> n(d, "AreaLevel") < 6), Places::checked)));
        m.put(A + "getsysareavillage", r -> ok(arr(filter(children("divisions", r.get("parentId")), d -> n(d, "AreaLevel") == 6), Places::checked)));
        m.put(A + "savesysareagps", r -> gps("divisions", r.get("id"), r));
        m.put(A + "firstgetsysarea", r -> {
            JsonObject c = Store.byId("companies", r.get("companyId"));
            if (c == null) return fail("公司不存在");
            JsonObject o = obj("ProviceId", s(c, "ProviceId"), "CityId", s(c, "CityId"), "CountyId", s(c, "CountryId"),
                    "ProviceName", s(Store.byId("divisions", s(c, "ProviceId")), "AreaName"), "CityName", s(Store.byId("divisions", s(c, "CityId")), "AreaName"),
                    "CountyName", s(Store.byId("divisions", s(c, "CountryId")), "AreaName"));
            o.add("ChildList", arr(children("divisions", s(c, "CountryId")), null));
            return ok(o);
        });
        // work areas and grids
        m.put(A + "getworkarealistwhenducha", r -> ok(arr(areas(r.get("companyId"), r.get("pid")), null)));
        m.put(A + "getworkarealistwhenzhuguan", r -> {
            JsonObject own = ownArea(r.get("uid"));
            return ok(obj("ThisManagementLevel", own == null ? 1 : (int) n(own, "GridLevel"),
                    "WorkAreaList", arr(areasOf(r.get("uid"), r.get("companyId"), r.get("pid")), null)));
        });
        m.put(A + "getgridinfobyuserid", r -> ok(arr(areasOf(r.get("userId"), r.get("companyId"), r.get("parentId")), null)));
        m.put(A + "getgridinfo", r -> ok(arr(areasOf(r.get("userId"), r.get("companyId"), r.get("parentId")), a -> {
            JsonObject v = checked(a);
            List<JsonObject> gs = grids(s(a, "Id"));
            v.addProperty("AllHasGps", !gs.isEmpty() && filter(gs, g -> n(g, "Lng") == 0).isEmpty());
            if (!filter(gs, g -> n(g, "Lng") != 0).isEmpty()) v.addProperty("Checked", true);
            return v;
        })));
        m.put(A + "getdefaultgridinfobyuidwhenzhuguan", r -> {
            // the chain from the area the user manages down to his default area
            JsonObject u = user(r.get("uid"));
            return ok(arr(chain(blank(s(u, "DefaultGridId")) ? s(u, "ManageAreaId") : s(u, "DefaultGridId"), s(u, "ManageAreaId")), null));
        });
        m.put(A + "getmaxgridlevel", r -> {
            JsonObject own = ownArea(r.get("userId"));
            if (own != null) return ok(obj("MaxGridLevel", (int) n(own, "GridLevel")));
            int max = 0;
            for (JsonObject a : Store.where("areas", "CompanyId", r.get("companyId"))) max = Math.max(max, (int) n(a, "GridLevel"));
            return ok(obj("MaxGridLevel", max));
        });
        m.put(A + "getworkareaandgridlist", r -> ok(obj("workAreaList", arr(areas(r.get("companyId"), r.get("Id")), null),
                "firstGridList", arr(filter(Store.all("grids"), g -> eq(s(g, "AreaId"), r.get("Id"))), null))));
        m.put(A + "getfirstgridwhenwhenducha", r -> ok(arr(grids(r.get("pid")), null)));
        m.put(A + "getfirstgridbygrididwhenzhuguan", r -> ok(arr(grids(r.get("pid")), null)));
        m.put(A + "getfirstgrid", r -> ok(arr(grids(r.get("parentId")), null)));
        m.put(A + "getfirstgriddatabyadminarealist1", r -> ok(obj("FirstGridList", arr(filter(Store.all("grids"),
                g -> under("divisions", s(g, "DivisionId"), r.get("pid"))), null))));
        m.put(A + "getmanagerlistbygridid", r -> {
            JsonObject g = Store.byId("grids", r.get("id"));
            return g == null ? fail("网格不存在") : ok(Events.people(g, "LeaderIds"));
        });
        m.put(A + "savefirstgridgps", r -> gps("grids", r.get("id"), r));
        // rubbish stations and buckets
        m.put(A + "getgarbagestationlist", r -> {
            String at = r.any("villageId", "townId", "CountyId", "CityId", "ProviceId");
            return okPage(filter(Store.where("stations", "CompanyId", r.get("companyId")), st -> blank(at) || under("divisions", s(st, "DivisionId"), at)), r, null);
        });
        m.put(A + "changegarbagestationposition", r -> {
            JsonObject st = Store.byId("stations", r.get("garbageStationId"));
            if (st == null) return fail("驿站不存在");
            st.addProperty("Lng", r.d("Lng"));
            st.addProperty("Lat", r.d("Lat"));
            return ok();
        });
        m.put(A + "getdrivergarbagestationlist", r -> {
            JsonObject u = user(r.get("userId"));
            if (u == null) return fail("用户不存在");
            JsonArray sts = new JsonArray();
            int[] c = new int[4];
            int buckets = 0;
            for (JsonObject st : myStations(r.get("userId"))) {
                JsonObject v = station(st, 0, 0);
                for (int i = 0; i < 4; i++) c[i] += (int) n(v, KEYS[i]);
                buckets += v.getAsJsonArray("DeepBucketList").size();
                sts.add(v);
            }
            JsonObject o = obj("Id", s(u, "Id"), "RealName", s(u, "RealName"), "PhoneNumber", s(u, "PhoneNumber"), "CarNo", s(u, "CarNo"),
                    "GarbageStationCount", sts.size(), "DeepBucketCount", buckets, "GarbageStationList", sts);
            for (int i = 0; i < 4; i++) {
                o.addProperty(KEYS[i], c[i]);
                o.addProperty(KEYS[i].replace("Count", "Img"), "");
            }
            return ok(o);
        });
        m.put(A + "getdrivergarbagestationmaplist", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject st : myStations(r.get("userId"))) l.add(station(st, r.d("lng"), r.d("lat")));
            l.sort(Comparator.comparingDouble(x -> n(x, "DistanceKm")));
            return ok(arr(l, null));
        });
        // toilets
        m.put(A + "getpublictoiletsysarealist", r -> {
            String pid = r.get("parentId");
            // the root is the company's province: the screens' first breadcrumb is the province, tags of level 2 the cities
            List<JsonObject> l = blank(pid) ? filter(Store.all("divisions"), d -> eq(s(d, "Id"), s(Store.byId("companies", r.get("companyId")), "ProviceId")))
                    : children("divisions", pid);
            return ok(arr(l, d -> {
                JsonObject v = view(d, null);
                v.addProperty("Count", filter(toilets(r.get("companyId")), t -> under("divisions", s(t, "SysAreaId"), s(d, "Id"))).size());
                return v;
            }));
        });
        m.put(A + "getpublictoiletlist", r -> okPage(filter(toilets(r.get("companyId")), t -> (blank(r.get("areaId")) || under("divisions", s(t, "SysAreaId"), r.get("areaId")))
                && like(t, r.get("key"), "EquipmentName", "EquipmentNo", "Address")), r, null));
        m.put(A + "getpublictoiletmodel", r -> {
            JsonObject t = Store.byId("toilets", r.get("id"));
            return t == null ? fail("公厕不存在") : ok(t);
        });
        m.put(A + "savepublictoiletmodel", Places::saveToilet);
        m.put(A + "getpublictoiletarealist", r -> ok(arr(Store.all("toiletAreas"), null)));
        m.put(A + "getpublictoiletequipmentmodellist", r -> ok(arr(Store.all("toiletModels"), null)));
        m.put(A + "getpublictoiletequipmenttypelist", r -> ok(arr(Store.all("toiletTypes"), null)));
        m.put(A + "getpublictoiletequipmenttyperemarklist", r -> ok(arr(Store.all("toiletCategories"), null)));
        m.put(A + "getsysuserselectlistbycompanyid", r -> ok(arr(filter(Store.all("users"), u -> inCompany(u, r.get("companyId"))),
                u -> obj("Id", s(u, "Id"), "RealName", s(u, "RealName"), "PhoneNumber", s(u, "PhoneNumber")))));
        // landfills
        m.put(A + "landfilllist", r -> okPage(Store.all("landfills"), r, l -> {
            JsonObject v = view(l, null);
            List<JsonObject> rec = Store.where("landfillRecords", "EquipmentNo", s(l, "EquipmentNo"));
            if (!rec.isEmpty()) {
                JsonObject last = rec.get(rec.size() - 1);
                v.add("LevelHeight", last.get("LevelHeight"));
                v.add("RecordTime", last.get("RecordTime"));
            }
            return v;
        }));
        m.put(A + "getrecordlist", r -> {
            List<JsonObject> l = filter(Store.where("landfillRecords", "EquipmentNo", r.get("equipmentNo")),
                    x -> Events.in(s(x, "RecordTime"), r.get("chartBeginDate"), r.get("chartEndDate")));
            l.sort(Comparator.comparing(x -> s(x, "RecordTime")));
            if (r.get("order").equals("desc")) java.util.Collections.reverse(l);
            return ok(arr(l, x -> {
                JsonObject v = view(x, null);
                v.addProperty("DateStr", s(x, "RecordTime").substring(0, 10));
                return v;
            }));
        });
    }

    static final String[] KEYS = {"WuXiaoCount", "ZhenChangCount", "YuJinCount", "ManTongCount"};

    static List<JsonObject> children(String table, String pid) {
        String p = blank(pid) || pid.equals("0") ? "" : pid;
        return filter(Store.all(table), d -> s(d, "ParentId").equals(p));
    }

    /** a user's first level (no pid) is the area he manages, when he has one; the levels below are its children */
    static List<JsonObject> areasOf(String uid, String cid, String pid) {
        JsonObject own = ownArea(uid);
        return own != null && blank(pid) ? List.of(own) : areas(cid, pid);
    }

    static JsonObject ownArea(String uid) {
        return Store.byId("areas", s(user(uid), "ManageAreaId"));
    }

    /** the work areas from the top one (or from top, when it is on the way) down to id */
    static List<JsonObject> chain(String id, String top) {
        List<JsonObject> path = new ArrayList<>();
        for (JsonObject a = Store.byId("areas", id); a != null; a = eq(s(a, "Id"), top) ? null : Store.byId("areas", s(a, "ParentId")))
            path.add(0, a);
        return path;
    }

    static List<JsonObject> areas(String cid, String pid) {
        return filter(children("areas", pid), a -> blank(cid) || eq(s(a, "CompanyId"), cid));
    }

    /** is id the ancestor itself or below it (following ParentId) */
    static boolean under(String table, String id, String ancestor) {
        for (JsonObject x = Store.byId(table, id); x != null; x = Store.byId(table, s(x, "ParentId")))
            if (eq(s(x, "Id"), ancestor)) return true;
        return false;
    }

    static List<JsonObject> grids(String areaId) {
        return filter(Store.all("grids"), g -> under("areas", s(g, "AreaId"), areaId));
    }

    static boolean inCompany(JsonObject u, String cid) {
        return blank(cid) || eq(s(u, "CompanyId"), cid) || list(u, "CompanyIds").contains(new JsonPrimitive(cid));
    }

    static JsonElement gps(String table, String id, Req r) {
        JsonObject x = Store.byId(table, id);
        if (x == null) return fail("记录不存在");
        if (r.d("lng") == 0 || r.d("lat") == 0) return fail("请先定位");
        x.addProperty("Lng", r.d("lng"));
        x.addProperty("Lat", r.d("lat"));
        return ok();
    }

    static JsonObject checked(JsonObject o) {
        JsonObject v = view(o, null);
        v.addProperty("Checked", n(o, "Lng") != 0 && n(o, "Lat") != 0);
        return v;
    }

    static List<JsonObject> myStations(String uid) {
        return filter(Store.all("stations"), st -> list(st, "DriverIds").contains(new JsonPrimitive(uid)) || Events.role(uid, "*"));
    }

    static JsonObject station(JsonObject st, double lng, double lat) {
        JsonObject v = view(st, null);
        int[] c = new int[4];
        List<JsonObject> bs = Store.where("buckets", "GarbageStationId", s(st, "Id"));
        for (JsonObject b : bs) c[Math.max(0, Math.min(3, (int) n(b, "FullState")))]++;
        for (int i = 0; i < 4; i++) v.addProperty(KEYS[i], c[i]);
        v.add("DeepBucketList", arr(bs, null));
        if (lng != 0) {
            double km = dist(lng, lat, n(st, "Lng"), n(st, "Lat"));
            v.addProperty("DistanceKm", km);
            v.addProperty("Distence", String.format("%.2f", km));
        }
        return v;
    }

    static double dist(double lng1, double lat1, double lng2, double lat2) {
        double dx = (lng1 - lng2) * 111.32 * Math.cos(Math.toRadians((lat1 + lat2) / 2)), dy = (lat1 - lat2) * 110.57;
        return Math.round(Math.sqrt(dx * dx + dy * dy) * 100) / 100.0;
    }

    static List<JsonObject> toilets(String cid) {
        return filter(Store.all("toilets"), t -> blank(cid) || eq(s(t, "CompanyId"), cid));
    }

    static JsonElement saveToilet(Req r) {
        if (blank(r.get("equipmentName"))) return fail("请填写公厕名称");
        if (r.d("lng") == 0 || r.d("lat") == 0) return fail("请先定位公厕位置");
        JsonObject t = blank(r.get("id")) ? new JsonObject() : Store.byId("toilets", r.get("id"));
        if (t == null) return fail("公厕不存在");
        fill(t, r, "CompanyId=companyId,ManagerId=managerId,SupplierEquipmentNo=supplierEquipmentNo,EquipmentNo=equipmentNo,EquipmentName=equipmentName,"
                + "EquipmentTypeId=equipmentTypeId,AreaType=areaType,EquipmentTypeRemark=equipmentTypeRemark,EquipmentTypeRemarkId=equipmentTypeRemarkId,"
                + "EquipmentType=equipmentType,ManNum=manNum,WomanNum=womanNum,ThirdNum=thirdNum,DisabledManNum=disabledManNum,UrinalNum=urinalNum,"
                + "NoSexNum=noSexNum,Remark=remark,Address=address,BuildDate=buildDate");
        t.addProperty("Lng", r.d("lng"));
        t.addProperty("Lat", r.d("lat"));
        JsonObject mgr = user(r.get("managerId"));
        t.addProperty("ManagerName", s(mgr, "RealName"));
        t.addProperty("ManagerTel", s(mgr, "PhoneNumber"));
        t.addProperty("EquipmentTypeName", s(Store.byId("toiletTypes", r.get("equipmentTypeId")), "Name"));
        t.addProperty("AreaTypeName", s(Store.byId("toiletAreas", r.get("areaType")), "Name"));
        JsonArray pics = res(r.get("resourceList"), "image", userName(r.get("userId")));
        for (JsonElement p : pics) p.getAsJsonObject().add("RelationId", p.getAsJsonObject().get("ResourceUrl"));
        t.add("ResourceList", pics);
        if (!t.has("Id")) {
            String near = "";
            double best = Double.MAX_VALUE;
            for (JsonObject d : Store.all("divisions")) {
                double k = dist(r.d("lng"), r.d("lat"), n(d, "Lng"), n(d, "Lat"));
                if (n(d, "Lng") != 0 && n(d, "AreaLevel") >= 4 && k < best) {
                    best = k;
                    near = s(d, "Id");
                }
            }
            t.addProperty("SysAreaId", near);
            t.addProperty("InUseTime", today());
            t.addProperty("Icon", "");
            Store.add("toilets", t);
        }
        return ok(obj("Id", s(t, "Id")));
    }
}
