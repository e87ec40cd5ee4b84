package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.Api.*;

/** Login, password, SMS code, menus, companies, notices, work messages, feedback, uploads, app version. */
final class Account {
    static final String A = "jwworkappapi/", O = "jwworkappoldapi/";

    static void register(Map<String, H> m) {
        m.put(O + "userlogin", Account::login);
        m.put(A + "getlogincode", r -> {
            JsonObject u = Store.first("users", "PhoneNumber", r.get("phoneNo"));
            if (u == null) return fail("该手机号未注册");
            String code = String.format("%06d", new Random().nextInt(1000000));
            Store.codes.put(r.get("phoneNo"), code);
            return ok();
        });
        m.put(A + "editpassword", r -> {
            JsonObject u = findLogin(r.get("userAccount"));
            if (u == null) u = Store.first("users", "PhoneNumber", r.get("phoneNumber"));
            if (u == null || !s(u, "Password").equals(r.get("oldPassword"))) return fail("原密码错误");
            if (blank(r.get("newPassword"))) return fail("新密码不能为空");
            u.addProperty("Password", r.get("newPassword"));
            return ok();
        });
        m.put(A + "saveuserdefaultgridid", r -> {
            JsonObject u = user(r.get("userId"));
            if (u == null) return fail("用户不存在");
            u.addProperty("DefaultGridId", r.get("gridId"));
            return ok();
        });
        m.put(A + "getcompanylist", r -> {
            JsonObject u = user(r.get("userId"));
            List<JsonObject> l = filter(Store.all("companies"), c -> u != null && (list(u, "CompanyIds").contains(c.get("Id")) || eq(s(c, "Id"), s(u, "CompanyId"))));
            return ok(arr(l, null));
        });
        m.put(A + "getappbottommenuinfo", r -> ok(arr(filter(Store.all("menus"), x -> blank(s(x, "ParentId"))), null)));
        m.put(A + "getappmenuinfo", Account::menus);
        m.put(A + "getappv2setinfo", r -> ok(Store.all("versions").isEmpty() ? null : Store.all("versions").get(0)));
        // notices (old API: err/errtxt envelope with rows)
        m.put(O + "getnoticelist", r -> {
            String uid = r.get("userId");
            List<JsonObject> l = filter(Store.all("notices"), n -> (blank(r.get("companyid")) || eq(s(n, "CompanyId"), r.get("companyid")))
                    && like(n, r.get("key"), "NoticeTitle", "NoticeContent"));
            JsonObject o = ok();
            o.add("rows", arr(page(l, r), n -> notice(n, uid)));
            int size = Math.max(1, r.i("pagesize", 10));
            o.addProperty("count", l.size());
            o.addProperty("page", r.i("page", 1));
            o.addProperty("pagecount", (l.size() + size - 1) / size);
            return o;
        });
        m.put(O + "getnoticedetail", r -> {
            JsonObject n = Store.byId("notices", r.get("noticeId"));
            if (n == null) return fail("公告不存在");
            JsonObject o = ok();
            for (Map.Entry<String, JsonElement> e : notice(n, r.get("userId")).entrySet()) o.add(e.getKey(), e.getValue());
            read(n, r.get("userId")); // opening a notice reads it (the message tab's notice list sends no SetNoticeRead)
            return o;
        });
        m.put(O + "setnoticeread", r -> {
            JsonObject n = Store.byId("notices", r.get("noticeId"));
            if (n == null) return fail("公告不存在");
            read(n, r.get("userId"));
            return ok();
        });
        // work messages
        m.put(A + "getusermessage", r -> {
            List<JsonObject> l = filter(Store.where("messages", "UserId", r.get("userId")), x -> like(x, r.get("key"), "MessageTitle", "MessageContent"));
            int unread = filter(l, x -> !b(x, "IsRead")).size();
            return okPage(l, r, x -> {
                JsonObject v = view(x, null);
                v.addProperty("NoReadCount", unread);
                return v;
            });
        });
        m.put(A + "setusermessageread", r -> {
            JsonObject x = Store.byId("messages", r.get("messageId"));
            if (x == null) return fail("消息不存在");
            x.addProperty("IsRead", true);
            return ok();
        });
        m.put(A + "getusermessagecount", r -> {
            int n = filter(Store.where("messages", "UserId", r.get("userId")), x -> !b(x, "IsRead")).size();
            return ok(new com.google.gson.JsonPrimitive(n));
        });
        // feedback
        m.put(A + "addsysfeedback", r -> {
            if (blank(r.get("request"))) return fail("反馈内容不能为空");
            JsonArray pics = res(r.get("piclist"), "image", r.get("userName"));
            Store.add("feedbacks", obj("CompanyId", r.get("companyId"), "CreateUserId", r.get("userId"), "CreateUserName", r.get("userName"),
                    "CreateTime", now(), "Request", r.get("request"), "RecodeCode", "FK" + System.currentTimeMillis() % 100000000,
                    "RecodeState", 0, "RecodeStateName", "未处理", "ResponseUserId", "", "ResponseUserName", "", "Response", "", "ResponseTime", "", "ResourceList", pics));
            return ok();
        });
        m.put(A + "getsysfeedbacklist", r -> okPage(filter(Store.where("feedbacks", "CreateUserId", r.get("userId")),
                x -> (blank(r.get("recodeState")) || eq(s(x, "RecodeState"), r.get("recodeState"))) && like(x, r.get("key"), "Request")), r, null));
        m.put(A + "getsysfeedbackbyid", r -> {
            JsonObject x = Store.byId("feedbacks", r.get("id"));
            return x == null ? fail("反馈不存在") : ok(x);
        });
        // uploads: every file is stored and served back under Upload/
        H up = r -> {
            if (r.uploads.isEmpty()) return fail("没有上传文件");
            for (JsonObject u : r.uploads) {
                JsonObject rec = u.deepCopy();
                rec.addProperty("Relation", r.get("relation"));
                rec.addProperty("UpLoadType", r.get("upLoadType"));
                rec.addProperty("PicType", r.get("picType"));
                rec.addProperty("UserId", r.get("userId"));
                rec.addProperty("CreateTime", now());
                Store.add("uploads", rec);
            }
            JsonObject c = r.uploads.get(0).deepCopy();
            c.add("List", arr(r.uploads, null));
            return ok(c);
        };
        for (String p : new String[]{"uploadeventbeforepic", "uploadeventafterpic", "uploadpic", "uploadcarinoutpic", "uploadpublictoiletpic",
                "uploadvideobefore", "uploadvideoafter", "uploadequipmentcheckpic"})
            m.put(A + p, up);
    }

