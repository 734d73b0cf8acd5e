package configserver;

import android.util.Base64;

import com.belvetec.ang.App;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the config server (Util.server), which can't be had: an HTTP server on 127.0.0.1
 * that reads Request's envelope, opens Client and Input with App.crypto keyed by Auth, and answers
 * through the same App.crypto from config.json beside it: the settings (AUTH is the caller's id),
 * the newest version and the servers as Base64 links, {port} in them being this server's port.
 */
public final class ConfigServer implements AutoCloseable {
    private final HttpServer server;
    private final JSONObject data;

    private ConfigServer() throws IOException, JSONException {
        try (InputStream in = ConfigServer.class.getResourceAsStream("config.json")) {
            data = new JSONObject(new String(read(in), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public static ConfigServer start() throws IOException, JSONException {
        return new ConfigServer();
    }

    /** The address to set as Util.server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** What the server answers from; a test may change it before asking. */
    public JSONObject data() {
        return data;
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            JSONObject envelope = new JSONObject(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8));
            String auth = envelope.getString("Auth");
            App app = new App(auth);
            new JSONObject(app.crypto(envelope.getString("Client"), true));
            new JSONObject(app.crypto(envelope.getString("Input"), true));
            body = app.crypto(reply(auth).toString(), false);
        } catch (Exception e) {
            status = 400;
            body = "bad request";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject reply(String auth) throws JSONException {
        JSONArray links = data.getJSONArray("servers");
        StringBuilder servers = new StringBuilder();
        for (int i = 0; i < links.length(); i++) {
            servers.append(links.getString(i).replace("{port}", Integer.toString(server.getAddress().getPort()))).append('\n');
        }
        JSONObject settings = new JSONObject(data.getJSONObject("settings").toString()).put("AUTH", auth);
        return new JSONObject()
                .put("settings", settings)
                .put("update", data.getJSONObject("update"))
                .put("servers", Base64.encodeToString(servers.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
