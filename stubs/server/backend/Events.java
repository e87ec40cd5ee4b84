package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static backend.Api.*;

/**
 * Events: reported (-1 待分配), allocated (0 待处理), handled (2 待审核), audited (3 已完成 / 4 审核未通过, back to handling);
 * reported already handled on the spot (1 已整改) waits for audit too. Also problem types and statistics.
 */
final class Events {
    static final String A = "jwworkappapi/";
    static final String[] STATE = {"待分配", "待处理", "已整改", "待审核", "已完成", "审核未通过"};

    static String stateName(int s) {
        return s >= -1 && s <= 4 ? STATE[s + 1] : "";
    }

    static void register(Map<String, H> m) {
        m.put(A + "problemgrouplist", r -> ok(arr(Store.all("problemGroups"), null)));
        m.put(A + "eventproblemclasslist", r -> ok(arr(filter(Store.all("problemTypes"),
                t -> eq(s(t, "GroupId"), r.get("groupId")) && blank(s(t, "ParentId"))), null)));
        m.put(A + "getproblemtypelist", r -> ok(arr(Store.where("problemTypes", "ParentId", r.get("parentId")), null)));
        m.put(A + "eventinfonewaddinnercompany", r -> report(r, false, false));
        m.put(A + "eventinfonewaddoutercompany", r -> report(r, true, false));
        m.put(A + "eventinfonewaddguoyangcompany", r -> {
            if (parseArr(r.get("imgBeforeList")).size() == 0) return fail("请上传整改前照片");
            return report(r, false, true);
        });
        m.put(A + "savecleanermeeting", r -> {
            if (parseArr(r.get("piclist")).size() == 0) return fail("请上传会议照片");
            Store.add("meetings", obj("CompanyId", r.get("companyId"), "UserId", r.get("userId"), "UserName", r.get("userName"),
                    "CreateTime", now(), "PicList", res(r.get("piclist"), "image", r.get("userName"))));
            return ok();
        });
        // lists of each stage
        m.put(A + "assignmentleaderlist1", r -> okPage(allocList(r.get("uid"), r.get("companyId"), r.get("state")), r, Events::listView));
        m.put(A + "waitformyhandle", r -> okPage(handleList(r.get("uid"), r.get("state")), r, Events::listView));
        m.put(A + "waitformyaudit", r -> okPage(auditList(r.get("uid"), r.get("companyId"), r.get("isLeaderChecked")), r, Events::listView));
        m.put(A + "eventrelationwithmelist", r -> {
            String uid = r.get("uid"), today = today();
            boolean all = role(uid, "manage");
            return okPage(filter(company(r.get("companyId")), e -> (all || related(e, uid))
                    && (r.get("state").equals("today") == s(e, "CreateTime").startsWith(today))), r, Events::listView);
        });
        m.put(A + "myreportlist", r -> okPage(filter(Store.where("events", "CreateUserId", r.get("uid")),
                e -> blank(r.get("state")) || r.get("state").equals("10") || eq(s(e, "EventState"), r.get("state"))), r, Events::listView));
        // details
        m.put(A + "assignmentleaderdetail", r -> detail(r.get("eventId"), r.get("uid")));
        m.put(A + "waitformyhandledetail", r -> detail(r.get("id"), r.get("uid")));
        m.put(A + "gethashandledetail", r -> detail(r.get("id"), r.get("uid")));
        m.put(A + "waitformyauditdetail", r -> detail(r.get("id"), r.get("uid")));
        m.put(A + "eventrelationwithmedetail", r -> detail(r.get("id"), r.get("uid")));
        m.put(A + "geteventstateinfo", r -> {
            JsonObject e = Store.byId("events", r.get("id"));
            if (e == null) return fail("事件不存在");
            int st = (int) n(e, "EventState");
            return ok(obj("AuditState", b(e, "IsLeaderChecked"), "HandleState", st == 1 || st == 2 || st == 3, "EventState", st));
        });
        // state changes
        m.put(A + "postassignmentleader", Events::allocate);
        m.put(A + "eventinfonewhandleinnercompany", Events::handle);
        m.put(A + "eventtimedelay", r -> {
            JsonObject e = Store.byId("events", r.get("id"));
            if (e == null) return fail("事件不存在");
            int st = (int) n(e, "EventState");
            if ((st != 0 && st != 4) || b(e, "IsDelay")) return fail("该事件不能延时");
            if (blank(r.get("delayReason"))) return fail("请填写延时原因");
            String end = shift(s(e, "ExpectEndTime"), 1);
            e.addProperty("IsDelay", true);
            e.addProperty("IsDelayRemark", r.get("delayReason"));
            e.addProperty("LastExpectEndTimeAfterDelay", end);
            e.addProperty("ExpectEndTime", end);
            return ok();
        });
        m.put(A + "postauditdetailbyid", r -> {
            JsonObject e = Store.byId("events", r.get("eventId"));
            if (e == null) return fail("事件不存在");
            int st = (int) n(e, "EventState");
            if (st != 1 && st != 2) return fail("该事件当前不能审核");
            boolean pass = r.get("ispass").equals("1");
            e.addProperty("IsLeaderChecked", true);
            e.addProperty("CheckerId", r.get("uid"));
            e.addProperty("CheckerName", userName(r.get("uid")));
            e.addProperty("CheckTime", now());
            e.addProperty("IsPass", pass);
            e.addProperty("IsImportant", r.get("isimportant").equals("1"));
            e.addProperty("AuditStar", r.d("auditStar"));
            setState(e, pass ? 3 : 4);
            if (!pass) message(s(e, "LeaderId"), "事件审核未通过", s(e, "Problem"), "HandleEventDetails", "id=" + s(e, "Id"));
            return ok();
        });
        m.put(A + "geteventdatareportlist", Events::yearReport);
        m.put(A + "getdatareportlist", r -> {
            String from = r.get("beginTime"), to = r.get("endTime");
            JsonObject c = new JsonObject();
            c.add("CarRepairData", sum(filter(Store.where("repairs", "CompanyId", r.get("companyId")), x -> in(s(x, "RepairTime"), from, to)), "CostMoney"));
            c.add("OilCardPayData", sum(filter(Store.where("oilRecords", "CompanyId", r.get("companyId")), x -> in(s(x, "PayTime"), from, to)), "CostMoney"));
            List<JsonObject> ev = filter(company(r.get("companyId")), x -> in(s(x, "CreateTime"), from, to));
            c.add("EventInfoNewData", counts(ev));
            return ok(c);
        });
    }

