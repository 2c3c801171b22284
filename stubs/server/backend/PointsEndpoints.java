// Stand-in for the gank.io sample feed that the points mall asks (its base URL is the app's
// gank_api_url setting, pointed at this server), which can't be had here.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

/**
 * Points screens (com.meldato.mycenter A_Integral_Shopping): GET gank/api/data/{category}/{count}/{page}
 * answers gank's own shape {"error": false, "results": [GankNewsBean...]}, not the envelope.
 */
public final class PointsEndpoints {
    private PointsEndpoints() {
    }

    /** The points area's data, made afresh with the State. */
    public static final class PointsData {
        /** The feed items (GankNewsBean: _id, desc, type, url). */
        public final List<Map<String, Object>> feed = new ArrayList<>();
        /** Feed pages asked, as "category/count/page". */
        public final List<String> feedAsked = new ArrayList<>();

        public PointsData() {
            String[][] items = {{"G1", "洗车券", "gift"}, {"G2", "矿泉水一箱", "gift"}, {"G3", "精洗服务", "gift"}};
            for (String[] it : items) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("_id", it[0]);
                m.put("desc", it[1]);
                m.put("type", it[2]);
                m.put("url", "");
                feed.add(m);
            }
        }
    }

    static void register(Map<String, Handler> r, BackendServer server) {
        server.raw("gank/api/data/", (st, path) -> {
            String[] parts = path.substring("gank/api/data/".length()).split("/");
            if (parts.length != 3) return null;
            int count, page;
            try {
                count = Integer.parseInt(parts[1]);
                page = Integer.parseInt(parts[2]);
            } catch (NumberFormatException e) {
                return null;
            }
            PointsData data = st.area(PointsData.class);
            data.feedAsked.add(parts[0] + "/" + count + "/" + page);
            // gank pages count from 1; page 0 reads as the first page.
            int from = Math.min(data.feed.size(), Math.max(0, page - 1) * count);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("error", false);
            m.put("results", data.feed.subList(from, Math.min(data.feed.size(), from + count)));
            return new Object[]{"application/json;charset=UTF-8", new Gson().toJson(m).getBytes(StandardCharsets.UTF_8)};
        });
    }
}
