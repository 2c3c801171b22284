/*
 * Checks whether a TCP connection to the server root can be opened, and gives false on any
 * failure.
 */
package com.waterbase.utile;

import com.waterbase.ui.BaseApplication;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Network reachability checks. */
public class NetworkUtils {

    private static final int TIMEOUT_MS = 1500;

    // Reaches the app's own server (BaseApplication.HOST); the connect runs off the calling thread
    public static boolean isAvailableByPing() {
        String host = BaseApplication.HOST;
        if (StrUtil.isEmpty(host)) {
            return false;
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<Boolean> result = executor.submit(() -> {
                URI uri = URI.create(host);
                int port = uri.getPort() != -1 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(uri.getHost(), port), TIMEOUT_MS);
                    return true;
                }
            });
            // Blocks the caller up to 2000 ms, 500 ms more than the connect timeout, so a slow
            // name lookup also ends in false.
            return result.get(TIMEOUT_MS + 500, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            LogUtil.e("NetworkUtils", "server not reachable: " + e);
            return false;
        } finally {
            // shutdownNow interrupts a task still running after the timeout and frees the one-off
            // thread.
            executor.shutdownNow();
        }
    }
}