    // ---- roles and lists
    static boolean role(String uid, String role) {
        JsonObject u = user(uid);
        return u != null && (list(u, "Roles").contains(new JsonPrimitive(role)) || list(u, "Roles").contains(new JsonPrimitive("*")));
    }

    static List<JsonObject> company(String cid) {
        return filter(Store.all("events"), e -> blank(cid) || eq(s(e, "CompanyId"), cid));
    }

    static boolean related(JsonObject e, String uid) {
        for (String f : new String[]{"CreateUserId", "ProcessUserId", "LeaderId", "HandlerId", "CheckerId"}) if (eq(s(e, f), uid)) return true;
        return false;
    }

    static boolean mine(JsonObject e, String uid) {
        return eq(s(e, "LeaderId"), uid) || eq(s(e, "HandlerId"), uid);
    }

    static List<JsonObject> allocList(String uid, String cid, String state) {
        if (state.equals("-1")) return role(uid, "allocate") ? filter(company(cid), e -> n(e, "EventState") == -1) : filter(company(""), e -> false);
        return filter(Store.all("events"), e -> eq(s(e, "ProcessUserId"), uid));
    }

    static List<JsonObject> handleList(String uid, String state) {
        boolean todo = state.equals("0") || blank(state);
        return filter(Store.all("events"), e -> {
            int st = (int) n(e, "EventState");
            return mine(e, uid) && (todo ? st == 0 || st == 4 : st == 2 || st == 3);
        });
    }

    static List<JsonObject> auditList(String uid, String cid, String checked) {
        if (checked.equals("1")) return Store.where("events", "CheckerId", uid);
        if (!role(uid, "audit")) return filter(company(""), e -> false);
        return filter(company(cid), e -> n(e, "EventState") == 1 || n(e, "EventState") == 2);
    }

