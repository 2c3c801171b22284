// Stand-in for the app's backend server, which can't be had: the user's cars (com.meldato.mycenter cars jobs).
package backend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.State.User;

import static backend.Endpoints.req;
import static backend.Endpoints.user;

/**
 * car/queryInfoes.do, addCarInfo.do, editCarInfo.do, deleteCarInfo.do, vehicleCertification.do.
 * A user binds at most three cars; a plate is bound to one car only. Certification stores both
 * driving-licence photos and marks the car CERTIFIED at once (the stand-in has no reviewer).
 */
final class CarEndpoints {
    private CarEndpoints() {
    }

    static final int MAX_CARS = 3;
    static final String CERTIFIED = "CERTIFIED";
    static final String UNCERTIFIED = "UNCERTIFIED";

    /** com.meldato.mycenter.bean.CarBean, as stored and sent (licence photos as sent, data URIs). */
    static class Car {
        String carId;
        String plateNumber;
        String color;
        String carType;
        String userId;
        String carPicture = "";
        String carPictureHttp = "";
        String drivingLicenseFrontPic;
        String drivingLicenseBackPic;
        String vehicleCertificationStatus = UNCERTIFIED;
        String vin;

        Map<String, Object> toBean() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("carId", carId);
            m.put("plateNumber", plateNumber);
            m.put("color", color);
            m.put("carType", carType);
            m.put("userId", userId);
            m.put("carPicture", carPicture);
            m.put("carPictureHttp", carPictureHttp);
            m.put("drivingLicenseFrontPic", drivingLicenseFrontPic);
            m.put("drivingLicenseBackPic", drivingLicenseBackPic);
            m.put("vehicleCertificationStatus", vehicleCertificationStatus);
            m.put("vin", vin);
            return m;
        }
    }

    /** The cars of every user; seeded with the two cars of user 10001 (陕A12345 is the one its orders use). */
    static class CarsData {
        final List<Car> cars = new ArrayList<>();
        int nextId = 3003;

        CarsData() {
            Car a = car("C3001", "10001", "陕A12345", "黑色", "轿车");
            a.vehicleCertificationStatus = CERTIFIED;
            a.drivingLicenseFrontPic = "data:image/jpg;base64,";
            a.drivingLicenseBackPic = "data:image/jpg;base64,";
            car("C3002", "10001", "陕AD6688", "白色", "SUV");
        }

        Car car(String id, String userId, String plate, String color, String type) {
            Car c = new Car();
            c.carId = id;
            c.userId = userId;
            c.plateNumber = plate;
            c.color = color;
            c.carType = type;
            cars.add(c);
            return c;
        }

        List<Car> of(String userId) {
            List<Car> list = new ArrayList<>();
            for (Car c : cars) if (c.userId.equals(userId)) list.add(c);
            return list;
        }

        Car byPlate(String plate) {
            for (Car c : cars) if (c.plateNumber.equalsIgnoreCase(plate)) return c;
            return null;
        }
    }

    /** The user's cars (for other areas: the plates a user may bind to a card or a booking). */
    static List<Car> cars(State st, User u) {
        return st.area(CarsData.class).of(u.userId);
    }

    static void register(Map<String, Handler> r, BackendServer server) {
        r.put("api/v3/car/queryInfoes.do", (st, f) -> {
            List<Object> list = new ArrayList<>();
            for (Car c : cars(st, user(st, f))) list.add(c.toBean());
            return list;
        });
        r.put("api/v3/car/addCarInfo.do", (st, f) -> {
            User u = user(st, f);
            CarsData d = st.area(CarsData.class);
            String plate = plate(req(f, "plateNumber"));
            if (d.of(u.userId).size() >= MAX_CARS) throw new Fail(400, "最多只能绑定" + MAX_CARS + "辆车");
            if (d.byPlate(plate) != null) throw new Fail(400, "该车牌号已被绑定");
            Car c = d.car("C" + d.nextId++, u.userId, plate, req(f, "color"), req(f, "carType"));
            c.carPictureHttp = f.getOrDefault("carPictureUrl", "");
            return new LinkedHashMap<>();
        });
        r.put("api/v3/car/editCarInfo.do", (st, f) -> {
            Car c = own(st, f);
            if (CERTIFIED.equals(c.vehicleCertificationStatus)) {
                throw new Fail(400, "该车辆已经认证，如需修改车辆信息，请删除车辆后重新添加");
            }
            String plate = plate(req(f, "plateNumber"));
            Car other = st.area(CarsData.class).byPlate(plate);
            if (other != null && other != c) throw new Fail(400, "该车牌号已被绑定");
            c.plateNumber = plate;
            c.color = req(f, "color");
            c.carType = req(f, "carType");
            c.carPictureHttp = f.getOrDefault("carPictureUrl", c.carPictureHttp);
            return new LinkedHashMap<>();
        });
        r.put("api/v3/car/deleteCarInfo.do", (st, f) -> {
            st.area(CarsData.class).cars.remove(own(st, f));
            return new LinkedHashMap<>();
        });
        r.put("api/v3/car/vehicleCertification.do", (st, f) -> {
            Car c = own(st, f);
            String front = photo(f, "drivingLicenseFrontPic");
            String back = photo(f, "drivingLicenseBackPic");
            c.drivingLicenseFrontPic = front;
            c.drivingLicenseBackPic = back;
            c.vehicleCertificationStatus = CERTIFIED;
            return "认证成功";
        });
    }

    static Car own(State st, Map<String, String> f) throws Fail {
        User u = user(st, f);
        String id = req(f, "carId");
        for (Car c : st.area(CarsData.class).of(u.userId)) if (c.carId.equals(id)) return c;
        throw new Fail(404, "车辆不存在");
    }

    /** A plate: a province abbreviation, a letter, then 5 (6 for new energy) letters or digits. */
    static String plate(String p) throws Fail {
        String plate = p.trim().toUpperCase();
        if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new Fail(400, "请输入正确的车牌号");
        return plate;
    }

    /** A "data:image/...;base64," picture that decodes to at least one byte. */
    static String photo(Map<String, String> f, String key) throws Fail {
        String v = f.get(key);
        int comma = v == null ? -1 : v.indexOf(";base64,");
        if (v == null || !v.startsWith("data:image/") || comma < 0) throw new Fail(400, "请添加行驶证主页");
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(v.substring(comma + 8));
            if (bytes.length == 0) throw new Fail(400, "请添加行驶证主页");
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "行驶证照片格式不正确");
        }
        return v;
    }
}
