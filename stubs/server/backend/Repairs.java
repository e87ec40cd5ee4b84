package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static backend.Api.*;

/**
 * Repairs. Applications ("applets") and repair orders pass three approval levels, by the app's userType:
 * 2 车队长 (state 1 waits) -> 0 公司 (state 2 waits) -> 1 集团 (state 5 waits, only for 集团维修); passed 3 / 6, rejected 4 / 7,
 * an approved application that got its repair order 8. Also the older repair form with its one-step check, car repair records
 * and statistics.
 */
final class Repairs {
    static final String A = "jwworkappapi/", O = "jwworkappoldapi/";
    static final String[] STATE = {"", "待车队长审核", "待公司审核", "审核通过", "车队长驳回", "待集团审核", "集团审核通过", "审核驳回", "已登记维修单"};
    static final int[] WAIT = {2, 5, 1};

    static void register(Map<String, H> m) {
        // dictionaries
        m.put(O + "getrepairtypelist", r -> CarOps.rows(ok(arr(Store.all("repairTypes"), null))));
        m.put(O + "getcarrepaircompanylist", r -> CarOps.rows(ok(arr(factories(r.get("companyid")), null))));
        m.put(A + "getcarrepaircompanylist", r -> ok(arr(factories(r.get("companyId")), null)));
        m.put(A + "getmanagerbycompanyid", r -> ok(arr(filter(Store.all("users"), u -> Places.inCompany(u, r.get("companyId")) && Events.role(s(u, "Id"), "project")),
                u -> obj("Id", s(u, "Id"), "Name", s(u, "RealName"), "PhoneNumber", s(u, "PhoneNumber")))));
        // the older repair form and its check
        m.put(O + "addrepairinfo", Repairs::addOld);
        m.put(O + "getrepairlist", r -> {
            List<JsonObject> l = filter(Store.all("repairs"), x -> (blank(r.get("carno")) || eq(s(x, "CarNo"), r.get("carno")))
                    && (blank(r.get("companyid")) || eq(s(x, "CompanyId"), r.get("companyid"))));
            JsonObject o = ok();
            o.add("rows", arr(page(l, r), Repairs::oldView));
            o.addProperty("count", l.size());
            o.addProperty("sumprice", String.valueOf(Cars.total(l, "CostMoney")));
            return o;
        });
        m.put(O + "getrepairdetail", r -> {
            JsonObject x = Store.byId("repairs", r.get("repairid"));
            if (x == null) return fail("记录不存在");
            JsonObject o = ok();
            for (Map.Entry<String, JsonElement> e : oldView(x).entrySet()) o.add(e.getKey(), e.getValue());
            return o;
        });
        m.put(A + "getcarrepairlist", r -> okPage(filter(Store.all("repairs"), x -> (blank(r.get("companyId")) || eq(s(x, "CompanyId"), r.get("companyId")))
                && (r.get("checkState").equals("1") == (n(x, "CheckState") == 0))), r, Repairs::recView));
        m.put(A + "getcarrepairdetail", r -> {
            JsonObject x = Store.byId("repairs", r.get("rid"));
            return x == null ? fail("记录不存在") : ok(recView(x));
        });
        m.put(A + "savecompanycheck", r -> {
            JsonObject x = Store.byId("repairs", r.get("id"));
            if (x == null) return fail("记录不存在");
            if (n(x, "CheckState") != 0) return fail("该记录已审核");
            boolean pass = r.get("checkState").equals("1");
            if (!pass && blank(r.get("checkRemark"))) return fail("请填写驳回原因");
            x.addProperty("CheckState", pass ? 1 : 2);
            x.addProperty("CheckStateStr", pass ? "审核通过" : "已驳回");
            x.addProperty("CheckUserId", r.get("uid"));
            x.addProperty("CheckUserName", blank(r.get("username")) ? userName(r.get("uid")) : r.get("username"));
            x.addProperty("CheckRemark", r.get("checkRemark"));
            x.addProperty("CheckTime", now());
            return ok();
        });
        // a car's repair records and company statistics
        m.put(A + "getrepairlistbycarid", r -> {
            List<JsonObject> l = filter(done(), x -> eq(s(x, "CarId"), r.get("carId")) && (blank(r.get("type")) || eq(s(x, "Type"), r.get("type"))));
            String last = l.isEmpty() ? "" : s(l.get(0), "RepairTime");
            JsonObject c = obj("RepairDays", last.isEmpty() ? "" : String.valueOf(-Cars.daysTo(last)), "LastTime", last, "TotalAmount", l.size(),
                    "TotalCostMoney", Cars.total(l, "CostMoney"), "RecodeList", arr(page(l, r), Repairs::recView));
            JsonArray a = new JsonArray();
            a.add(c);
            return ok(a);
        });
        m.put(A + "getcarrepairbycarid", r -> {
            JsonObject x = Store.byId("repairs", r.get("repairId"));
            return x == null ? fail("记录不存在") : ok(recView(x));
        });
        m.put(A + "getrepairlistbycompanyid", r -> {
            List<JsonObject> l = filter(done(), x -> (blank(r.get("companyId")) || eq(s(x, "CompanyId"), r.get("companyId")))
                    && (blank(r.get("type")) || eq(s(x, "Type"), r.get("type"))) && (blank(r.get("data")) || s(x, "RepairTime").startsWith(Cars.ym(r.get("data")))));
            return ok(obj("TotalAmount", l.size(), "TotalCostMoney", Cars.total(l, "CostMoney"), "RecodeList", arr(page(l, r), Repairs::recView)));
        });
        m.put(A + "getcarrepairdatareportlist", r -> {
            String y = Cars.year(r.get("year"));
            return ok(CarOps.yearly(filter(done(), x -> eq(s(x, "CompanyId"), r.get("companyId")) && s(x, "RepairTime").startsWith(y)), y, "RepairTime"));
        });
        // applications, orders and their approvals
        m.put(A + "addrepairinfonew", r -> save(r, "applets"));
        m.put(A + "addorderinfo", r -> save(r, "orders"));
        m.put(A + "getcarrepairappletinfo", r -> detail("applets", r.get("id")));
        m.put(A + "getcarrepairorderinfo", r -> detail("orders", r.get("id")));
        for (String t : new String[]{"applets", "orders"}) {
            String k = t.equals("applets") ? "carrepairappletlist" : "carrepairorderlist";
            H list = r -> {
                int level = r.i("userType", -1);
                boolean todo = !r.get("type").equals("1");
                return okPage(filter(Store.all(t), x -> level >= 0 && level <= 2 && (todo ? n(x, "ApplyState") == WAIT[level] : checkedAt(x, level))), r, Repairs::listView);
            };
            m.put(A + k, list);
            m.put(A + "hg" + k, list);
            H byMonth = r -> okPage(filter(Store.all(t), x -> (eq(s(x, "UserId"), r.get("userId")) || Events.role(r.get("userId"), "*"))
                    && (blank(r.get("date")) || s(x, "CreateTime").startsWith(Cars.ym(r.get("date"))))), r, Repairs::listView);
            m.put(A + k + "bymonth", byMonth);
            if (t.equals("applets")) m.put("appapi/carrepairappletlistbymonth", byMonth);
        }
        m.put(A + "carcanorderrepairappletlist", r -> okPage(filter(Store.all("applets"), x -> n(x, "ApplyState") == 3 || n(x, "ApplyState") == 6), r, Repairs::listView));
        String[][] checks = {{"savecarrepairappletcarladercheck", "applets", "2"}, {"savecarrepairappletcompanycheck", "applets", "0"},
                {"savecarrepairappletgroupcheck", "applets", "1"}, {"hgsavecarorderappletcarladercheck", "orders", "2"},
                {"savecarrepairordergroupcheck", "orders", "2"}, {"savecarrepairordercompanycheck", "orders", "0"}, {"savecarrepairorderservercheck", "orders", "1"}};
        for (String[] c : checks) {
            boolean twoIsPass = c[0].equals("savecarrepairordergroupcheck");
            H h = r -> approve(r, c[1], Integer.parseInt(c[2]), twoIsPass ? r.get("isPass").equals("2") : r.get("isPass").equals("1"));
            m.put(A + c[0], h);
            if (!c[0].startsWith("hg")) m.put(A + "hg" + c[0], h);
        }
    }

