package libv2ray;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Stand-in for the proxy core (libv2ray), an engine that is not rebuilt here. Starting asks the
 * service to set up its interface and runs only when that succeeds; no traffic is proxied. A delay
 * measure times a real TCP connect to the first outbound's address and port in the config it was
 * given.
 */
public class V2RayPoint {
    private final V2RayVPNServiceSupportsSet support;
    private String configureFileContent = "";
    private boolean running;

    V2RayPoint(V2RayVPNServiceSupportsSet support) {
        this.support = support;
    }

    public void setConfigureFileContent(String content) {
        configureFileContent = content;
    }

    public synchronized boolean getIsRunning() {
        return running;
    }

    public void runLoop() throws JSONException {
        outbound();
        boolean up = support.setup(configureFileContent) == 0;
        synchronized (this) {
            running = up;
        }
    }

    public synchronized void stopLoop() {
        running = false;
    }

    /** Milliseconds a TCP connect to the outbound takes; throws when it can't be reached. */
    public long measureDelay() throws IOException, JSONException {
        JSONObject server = outbound();
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(server.getString("address"), server.getInt("port")), 5000);
        }
        return (System.nanoTime() - start) / 1_000_000;
    }

    private JSONObject outbound() throws JSONException {
        return new JSONObject(configureFileContent).getJSONArray("outbounds").getJSONObject(0)
                .getJSONObject("settings").getJSONArray("vnext").getJSONObject(0);
    }
}
