// Stand-in for the app's backend server, which can't be had: the carport-sharing endpoints.
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.State.Amap;
import backend.State.Carport;
import backend.State.Order;
import backend.State.User;

import static backend.Endpoints.has;
import static backend.Endpoints.req;
import static backend.Endpoints.user;

/**
 * Carport sharing (user centre, owner side): the carport-type dictionary, photo upload, the owner's
 * carport certifications (save / edit / delete), publishing a certified carport for a time window
 * and stopping it, and the bookings made on the owner's carports.
 * <p>
 * Review rule: a new or edited certification is "nocheck" (未审核). It is reviewed when the owner's
 * list is read at least {@link #REVIEW_MILLIS} after it was submitted: it passes when it has an
 * area code and both photos are pictures uploaded to this server, else it is "nopass" (审核未通过).
 * A published carport ("released") can be booked by others inside its window ({@link #bookable}:
 * BookingEndpoints offers it as a space of the lot of its parkingLotName); a stopped one
 * ("norelease") can't.
 */
public final class CarportEndpoints {
    private CarportEndpoints() {
    }

    /** Where uploaded photos are served. */
    static final String FILES = "carport/files/";
    /** How long a submitted certification waits for review. */
    static final long REVIEW_MILLIS = 10 * 60_000L;
    /** The owner's share of what a booking on his carport paid, in percent. */
    static final int OWNER_PERCENT = 80;

