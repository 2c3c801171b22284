// Stand-in for the app's backend server, which can't be had: the parking lots (map and booking areas).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Endpoints.has;
import static backend.Endpoints.number;

/**
 * The contract parking lots with their positions, kind, prices and bookable spaces, and the
 * parkingLot/* queries of the map (MapApiService) and the user centre (MyCenterApiService):
 * the lots within a distance of a point, nearest first, or the lots of a city, paged.
 * Each lot goes out with the field names of com.global.bean.NearByParking.
 */
final class MapEndpoints {
    private MapEndpoints() {
    }

    /** Lot kinds (NearByParking.type): 0 walk-in only, 1 bookable ("可预约"), 2 bookable with a ground lock. */
    static final int WALK_IN = 0, BOOKABLE = 1, LOCK = 2;

    /** The lots, made afresh with the State (State.area). */
    static final class Lots {
        final List<Lot> lots = new ArrayList<>();

        Lots() {
            Lot l1 = lot("L001", "P029001", "高新区软件园停车场", "西安市雁塔区科技二路72号", "西安市", 34.2290, 108.8830, LOCK, "地下", 1, 4.0);
            l1.spaces.add(new Space("B1-015", "c8fd19a01b2c", "OPEN-B1015", "CLOSE-B1015"));
            l1.spaces.add(new Space("B1-016", "c8fd19a01b2d", "OPEN-B1016", "CLOSE-B1016"));
            l1.prices.add(new Price("08:00", "22:00", 4.0f, 1));
            l1.prices.add(new Price("22:00", "08:00", 2.0f, 1));
            l1.parkingPics = "pics/L001-1.jpg;pics/L001-2.jpg";
            Lot l3 = lot("L003", "P029003", "高新万达停车场", "西安市雁塔区科技路与丈八北路交汇处", "西安市", 34.2205, 108.8875, BOOKABLE, "地上", 0, 5.0);
            l3.spaces.add(new Space("A-08", null, null, null));
            l3.prices.add(new Price("00:00", "24:00", 5.0f, 1));
            Lot l2 = lot("L002", "P029002", "曲江池停车场", "西安市雁塔区曲江池东路1号", "西安市", 34.2035, 108.9842, WALK_IN, "地上", 1, 5.0);
            Lot l4 = lot("L004", "P029004", "钟楼停车场", "西安市碑林区东大街1号", "西安市", 34.2610, 108.9470, BOOKABLE, "地下", 1, 6.0);
            l4.spaces.add(new Space("C-01", null, null, null));
            l4.prices.add(new Price("00:00", "24:00", 6.0f, 1));
            Lot l5 = lot("L005", "P010001", "王府井停车场", "北京市东城区王府井大街88号", "北京市", 39.9139, 116.4105, BOOKABLE, "地下", 1, 10.0);
            l5.spaces.add(new Space("D-01", null, null, null));
            lots.add(l1);
            lots.add(l2);
            lots.add(l3);
            lots.add(l4);
            lots.add(l5);
        }

        private static Lot lot(String id, String number, String name, String address, String city, double lat, double lon,
                               int type, String kind, int ePay, double price) {
            Lot l = new Lot();
            l.id = id;
            l.number = number;
            l.name = name;
            l.address = address;
            l.city = city;
            l.lat = lat;
            l.lon = lon;
            l.type = type;
            l.kind = kind;
            l.supportEPay = ePay;
            l.price = price;
            return l;
        }

        Lot byId(String id) {
            for (Lot l : lots) if (l.id.equals(id)) return l;
            return null;
        }
    }

    static final class Lot {
        String id, number, name, address, city, kind, parkingPics = "";
        double lat, lon, price;
        int type, supportEPay;
        final List<Space> spaces = new ArrayList<>();
        final List<Price> prices = new ArrayList<>();
    }

    /** A bookable space; a lock space has its lock's MAC and open/close commands. */
    static final class Space {
        final String number, mac, open, close;

        Space(String number, String mac, String open, String close) {
            this.number = number;
            this.mac = mac;
            this.open = open;
            this.close = close;
        }

        /** The lock's device number, null without a lock. */
        String device() {
            return mac == null ? null : "GL-" + number;
        }
    }

    /** The lock space of any lot whose lock has this MAC (any case, with or without colons), or null. */
    static Space lockSpace(State st, String mac) {
        if (mac == null) return null;
        String key = mac.toLowerCase().replace(":", "");
        for (Lot l : st.area(Lots.class).lots) {
            for (Space s : l.spaces) if (s.mac != null && s.mac.equals(key)) return s;
        }
        return null;
    }

    /** One line of a lot's dynamic price (com.global.bean.ParkingLotBean). */
    static final class Price {
        final String beginTime, endTime;
        final float price;
        final int unitHours;

        Price(String beginTime, String endTime, float price, int unitHours) {
            this.beginTime = beginTime;
            this.endTime = endTime;
            this.price = price;
            this.unitHours = unitHours;
        }
    }

    /** The server root that the lots' relative photo paths are served under. */
    private static volatile String root = "";

