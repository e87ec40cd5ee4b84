package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static backend.Api.*;

/**
 * Inventory tasks (AssetsType 1 cars, 2 rubbish stations): a count moves an item of a task from its pending list to its
 * done list and the task's progress follows; equipment check tasks: a final check (isEnd 1) does the same.
 */
final class Inventory {
    static final String A = "jwworkappapi/";

    static void register(Map<String, H> m) {
        m.put(A + "getdepartmentlistbycompanyid", r -> ok(arr(Store.where("departments", "CompanyId", r.get("companyId")), null)));
        m.put(A + "getassetschecktasklist", r -> okPage(filter(Store.all("assetTasks"), t -> (blank(r.get("companyId")) || eq(s(t, "CompanyId"), r.get("companyId")))
                && (blank(r.get("userId")) || eq(s(t, "UserId"), r.get("userId"))) && (blank(r.get("state")) || eq(r.get("state"), finished(t) ? "1" : "0"))), r, Inventory::task));
        m.put(A + "getcarassetscheckequiptlist", r -> items(r, 1));
        m.put(A + "getgarbagestationassetscheckequiptlist", r -> items(r, 2));
        m.put(A + "addcarassetscheck", r -> {
            JsonObject t = Store.byId("assetTasks", r.get("taskId"));
            JsonObject c = Cars.byCar(r.get("carId"));
            if (t == null || c == null || !Cars.has(t, "Items", s(c, "Id"))) return fail("该车辆不在盘存任务中");
            if (blank(r.get("assetsState"))) return fail("请选择车辆状态");
            JsonObject dep = Store.byId("departments", r.get("departmentId"));
            Store.all("assetChecks").removeIf(x -> eq(s(x, "TaskId"), s(t, "Id")) && eq(s(x, "AssetsId"), s(c, "Id")));
            String png = "";
            for (JsonObject u : Store.where("uploads", "Relation", s(t, "Id") + "-" + s(c, "Id"))) if (png.isEmpty()) png = s(u, "PicUrl");
            Store.add("assetChecks", obj("TaskId", s(t, "Id"), "AssetsType", 1, "AssetsId", s(c, "Id"), "AssetsNo", s(c, "CarNo"), "AssetsName", s(c, "CarTypeName3"),
                    "CompanyId", s(t, "CompanyId"), "CompanyName", s(Store.byId("companies", s(t, "CompanyId")), "Name"), "DepartmentId", s(dep, "Id"),
                    "DepartmentName", s(dep, "DepartmentName"), "AssetsState", r.i("assetsState", 0), "AssetsStateName", blank(r.get("assetsStateName"))
                    ? s(Store.byId("carStates", r.get("assetsState")), "Name") : r.get("assetsStateName"),
                    "CreateTime", now(), "CreateUserId", r.get("userId"), "CreateUserName", r.get("userName"), "Png", png));
            if (dep != null) {
                c.addProperty("UserDepartmentId", s(dep, "Id"));
                c.addProperty("UserDepartmentName", s(dep, "DepartmentName"));
            }
            c.addProperty("AssetsState", r.i("assetsState", 0));
            return ok();
        });
        m.put(A + "getlastcarassetscheck", r -> {
            for (JsonObject x : Store.where("assetChecks", "AssetsId", r.get("carId")))
                if (blank(r.get("taskId")) || eq(s(x, "TaskId"), r.get("taskId"))) return ok(x);
            return fail("暂无盘存记录");
        });
        m.put(A + "getcarassetschecklistbycarid", r -> okPage(filter(Store.where("assetChecks", "AssetsId", r.get("carId")), x -> n(x, "AssetsType") == 1), r, null));
        m.put(A + "getdeepbucketbygarbagestationid", r -> ok(arr(Store.where("buckets", "GarbageStationId", r.get("GarbageStationId")), b -> {
            return view(b, "BucketId=Id,BucketNo=EquipmentNo,RecodeState=AssetsState"); // the count screen starts from the last counted state (0 在用)
        })));
        m.put(A + "addgarbagestationtassetscheck", r -> {
            JsonObject t = Store.byId("assetTasks", r.get("taskId"));
            JsonObject st = Store.byId("stations", r.get("garbageStationId"));
            if (t == null || st == null || !Cars.has(t, "Items", s(st, "Id"))) return fail("该驿站不在盘存任务中");
            JsonArray bl = parseArr(r.get("bucketList"));
            if (bl.size() == 0) return fail("请盘点深埋桶");
            Store.all("assetChecks").removeIf(x -> eq(s(x, "TaskId"), s(t, "Id")) && eq(s(x, "GarbageStationId"), s(st, "Id")));
            for (JsonElement e : bl) {
                JsonObject b = e.getAsJsonObject();
                JsonObject bucket = Store.byId("buckets", s(b, "BucketId"));
                if (bucket != null) {
                    bucket.addProperty("AssetsState", s(b, "AssetsState"));
                    bucket.addProperty("AssetsStateName", s(b, "AssetsStateName"));
                }
                Store.add("assetChecks", obj("TaskId", s(t, "Id"), "AssetsType", 2, "AssetsId", s(b, "BucketId"), "AssetsNo", s(b, "BucketNo"),
                        "AssetsName", s(b, "BucketName"), "AssetsState", s(b, "AssetsState"), "AssetsStateName", s(b, "AssetsStateName"),
                        "GarbageStationId", s(st, "Id"), "CompanyId", s(t, "CompanyId"), "CreateTime", now(), "CreateUserId", r.get("userId"),
                        "CreateUserName", r.get("userName")));
            }
            return ok();
        });
        m.put(A + "getgarbagestationassetschecklistbyid", r -> {
            String mo = r.get("month").matches(".*\\d{4}.*") ? Cars.ym(r.get("month")) : "";
            List<JsonObject> l = filter(Store.where("assetChecks", "GarbageStationId", r.get("garbageStationId")),
                    x -> (blank(r.get("taskId")) || eq(s(x, "TaskId"), r.get("taskId"))) && s(x, "CreateTime").startsWith(mo));
            JsonArray png = new JsonArray();
            for (JsonObject u : Store.all("uploads"))
                if (s(u, "Relation").endsWith("-" + r.get("garbageStationId")) && (blank(r.get("taskId")) || s(u, "Relation").startsWith(r.get("taskId") + "-")))
                    png.add(obj("Url", s(u, "PicUrl")));
            JsonObject st = Store.byId("stations", r.get("garbageStationId"));
            JsonObject c = st == null ? new JsonObject() : station(st, r.get("taskId"));
            c.add("PngList", png);
            c.add("List", arr(l, null));
            return ok(c);
        });
        // equipment checks
        m.put(A + "getequipmentchecktasklist", r -> okPage(filter(Store.all("equipTasks"), t -> (blank(r.get("companyId")) || eq(s(t, "CompanyId"), r.get("companyId")))
                && (blank(r.get("taskType")) || eq(r.get("taskType"), equipDone(t) ? "1" : "0"))), r, t -> {
            JsonObject v = view(t, null);
            int over = 0, problems = list(t, "CarIds").size();
            for (JsonElement id : list(t, "CarIds")) {
                JsonObject ck = equipCheck(s(t, "Id"), id.getAsString());
                if (ck != null && b(ck, "IsEnd")) over++;
            }
            // the task's cars are the ones to repair (tabs 待维修/已维修, progress over/problems); CheckCount: cars looked at
            v.addProperty("CheckCount", t.has("CheckCount") ? (int) n(t, "CheckCount") : list(t, "CarIds").size());
            v.addProperty("CheckOverCount", over);
            v.addProperty("ProblemCount", problems);
            v.addProperty("ExpireDays", Math.max(0, Cars.daysTo(s(t, "EndTime"))));
            return v;
        }));
        m.put(A + "getequipmentlistbytaskid", r -> {
            JsonObject t = Store.byId("equipTasks", r.get("taskId"));
            if (t == null) return fail("任务不存在");
            boolean checked = r.get("taskType").equals("1");
            List<JsonObject> cars = filter(Store.all("cars"), c -> Cars.has(t, "CarIds", s(c, "Id")));
            return okPage(filter(cars, c -> {
                JsonObject ck = equipCheck(s(t, "Id"), s(c, "Id"));
                return checked == (ck != null && b(ck, "IsEnd"));
            }), r, c -> {
                JsonObject v = Cars.car(c);
                v.addProperty("deadTime", Math.max(0, Cars.daysTo(s(t, "EndTime"))));
                v.addProperty("CarState", s(c, "State"));
                return v;
            });
        });
        m.put(A + "getalldevicerepairlist", r -> ok(arr(Store.all("deviceProblems"), p -> {
            JsonObject v = view(p, null);
            if (p.has("Field")) v.addProperty("OldValue", s(Cars.byCar(r.get("carId")), s(p, "Field"))); // the car's present device number
            return v;
        })));
        // check photos: each save sends the whole set of a kind (1 before, 2 after) again, so it replaces the stored one; none is fine
        m.put(A + "uploadequipmentcheckpic", r -> {
            Store.all("uploads").removeIf(u -> eq(s(u, "Relation"), r.get("relation")) && eq(s(u, "UpLoadType"), r.get("upLoadType")));
            for (JsonObject u : r.uploads) {
                JsonObject rec = u.deepCopy();
                rec.addProperty("Relation", r.get("relation"));
                rec.addProperty("UpLoadType", r.get("upLoadType"));
                rec.addProperty("UserId", r.get("userId"));
                rec.addProperty("CreateTime", now());
                Store.add("uploads", rec);
            }
            return ok(arr(r.uploads, null));
        });
        m.put(A + "getequipmentdetail", r -> {
            JsonObject c = Cars.byCar(r.get("equipmentId"));
            if (c == null) return fail("设备不存在");
            JsonObject v = Cars.car(c);
            JsonObject ck = equipCheck(r.get("taskId"), s(c, "Id"));
            JsonArray probs = ck == null ? new JsonArray() : list(ck, "Problems");
            v.addProperty("IsRepair", ck != null && b(ck, "IsEnd"));
            v.addProperty("IsRepairProblem", probs.size() > 0);
            v.addProperty("RepairRemark", s(ck, "Remark"));
            v.addProperty("CarState", s(c, "State"));
            v.add("ProblemRecodeList", probs);
            v.add("RepariList", probs);
            v.add("RepariPicBeforeList", pics(r.get("taskId") + s(c, "Id"), "1"));
            v.add("RepariPicAfterList", pics(r.get("taskId") + s(c, "Id"), "2"));
            return ok(v);
        });
        m.put(A + "saveequipmentcheck", r -> {
            JsonObject t = Store.byId("equipTasks", r.get("taskId"));
            if (t == null || !Cars.has(t, "CarIds", r.get("equipmentId"))) return fail("该设备不在检查任务中");
            JsonObject ck = equipCheck(s(t, "Id"), r.get("equipmentId"));
            if (ck != null && b(ck, "IsEnd")) return fail("该设备已检查完成");
            if (ck == null) ck = Store.add("equipChecks", obj("TaskId", s(t, "Id"), "EquiptId", r.get("equipmentId")));
            JsonArray probs = parseArr(r.get("repairList"));
            for (JsonElement p : probs) {
                JsonObject o = p.getAsJsonObject();
                if (blank(s(o, "Id"))) o.addProperty("Id", Store.newId());
                o.addProperty("TaskId", s(t, "Id"));
                o.addProperty("EquiptId", r.get("equipmentId"));
                o.addProperty("CreateUserId", r.get("userId"));
                o.addProperty("CreateUserName", r.get("userName"));
                o.addProperty("CreateTime", now());
            }
            ck.add("Problems", probs);
            ck.addProperty("Remark", r.get("remark"));
            ck.addProperty("IsEnd", r.get("isEnd").equals("1"));
            ck.addProperty("CreateUserId", r.get("userId"));
            ck.addProperty("CreateUserName", r.get("userName"));
            ck.addProperty("CreateTime", now());
            return ok();
        });
    }

