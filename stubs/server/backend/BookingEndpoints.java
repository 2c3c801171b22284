// Stand-in for the app's backend server, which can't be had: booking a space, and the user's saved
// and recent places (footprints).
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.MapEndpoints.Lot;
import backend.MapEndpoints.Lots;
import backend.MapEndpoints.Space;
import backend.State.Order;
import backend.State.User;

/**
 * ParkingSpaceOrder/addParkingSpaceOrder.do picks a free space of the lot for the window (or, with
 * none left, another owner's shared carport published there for it: CarportEndpoints.bookable) and
 * stores a booking in the order store (State.orders, which the records list reads);
 * queryParkingEngineePics.do; footprint/query.do and footprint/add.do
 * (com.meldato.mycenter.resp.SearchActivityResp / bean.UsualAddressBean).
 * Times are "yyyy-MM-dd HH:mm:ss" in the zone the phone and this server share.
 */
final class BookingEndpoints {
    private BookingEndpoints() {
    }

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    /** Each user's home, company and recent searches, made afresh with the State. */
    static final class Places {
        final Map<String, Place> home = new LinkedHashMap<>();
        final Map<String, Place> company = new LinkedHashMap<>();
        final Map<String, List<Place>> footprints = new LinkedHashMap<>();
        int orderSeq;

        Places() {
            home.put("10001", new Place("软件园", "科技二路72号", "陕西省", "西安市", "雁塔区", "B0FFFAB6J2", 34.2290, 108.8830));
            List<Place> recent = new ArrayList<>();
            recent.add(new Place("钟楼", "东大街与北大街交汇处", "陕西省", "西安市", "碑林区", "B001D0EP2B", 34.2610, 108.9470));
            footprints.put("10001", recent);
        }
    }

    /** com.meldato.mycenter.bean.UsualAddressBean, as stored and sent. */
    static final class Place {
        String name, detailed, address, province, city, district, uid;
        double lat, lon;
        boolean isFrequently;

        Place(String name, String address, String province, String city, String district, String uid, double lat, double lon) {
            this.name = name;
            this.address = address;
            this.detailed = province + city + district + address;
            this.province = province;
            this.city = city;
            this.district = district;
            this.uid = uid;
            this.lat = lat;
            this.lon = lon;
        }
    }

    static void register(Map<String, Handler> r, BackendServer server) {
        r.put("api/v3/ParkingSpaceOrder/addParkingSpaceOrder.do", (st, f) -> {
            User u = Endpoints.user(st, f);
            Lot lot = st.area(Lots.class).byId(Endpoints.req(f, "parkingLotId"));
            if (lot == null) throw new Fail(400, "停车场不存在");
            if (lot.type == MapEndpoints.WALK_IN) throw new Fail(400, "该停车场暂不支持预约");
            if (!"pass".equals(u.identify.passStatus)) throw new Fail(400, "请先进行实名认证");
            String plate = Endpoints.req(f, "plateNumber");
            long begin = time(Endpoints.req(f, "orderBeginTime"), -1);
            long end = time(Endpoints.req(f, "orderEndTime"), -1);
            if (begin < 0 || end < 0) throw new Fail(400, "预约时间格式不正确");
            if (begin < System.currentTimeMillis() - 60_000) throw new Fail(400, "预约时间不能小于当前时间");
            if (end <= begin) throw new Fail(400, "结束时间必须晚于开始时间");
            List<Space> free = MapEndpoints.freeSpaces(st, lot, begin, end);
            // The lot's own spaces first, then a shared carport of the lot published for the whole
            // window (never a stopped one, nor the booker's own): it has no ground lock.
            State.Carport shared = free.isEmpty() ? CarportEndpoints.bookable(st, u, lot.name, begin, end) : null;
            if (free.isEmpty() && shared == null) throw new Fail(400, "该时段暂无空余车位");
            Space space = shared != null ? new Space(shared.parkingSpaceNumber, null, null, null) : free.get(0);
            Places places = st.area(Places.class);
            Order o = new Order();
            o.orderNumber = "YY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", 101 + places.orderSeq++);
            o.userId = u.userId;
            o.plateNumber = plate;
            o.parkingLotId = lot.id;
            o.parkingLotName = lot.name;
            o.parkingLotAddress = lot.address;
            o.parkingSpaceNumber = space.number;
            o.macAddress = space.mac;
            o.orderFulFillment = "未使用";
            o.payStatus = 0;
            o.orderBeginTime = begin;
            o.orderEndTime = end;
            o.price = lot.price;
            o.unitHours = "1";
            st.orders.add(o);

            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userId", u.userId);
            info.put("macAddress", space.mac);
            info.put("deviceNumber", space.device());
            info.put("deviceLoc", space.number);
            info.put("orderNumber", o.orderNumber);
            info.put("parkingLotName", lot.name);
            info.put("parkingLotAddress", lot.address);
            info.put("orderBeginTime", f.get("orderBeginTime").trim());
            info.put("orderEndTime", f.get("orderEndTime").trim());
            info.put("parkingLotPrice", lot.price);
            info.put("parkingSpaceNumber", space.number);
            info.put("plateNumber", plate);
            info.put("groundLockOpen", space.open);
            info.put("groundLockClose", space.close);
            info.put("reserveType", 0);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userId", u.userId);
            user.put("telephone", u.telephone);
            user.put("isFirstOrder", u.isFirstOrder);
            u.isFirstOrder = false;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userInfo", user);
            m.put("orderInfo", info);
            return m;
        });
        // The pictures of the way to the booked space: none are kept here.
        r.put("api/v3/ParkingSpaceOrder/queryParkingEngineePics.do", (st, f) -> {
            Endpoints.user(st, f);
            return new LinkedHashMap<>();
        });
        r.put("api/v3/footprint/query.do", (st, f) -> {
            User u = Endpoints.user(st, f);
            Places p = st.area(Places.class);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("home", p.home.get(u.userId));
            m.put("company", p.company.get(u.userId));
            m.put("footprints", p.footprints.getOrDefault(u.userId, new ArrayList<>()));
            return m;
        });
        // A searched place goes first in the user's footprints (at most ten, no repeats).
        r.put("api/v3/footprint/add.do", (st, f) -> {
            User u = Endpoints.user(st, f);
            String name = Endpoints.req(f, "name");
            Place place = new Place(name, f.getOrDefault("address", ""), f.getOrDefault("province", ""),
                    f.getOrDefault("city", ""), f.getOrDefault("district", ""), f.getOrDefault("uid", ""),
                    Double.parseDouble(Endpoints.req(f, "lat")), Double.parseDouble(Endpoints.req(f, "lon")));
            place.isFrequently = Boolean.parseBoolean(f.getOrDefault("isFrequently", "false"));
            List<Place> list = st.area(Places.class).footprints.computeIfAbsent(u.userId, k -> new ArrayList<>());
            list.removeIf(p -> p.name.equals(place.name) && p.detailed.equals(place.detailed));
            list.add(0, place);
            while (list.size() > 10) list.remove(list.size() - 1);
            return new LinkedHashMap<>();
        });
    }

    /** A "yyyy-MM-dd HH:mm:ss" time in millis; blank or unreadable gives the fallback. */
    static long time(String s, long fallback) {
        if (s == null || s.trim().isEmpty()) return fallback;
        try {
            return new SimpleDateFormat(TIME).parse(s.trim()).getTime();
        } catch (ParseException e) {
            return fallback;
        }
    }
}