    static void register(Map<String, Handler> r, BackendServer server) {
        root = server.url();
        // Lots within distance (m) of lat/lon, nearest first. The booking list (it sends
        // intoParkingLotTime) gets only bookable lots, with the spaces free in that window.
        r.put("api/v3/parkingLot/queryParkingLotByLonAndLat.do", (st, f) -> {
            double lat = number(f, "lat"), lon = number(f, "lon");
            boolean booking = f.containsKey("intoParkingLotTime");
            long from = booking ? BookingEndpoints.time(f.get("intoParkingLotTime"), System.currentTimeMillis()) : System.currentTimeMillis();
            long to = booking ? BookingEndpoints.time(f.get("outParkingLotTime"), from + 3_600_000L) : from + 3_600_000L;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Lot l : near(st, lat, lon, number(f, "distance"))) {
                if (booking && l.type == WALK_IN) continue;
                out.add(bean(st, l, distance(lat, lon, l), distance(lat, lon, l), from, to));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", out);
            return m;
        });
        // The map after a drag: lots within distance of the map centre newlat/newlon; the
        // distance shown is the real one from the user's own fix lat/lon.
        r.put("api/v3/parkingLot/queryParkingLotByAddress.do", (st, f) -> {
            double lat = number(f, "newlat"), lon = number(f, "newlon");
            double myLat = has(f, "lat") ? number(f, "lat") : lat, myLon = has(f, "lon") ? number(f, "lon") : lon;
            long now = System.currentTimeMillis();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Lot l : near(st, lat, lon, number(f, "distance"))) {
                out.add(bean(st, l, distance(lat, lon, l), distance(myLat, myLon, l), now, now + 3_600_000L));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", out);
            return m;
        });
        // The lots of a city, nearest to lat/lon first, page pageNumber (from 1) of pageSize.
        r.put("api/v3/parkingLot/queryParkingLotByCityName.do", (st, f) -> {
            String city = Endpoints.req(f, "cityName");
            double lat = number(f, "lat"), lon = number(f, "lon");
            int size = has(f, "pageSize") ? Integer.parseInt(f.get("pageSize").trim()) : 10;
            int page = has(f, "pageNumber") ? Integer.parseInt(f.get("pageNumber").trim()) : 1;
            List<Lot> inCity = new ArrayList<>();
            for (Lot l : st.area(Lots.class).lots) {
                if (l.city.equals(city) || l.city.equals(city + "市")) inCity.add(l);
            }
            inCity.sort(Comparator.comparingDouble(l -> distance(lat, lon, l)));
            long now = System.currentTimeMillis();
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = (page - 1) * size; i >= 0 && i < inCity.size() && i < page * size; i++) {
                Lot l = inCity.get(i);
                out.add(bean(st, l, distance(lat, lon, l), distance(lat, lon, l), now, now + 3_600_000L));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("content", out);
            m.put("totalElements", inCity.size());
            m.put("number", page);
            return m;
        });
    }

    /** The lots within max metres of the point, nearest first. */
    static List<Lot> near(State st, double lat, double lon, double max) {
        List<Lot> found = new ArrayList<>();
        for (Lot l : st.area(Lots.class).lots) {
            if (distance(lat, lon, l) <= max) found.add(l);
        }
        found.sort(Comparator.comparingDouble(l -> distance(lat, lon, l)));
        return found;
    }

    /** The spaces of the lot that no open booking holds in [from, to). */
    static List<Space> freeSpaces(State st, Lot lot, long from, long to) {
        List<Space> free = new ArrayList<>();
        for (Space s : lot.spaces) {
            boolean taken = false;
            for (State.Order o : st.orders) {
                if (lot.id.equals(o.parkingLotId) && s.number.equals(o.parkingSpaceNumber)
                        && ("未使用".equals(o.orderFulFillment) || "使用中".equals(o.orderFulFillment))
                        && o.orderBeginTime < to && from < o.orderEndTime) {
                    taken = true;
                    break;
                }
            }
            if (!taken) free.add(s);
        }
        return free;
    }

    static Map<String, Object> bean(State st, Lot l, double distance, double reality, long from, long to) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", l.id);
        m.put("parkingLotNumber", l.number);
        m.put("parkingLotName", l.name);
        m.put("fullAddress", l.address);
        m.put("lon", l.lon);
        m.put("lat", l.lat);
        m.put("carLotTotal", l.spaces.size());
        m.put("carLotPublic", l.spaces.size());
        m.put("carLotPrice", l.price);
        m.put("carLotUsed", l.spaces.size() - freeSpaces(st, l, from, to).size());
        m.put("parkingLotType", l.kind);
        m.put("parkingBusinessHours", 24.0);
        m.put("supportEPay", l.supportEPay);
        m.put("distance", Math.round(distance));
        m.put("realityDistance", Math.round(reality));
        m.put("nearby", "");
        StringBuilder pics = new StringBuilder();
        for (String p : l.parkingPics.split(";")) {
            if (!p.isEmpty()) pics.append(pics.length() == 0 ? "" : ";").append(root).append(p);
        }
        m.put("parkingPics", pics.toString());
        m.put("parkingFreeMinutes", 15);
        m.put("type", l.type);
        m.put("countValue", freeSpaces(st, l, from, to).size());
        List<Map<String, Object>> prices = new ArrayList<>();
        for (Price p : l.prices) {
            Map<String, Object> pm = new LinkedHashMap<>();
            pm.put("id", l.id);
            pm.put("parkingLotName", l.name);
            pm.put("beginTime", p.beginTime);
            pm.put("endTime", p.endTime);
            pm.put("price", p.price);
            pm.put("unitHours", p.unitHours);
            prices.add(pm);
        }
        m.put("dynamicPrice", prices);
        return m;
    }

    /** Great-circle distance in metres (what AMapUtils.calculateLineDistance gives, within a metre). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6_371_000;
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private static double distance(double lat, double lon, Lot l) {
        return distance(lat, lon, l.lat, l.lon);
    }
}