    static boolean checked(JsonObject t, String itemId) {
        for (JsonObject x : Store.where("assetChecks", "TaskId", s(t, "Id")))
            if (n(t, "AssetsType") == 1 ? eq(s(x, "AssetsId"), itemId) : eq(s(x, "GarbageStationId"), itemId)) return true;
        return false;
    }

    static int done(JsonObject t) {
        int d = 0;
        for (JsonElement id : list(t, "Items")) if (checked(t, id.getAsString())) d++;
        return d;
    }

    static boolean finished(JsonObject t) {
        return done(t) >= list(t, "Items").size();
    }

    static JsonObject task(JsonObject t) {
        JsonObject v = view(t, null);
        int d = done(t), total = list(t, "Items").size();
        v.addProperty("FinishCount", d);
        v.addProperty("TotalCount", total);
        v.addProperty("TotalCountStr", d + "/" + total);
        v.addProperty("State", d >= total ? 1 : 0);
        v.addProperty("StateContent", d >= total ? "已完成" : "进行中");
        v.remove("Items");
        return v;
    }

    static JsonElement items(Req r, int type) {
        JsonObject t = Store.byId("assetTasks", r.get("taskId"));
        if (t == null) return fail("任务不存在");
        boolean want = r.get("isCheck").equals("1");
        List<JsonObject> l = filter(Store.all(type == 1 ? "cars" : "stations"), x -> Cars.has(t, "Items", s(x, "Id")) && checked(t, s(x, "Id")) == want
                && like(x, r.get("key"), "CarNo", "CarAlias", "DriverUserName1", "DriverUserName2", "EquipmentName", "EquipmentNo", "Address"));
        return okPage(l, r, x -> {
            JsonObject v = type == 1 ? Cars.car(x) : station(x, s(t, "Id"));
            v.addProperty("Id", s(t, "Id") + "-" + s(x, "Id"));
            v.addProperty("TaskId", s(t, "Id"));
            v.addProperty("IsCheck", want);
            v.addProperty("Days", String.valueOf(Math.max(0, Cars.daysTo(s(t, "EndTime")))));
            v.addProperty("CarState", s(x, "StateId")); // the id of State, what the count screen sends when the state is kept
            return v;
        });
    }

