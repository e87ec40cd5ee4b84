package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** In-memory tables of JsonObjects (records keyed by "Id"), seeded from seed.json; also uploaded files and SMS codes. */
final class Store {
    static Map<String, List<JsonObject>> t = new LinkedHashMap<>();
    static Map<String, byte[]> files = new HashMap<>();
    static Map<String, String> codes = new HashMap<>();
    private static int seq;

    static synchronized void load() {
        String text = readSeed();
        // date tokens: {d-3} a day, {m-1} a month, {y} this year, relative to today
        Matcher m = Pattern.compile("\\{([dmy])([+-]\\d+)?\\}").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            Calendar c = Calendar.getInstance();
            int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2).replace("+", ""));
            String k = m.group(1);
            c.add(k.equals("d") ? Calendar.DAY_OF_MONTH : k.equals("m") ? Calendar.MONTH : Calendar.YEAR, n);
            m.appendReplacement(sb, new SimpleDateFormat(k.equals("d") ? "yyyy-MM-dd" : k.equals("m") ? "yyyy-MM" : "yyyy").format(c.getTime()));
        }
        m.appendTail(sb);
        JsonObject root = new JsonParser().parse(sb.toString()).getAsJsonObject();
        t = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement x : e.getValue().getAsJsonArray()) l.add(x.getAsJsonObject());
            t.put(e.getKey(), l);
        }
        files = new HashMap<>();
        codes = new HashMap<>();
        seq = 10000;
    }

    private static String readSeed() {
        try {
            String p = System.getProperty("backend.seed");
            if (p == null) {
                InputStream in = Store.class.getResourceAsStream("seed.json");
                if (in != null) try (Scanner s = new Scanner(in, "UTF-8")) {
                    return s.useDelimiter("\\A").next();
                }
                p = "stubs/server/backend/seed.json";
                if (!new File(p).exists()) p = "/work/main/" + p;
            }
            return new String(Files.readAllBytes(new File(p).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException("seed data not found", e);
        }
    }

    static List<JsonObject> all(String table) {
        List<JsonObject> l = t.get(table);
        if (l == null) t.put(table, l = new ArrayList<>());
        return l;
    }

    static List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : all(table)) if (Api.eq(Api.s(o, field), value)) r.add(o);
        return r;
    }

    static JsonObject first(String table, String field, String value) {
        for (JsonObject o : all(table)) if (Api.eq(Api.s(o, field), value)) return o;
        return null;
    }

    static JsonObject byId(String table, String id) {
        return id == null ? null : first(table, "Id", id);
    }

    static String newId() {
        return String.valueOf(++seq);
    }

    static JsonObject add(String table, JsonObject rec) {
        if (!rec.has("Id")) rec.addProperty("Id", newId());
        all(table).add(0, rec);
        return rec;
    }
}
