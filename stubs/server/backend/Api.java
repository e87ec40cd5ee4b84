package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

/** Shared helpers: request parsing, reply envelopes, paging, record views. */
final class Api {
    interface H {
        JsonElement handle(Req r) throws Exception;
    }

    static final String FILES = "Upload/";

    static class Req {
        final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final List<JsonObject> uploads = new ArrayList<>();
        String host;

        String get(String k) {
            String v = p.get(k);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        /** first non-empty of the given parameters */
        String any(String... ks) {
            for (String k : ks) if (!get(k).isEmpty()) return get(k);
            return "";
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(get(k));
            } catch (Exception e) {
                return def;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(get(k));
            } catch (Exception e) {
                return 0;
            }
        }

        String url(String name) {
            return "http://" + (host == null ? "api.example:" + Server.PORT : host) + Server.BASE + FILES + name;
        }
    }

    // ---- parsing
    static void parseQuery(String q, Map<String, String> into) throws Exception {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    static void parseMultipart(byte[] body, String ct, Req r) {
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = new String(part.substring(0, h).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name == null) continue;
            if (file == null) {
                r.p.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                String stored = Store.newId() + "_" + file.replaceAll("[^\\w.-]", "_");
                Store.files.put(stored, data.getBytes(StandardCharsets.ISO_8859_1));
                JsonObject u = new JsonObject();
                u.addProperty("PicUrl", r.url(stored));
                u.addProperty("SaveUrl", "/" + FILES + stored);
                u.addProperty("FileName", file);
                u.addProperty("Field", name);
                r.uploads.add(u);
            }
        }
    }

    private static String attr(String head, String a) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- envelopes: both reply styles of the app (result/code/msg and err/errtxt)
    static JsonObject ok(JsonElement content) {
        JsonObject o = env(true, "操作成功");
        if (content != null) o.add("content", content);
        if (content != null && content.isJsonArray()) o.addProperty("total", content.getAsJsonArray().size());
        return o;
    }

    static JsonObject ok() {
        return ok(null);
    }

    static JsonObject fail(String msg) {
        return env(false, msg);
    }

    private static JsonObject env(boolean ok, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", ok);
        o.addProperty("code", ok ? "0" : "1");
        o.addProperty("msg", msg);
        o.addProperty("err", ok ? "0" : "1");
        o.addProperty("errtxt", msg);
        return o;
    }

    /** a list page of views, with total = all matching */
    static JsonObject okPage(List<JsonObject> l, Req r, Function<JsonObject, JsonObject> view) {
        JsonObject o = ok(arr(page(l, r), view));
        o.addProperty("total", l.size());
        return o;
    }

    static <T> List<T> page(List<T> l, Req r) {
        int size = r.i(r.get("pageSize").isEmpty() ? "rows" : "pageSize", 0);
        int idx = Math.max(1, r.i(r.get("pageIndex").isEmpty() ? "page" : "pageIndex", 1));
        if (size <= 0) return l;
        int from = Math.min(l.size(), (idx - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    static JsonArray arr(Collection<JsonObject> l, Function<JsonObject, JsonObject> view) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(view == null ? o : view.apply(o));
        return a;
    }

    static <T> List<T> filter(Collection<T> l, Predicate<T> p) {
        List<T> r = new ArrayList<>();
        for (T o : l) if (p.test(o)) r.add(o);
        return r;
    }

    /** copy of a record with aliases added: "Alias=Field,Alias2=Field2" */
    static JsonObject view(JsonObject o, String aliases) {
        JsonObject c = o.deepCopy();
        if (aliases != null) for (String a : aliases.split(",")) {
            String[] kv = a.trim().split("=");
            if (kv.length == 2 && o.has(kv[1])) c.add(kv[0], o.get(kv[1]));
        }
        return c;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    /** copies request parameters into a record: "Field=param,Field2=param2" (numbers stay text unless the field holds a number) */
    static void fill(JsonObject o, Req r, String spec) {
        for (String a : spec.split(",")) {
            String[] kv = a.trim().split("=");
            String v = r.get(kv.length > 1 ? kv[1] : kv[0]);
            if (o.has(kv[0]) && o.get(kv[0]).isJsonPrimitive() && o.get(kv[0]).getAsJsonPrimitive().isNumber()) {
                try {
                    o.addProperty(kv[0], Double.parseDouble(v));
                } catch (Exception e) {
                    o.addProperty(kv[0], 0);
                }
            } else o.addProperty(kv[0], v);
        }
    }

    static String s(JsonObject o, String f) {
        if (o == null || !o.has(f) || o.get(f).isJsonNull()) return "";
        JsonElement e = o.get(f);
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) return String.valueOf(p.getAsLong());
        return p.getAsString();
    }

    static double n(JsonObject o, String f) {
        try {
            return Double.parseDouble(s(o, f));
        } catch (Exception e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String f) {
        String v = s(o, f);
        return v.equals("true") || v.equals("1");
    }

    static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty() || s.equals("null");
    }

    /** keyword search over fields (empty key matches) */
    static boolean like(JsonObject o, String key, String... fields) {
        if (blank(key)) return true;
        for (String f : fields) if (s(o, f).contains(key.trim())) return true;
        return false;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    static JsonArray parseArr(String json) {
        try {
            JsonElement e = new JsonParser().parse(json);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (Exception e) {
            return new JsonArray();
        }
    }

    /** resource records (the server's file-relation shape) from the app's [{PicUrl,SaveUrl}] list; type "video" keeps the videos, any other the pictures */
    static JsonArray res(String json, String type, String userName) {
        JsonArray out = new JsonArray();
        for (JsonElement e : parseArr(json)) {
            if (!e.isJsonObject()) continue;
            JsonObject i = e.getAsJsonObject();
            String url = s(i, "PicUrl").isEmpty() ? s(i, "ResourceUrl") : s(i, "PicUrl");
            if (url.toLowerCase().matches(".*\\.(mp4|3gp|mov|avi|mkv)$") != type.equals("video")) continue;
            String name = url.substring(url.lastIndexOf('/') + 1);
            out.add(obj("ResourceId", Store.newId(), "ResourceType", type, "ResourceUrl", url, "Url", url,
                    "VirtualPath", s(i, "SaveUrl"), "ResourceName", name, "OldResourceName", name, "ResourceDescribe", "",
                    "ResourceCreateTime", now(), "ResourceCreateUserName", userName, "PicUrl", url, "SaveUrl", s(i, "SaveUrl")));
        }
        return out;
    }

    static JsonArray list(JsonObject o, String f) {
        return o != null && o.has(f) && o.get(f).isJsonArray() ? o.getAsJsonArray(f) : new JsonArray();
    }

    /** a work message for a user (WorkMessageFragment opens MessageUrl with MessageUrlParam) */
    static void message(String userId, String title, String content, String url, String param) {
        if (blank(userId)) return;
        Store.add("messages", obj("UserId", userId, "MessageTitle", title, "MessageContent", content,
                "PublishTime", now(), "Icon", "", "IsRead", false, "MessageUrl", url, "MessageUrlParam", param));
    }

    static JsonObject user(String id) {
        return Store.byId("users", id);
    }

    static String userName(String id) {
        return s(user(id), "RealName");
    }
}