    /** the badge of a work-menu page: how many events wait for this user there */
    static int pendingCount(String page, String uid, String cid) {
        if ("EventAllocateActivity".equals(page)) return allocList(uid, cid, "-1").size();
        if ("EventHandleActivity".equals(page)) return handleList(uid, "0").size();
        if ("EventCheckActivity".equals(page)) return auditList(uid, cid, "0").size();
        return 0;
    }

    static JsonObject listView(JsonObject e) {
        JsonObject v = view(e, "GridName=FirstGridName,RoadTypeName=RoadType");
        v.addProperty("EventStateName", stateName((int) n(e, "EventState")));
        v.addProperty("ReportType", reportName(s(e, "ReportType")));
        v.addProperty("EventType", reportName(s(e, "ReportType")));
        v.addProperty("IsDelay", b(e, "IsDelay") ? 1 : 0);
        for (String f : new String[]{"BeforeImgList", "BeforeVideoList", "AfterImgList", "AfterVideoList"}) v.remove(f);
        return v;
    }

    static String reportName(String code) {
        JsonObject t = Store.first("reportTypes", "Id", code);
        return t == null ? code : s(t, "Name");
    }

    static JsonElement detail(String id, String uid) {
        JsonObject e = Store.byId("events", id);
        if (e == null) return fail("事件不存在");
        int st = (int) n(e, "EventState");
        JsonObject v = view(e, "GridName=FirstGridName,RoadTypeName=RoadType");
        v.addProperty("EventState", stateName(st));
        v.addProperty("EventStateName", stateName(st));
        v.addProperty("ReportType", reportName(s(e, "ReportType")));
        v.addProperty("IsFirstGridNullState", blank(s(e, "FirstGridId")));
        StringBuilder path = new StringBuilder();
        for (int i = 1; i <= 5; i++) if (!blank(s(e, "WorkArea" + i + "Name"))) path.append(s(e, "WorkArea" + i + "Name")).append(' ');
        v.addProperty("GridInfo", (path + s(e, "FirstGridName")).trim());
        JsonObject g = Store.byId("grids", s(e, "FirstGridId"));
        v.add("leaderList", people(g, "LeaderIds"));
        v.add("cleanerList", people(g, "CleanerIds"));
        boolean todo = st == 0 || st == 4;
        v.addProperty("canThisEventHasUpdateRole", todo && (mine(e, uid) || role(uid, "*")));
        v.addProperty("hasDelayState", todo && !b(e, "IsDelay"));
        v.addProperty("timeDescription", blank(s(e, "ExpectEndTime")) ? "" : "请于" + s(e, "ExpectEndTime") + "前处理");
        v.addProperty("ShowMessage", st == -1 ? "事件待分配" : todo ? "请于" + s(e, "ExpectEndTime") + "前处理完毕" : stateName(st));
        v.addProperty("showHandlePanel", st == 1 || st >= 2);
        v.addProperty("showAuditPanel", b(e, "IsLeaderChecked"));
        return ok(v);
    }

    static JsonArray people(JsonObject g, String field) {
        JsonArray a = new JsonArray();
        for (JsonElement id : list(g, field)) {
            JsonObject u = user(id.getAsString());
            if (u != null) a.add(obj("Id", s(u, "Id"), "RealName", s(u, "RealName"), "PhoneNumber", s(u, "PhoneNumber")));
        }
        return a;
    }