    static List<JsonObject> factories(String cid) {
        return filter(Store.all("repairCompanies"), f -> blank(cid) || eq(s(f, "CompanyId"), cid));
    }

    /** repair records that count (not rejected) */
    static List<JsonObject> done() {
        return filter(Store.all("repairs"), x -> n(x, "CheckState") != 2);
    }

    static JsonObject recView(JsonObject x) {
        JsonObject v = view(x, "RepairStarTime=BeginRepairTime,RepairEndTime=EndRepairTime,CarType3Name=CarTypeName,DriverUserName=DriverName,"
                + "PhoneNumber=DriverPhone,DriverUserPhone1=DriverPhone,CarRepairDetailString=DetailItem");
        JsonArray items = new JsonArray();
        for (JsonElement d : list(x, "DetailList")) {
            JsonObject i = d.getAsJsonObject().deepCopy();
            i.addProperty("Cost", n(i, "MaterialCost") + n(i, "LaborCost"));
            items.add(i);
        }
        v.add("DetailList", items);
        v.add("CarRepairDetailList", items);
        v.add("RepairResourceImgList", list(x, "PngList"));
        v.addProperty("State", s(x, "CheckStateStr"));
        return v;
    }

    static JsonObject oldView(JsonObject x) {
        return obj("Id", s(x, "Id"), "titles", s(x, "DetailItem"), "totalAmount", String.valueOf(n(x, "CostMoney")), "appointmentBeginTime", s(x, "BeginRepairTime"),
                "appointmentEndTime", s(x, "EndRepairTime"), "factorName", s(x, "CarRepairCompanyName"), "mileage", String.valueOf(n(x, "Mileage")));
    }