    /** This area's own state: carport types, submission times, uploads. */
    public static final class CarportData {
        final List<Map<String, Object>> types = new ArrayList<>();
        /** carport id -> when its certification was last submitted (ms). */
        final Map<String, Long> submitted = new HashMap<>();
        /** Uploaded photos by path (carport/files/...), served as they are. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        int nextId = 3001;
        int nextFile = 1;

        CarportData() {
            String[] names = {"地下车位", "地面车位", "立体车位"};
            for (int i = 0; i < names.length; i++) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("id", i + 1);
                t.put("name", names[i]);
                types.add(t);
            }
        }

        String typeName(int id) {
            for (Map<String, Object> t : types) if (t.get("id").equals(id)) return (String) t.get("name");
            return null;
        }
    }

    static void register(Map<String, Handler> r, BackendServer server) {
        r.put("api/v3/dictionary/query.do", (st, f) -> {
            if (!"parking".equals(f.get("type"))) return new ArrayList<>();
            return st.area(CarportData.class).types;
        });
        // No token: the app's carport photo uploads don't send one.
        r.put("api/v3/upload/image.do", (st, f) -> {
            String data = req(f, "imgFile").replaceAll("\\s", "");
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(data.replaceFirst("^data:[^,]*,", ""));
            } catch (IllegalArgumentException e) {
                throw new Fail(400, "图片格式不正确");
            }
            if (bytes.length == 0) throw new Fail(400, "图片不能为空");
            CarportData d = st.area(CarportData.class);
            String old = f.getOrDefault("oldFilePath", "");
            if (old.startsWith(server.url())) d.files.remove(old.substring(server.url().length()));
            String name = f.getOrDefault("fileName", "image").replaceAll("[^A-Za-z0-9_]", "");
            String path = FILES + (name.isEmpty() ? "image" : name) + "_" + (d.nextFile++) + ".jpg";
            d.files.put(path, bytes);
            return server.url() + path;
        });
        server.raw(FILES, (st, path) -> {
            byte[] bytes = st.area(CarportData.class).files.get(path);
            return bytes == null ? null : new Object[]{"image/jpeg", bytes};
        });
        r.put("api/v3/parkingSpaceIdentify/save.do", (st, f) -> {
            User u = user(st, f);
            Carport c = new Carport();
            CarportData d = st.area(CarportData.class);
            c.id = "PS" + (d.nextId++);
            c.parkingStatus = "norelease";
            c.endTime = 0;
            c.beginTime = 0L;
            fill(st, c, f);
            u.parkingSpaces.add(c);
            return new LinkedHashMap<>();
        });
        r.put("api/v3/parkingSpaceIdentify/edit.do", (st, f) -> {
            Carport c = own(user(st, f), req(f, "iId"));
            if ("pass".equals(c.passStatus)) throw new Fail(400, "车位已审核通过，不能修改");
            fill(st, c, f);
            return new LinkedHashMap<>();
        });
        r.put("api/v3/parkingSpaceIdentify/delete.do", (st, f) -> {
            User u = user(st, f);
            Carport c = own(u, req(f, "id"));
            if ("using".equals(c.parkingStatus)) throw new Fail(400, "车位使用中，不能删除");
            if (published(c)) throw new Fail(400, "车位发布中，请先停止发布");
            u.parkingSpaces.remove(c);
            st.area(CarportData.class).submitted.remove(c.id);
            return new LinkedHashMap<>();
        });
        // The core list (Endpoints) answers with the owner's carports: review what is due first.
        Handler list = r.get("api/v3/parkingSpace/queryParkingSpace.do");
        r.put("api/v3/parkingSpace/queryParkingSpace.do", (st, f) -> {
            review(st, user(st, f));
            return list.handle(st, f);
        });
        r.put("api/v3/parkingSpace/releaseParkingSpace.do", (st, f) -> {
            Carport c = own(user(st, f), req(f, "identifyId"));
            if (!"pass".equals(c.passStatus)) throw new Fail(400, "车位未通过审核，不能发布");
            if ("using".equals(c.parkingStatus)) throw new Fail(400, "车位使用中，不能发布");
            long begin = time(req(f, "beginTime"));
            long end = time(req(f, "endTime"));
            if (end < begin) throw new Fail(400, "结束时间不能小于开始时间");
            if (end - begin < 3_600_000L) throw new Fail(400, "至少发布1小时");
            if (end <= System.currentTimeMillis()) throw new Fail(400, "结束时间已过");
            c.beginTime = begin;
            c.endTime = end;
            c.parkingStatus = "released";
            return new LinkedHashMap<>();
        });
        r.put("api/v3/parkingSpace/stopReleaseParkingSpace.do", (st, f) -> {
            Carport c = own(user(st, f), req(f, "identifyId"));
            if ("using".equals(c.parkingStatus)) throw new Fail(400, "车位使用中，不能停止发布");
            if (!"released".equals(c.parkingStatus)) throw new Fail(400, "车位未发布");
            c.parkingStatus = "norelease";
            return new LinkedHashMap<>();
        });
        r.put("api/v3/parkingSpaceOwnerProfit/querySharedParkingRecord.do", (st, f) -> {
            User u = user(st, f);
            List<Object> all = new ArrayList<>();
            for (Order o : st.orders) {
                Carport c = carportOf(u, o);
                if (c != null) all.add(sharedRecord(st, c, o));
            }
            int size = Math.max(1, intOf(f.get("pageSize"), 10));
            int page = Math.max(1, intOf(f.get("currentPage"), 1));
            int from = Math.min(all.size(), (page - 1) * size);
            Map<String, Object> pageBean = new LinkedHashMap<>();
            pageBean.put("currentPage", page);
            pageBean.put("pageSize", size);
            pageBean.put("totalCount", all.size());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("page", pageBean);
            m.put("sharedParkingList", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
            return m;
        });
    }

    /**
     * A published carport at that lot (its parkingLotName is the lot's name) of an owner other
     * than the booker, whose window covers [begin, end] and that no open booking holds in it; null
     * if none. A stopped carport ("norelease") never is. BookingEndpoints books it when the lot's
     * own spaces (MapEndpoints.Lots) are all taken for the window.
     */
    static Carport bookable(State st, User booker, String parkingLotName, long begin, long end) {
        for (User u : st.users) {
            if (u.userId.equals(booker.userId)) continue;
            for (Carport c : u.parkingSpaces) {
                if (!"pass".equals(c.passStatus) || !"released".equals(c.parkingStatus)) continue;
                if (!parkingLotName.equals(c.parkingLotName) || c.beginTime == null || begin < c.beginTime || end > c.endTime) continue;
                boolean taken = false;
                for (Order o : st.orders) {
                    taken |= carportOf(u, o) == c && ("未使用".equals(o.orderFulFillment) || "使用中".equals(o.orderFulFillment))
                            && o.orderBeginTime < end && begin < o.orderEndTime;
                }
                if (!taken) return c;
            }
        }
        return null;
    }

    private static boolean published(Carport c) {
        return "released".equals(c.parkingStatus) && c.endTime > System.currentTimeMillis();
    }