    static JsonObject station(JsonObject st, String taskId) {
        JsonObject v = view(st, "GarbageStationId=Id,icon=Icon");
        v.addProperty("DeepBuecketNum", String.valueOf(Store.where("buckets", "GarbageStationId", s(st, "Id")).size()));
        v.addProperty("TaskId", taskId);
        v.addProperty("State", s(st, "RecodeStateName"));
        return v;
    }

    static JsonObject equipCheck(String taskId, String carId) {
        for (JsonObject x : Store.where("equipChecks", "TaskId", taskId)) if (eq(s(x, "EquiptId"), carId)) return x;
        return null;
    }

    static boolean equipDone(JsonObject t) {
        for (JsonElement id : list(t, "CarIds")) {
            JsonObject ck = equipCheck(s(t, "Id"), id.getAsString());
            if (ck == null || !b(ck, "IsEnd")) return false;
        }
        return true;
    }

    static JsonArray pics(String relation, String type) {
        JsonArray a = new JsonArray();
        for (JsonObject u : Store.where("uploads", "Relation", relation))
            if (eq(s(u, "UpLoadType"), type)) a.add(obj("ResourceUrl", s(u, "PicUrl"), "ResourceId", s(u, "Id"), "ResourceType", "image",
                    "VirtualPath", s(u, "SaveUrl"), "ResourceName", s(u, "FileName"), "OldResourceName", s(u, "FileName"), "RelationId", relation,
                    "ResourceCreateTime", s(u, "CreateTime")));
        return a;
    }
}