    // ---- changes
    static JsonElement report(Req r, boolean outer, boolean guoyang) {
        String cid = r.get("companyId");
        if (blank(cid)) return fail("缺少公司");
        if (!guoyang && blank(r.get("problemType1Id"))) return fail("请选择问题类别");
        JsonObject e = obj("CompanyId", cid, "CompanyName", s(Store.byId("companies", cid), "Name"), "ProblemGroupId", r.get("problemGroupId"),
                "ProblemType1Id", r.get("problemType1Id"), "ProblemType1Name", s(Store.byId("problemTypes", r.get("problemType1Id")), "Name"),
                "ProblemType2Id", r.get("problemType2Id"), "ProblemType2Name", s(Store.byId("problemTypes", r.get("problemType2Id")), "Name"),
                "Problem", guoyang && blank(r.get("problem")) ? "巡查整改" : r.get("problem"), "Lng", r.d("lng"), "Lat", r.d("lat"),
                "CreateUserId", r.get("createUserId"), "CreateUserName", r.get("createUserName"), "UserPhone", r.get("userPhone"), "CreateTime", now(),
                "ReportType", outer ? "6" : blank(r.get("reportType")) ? "4" : r.get("reportType"), "ReportFrom", r.any("reportFrom").isEmpty() ? "2" : r.get("reportFrom"),
                "BeforeImgList", res(r.get("imgBeforeList"), "image", r.get("createUserName")),
                "BeforeVideoList", videos(r.get("videoBeforeList"), r.get("createUserName")),
                "AfterImgList", res(r.get("imgAfterList"), "image", r.get("createUserName")), "AfterVideoList", new JsonArray(),
                "IsDelay", false, "IsHandled", guoyang, "IsLeaderChecked", false, "IsPass", false, "IsImportant", false, "AuditStar", 0);
        if (outer) {
            StringBuilder a = new StringBuilder();
            for (String k : new String[]{"proviceId", "cityId", "countyId", "townId", "villageId"}) a.append(s(Store.byId("divisions", r.get(k)), "AreaName"));
            e.addProperty("AdminArea", a.toString());
            e.addProperty("DivisionId", r.any("villageId", "townId", "countyId", "cityId", "proviceId"));
        }
        // all levels of the deepest area picked, from the company's top area (a grid leader's picker starts at his own)
        List<JsonObject> chain = Places.chain(r.any("workArea5Id", "workArea4Id", "workArea3Id", "workArea2Id", "workArea1Id"), null);
        for (int i = 1; i <= 5; i++) {
            e.addProperty("WorkArea" + i + "Id", i > chain.size() ? "" : s(chain.get(i - 1), "Id"));
            e.addProperty("WorkArea" + i + "Name", i > chain.size() ? "" : s(chain.get(i - 1), "GridName"));
        }
        setGrid(e, r.get("firstGridId"));
        if (guoyang) {
            e.addProperty("HandlerId", r.get("createUserId"));
            e.addProperty("HandlerName", r.get("createUserName"));
            e.addProperty("HandleTime", now());
        }
        setState(e, guoyang ? 1 : -1);
        Store.add("events", e);
        for (JsonObject u : Store.all("users"))
            if (!guoyang && role(s(u, "Id"), "allocate") && (eq(s(u, "CompanyId"), cid) || list(u, "CompanyIds").contains(new JsonPrimitive(cid))))
                message(s(u, "Id"), "新上报事件待分配", s(e, "Problem"), "AllocationDetails", "id=" + s(e, "Id"));
        return ok(obj("Id", s(e, "Id")));
    }

    static JsonArray videos(String json, String user) {
        return res(json, "video", user);
    }

    static void setGrid(JsonObject e, String gridId) {
        JsonObject g = Store.byId("grids", gridId);
        e.addProperty("FirstGridId", g == null ? "" : gridId);
        e.addProperty("FirstGridName", s(g, "GridName"));
        if (g != null && !blank(s(g, "RoadType"))) e.addProperty("RoadType", s(g, "RoadType"));
    }

    static void setState(JsonObject e, int st) {
        e.addProperty("EventState", st);
        e.addProperty("EventStateName", stateName(st));
    }