    /** The certification fields of save.do / edit.do, checked, onto the carport; back to review. */
    private static void fill(State st, Carport c, Map<String, String> f) throws Fail {
        CarportData d = st.area(CarportData.class);
        int typeId = intOf(f.get("typeId"), -1);
        String typeName = d.typeName(typeId);
        if (typeName == null) throw new Fail(400, "请选择停车场类型");
        if (!has(f, "name") && !has(f, "address")) throw new Fail(400, "请选择车位地址");
        String code = req(f, "code");
        String picture = req(f, "picture");
        String rights = req(f, "parkingPropertyRights");
        Amap a = new Amap();
        a.id = c.amap != null ? c.amap.id : "A" + c.id.substring(2);
        a.name = f.getOrDefault("name", "");
        a.address = f.getOrDefault("address", "");
        a.province = f.getOrDefault("province", "");
        a.city = f.getOrDefault("city", "");
        a.district = f.getOrDefault("district", "");
        a.detailAddress = f.getOrDefault("detailAddress", "");
        a.latitude = f.getOrDefault("latitude", "");
        a.longitude = f.getOrDefault("longitude", "");
        a.uid = f.getOrDefault("uid", "");
        c.amap = a;
        c.codeNumber = code;
        c.parkingSpaceNumber = code;
        c.parkingLotName = a.name.isEmpty() ? a.address : a.name;
        c.parkingSpaceTypeId = typeId;
        c.dictionary = typeName;
        c.parkingSpacePicture = picture;
        c.parkingPropertyRights = rights;
        c.passStatus = "nocheck";
        d.submitted.put(c.id, System.currentTimeMillis());
    }

    /** Reviews the owner's certifications that have waited long enough (see the class comment). */
    static void review(State st, User u) {
        CarportData d = st.area(CarportData.class);
        long now = System.currentTimeMillis();
        for (Iterator<Map.Entry<String, Long>> it = d.submitted.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Long> e = it.next();
            if (now - e.getValue() < REVIEW_MILLIS) continue;
            for (Carport c : u.parkingSpaces) {
                if (!c.id.equals(e.getKey()) || !"nocheck".equals(c.passStatus)) continue;
                boolean ok = c.codeNumber != null && !c.codeNumber.isEmpty()
                        && stored(st, c.parkingSpacePicture) && stored(st, c.parkingPropertyRights);
                c.passStatus = ok ? "pass" : "nopass";
                it.remove();
            }
        }
    }

    private static boolean stored(State st, String url) {
        int i = url == null ? -1 : url.indexOf("/" + FILES);
        return i >= 0 && st.area(CarportData.class).files.containsKey(url.substring(i + 1));
    }

    static Carport own(User u, String id) throws Fail {
        for (Carport c : u.parkingSpaces) if (c.id.equals(id)) return c;
        throw new Fail(404, "车位不存在");
    }

    /** The owner's carport a booking is on (same lot and space number), or null. */
    static Carport carportOf(User owner, Order o) {
        for (Carport c : owner.parkingSpaces) {
            if ("pass".equals(c.passStatus) && c.parkingLotName != null && c.parkingLotName.equals(o.parkingLotName)
                    && c.parkingSpaceNumber != null && c.parkingSpaceNumber.equals(o.parkingSpaceNumber)) return c;
        }
        return null;
    }

    /** The carport owner's share of what a booking on his carport paid (the earnings' profitAmount). */
    static double ownerShare(Order o) {
        return State.r2(o.tradeAmount * OWNER_PERCENT / 100.0);
    }

    /** com.meldato.mycenter.bean.ShareRecordBean. */
    private static Map<String, Object> sharedRecord(State st, Carport c, Order o) {
        User driver = st.userById(o.userId);
        boolean paid = o.payStatus == 1;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderFulfillment", o.orderFulFillment);
        m.put("orderPayStatus", String.valueOf(o.payStatus));
        m.put("parkingLotName", o.parkingLotName);
        m.put("parkingSpaceNumber", o.parkingSpaceNumber);
        m.put("parkingSpaceZoneNumber", c.codeNumber);
        m.put("plateNumber", o.plateNumber);
        m.put("profitAmount", paid ? ownerShare(o) : 0.0);
        m.put("orderEntryParkingLotTime", text(o.orderBeginTime));
        m.put("orderLeaveParkingLotTime", text(o.orderEndTime));
        m.put("realEntryParkingLotTime", text(o.enterParkingTime));
        m.put("realLeaveParkingLotTime", text(o.leaveParkingTime));
        m.put("payTime", paid ? text(o.payTime) : "");
        m.put("useParkingSpaceTelephone", driver == null ? "" : driver.telephone);
        m.put("nearBy", "");
        return m;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss", "" for 0. Time texts to and from the app are in this machine's zone:
     * the phone's clock and this server's are the same one here.
     */
    static String text(long millis) {
        return millis == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new java.util.Date(millis));
    }

    /** "yyyy-MM-dd HH:mm:ss" (or without seconds), in this machine's zone (see text). */
    static long time(String s) throws Fail {
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            SimpleDateFormat df = new SimpleDateFormat(p, Locale.CHINA);
            df.setLenient(false);
            try {
                return df.parse(s).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        throw new Fail(400, "时间格式不正确: " + s);
    }

    static int intOf(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
