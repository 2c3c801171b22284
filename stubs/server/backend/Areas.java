// Stand-in for the app's backend server, which can't be had: the endpoints of each further area.
package backend;

import java.util.Map;

/**
 * Registers the endpoint classes of the areas beyond the home, login and payment core. Each area
 * class has a static register(Map, BackendServer) and may keep its own data through
 * State.area(TheAreaClass.class).
 */
final class Areas {
    private Areas() {
    }

    static void register(Map<String, Handler> r, BackendServer server) {
        ShareEndpoints.register(r, server);
        CarportEndpoints.register(r, server);
        RecordEndpoints.register(r, server);
        CentreEndpoints.register(r, server);
        PointsEndpoints.register(r, server);
        CarEndpoints.register(r, server);
        CardEndpoints.register(r, server);
        EarningsEndpoints.register(r, server);
        MapEndpoints.register(r, server);
        BookingEndpoints.register(r, server);
        WalletEndpoints.register(r, server);
    }
}