    static JsonElement allocate(Req r) {
        JsonObject e = Store.byId("events", r.get("eventId"));
        if (e == null) return fail("事件不存在");
        if (n(e, "EventState") != -1) return fail("该事件已分配");
        JsonObject leader = user(r.get("leaderId"));
        if (leader == null) return fail("请选择处理人");
        if (!blank(r.get("firstGridId"))) {
            setGrid(e, r.get("firstGridId"));
            for (int i = 1; i <= 5; i++) if (!blank(r.get("workAreaId" + i))) {
                e.addProperty("WorkArea" + i + "Id", r.get("workAreaId" + i));
                e.addProperty("WorkArea" + i + "Name", s(Store.byId("areas", r.get("workAreaId" + i)), "GridName"));
            }
        }
        JsonObject t = Store.byId("problemTypes", s(e, "ProblemType2Id"));
        int hours = t != null && n(t, "TimeLimit") > 0 ? (int) n(t, "TimeLimit") : 48;
        Calendar c = Calendar.getInstance();
        c.add(Calendar.HOUR_OF_DAY, hours);
        e.addProperty("ProcessUserId", r.get("uid"));
        e.addProperty("ProcessUserName", userName(r.get("uid")));
        e.addProperty("ProcessTime", now());
        e.addProperty("LeaderId", s(leader, "Id"));
        e.addProperty("LeaderName", s(leader, "RealName"));
        e.addProperty("ExpectEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime()));
        setState(e, 0);
        message(s(leader, "Id"), "您有新的待处理事件", s(e, "Problem"), "HandleEventDetails", "id=" + s(e, "Id"));
        return ok();
    }

    static JsonElement handle(Req r) {
        JsonObject e = Store.byId("events", r.get("id"));
        if (e == null) return fail("事件不存在");
        int st = (int) n(e, "EventState");
        if (st != 0 && st != 4) return fail("该事件当前不能处理");
        if (blank(r.get("handleRemark")) && parseArr(r.get("imgAfterList")).size() == 0) return fail("请填写处理说明或上传处理后图片");
        boolean other = !blank(r.get("handlerId"));
        e.addProperty("HandlerId", other ? r.get("handlerId") : s(e, "LeaderId"));
        e.addProperty("HandlerName", other ? r.get("handlerName") : s(e, "LeaderName"));
        e.addProperty("HandleTime", now());
        e.addProperty("HandleRemark", r.get("handleRemark"));
        e.add("AfterImgList", res(r.get("imgAfterList"), "image", s(e, "HandlerName")));
        e.add("AfterVideoList", videos(r.get("videoAfterList"), s(e, "HandlerName")));
        e.addProperty("IsHandled", true);
        e.addProperty("IsLeaderChecked", false);
        setState(e, 2);
        message(s(e, "ProcessUserId"), "事件已处理待审核", s(e, "Problem"), "EventCheckDetails", "id=" + s(e, "Id"));
        return ok();
    }

    // ---- statistics
    static JsonObject counts(List<JsonObject> ev) {
        int total = ev.size(), handled = 0, passed = 0;
        for (JsonObject e : ev) {
            if (b(e, "IsHandled")) handled++;
            if (b(e, "IsPass")) passed++;
        }
        return obj("TotalCount", total, "HandledCount", handled, "PassedCount", passed,
                "HandledRate", pct(handled, total) + "%", "PassedRate", pct(passed, total) + "%");
    }

    static double pct(int a, int b) {
        return b == 0 ? 0 : Math.round(a * 1000.0 / b) / 10.0;
    }

    /** the year rates go out unrounded: the app prints them with two decimals */
    static double rate(int a, int b) {
        return b == 0 ? 0 : a * 100.0 / b;
    }

    static JsonElement yearReport(Req r) {
        String y = Cars.year(r.get("year"));
        List<JsonObject> year = filter(company(r.get("companyId")), e -> s(e, "CreateTime").startsWith(y));
        JsonArray months = new JsonArray();
        for (int mo = 1; mo <= 12; mo++) {
            String p = y + "-" + (mo < 10 ? "0" : "") + mo;
            JsonObject c = counts(filter(year, e -> s(e, "CreateTime").startsWith(p)));
            c.addProperty("ReportStr", mo + "月");
            months.add(c);
        }
        JsonObject t = counts(year);
        return ok(obj("YearTotalCount", year.size(), "YearHandledCount", (int) n(t, "HandledCount"), "YearPassedCount", (int) n(t, "PassedCount"),
                "YearHandledRate", rate((int) n(t, "HandledCount"), year.size()), "YearPassedRate", rate((int) n(t, "PassedCount"), year.size()),
                "RecodeList", months));
    }

    static boolean in(String date, String from, String to) {
        return (blank(from) || date.compareTo(from) >= 0) && (blank(to) || date.substring(0, Math.min(date.length(), to.length())).compareTo(to) <= 0);
    }

    static JsonObject sum(List<JsonObject> l, String f) {
        double t = 0;
        for (JsonObject o : l) t += n(o, f);
        return obj("TotalCount", l.size(), "TotalMoney", Math.round(t * 100) / 100.0, "AverageMoney", l.isEmpty() ? 0 : Math.round(t * 100 / l.size()) / 100.0);
    }

    static String shift(String time, int days) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(time));
            c.add(Calendar.DAY_OF_MONTH, days);
            return f.format(c.getTime());
        } catch (Exception ex) {
            return time;
        }
    }
}