    static JsonElement addOld(Req r) {
        JsonObject c = Cars.byCar(r.get("carNo"));
        if (c == null) return fail("请选择车辆");
        JsonArray items = parseArr(r.get("repairJsonData"));
        if (items.size() == 0) return fail("请添加维修项目");
        JsonArray detail = new JsonArray();
        StringBuilder names = new StringBuilder();
        double cost = 0;
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            double mat = n(i, "actualamount"), lab = n(i, "personamount");
            cost += mat + lab;
            names.append(names.length() > 0 ? "、" : "").append(s(i, "title"));
            detail.add(obj("Id", Store.newId(), "RepairItem", s(i, "title"), "MaterialCost", String.valueOf(mat), "LaborCost", lab, "CreateTime", now(),
                    "CreateUserId", r.get("userid"), "CreateUserName", r.get("username")));
        }
        JsonObject x = record(c, r.get("typeId").equals("2") ? "2" : "1", s(Store.byId("repairTypes", r.get("typeId")), "Name").isEmpty() ? r.get("typeName") : s(Store.byId("repairTypes", r.get("typeId")), "Name"),
                cost, r.get("appointmentBeginTime"), r.get("appointmentEndTime"), r.get("factorId"), r.get("factorName"), r.get("username"), names.toString(), r.d("mileage"));
        x.add("DetailList", detail);
        x.addProperty("RepairReason", r.get("content"));
        x.addProperty("CompanyId", blank(r.get("companyId")) ? s(c, "CompanyId") : r.get("companyId"));
        x.addProperty("CheckState", 0);
        x.addProperty("CheckStateStr", "待审核");
        Store.add("repairs", x);
        JsonObject o = ok(obj("Id", s(x, "Id")));
        o.addProperty("returnid", s(x, "Id"));
        return o;
    }

    static JsonObject record(JsonObject c, String type, String typeName, double cost, String begin, String end, String factoryId, String factory,
                             String manager, String items, double mileage) {
        return obj("CarId", s(c, "Id"), "CarNo", s(c, "CarNo"), "CarAlias", s(c, "CarAlias"), "CarPng", s(c, "CarPng"), "CarTypeName", s(c, "CarTypeName3"),
                "CompanyId", s(c, "CompanyId"), "DriverName", s(c, "DriverUserName1"), "DriverPhone", s(c, "DriverUserPhone1"), "DriverUserName2", s(c, "DriverUserName2"),
                "DriverUserPhone2", s(c, "DriverUserPhone2"), "Type", type, "RepairTypeName", typeName, "CostMoney", Cars.round(cost),
                "RepairTime", blank(begin) ? today() : begin.substring(0, Math.min(10, begin.length())), "BeginRepairTime", begin, "EndRepairTime", end,
                "CarRepairCompanyId", factoryId, "CarRepairCompanyName", factory, "ManagerName", manager, "DetailItem", items, "Mileage", mileage,
                "PngList", new JsonArray(), "CreateTime", now());
    }

    static JsonObject listView(JsonObject x) {
        JsonObject v = view(x, null);
        v.addProperty("ApplyStateStr", STATE[(int) n(x, "ApplyState")]);
        StringBuilder sb = new StringBuilder();
        for (JsonElement p : list(x, "ProjectList")) sb.append(sb.length() > 0 ? "、" : "").append(s(p.getAsJsonObject(), "ProjectName"));
        for (JsonElement p : list(x, "PartList")) sb.append(sb.length() > 0 ? "、" : "").append(s(p.getAsJsonObject(), "PartName"));
        v.addProperty("CarRepairDetailString", sb.toString());
        return v;
    }

    static JsonElement detail(String table, String id) {
        JsonObject x = Store.byId(table, id);
        if (x == null) return fail("记录不存在");
        JsonObject v = listView(x);
        // photos an approver attached to the record (relation = its id): picType 9 repair, 10 fault
        for (JsonObject u : Store.where("uploads", "Relation", id)) {
            JsonArray one = new JsonArray();
            one.add(u);
            list(v, eq(s(u, "PicType"), "9") ? "WeixiuImgList" : "GuzhangImgList").addAll(res(one.toString(), "image", userName(s(u, "UserId"))));
        }
        return ok(v);
    }

    static boolean checkedAt(JsonObject x, int level) {
        for (JsonElement l : list(x, "LogList")) if (n(l.getAsJsonObject(), "Level") == level) return true;
        return false;
    }

    static JsonElement save(Req r, String table) {
        boolean order = table.equals("orders");
        JsonObject applet = order ? Store.byId("applets", r.get("id")) : null;
        if (order && applet == null) return fail("请选择维修申请");
        if (order && n(applet, "ApplyState") != 3 && n(applet, "ApplyState") != 6) return fail("该申请未审批通过或已登记");
        JsonObject c = Cars.byCar(r.get("carNo"));
        if (c == null && applet != null) c = Cars.byCar(s(applet, "AssetId"));
        if (c == null) return fail("请选择车辆");
        if (blank(r.get("factorId"))) return fail("请选择维修厂商");
        JsonObject x = !order && !blank(r.get("id")) ? Store.byId(table, r.get("id")) : null;
        if (x != null && n(x, "ApplyState") != 4 && n(x, "ApplyState") != 7) return fail("该申请正在审批中，不能修改");
        boolean fresh = x == null;
        if (fresh) x = new JsonObject();
        JsonObject u = user(r.get("userId"));
        JsonArray projects = parseArr(r.get("repairJsonData")), parts = parseArr(r.get("partsJsonData"));
        for (JsonElement p : projects) {
            JsonObject o = p.getAsJsonObject();
            o.addProperty("Id", Store.newId());
            o.addProperty("UseTime", n(o, "UseTime"));
            o.addProperty("Cost", n(o, "Cost"));
        }
        for (JsonElement p : parts) {
            JsonObject o = p.getAsJsonObject();
            o.addProperty("Id", Store.newId());
            o.addProperty("UnitPrice", n(o, "UnitPrice"));
            o.addProperty("Quantity", (int) n(o, "Quantity"));
            o.addProperty("Cost", Cars.round(n(o, "UnitPrice") * n(o, "Quantity")));
        }
        JsonObject f = Store.byId("repairCompanies", r.get("factorId"));
        JsonObject cm = Store.byId("companies", blank(r.get("companyid")) ? s(c, "CompanyId") : r.get("companyid"));
        JsonObject mgr = user(r.get("managerId"));
        for (Object[] kv : new Object[][]{{"AssetTypeId", r.get("assetTypeId")}, {"AssetId", s(c, "Id")}, {"AssetName", s(c, "CarNo")}, {"CarNo", s(c, "CarNo")},
                {"CarTypeName", s(c, "CarTypeName3")}, {"CarPng", s(c, "CarPng")}, {"carPng", s(c, "CarPng")}, {"CarType2Code", s(c, "CarType2Code")},
                {"Mileage", r.d("mileage")}, {"BeginTime", r.get("beginTime")}, {"EndTime", r.get("endTime")}, {"CompanyId", s(cm, "Id")},
                {"CompanyName", s(cm, "Name")}, {"UserCompanyName", s(cm, "Name")}, {"RepairType", r.i("type", 1)}, {"Remark", r.get("content")},
                {"RepairCompanyId", r.get("factorId")}, {"RepairCompanyName", s(f, "Name")}, {"Cost", r.d("cost")}, {"LastKeepMileage", r.d("lastKeepMileage")},
                {"LastKeepTime", r.get("lastKeepTime")}, {"LastMileage", r.get("lastMileage")}, {"ManagerId", r.get("managerId")},
                {"ManagerName", s(mgr, "RealName")}, {"ManagerPhone", s(mgr, "PhoneNumber")}, {"UserId", r.get("userId")}, {"UserName", s(u, "RealName")},
                {"ProjectList", projects}, {"PartList", parts}, {"UpdateTime", now()}})
            put(x, (String) kv[0], kv[1]);
        // the form's one picture list holds repair photos (uploaded as picType 9) and fault photos (10)
        JsonArray wx = new JsonArray(), gz = order ? list(applet, "GuzhangImgList").deepCopy() : new JsonArray();
        for (JsonElement p : res(r.get("piclist"), "image", s(u, "RealName")))
            (eq(s(Store.first("uploads", "SaveUrl", s(p.getAsJsonObject(), "SaveUrl")), "PicType"), "9") ? wx : gz).add(p);
        x.add("WeixiuImgList", wx);
        x.add("GuzhangImgList", gz);
        if (order) {
            x.addProperty("AppletId", s(applet, "Id"));
            x.addProperty("AppletType", (int) n(applet, "AppletType"));
            x.addProperty("AppletTypeName", s(applet, "AppletTypeName"));
            setState(applet, 8);
        }
        if (fresh) {
            x.addProperty("RecordCode", (order ? "WXD" : "WXSQ") + System.currentTimeMillis() % 100000000);
            x.addProperty("CreateTime", now());
            x.addProperty("CreateUserId", r.get("userId"));
            x.addProperty("CreateUserName", s(u, "RealName"));
            x.add("LogList", new JsonArray());
            if (!order) {
                x.addProperty("AppletType", 0);
                x.addProperty("AppletTypeName", "");
            }
            x.addProperty("IsNeedGroupCheck", false);
            Store.add(table, x);
        }
        x.addProperty("CheckRemark", "");
        setState(x, 1);
        log(x, 1, "提交" + (order ? "维修单" : "维修申请"), s(x, "Remark"), -1, r.get("userId"));
        notifyLevel(x, table, 2);
        return ok(obj("Id", s(x, "Id")));
    }

    static void setState(JsonObject x, int st) {
        x.addProperty("ApplyState", st);
        x.addProperty("ApplyStateStr", STATE[st]);
    }

    static void log(JsonObject x, int st, String title, String remark, int level, String uid) {
        JsonArray l = list(x, "LogList");
        l.add(obj("Id", Store.newId(), "ApplyId", s(x, "Id"), "ApplyState", st, "ApplyStateName", STATE[st], "CreateTime", now(), "CreateTimeStr", now(),
                "CreateUserId", uid, "CreateUserName", userName(uid), "OperateUserId", uid, "OperateUserName", userName(uid), "OperateTitle", title,
                "OperateRemark", remark, "Level", level));
        x.add("LogList", l);
    }

    static final String[][] KEYS = {{"ExamineAndApprove", "ExamineAndApprove8", "ExamineAndApprove3", "ExamineAndApprove11"},
            {"ExamineAndApprove2", "ExamineAndApprove9", "ExamineAndApprove4", "ExamineAndApprove12"},
            {"AndroidMaintenanceApproval6", "ExamineAndApprove7", "ExamineAndApprove5", "ExamineAndApprove10"}};

    /** tells the approvers of a level (users holding its menu) that a record waits for them */
    static void notifyLevel(JsonObject x, String table, int level) {
        boolean order = table.equals("orders");
        int type = order ? (level == 0 ? 3 : level == 1 ? 4 : 6) : (level == 0 ? 1 : level == 1 ? 2 : 0);
        for (JsonObject u : Store.all("users")) {
            JsonArray menus = list(u, "Menus");
            boolean has = false;
            for (int i = order ? 2 : 0; i < (order ? 4 : 2); i++) has |= menus.contains(new com.google.gson.JsonPrimitive(KEYS[level][i]));
            if (has && type > 0)
                message(s(u, "Id"), (order ? "维修单" : "维修申请") + "待审批", s(x, "CarNo") + " " + STATE[(int) n(x, "ApplyState")],
                        order ? "CarRepairOrderCheckAssign" : "CarRepairCheckAssign", "id=" + s(x, "Id") + "&type=" + type);
        }
    }

    static JsonElement approve(Req r, String table, int level, boolean pass) {
        JsonObject x = Store.byId(table, r.get("id"));
        if (x == null) return fail("记录不存在");
        if (n(x, "ApplyState") != WAIT[level]) return fail("该记录当前不在此级审批");
        if (blank(r.get("isPass"))) return fail("请选择审核状态");
        String who = userName(r.get("userId"));
        int next;
        if (!pass) next = level == 2 ? 4 : 7;
        else if (level == 2) next = 2;
        else if (level == 0) {
            boolean group = r.get("repairType").equals("1");
            if (!table.equals("orders") || !x.has("AppletType") || n(x, "AppletType") == 0) {
                x.addProperty("AppletType", group ? 2 : 1);
                x.addProperty("AppletTypeName", group ? "集团维修" : "定点维修");
            }
            x.addProperty("IsNeedGroupCheck", group);
            next = group ? 5 : 3;
        } else next = 6;
        setState(x, next);
        x.addProperty("CheckRemark", r.get("checkRemark"));
        x.addProperty("CheckUserName", who);
        x.addProperty("CheckTime", now());
        x.addProperty("LeaderId", r.get("userId"));
        x.addProperty("LeaderName", who);
        log(x, next, (level == 2 ? "车队长" : level == 0 ? "公司" : "集团") + (pass ? "审核通过" : "驳回"), r.get("checkRemark"), level, r.get("userId"));
        if (next == 2) notifyLevel(x, table, 0);
        if (next == 5) notifyLevel(x, table, 1);
        message(s(x, "UserId"), (table.equals("orders") ? "维修单" : "维修申请") + STATE[next], s(x, "CarNo"), "", "");
        if ((next == 3 || next == 6) && table.equals("orders")) {
            JsonObject c = Cars.byCar(s(x, "AssetId"));
            if (c != null) {
                JsonObject rec = record(c, n(x, "RepairType") == 2 ? "2" : "1", n(x, "RepairType") == 2 ? "保养" : "维修", n(x, "Cost"), s(x, "BeginTime"),
                        s(x, "EndTime"), s(x, "RepairCompanyId"), s(x, "RepairCompanyName"), s(x, "ManagerName"), listView(x).get("CarRepairDetailString").getAsString(),
                        n(x, "Mileage"));
                rec.addProperty("CheckState", 1);
                rec.addProperty("CheckStateStr", "审核通过");
                rec.addProperty("RepairReason", s(x, "Remark"));
                rec.addProperty("OrderId", s(x, "Id"));
                JsonArray details = new JsonArray();
                for (JsonElement p : list(x, "ProjectList"))
                    details.add(obj("Id", Store.newId(), "RepairItem", s(p.getAsJsonObject(), "ProjectName"), "MaterialCost", "0", "LaborCost", n(p.getAsJsonObject(), "Cost")));
                for (JsonElement p : list(x, "PartList"))
                    details.add(obj("Id", Store.newId(), "RepairItem", s(p.getAsJsonObject(), "PartName"), "MaterialCost",
                            String.valueOf(n(p.getAsJsonObject(), "UnitPrice") * n(p.getAsJsonObject(), "Quantity")), "LaborCost", 0));
                rec.add("DetailList", details);
                JsonArray png = new JsonArray();
                for (JsonElement p : list(x, "WeixiuImgList")) png.add(obj("Url", s(p.getAsJsonObject(), "ResourceUrl"), "ResourceUrl", s(p.getAsJsonObject(), "ResourceUrl")));
                rec.add("PngList", png);
                Store.add("repairs", rec);
            }
        }
        return ok();
    }
}
