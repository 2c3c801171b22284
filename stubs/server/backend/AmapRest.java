// Stand-in for AMap's REST server (restapi.amap.com), which can't be had: the search calls the app's
// screens make through the AMap search SDK, answered from seed places.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The AMap search SDK sends plain http (the app's targetSdkVersion is 27) through the JVM's http
 * proxy (http.proxyHost/http.proxyPort = this backend), so its requests arrive here as
 * {@code POST http://restapi.amap.com/v3/...} and BackendServer hands every /v3/ path to this class.
 * Answered: place/around (POIs of a type within a radius, nearest first, with real distances),
 * assistant/inputtips (places whose name holds the keyword, in the city), geocode/regeo (the
 * district of the nearest seed place), direction/driving (a route along the straight line); any
 * other /v3/ call (the SDK's own auth check) gets a plain OK.
 */
final class AmapRest {
    private AmapRest() {
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A seed place: an AMap POI. */
    private static final class Poi {
        final String id, name, typecode, type, address, province, city, district, adcode, citycode;
        final double lat, lon;

        Poi(String id, String name, String typecode, String address, String province, String city,
            String district, String adcode, String citycode, double lat, double lon) {
            this.id = id;
            this.name = name;
            this.typecode = typecode;
            this.type = typecode.equals("150900") ? "交通设施服务;停车场;停车场相关" : "风景名胜;风景名胜;风景名胜";
            this.address = address;
            this.province = province;
            this.city = city;
            this.district = district;
            this.adcode = adcode;
            this.citycode = citycode;
            this.lat = lat;
            this.lon = lon;
        }
    }

    private static final List<Poi> POIS = Arrays.asList(
            new Poi("B0FFFAB6J2", "高新区软件园停车场", "150900", "科技二路72号", "陕西省", "西安市", "雁塔区", "610113", "029", 34.2290, 108.8830),
            new Poi("B0FFG1KZ01", "科技路停车场", "150900", "科技路48号", "陕西省", "西安市", "雁塔区", "610113", "029", 34.2315, 108.8790),
            new Poi("B0FFG1KZ02", "唐延路停车场", "150900", "唐延路11号", "陕西省", "西安市", "雁塔区", "610113", "029", 34.2240, 108.8900),
            new Poi("B0FFG1KZ03", "大雁塔北广场停车场", "150900", "雁塔路北段", "陕西省", "西安市", "雁塔区", "610113", "029", 34.2240, 108.9640),
            new Poi("B001D0EP2A", "大雁塔", "110200", "雁塔路1号", "陕西省", "西安市", "雁塔区", "610113", "029", 34.2180, 108.9640),
            new Poi("B001D0EP2B", "钟楼", "110200", "东大街与北大街交汇处", "陕西省", "西安市", "碑林区", "610103", "029", 34.2610, 108.9470),
            new Poi("B000A8UIN8", "天安门", "110200", "长安街", "北京市", "北京市", "东城区", "110101", "010", 39.9087, 116.3975));

    static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> q = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), q);
        try (InputStream in = ex.getRequestBody()) {
            parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), q);
        }
        Map<String, Object> reply;
        try {
            switch (path) {
                case "v3/place/around":
                    reply = around(q);
                    break;
                case "v3/assistant/inputtips":
                    reply = tips(q);
                    break;
                case "v3/geocode/regeo":
                    reply = regeo(q);
                    break;
                case "v3/direction/driving":
                    reply = driving(q);
                    break;
                default:
                    reply = ok();
            }
        } catch (RuntimeException e) {
            reply = new LinkedHashMap<>();
            reply.put("status", "0");
            reply.put("info", "INVALID_PARAMS");
            reply.put("infocode", "20000");
        }
        System.out.println("[amap] " + ex.getRequestMethod() + " /" + path + " " + q.getOrDefault("keywords", "")
                + q.getOrDefault("location", "") + q.getOrDefault("origin", "") + " -> " + reply.get("infocode"));
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "1");
        m.put("info", "OK");
        m.put("infocode", "10000");
        return m;
    }

    /** location=lon,lat radius types: the POIs of that type within the radius, nearest first. */
    private static Map<String, Object> around(Map<String, String> q) {
        double[] at = point(q.get("location"));
        double radius = Double.parseDouble(q.getOrDefault("radius", "3000"));
        String types = q.getOrDefault("types", "");
        List<Poi> found = new ArrayList<>();
        for (Poi p : POIS) {
            if ((types.isEmpty() || types.contains(p.typecode)) && dist(at, p) <= radius) found.add(p);
        }
        found.sort(Comparator.comparingDouble(p -> dist(at, p)));
        List<Map<String, Object>> pois = new ArrayList<>();
        for (Poi p : found) {
            Map<String, Object> m = poi(p);
            m.put("distance", String.valueOf(Math.round(dist(at, p))));
            pois.add(m);
        }
        Map<String, Object> m = ok();
        m.put("count", String.valueOf(pois.size()));
        m.put("suggestion", suggestion());
        m.put("pois", pois);
        return m;
    }

    /** keywords city citylimit: the places whose name holds the keyword (in the city when limited). */
    private static Map<String, Object> tips(Map<String, String> q) {
        String keyword = q.getOrDefault("keywords", "").trim();
        String city = q.getOrDefault("city", "");
        List<Map<String, Object>> tips = new ArrayList<>();
        for (Poi p : POIS) {
            if (keyword.isEmpty() || !p.name.contains(keyword)) continue;
            if (!city.isEmpty() && !(p.city.equals(city) || p.citycode.equals(city) || p.adcode.equals(city))) continue;
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", p.id);
            t.put("name", p.name);
            t.put("district", p.province.equals(p.city) ? p.city + p.district : p.province + p.city + p.district);
            t.put("adcode", p.adcode);
            t.put("location", lonLat(p));
            t.put("address", p.address);
            t.put("typecode", p.typecode);
            tips.add(t);
        }
        Map<String, Object> m = ok();
        m.put("count", String.valueOf(tips.size()));
        m.put("tips", tips);
        return m;
    }

    /** location=lon,lat: the province, city and district of the nearest seed place. */
    private static Map<String, Object> regeo(Map<String, String> q) {
        double[] at = point(q.get("location"));
        Poi near = POIS.get(0);
        for (Poi p : POIS) if (dist(at, p) < dist(at, near)) near = p;
        Map<String, Object> street = new LinkedHashMap<>();
        street.put("street", near.address.replaceAll("\\d+号$", ""));
        street.put("number", near.address.matches(".*\\d+号$") ? near.address.replaceAll("^.*?(\\d+号)$", "$1") : "");
        street.put("location", lonLat(near));
        street.put("direction", "");
        street.put("distance", String.valueOf(Math.round(dist(at, near))));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("country", "中国");
        c.put("province", near.province);
        c.put("city", near.province.equals(near.city) ? new ArrayList<>() : near.city);
        c.put("citycode", near.citycode);
        c.put("district", near.district);
        c.put("adcode", near.adcode);
        c.put("township", "");
        c.put("towncode", "");
        c.put("streetNumber", street);
        c.put("businessAreas", new ArrayList<>());
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("formatted_address", (near.province.equals(near.city) ? near.city : near.province + near.city) + near.district + near.address);
        r.put("addressComponent", c);
        r.put("pois", new ArrayList<>());
        r.put("roads", new ArrayList<>());
        r.put("roadinters", new ArrayList<>());
        r.put("aois", new ArrayList<>());
        Map<String, Object> m = ok();
        m.put("regeocode", r);
        return m;
    }

    /**
     * origin=lon,lat destination=lon,lat: one path along the straight line, 1.3 times its length,
     * at 30 km/h, with a traffic light every 800 m.
     */
    private static Map<String, Object> driving(Map<String, String> q) {
        double[] from = point(q.get("origin"));
        double[] to = point(q.get("destination"));
        long distance = Math.round(MapEndpoints.distance(from[0], from[1], to[0], to[1]) * 1.3);
        long duration = Math.round(distance / (30_000.0 / 3600));
        String mid = String.format("%.6f,%.6f", (from[1] + to[1]) / 2, (from[0] + to[0]) / 2);
        String a = String.format("%.6f,%.6f", from[1], from[0]);
        String b = String.format("%.6f,%.6f", to[1], to[0]);
        List<Map<String, Object>> steps = new ArrayList<>();
        steps.add(step("沿道路行驶" + distance / 2 + "米右转", a + ";" + mid, distance / 2, duration / 2, "右转"));
        steps.add(step("行驶" + (distance - distance / 2) + "米到达目的地", mid + ";" + b, distance - distance / 2, duration - duration / 2, ""));
        Map<String, Object> path = new LinkedHashMap<>();
        path.put("distance", String.valueOf(distance));
        path.put("duration", String.valueOf(duration));
        path.put("strategy", "速度最快");
        path.put("tolls", "0");
        path.put("toll_distance", "0");
        path.put("restriction", "0");
        path.put("traffic_lights", String.valueOf(distance / 800));
        path.put("steps", steps);
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("origin", a);
        route.put("destination", b);
        route.put("taxi_cost", String.valueOf(Math.round(8 + distance / 1000.0 * 2)));
        route.put("paths", List.of(path));
        Map<String, Object> m = ok();
        m.put("count", "1");
        m.put("route", route);
        return m;
    }

    private static Map<String, Object> step(String text, String polyline, long distance, long duration, String action) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("instruction", text);
        s.put("orientation", "东");
        s.put("road", "");
        s.put("distance", String.valueOf(distance));
        s.put("tolls", "0");
        s.put("toll_distance", "0");
        s.put("toll_road", new ArrayList<>());
        s.put("duration", String.valueOf(duration));
        s.put("polyline", polyline);
        s.put("action", action);
        s.put("assistant_action", new ArrayList<>());
        s.put("tmcs", new ArrayList<>());
        s.put("cities", new ArrayList<>());
        return s;
    }

    private static Map<String, Object> poi(Poi p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("parent", new ArrayList<>());
        m.put("name", p.name);
        m.put("type", p.type);
        m.put("typecode", p.typecode);
        m.put("address", p.address);
        m.put("location", lonLat(p));
        m.put("tel", new ArrayList<>());
        m.put("pname", p.province);
        m.put("cityname", p.city);
        m.put("adname", p.district);
        m.put("pcode", p.adcode.substring(0, 2) + "0000");
        m.put("citycode", p.citycode);
        m.put("adcode", p.adcode);
        m.put("parking_type", p.typecode.equals("150900") ? "地上" : "");
        return m;
    }

    private static Map<String, Object> suggestion() {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("keywords", new ArrayList<>());
        s.put("cities", new ArrayList<>());
        return s;
    }

    private static String lonLat(Poi p) {
        return String.format("%.6f,%.6f", p.lon, p.lat);
    }

    /** "lon,lat" -> {lat, lon}. */
    private static double[] point(String lonLat) {
        String[] parts = lonLat.split(",");
        return new double[]{Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim())};
    }

    private static double dist(double[] at, Poi p) {
        return MapEndpoints.distance(at[0], at[1], p.lat, p.lon);
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }
}
