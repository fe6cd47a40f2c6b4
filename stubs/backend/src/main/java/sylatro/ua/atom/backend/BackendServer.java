// A stand-in for the app's backend: the HTTP server on 127.0.0.1 and the Java API the app's tests use.
package sylatro.ua.atom.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class BackendServer {
    private final HttpServer http;
    private final Backend backend;
    private volatile Map<String, Object> lastParams = Map.of();

    private BackendServer(HttpServer http) {
        this.http = http;
        this.backend = new Backend("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        http.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        server.http.start();
        System.out.println("backend listening on " + server.baseUrl());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Retrofit clients point at, ending in "/". */
    public String baseUrl() {
        return backend.baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code issued to this phone number (as sent, e.g. "+380501234567"), or null. */
    public String lastSmsCode(String phone) {
        return backend.smsCodes.get(phone);
    }

    public void setSetting(String key, Object value) {
        backend.settings.put(key, value);
    }

    /** The live settings object served to the app; changes show in the next reply. */
    public Map<String, Object> settings() {
        return backend.settings;
    }

    /** The live top-up offer (options, default_option, auto top-up values); changes show in the next reply. */
    public Map<String, Object> topUps() {
        return backend.topUps();
    }

    /** Marks a payment paid and credits its amount to the payer's balance. False if unknown or already paid. */
    public boolean markPaid(String paymentId) {
        return backend.markPaid(paymentId);
    }

    /** The id of the newest payment (a payment page's last path segment, or a Stripe intent id), or null. */
    public String lastPaymentId() {
        return backend.lastPaymentId;
    }

    /** A session token for the user with this phone number, as a login gives; null if no such user. */
    public String signIn(String phone) {
        Backend.User u = backend.usersByPhone.get(phone);
        return u == null ? null : (String) backend.login(u).get("access_token");
    }

    /** Adds a user with this phone number if none exists, and gives a session token as signIn does. */
    public String signUp(String phone) {
        return (String) backend.login(backend.addUser(phone)).get("access_token");
    }

    /** Deletes the account of this phone number; its sessions end, so the app's next request gets 401. */
    public void deleteUser(String phone) {
        backend.deleteUser(phone);
    }

    /** The balance of the user with this phone number, in whole currency units; null if no such user. */
    public Integer balance(String phone) {
        Backend.User u = backend.usersByPhone.get(phone);
        return u == null ? null : u.balance;
    }

    public void setBalance(String phone, int balance) {
        synchronized (backend) {
            backend.usersByPhone.get(phone).balance = balance;
        }
    }

    /** A user as served to the app (the User model's keys) plus name, email, language_code, auto_topup, balance, bonus; null if unknown. */
    public Map<String, Object> user(String phone) {
        return backend.userState(phone);
    }

    /** A ride's state: id, phone, vehicle_id, status (active/paused/ended), cost, rating, comment, has_photo, start_/end_ latitude and longitude. */
    public Map<String, Object> ride(int rideId) {
        return backend.rideState(rideId);
    }

    /** Puts this phone's user back under profile verification for the given seconds, as a new registration is. */
    public void setVerificationLeft(String phone, long seconds) {
        synchronized (backend) {
            backend.usersByPhone.get(phone).verifiedAt = backend.now() + seconds * 1000;
        }
    }

    /** Moves the server's clock forward, e.g. to end a reservation, lengthen a ride or finish profile verification. */
    public void advanceClock(long seconds) {
        backend.advanceClock(seconds);
    }

    public void setLocalization(String language, String key, String text) {
        backend.localization.computeIfAbsent(language, l -> new java.util.LinkedHashMap<>()).put(key, text);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json";
        byte[] bytes;
        try {
            Req req = new Req(ex);
            lastParams = req.params;
            Object reply = backend.handle(req);
            if (reply instanceof Backend.Raw raw) {
                type = raw.type();
                bytes = raw.body();
            } else bytes = Json.write(reply).getBytes(StandardCharsets.UTF_8);
        } catch (Req.ApiError e) {
            status = e.status;
            bytes = Json.write(e.body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            bytes = Json.write(Map.of("message", String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The query, form and body values of the last request, by name. */
    public Map<String, Object> lastParams() {
        return lastParams;
    }

    /** Runs the server by hand: port from the first argument, else -Dbackend.port, else 8080. */
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8080")));
    }
}