    static JsonObject findLogin(String acc) {
        for (JsonObject u : Store.all("users"))
            if (!blank(acc) && (acc.equals(s(u, "Account")) || acc.equals(s(u, "PhoneNumber")))) return u;
        return null;
    }

    static JsonElement login(Req r) {
        String acc = r.get("userAccount"), pwd = r.get("password");
        JsonObject u = findLogin(acc);
        String code = Store.codes.get(acc);
        boolean byCode = u != null && code != null && code.equals(pwd) && acc.equals(s(u, "PhoneNumber"));
        if (u == null || !(byCode || s(u, "Password").equals(pwd))) return fail("账号或密码错误");
        if (byCode) Store.codes.remove(acc);
        JsonObject o = ok();
        JsonObject c = Store.byId("companies", s(u, "CompanyId"));
        o.addProperty("ID", s(u, "Id"));
        for (String f : new String[]{"UserName", "RealName", "DeptId", "DeptName", "CompanyId", "CarNo", "CarId", "CarType", "PhoneNumber", "JobId"})
            o.addProperty(f, s(u, f));
        o.addProperty("CheckPass", "1");
        o.addProperty("CompanyName", s(c, "Name"));
        o.addProperty("CompanyCode", s(c, "CompanyCode"));
        o.addProperty("ProviceId", s(c, "ProviceId"));
        o.addProperty("CityId", s(c, "CityId"));
        o.addProperty("CountryId", s(c, "CountryId"));
        return o;
    }

    /** the menu groups under a bottom menu, with only the pages the user may open */
    static JsonElement menus(Req r) {
        JsonObject u = user(r.get("userId"));
        if (u == null) return fail("用户不存在");
        JsonArray allowed = list(u, "Menus");
        boolean all = allowed.contains(new com.google.gson.JsonPrimitive("*"));
        JsonArray out = new JsonArray();
        for (JsonObject g : Store.all("menus")) {
            if (blank(s(g, "ParentId")) || (!blank(r.get("id")) && !eq(s(g, "ParentId"), r.get("id")))) continue;
            JsonArray pages = new JsonArray();
            for (JsonElement p : list(g, "PageList")) {
                JsonObject pg = p.getAsJsonObject().deepCopy();
                if (!all && !allowed.contains(pg.get("PageUrl"))) continue;
                pg.addProperty("NoticeCount", Events.pendingCount(s(pg, "PageUrl"), s(u, "Id"), s(u, "CompanyId")));
                pages.add(pg);
            }
            if (pages.size() == 0) continue;
            JsonObject v = g.deepCopy();
            v.add("PageList", pages);
            out.add(v);
        }
        return ok(out);
    }

    static void read(JsonObject n, String uid) {
        JsonArray by = list(n, "ReadBy");
        if (!blank(uid) && !by.contains(new com.google.gson.JsonPrimitive(uid))) by.add(uid);
        n.add("ReadBy", by);
    }

    static JsonObject notice(JsonObject n, String uid) {
        JsonObject v = view(n, null);
        v.addProperty("IsRead", list(n, "ReadBy").contains(new com.google.gson.JsonPrimitive(uid == null ? "" : uid)));
        v.remove("ReadBy");
        v.addProperty("PublishTimeStr", s(n, "PublishTime"));
        return v;
    }
}
