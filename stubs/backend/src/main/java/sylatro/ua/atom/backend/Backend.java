// A stand-in for the app's backend: in-memory state loaded from data.json, and every endpoint of the app's Retrofit APIs.
package sylatro.ua.atom.backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import sylatro.ua.atom.backend.Req.ApiError;

final class Backend {
    /** A reply that is not JSON: an HTML page or a file. */
    record Raw(String type, byte[] body) {
        static Raw html(String title, String body) {
            return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private interface Handler {
        Object handle(Req r, User u);
    }

    private record Route(String method, Pattern path, boolean auth, Handler handler) {
    }

    static final class User {
        final int id;
        final String phone;
        String name, email, language = "en", paymentMethodId;
        boolean agreeToMarketing, cardSaved, autoTopUp;
        int balance, bonus, debt;
        long verifiedAt;

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    private static final class PhoneToken {
        String phone, code;
        long expiresAt;
        boolean verified;
    }

    private static final class Vehicle {
        final Map<String, Object> d;
        final int id, fleetId;
        double lat, lng;
        User reservedBy;
        long reservedUntil;
        Ride ride;

        Vehicle(Map<String, Object> d) {
            this.d = d;
            id = num(d, "id");
            fleetId = num(d, "fleet_id");
            lat = ((Number) d.get("latitude")).doubleValue();
            lng = ((Number) d.get("longitude")).doubleValue();
        }
    }

    private static final class Ride {
        final int id;
        final User user;
        final Vehicle vehicle;
        final long start;
        long pausedSince, pausedMs, end;
        int cost;
        Integer rating;
        String comment;
        byte[] photo;
        Double startLat, startLng, endLat, endLng;

        Ride(int id, User user, Vehicle vehicle, long start) {
            this.id = id;
            this.user = user;
            this.vehicle = vehicle;
            this.start = start;
        }
    }

    private static final class Payment {
        final String id, provider, methodId;
        final User user;
        final int amount;
        boolean paid;

        Payment(String id, String provider, User user, int amount, String methodId) {
            this.id = id;
            this.provider = provider;
            this.user = user;
            this.amount = amount;
            this.methodId = methodId;
        }
    }

    final String baseUrl;
    final Map<String, Object> settings = new ConcurrentHashMap<>();
    final Map<String, Map<String, String>> localization = new ConcurrentHashMap<>();
    final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Object> data;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, PhoneToken> phoneTokens = new HashMap<>();
    private final Map<Integer, Map<String, Object>> fleets = new TreeMap<>();
    private final Map<Integer, Vehicle> vehicles = new TreeMap<>();
    private final Map<Integer, Ride> rides = new HashMap<>();
    private final Map<String, Payment> payments = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    String lastPaymentId;
    private long clockOffset;
    private int nextId = 1;

    @SuppressWarnings("unchecked")
    Backend(String baseUrl) {
        this.baseUrl = baseUrl;
        try (InputStream in = Backend.class.getResourceAsStream("/data.json")) {
            data = (Map<String, Object>) Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        settings.putAll((Map<String, Object>) data.get("settings"));
        ((Map<String, Map<String, String>>) data.get("localization")).forEach((k, v) -> localization.put(k, new ConcurrentHashMap<>(v)));
        for (Map<String, Object> f : list("fleets")) fleets.put(num(f, "id"), f);
        for (Map<String, Object> v : list("vehicles")) vehicles.put(num(v, "id"), new Vehicle(v));
        for (Map<String, Object> s : list("users")) {
            User u = new User(nextId++, (String) s.get("phone"));
            u.name = (String) s.get("name");
            u.email = (String) s.get("email");
            u.balance = num(s, "balance");
            u.bonus = num(s, "bonus");
            u.cardSaved = Boolean.TRUE.equals(s.get("card_saved"));
            usersByPhone.put(u.phone, u);
        }
        appRoutes();
        userRoutes();
        vehicleRoutes();
        rideRoutes();
        paymentRoutes();
    }

    synchronized Object handle(Req r) {
        for (Route route : routes) {
            Matcher m = route.path.matcher(r.path);
            if (!route.method.equals(r.method) || !m.matches()) continue;
            r.args = new String[m.groupCount()];
            for (int i = 0; i < r.args.length; i++) r.args[i] = m.group(i + 1);
            User u = r.token == null ? null : sessions.get(r.token);
            if (route.auth && u == null) throw new ApiError(401, "Unauthenticated.");
            return route.handler.handle(r, u);
        }
        throw new ApiError(404, "Not found: " + r.method + " " + r.path);
    }

    private void on(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), auth, handler));
    }

    // ---- app/* and the user account

    @SuppressWarnings("unchecked")
    private void appRoutes() {
        on("GET", "app/localization", false, (r, u) -> {
            Map<String, String> own = localization.get(r.need("language_code").toLowerCase(java.util.Locale.ROOT));
            if (own == null) throw new ApiError(404, "Language " + r.str("language_code") + " is not supported.");
            // A key the language has no text for gets the English text.
            Map<String, String> texts = new LinkedHashMap<>(localization.getOrDefault("en", Map.of()));
            texts.putAll(own);
            return map("texts", texts);
        });
        on("GET", "app/languages", false, (r, u) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> l : list("languages")) if (localization.containsKey((String) l.get("code"))) out.add(l);
            return out;
        });
        on("GET", "app/settings", false, (r, u) -> {
            String platform = r.str("platform") == null ? "android" : r.str("platform");
            String min = ((Map<String, String>) data.get("min_version_name")).get(platform);
            if (min == null) throw new ApiError(422, "Unknown platform " + platform + ".");
            Map<String, Object> reply = new LinkedHashMap<>(settings);
            reply.put("update_required", Boolean.TRUE.equals(settings.get("update_required")) || older(r.need("version_name"), min));
            reply.put("update_link", ((Map<String, String>) data.get("update_link")).get(platform));
            return reply;
        });
        on("POST", "user/token/refresh", true, (r, u) -> {
            sessions.remove(r.token);
            return login(u);
        });
        on("GET", "user", true, (r, u) -> userJson(u));
    }

    private void userRoutes() {
        on("POST", "user/sms/request", false, (r, u) -> {
            String phone = "+" + (r.need("phone_country_code") + r.need("phone_number")).replaceAll("\\D", "");
            if (phone.length() < 8) throw new ApiError(422, "The phone number is not valid.");
            PhoneToken t = new PhoneToken();
            t.phone = phone;
            String token = token();
            phoneTokens.put(token, t);
            return sendSms(token, t);
        });
        on("POST", "user/sms/resend", false, (r, u) -> sendSms(r.need("phone_token"), phoneToken(r, false)));
        on("POST", "user/sms/verify", false, (r, u) -> {
            PhoneToken t = phoneToken(r, false);
            if (now() > t.expiresAt) throw new ApiError(422, "The code has expired. Request a new one.");
            if (!t.code.equals(r.need("sms_code").trim())) throw new ApiError(422, "The code is wrong.");
            phoneTokens.remove(r.str("phone_token"));
            t.verified = true;
            String token = token();
            phoneTokens.put(token, t);
            return map("phone_token", token);
        });
        on("POST", "user/login", false, (r, u) -> {
            User user = usersByPhone.get(phoneToken(r, true).phone);
            if (user == null) throw new ApiError(404, "User not found.");
            return login(user);
        });
        on("POST", "user/register", false, (r, u) -> {
            PhoneToken t = phoneToken(r, true);
            if (usersByPhone.containsKey(t.phone)) throw new ApiError(422, "A user with this phone number already exists.");
            String email = r.need("email"), name = r.need("name").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(422, "The email is not valid.");
            User user = new User(nextId++, t.phone);
            user.email = email;
            user.name = name;
            user.agreeToMarketing = r.bool("agree_to_marketing");
            user.verifiedAt = now() + 1000L * num(data, "profile_verification_seconds");
            usersByPhone.put(user.phone, user);
            phoneTokens.remove(r.str("phone_token"));
            return login(user);
        });
        on("POST", "user/update", true, (r, u) -> {
            String email = r.str("email"), name = r.str("name"), language = r.str("language_code");
            if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(422, "The email is not valid.");
            if (language != null && !localization.containsKey(language)) throw new ApiError(422, "Language " + language + " is not supported.");
            List<String> changed = new ArrayList<>();
            if (email != null) { u.email = email; changed.add("email"); }
            if (name != null) { u.name = name.trim(); changed.add("name"); }
            if (language != null) { u.language = language; changed.add("language"); }
            if (r.str("agree_to_marketing") != null) { u.agreeToMarketing = r.bool("agree_to_marketing"); changed.add("marketing consent"); }
            return map("message", changed.isEmpty() ? "Nothing to update." : "Updated: " + String.join(", ", changed) + ".");
        });
        on("POST", "user/card/delete", true, (r, u) -> {
            if (!u.cardSaved) throw new ApiError(422, "No card is saved.");
            if (u.debt > 0) return map("message", "Pay the debt of " + money(u.debt) + " before removing the card.");
            u.cardSaved = false;
            u.paymentMethodId = null;
            u.autoTopUp = false;
            return map("message", null);
        });
        on("POST", "user/stripe/ephemeral-key", true, (r, u) -> {
            long created = now() / 1000;
            // The key is made up on the spot and is never stored or checked again, whereas a
            // usable Stripe ephemeral key can only be issued by Stripe for a real customer; here
            // the customer id is just cus_ followed by the user id.
            return map("id", "ephkey_" + token(), "object", "ephemeral_key", "api_version", r.need("api_version"),
                    "associated_objects", List.of(map("id", "cus_" + u.id, "type", "customer")),
                    "created", created, "expires", created + 3600, "livemode", false, "secret", "ek_test_" + token());
        });
    }

    private Map<String, Object> sendSms(String token, PhoneToken t) {
        t.code = String.format("%04d", random.nextInt(10000));
        int seconds = num(data, "sms_code_seconds");
        t.expiresAt = now() + 1000L * seconds;
        smsCodes.put(t.phone, t.code);
        // Instead of sending a text message, the code is only printed to standard output and kept
        // in smsCodes, where the verify step can be fed from.
        System.out.println("SMS to " + t.phone + ": code " + t.code);
        return map("phone_token", token, "left_seconds", seconds);
    }

    private PhoneToken phoneToken(Req r, boolean verified) {
        PhoneToken t = phoneTokens.get(r.need("phone_token"));
        if (t == null || t.verified != verified) throw new ApiError(422, "The phone token is not valid.");
        return t;
    }

    Map<String, Object> login(User u) {
        String token = token();
        sessions.put(token, u);
        return map("access_token", token);
    }

    Map<String, Object> userJson(User u) {
        long left = Math.max(0, u.verifiedAt - now());
        return map("is_verified", left == 0, "is_document_verification_required", documentsRequired(u),
                "left_verification_seconds", left / 1000f, "fleets", fleetsJson(), "is_credit_card_saved", u.cardSaved,
                "debt", u.debt, "balance_amount", money(u.balance), "bonus_amount", money(u.bonus), "total_amount", money(u.balance + u.bonus),
                "referral_code", String.format("FREE%04d", u.id), "agree_to_marketing", u.agreeToMarketing);
    }

    /** The served user plus the profile fields no reply carries. */
    synchronized Map<String, Object> userState(String phone) {
        User u = usersByPhone.get(phone);
        if (u == null) return null;
        Map<String, Object> m = userJson(u);
        m.putAll(map("name", u.name, "email", u.email, "language_code", u.language,
                "auto_topup", u.autoTopUp, "balance", u.balance, "bonus", u.bonus));
        return m;
    }

    private boolean documentsRequired(User u) {
        // No endpoint uploads documents, so with the check enabled every user still owes them.
        return Boolean.TRUE.equals(settings.get("is_document_verification_enabled"));
    }

    // ---- map: vehicles, zones, parking

    private void vehicleRoutes() {
        on("GET", "user/scooters", true, (r, u) -> {
            Double lat = r.dbl("user_latitude"), lng = r.dbl("user_longitude");
            int fleet = r.integer("fleet_id", 0);
            boolean applyZones = r.integer("skip_zones", 1) == 0;
            List<Vehicle> shown = new ArrayList<>();
            for (Vehicle v : vehicles.values()) {
                boolean own = v.ride != null && v.ride.user == u || reservationLeft(v, u) > 0;
                if (own || free(v) && (fleet == 0 || v.fleetId == fleet) && !(applyZones && inZone("no_go_zones", v.fleetId, v.lat, v.lng)))
                    shown.add(v);
            }
            if (lat != null && lng != null) shown.sort(Comparator.comparingDouble(v -> meters(lat, lng, v.lat, v.lng)));
            List<Object> out = new ArrayList<>();
            for (Vehicle v : shown) out.add(vehicleJson(v, u, lat, lng));
            Ride ride = activeRide(u);
            Vehicle reserved = reservedBy(u);
            long age = now() / 1000 - r.integer("user_location_timestamp", 0);
            boolean outdated = lat == null ? Boolean.TRUE.equals(settings.get("is_user_location_mandatory")) : age > num(data, "location_max_age_seconds");
            int minBalance = fleets.values().stream().mapToInt(f -> num(f, "min_balance")).min().orElse(0);
            return map("active_ride_id", ride == null ? null : ride.id, "scooters", out,
                    "message_title", u.debt > 0 ? "Unpaid debt" : null,
                    "message_description", u.debt > 0 ? "Top up " + money(u.debt) + " to ride again." : null,
                    "left_reservation_seconds", reserved == null ? null : reservationLeft(reserved, u),
                    "show_add_balance_bar", u.debt > 0 || u.balance + u.bonus < minBalance, "user_location_outdated", outdated,
                    "fleets", fleetsJson());
        });
        on("GET", "user/scooter/status", true, (r, u) -> {
            String qr = r.str("full_qr_scan_code");
            Vehicle v = null;
            if (qr != null) {
                for (Vehicle c : vehicles.values())
                    if (qr.trim().equalsIgnoreCase((String) c.d.get("nr")) || qr.trim().toUpperCase().endsWith("/" + c.d.get("nr"))) v = c;
                if (v == null) throw new ApiError(404, "No vehicle has the code " + qr + ".");
            } else v = vehicle(r.integer("scooter_id", 0));
            Map<String, Object> reply = new LinkedHashMap<>();
            boolean riding = v.ride != null && v.ride.user == u;
            if (!riding) reply.putAll(blockers(u, v));
            reply.putIfAbsent("message", riding || free(v) || reservationLeft(v, u) > 0 ? null
                    : v.ride != null ? "This vehicle is in use." : "This vehicle is reserved by another rider.");
            reply.put("is_available", riding || free(v) || reservationLeft(v, u) > 0);
            reply.put("scooter", vehicleJson(v, u, null, null));
            return reply;
        });
        on("GET", "user/scooter/reserve/active", true, (r, u) -> {
            Vehicle v = reservedBy(u);
            int fleet = r.integer("fleet_id", 0);
            return map("action_save_card", saveCardRequired(u),
                    "scooter", v == null || fleet != 0 && v.fleetId != fleet ? null : vehicleJson(v, u, null, null));
        });
        on("POST", "user/scooter/reserve", true, (r, u) -> {
            Vehicle v = vehicle(r.integer("scooter_id", 0));
            Double lat = r.dbl("user_latitude"), lng = r.dbl("user_longitude");
            checkCanTake(u, v, lat);
            Map<String, Object> reply = new LinkedHashMap<>(blockers(u, v));
            if (reply.isEmpty()) {
                Vehicle old = reservedBy(u);
                if (old != null) old.reservedBy = null;
                v.reservedBy = u;
                v.reservedUntil = now() + 60_000L * num(fleet(v), "reservation_minutes");
                reply.put("left_reservation_seconds", reservationLeft(v, u));
                reply.put("scooter", vehicleJson(v, u, lat, lng));
            }
            return reply;
        });
        on("GET", "user/scooter/parking", true, (r, u) -> {
            int fleet = r.integer("fleet_id", 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : list("parking_places"))
                if (fleet == 0 || num(p, "fleet_id") == fleet)
                    out.add(map("id", p.get("id"), "name", p.get("name"), "coordinates", map("latitude", p.get("latitude"), "longitude", p.get("longitude"))));
            return map("parking_places", out);
        });
        on("GET", "user/zones", true, (r, u) -> {
            int fleet = r.integer("fleet_id", 0);
            Map<String, Object> out = new LinkedHashMap<>();
            for (String c : List.of("parking_zones", "no_parking_zones", "speed_limit_zones", "no_go_zones", "bonus_zones")) {
                List<Object> zones = new ArrayList<>();
                for (Map<String, Object> z : list("zones")) {
                    if (!c.equals(z.get("category")) || fleet != 0 && num(z, "fleet_id") != fleet) continue;
                    Map<String, Object> zone = map("area", z.get("area"), "color", z.get("color"), "priority", z.get("priority"), "vehicle_types", z.get("vehicle_types"));
                    if (c.equals("parking_zones")) zone.put("color_not_null", z.get("color") == null ? "2ECC71" : z.get("color"));
                    zones.add(zone);
                }
                out.put(c, zones);
            }
            return out;
        });
    }

    private Map<String, Object> vehicleJson(Vehicle v, User u, Double lat, Double lng) {
        Map<String, Object> f = fleet(v);
        Ride ride = v.ride != null && v.ride.user == u ? v.ride : null;
        Number battery = (Number) v.d.get("battery_level");
        boolean pause = Boolean.TRUE.equals(v.d.get("allow_pause"));
        long left = reservationLeft(v, u);
        return map("id", v.id, "name", v.d.get("name"), "battery_level", battery, "battery_info", battery == null ? null : battery + "%",
                "price_info", money(num(f, "unlock_price")) + " + " + money(num(f, "minute_price")) + "/min",
                "coordinates", map("latitude", v.lat, "longitude", v.lng), "noke_mac", v.d.get("noke_mac"), "is_active_ride", ride != null,
                "park_info", ride == null ? null : f.get("park_info"), "ride_seconds", ride == null ? 0 : (now() - ride.start) / 1000, "reservation_minutes", f.get("reservation_minutes"),
                "left_reservation_seconds", left > 0 ? left : null, "type", v.d.get("type"),
                "distance", lat == null || lng == null ? null : (float) meters(lat, lng, v.lat, v.lng),
                "ride_info", ride == null ? null : minutes(now() - ride.start) + " min, " + money(cost(ride)), "nr", v.d.get("nr"),
                "manual_unlock", Boolean.TRUE.equals(v.d.get("manual_unlock")), "manual_locker_code", ride == null ? null : v.d.get("manual_locker_code"),
                "battery_mode", battery == null ? "MEDIUM" : battery.intValue() >= 70 ? "FULL" : battery.intValue() < 25 ? "LOW" : "MEDIUM",
                "allow_pause", pause, "pause_info", pause ? money(num(f, "pause_minute_price")) + "/min while paused" : null,
                "is_paused", ride != null && ride.pausedSince > 0, "card_layout", v.d.getOrDefault("card_layout", "SIMPLE"),
                "fuel_type", v.d.getOrDefault("fuel_type", "ELECTRIC"));
    }

    private List<Object> fleetsJson() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : fleets.values()) out.add(map("id", f.get("id"), "title", f.get("title")));
        return out;
    }

    /** Why a user may not take a vehicle, as the reply flags the app acts on; empty if nothing stops them. */
    private Map<String, Object> blockers(User u, Vehicle v) {
        Map<String, Object> b = new LinkedHashMap<>();
        int min = num(fleet(v), "min_balance");
        if (documentsRequired(u)) b.put("action_document_verification_required", true);
        else if (u.debt > 0) b.putAll(map("action_open_wallet", true, "message", "Pay the debt of " + money(u.debt) + " first."));
        else if (u.balance + u.bonus < min) b.putAll(map("action_open_wallet", true, "message", "The balance must be at least " + money(min) + "."));
        if (saveCardRequired(u)) b.put("action_save_card", true);
        return b;
    }

    private boolean saveCardRequired(User u) {
        return "STRIPE".equals(settings.get("payment_provider")) && !u.cardSaved;
    }

    /** Refuses a reservation or unlock the vehicle's state, the user's profile or a missing location forbids. */
    private void checkCanTake(User u, Vehicle v, Double lat) {
        if (u.verifiedAt > now()) throw new ApiError(403, "Your profile is still being verified.");
        if (activeRide(u) != null) throw new ApiError(409, "You already have a ride.");
        if (!free(v) && reservationLeft(v, u) == 0) throw new ApiError(409, "This vehicle is not available.");
        if (lat == null && Boolean.TRUE.equals(settings.get("is_user_location_mandatory")))
            throw new ApiError(422, "Your location is needed.");
    }

    private boolean free(Vehicle v) {
        return v.ride == null && (v.reservedBy == null || v.reservedUntil <= now());
    }

    private long reservationLeft(Vehicle v, User u) {
        return v.reservedBy == u && v.ride == null ? Math.max(0, (v.reservedUntil - now() + 999) / 1000) : 0;
    }

    private Vehicle reservedBy(User u) {
        for (Vehicle v : vehicles.values()) if (reservationLeft(v, u) > 0) return v;
        return null;
    }

    private Vehicle vehicle(int id) {
        Vehicle v = vehicles.get(id);
        if (v == null) throw new ApiError(404, "Vehicle " + id + " not found.");
        return v;
    }

    private Map<String, Object> fleet(Vehicle v) {
        return fleets.get(v.fleetId);
    }

    @SuppressWarnings("unchecked")
    private boolean inZone(String category, int fleet, double lat, double lng) {
        for (Map<String, Object> z : list("zones")) {
            if (!category.equals(z.get("category")) || num(z, "fleet_id") != fleet) continue;
            List<List<Number>> ring = ((List<List<List<Number>>>) ((Map<String, Object>) z.get("area")).get("coordinates")).get(0);
            boolean inside = false;
            for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
                double xi = ring.get(i).get(0).doubleValue(), yi = ring.get(i).get(1).doubleValue();
                double xj = ring.get(j).get(0).doubleValue(), yj = ring.get(j).get(1).doubleValue();
                if (yi > lat != yj > lat && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) inside = !inside;
            }
            if (inside) return true;
        }
        return false;
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- rides

    private void rideRoutes() {
        on("POST", "user/scooter/ride/start/manual", true, (r, u) -> {
            Vehicle v = vehicle(r.integer("scooter_id", 0));
            Double lat = r.dbl("user_latitude"), lng = r.dbl("user_longitude");
            checkCanTake(u, v, lat);
            Map<String, Object> b = blockers(u, v);
            if (!b.isEmpty()) {
                throw new ApiError(402, b.containsKey("message") ? (String) b.get("message") : "Save a card or verify your documents first.")
                        .with("action_document_verification_required", b.containsKey("action_document_verification_required"))
                        .with("action_open_wallet", b.containsKey("action_open_wallet"));
            }
            Vehicle old = reservedBy(u);
            if (old != null) old.reservedBy = null;
            Ride ride = new Ride(nextId++, u, v, now());
            ride.startLat = lat;
            ride.startLng = lng;
            rides.put(ride.id, ride);
            v.ride = ride;
            v.reservedBy = null;
            Object mac = v.d.get("noke_mac");
            return map("noke_command", mac == null ? null : "UNLOCK:" + mac + ":" + ride.id, "active_ride_id", ride.id,
                    "manual_locker_code", v.d.get("manual_locker_code"));
        });
        on("GET", "user/scooter/ride/active", true, (r, u) -> {
            Ride ride = ride(r, u);
            boolean active = ride.end == 0;
            return map("status", active ? "1" : "0", "scooter", vehicleJson(ride.vehicle, u, null, null),
                    "action_insufficient_funds", active && cost(ride) > u.balance + u.bonus);
        });
        on("POST", "user/vehicle/pause", true, (r, u) -> {
            Ride ride = rideOn(r, u);
            if (!Boolean.TRUE.equals(ride.vehicle.d.get("allow_pause"))) throw new ApiError(422, "This vehicle cannot be paused.");
            if (ride.pausedSince > 0) throw new ApiError(409, "The ride is already paused.");
            ride.pausedSince = now();
            return map("message", "Ride paused.");
        });
        on("POST", "user/vehicle/unpause", true, (r, u) -> {
            Ride ride = rideOn(r, u);
            if (ride.pausedSince == 0) throw new ApiError(409, "The ride is not paused.");
            int cost = cost(ride);
            if (cost > u.balance + u.bonus)
                throw new ApiError(402, map("action_insufficient_funds", true, "message", "The ride costs " + money(cost) + " so far; top up to continue."));
            ride.pausedMs += now() - ride.pausedSince;
            ride.pausedSince = 0;
            return map("message", "Ride continued.");
        });
        on("POST", "user/scooter/ride/end", true, (r, u) -> {
            Ride ride = ride(r, u);
            if (ride.end != 0) throw new ApiError(409, "The ride has already ended.");
            if (ride.vehicle.id != r.integer("scooter_id", 0)) throw new ApiError(422, "The ride is not on vehicle " + r.str("scooter_id") + ".");
            String base64 = r.str("park_proof_base64");
            byte[] photo = r.files.get("park_proof_file");
            try {
                if (photo == null && base64 != null && !base64.isEmpty()) photo = java.util.Base64.getMimeDecoder().decode(base64);
            } catch (IllegalArgumentException e) {
                throw new ApiError(422, "The park proof is not valid base64.");
            }
            if (photo == null && Boolean.TRUE.equals(settings.get("is_end_ride_photo_required")))
                throw new ApiError(422, "A photo of the parked vehicle is required.");
            Double lat = r.dbl("user_latitude"), lng = r.dbl("user_longitude");
            if (lat == null || lng == null) {
                if (Boolean.TRUE.equals(settings.get("is_user_end_location_mandatory"))) throw new ApiError(422, "Your location is needed to end the ride.");
            } else {
                if (now() / 1000 - r.integer("user_location_timestamp", 0) > num(data, "location_max_age_seconds"))
                    throw new ApiError(422, "Your location is outdated; wait for a fresh fix.");
                if (inZone("no_parking_zones", ride.vehicle.fleetId, lat, lng)) throw new ApiError(422, "Parking is not allowed here.");
                ride.vehicle.lat = ride.endLat = lat;
                ride.vehicle.lng = ride.endLng = lng;
            }
            if (ride.pausedSince > 0) {
                ride.pausedMs += now() - ride.pausedSince;
                ride.pausedSince = 0;
            }
            ride.end = now();
            ride.photo = photo;
            ride.cost = cost(ride);
            ride.vehicle.ride = null;
            return map("total_paid", money(ride.cost), "payment_info", charge(u, ride.cost));
        });
        on("POST", "user/scooter/ride/rate", true, (r, u) -> {
            Ride ride = ride(r, u);
            if (ride.end == 0) throw new ApiError(409, "The ride has not ended yet.");
            int rating = r.integer("rating", 0);
            if (rating < 1 || rating > 5) throw new ApiError(422, "The rating must be from 1 to 5.");
            ride.rating = rating;
            ride.comment = r.str("comment");
            return map("message", "Thank you for rating the ride.");
        });
        on("GET", "user/rides", true, (r, u) -> {
            List<Object> out = new ArrayList<>();
            rides.values().stream().filter(x -> x.user == u && x.end != 0).sorted(Comparator.comparingInt((Ride x) -> -x.id))
                    .forEach(x -> out.add(map("id", x.id, "invoice_url", baseUrl + "user/rides/" + x.id + "/invoice.pdf")));
            return out;
        });
        on("GET", "user/rides/(\\d+)", true, (r, u) -> {
            Ride ride = ride(Integer.parseInt(r.args[0]), u);
            return map("id", ride.id, "invoice_url", ride.end == 0 ? null : baseUrl + "user/rides/" + ride.id + "/invoice.pdf");
        });
        on("GET", "user/rides/(\\d+)/invoice\\.pdf", true, (r, u) -> {
            Ride ride = ride(Integer.parseInt(r.args[0]), u);
            if (ride.end == 0) throw new ApiError(404, "The ride has not ended yet.");
            return new Raw("application/pdf", pdf("Invoice for ride " + ride.id, "Rider: " + u.phone,
                    "Vehicle: " + ride.vehicle.d.get("nr"), "Minutes: " + minutes(ride.end - ride.start), "Total: " + money(ride.cost)));
        });
        on("GET", "tutorials/short", false, (r, u) -> {
            @SuppressWarnings("unchecked")
            Object found = ((Map<String, Object>) data.get("tutorials")).get(r.need("type"));
            return map("tutorials", found == null ? List.of() : found);
        });
    }

    private Ride ride(Req r, User u) {
        return ride(r.integer("active_ride_id", 0), u);
    }

    private Ride ride(int id, User u) {
        Ride ride = rides.get(id);
        if (ride == null || ride.user != u) throw new ApiError(404, "Ride " + id + " not found.");
        return ride;
    }

    /** The user's running ride on the vehicle_id in the request. */
    private Ride rideOn(Req r, User u) {
        Ride ride = activeRide(u);
        if (ride == null || ride.vehicle.id != r.integer("vehicle_id", 0)) throw new ApiError(404, "No ride on vehicle " + r.str("vehicle_id") + ".");
        return ride;
    }

    private Ride activeRide(User u) {
        for (Vehicle v : vehicles.values()) if (v.ride != null && v.ride.user == u) return v.ride;
        return null;
    }

    /** Unlock price, then whole started minutes: riding at the minute price, paused at the pause price. */
    private int cost(Ride ride) {
        Map<String, Object> f = fleet(ride.vehicle);
        long end = ride.end != 0 ? ride.end : now();
        long paused = ride.pausedMs + (ride.pausedSince > 0 ? end - ride.pausedSince : 0);
        return num(f, "unlock_price") + minutes(end - ride.start - paused) * num(f, "minute_price")
                + minutes(paused) * num(f, "pause_minute_price");
    }

    private static int minutes(long ms) {
        return (int) ((ms + 59_999) / 60_000);
    }

    /** Takes the bonus first, then the balance; the rest becomes debt. Auto top-up refills a low balance from the saved card. */
    private String charge(User u, int amount) {
        int fromBonus = Math.min(u.bonus, amount), fromBalance = Math.min(u.balance, amount - fromBonus), owed = amount - fromBonus - fromBalance;
        u.bonus -= fromBonus;
        u.balance -= fromBalance;
        u.debt += owed;
        String info = "Paid " + money(fromBalance) + " from the balance and " + money(fromBonus) + " from bonuses.";
        Map<String, Object> top = topUps();
        if (u.autoTopUp && u.cardSaved && u.balance < num(top, "auto_topup_end_value")) {
            Payment p = newPayment("auto_", "card", u, num(top, "auto_topup_value"), null);
            credit(p);
            info += " Auto top-up added " + money(p.amount) + ".";
        }
        return owed > 0 ? info + " Debt: " + money(u.debt) + "." : info;
    }

    // ---- payments

    private void paymentRoutes() {
        on("GET", "user/payment/topup/options", true, (r, u) -> {
            Map<String, Object> top = topUps();
            String currency = (String) data.get("currency"), country = (String) data.get("country");
            List<Object> options = new ArrayList<>();
            for (Object o : (List<?>) top.get("options")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = (Map<String, Object>) o;
                options.add(map("price", money(num(m, "value")), "bonus", "+" + money(num(m, "bonus")), "value", m.get("value"),
                        "payment_currency_code", currency, "payment_country_code", country));
            }
            return map("options", options, "default_option", top.get("default_option"), "payment_currency_code", currency,
                    "payment_country_code", country, "auto_topup_value", money(num(top, "auto_topup_value")),
                    "auto_topup_end_value", money(num(top, "auto_topup_end_value")), "is_auto_topup_enabled", u.autoTopUp);
        });
        on("POST", "user/payment/topup/auto", true, (r, u) -> {
            boolean enable = r.bool("is_auto_topup_enabled");
            if (enable && !u.cardSaved) throw new ApiError(422, "Save a card to turn on auto top-up.");
            u.autoTopUp = enable;
            return map("message", enable ? "Auto top-up is on." : "Auto top-up is off.");
        });
        // No Stripe call is made here: the id and the client secret are only shaped like a
        // PaymentIntent's, and a payment with a new card becomes paid only when markPaid is
        // called.
        on("POST", "user/payment/intent/create", true, (r, u) -> {
            String method = r.need("payment_method_id");
            Payment p = newPayment("pi_", "stripe", u, r.integer("amount", 0), method);
            // A card the user already saved is charged at once; a new one needs the card holder's confirmation step.
            if (method.equals(u.paymentMethodId)) {
                credit(p);
                return map("requires_action", false, "secret", null, "message", money(p.amount) + " added to your balance.");
            }
            return map("requires_action", true, "secret", p.id + "_secret_" + token(), "message", null);
        });
        on("POST", "user/payment/intent/confirm", true, (r, u) -> {
            Payment p = payments.get(r.need("payment_intent_id"));
            if (p == null || p.user != u) throw new ApiError(404, "Payment " + r.str("payment_intent_id") + " not found.");
            if (p.amount != r.integer("amount", 0)) throw new ApiError(422, "The amount does not match the payment.");
            if (!p.paid) throw new ApiError(402, "The payment is not completed.");
            return map("message", money(p.amount) + " added to your balance.");
        });
        on("POST", "user/promo", true, (r, u) -> {
            Number bonus = (Number) ((Map<?, ?>) data.get("promo_codes")).get(r.need("code").trim().toUpperCase());
            if (bonus == null) throw new ApiError(422, "The promo code is not valid.");
            u.bonus += bonus.intValue();
            return map("message", money(bonus.intValue()) + " bonus added.");
        });
        on("POST", "payment/([a-z]+)/request", true, (r, u) -> {
            String provider = r.args[0];
            if (!provider.equalsIgnoreCase(String.valueOf(settings.get("payment_provider"))))
                throw new ApiError(422, "Payments go through " + settings.get("payment_provider") + ", not " + provider + ".");
            Payment p = newPayment("p", provider, u, r.integer("amount", 0), null);
            return map("message", null, "payment_page_url", baseUrl + provider + "/payment/page/" + p.id);
        });
        // This page takes no card details: it reloads every two seconds until markPaid or credit
        // has marked the payment paid, whereas a provider's payment page collects the payment
        // itself.
        on("GET", "([a-z]+)/payment/page/(\\w+)", false, (r, u) -> {
            Payment p = payments.get(r.args[1]);
            if (p == null || !p.provider.equals(r.args[0])) throw new ApiError(404, "Payment " + r.args[1] + " not found.");
            String done = "/" + p.provider + "/payment/" + (p.amount == 0 ? "save" : "success") + "?payment_id=" + p.id;
            return p.paid
                    ? Raw.html("Payment " + p.id, "<p>Paid.</p><script>location.href='" + done + "'</script><a href=\"" + done + "\">Continue</a>")
                    : Raw.html("Payment " + p.id, "<meta http-equiv=\"refresh\" content=\"2\"><p>"
                    + (p.amount == 0 ? "Save your card." : "Pay " + money(p.amount) + ".") + " Waiting for the payment.</p>"
                    + "<a href=\"/" + p.provider + "/payment/close?payment_id=" + p.id + "\">Close</a>");
        });
        on("GET", "([a-z]+)/payment/(success|save|close|error|expire)", false, (r, u) -> {
            Payment p = payments.get(String.valueOf(r.str("payment_id")));
            return Raw.html("Payment " + r.args[1], p == null ? "<p>Unknown payment.</p>"
                    : "<p>Payment " + p.id + ": " + money(p.amount) + ", " + (p.paid ? "paid" : "not paid") + ".</p>");
        });
    }

    private Payment newPayment(String prefix, String provider, User u, int amount, String methodId) {
        if (amount < 0) throw new ApiError(422, "The amount must not be negative.");
        if (amount == 0 && provider.equals("stripe")) throw new ApiError(422, "The amount must be positive.");
        Payment p = new Payment(prefix + nextId++ + token().substring(0, 6), provider, u, amount, methodId);
        payments.put(p.id, p);
        lastPaymentId = p.id;
        return p;
    }

    synchronized boolean markPaid(String id) {
        Payment p = payments.get(id);
        if (p == null || p.paid) return false;
        credit(p);
        return true;
    }

    /** Marks the payment paid: the amount pays any debt, the rest and the top-up option's bonus go to the balance; the card is saved. */
    private void credit(Payment p) {
        User u = p.user;
        p.paid = true;
        u.cardSaved = true;
        if (p.methodId != null) u.paymentMethodId = p.methodId;
        int toDebt = Math.min(u.debt, p.amount);
        u.debt -= toDebt;
        u.balance += p.amount - toDebt;
        for (Object o : (List<?>) topUps().get("options")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) o;
            if (num(m, "value") == p.amount) u.bonus += num(m, "bonus");
        }
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> topUps() {
        return (Map<String, Object>) data.get("top_ups");
    }

    // ---- state the tests read

    synchronized Map<String, Object> rideState(int id) {
        Ride ride = rides.get(id);
        return ride == null ? null : map("id", ride.id, "phone", ride.user.phone, "vehicle_id", ride.vehicle.id,
                "status", ride.end != 0 ? "ended" : ride.pausedSince > 0 ? "paused" : "active", "cost", ride.end != 0 ? ride.cost : cost(ride),
                "rating", ride.rating, "comment", ride.comment, "has_photo", ride.photo != null,
                "start_latitude", ride.startLat, "start_longitude", ride.startLng, "end_latitude", ride.endLat, "end_longitude", ride.endLng);
    }

    /** A user with this phone number, added if new. */
    synchronized User addUser(String phone) {
        return usersByPhone.computeIfAbsent(phone, p -> new User(nextId++, p));
    }

    /** Deletes the account: its sessions end with it. */
    synchronized void deleteUser(String phone) {
        User u = usersByPhone.remove(phone);
        sessions.values().removeIf(s -> s == u);
    }

    synchronized void advanceClock(long seconds) {
        clockOffset += seconds * 1000;
    }

    // ---- helpers

    long now() {
        // The time here is the system clock plus whatever advanceClock has added, so SMS codes,
        // reservations and profile checks can expire, and rides can grow longer, without real
        // waiting.
        return System.currentTimeMillis() + clockOffset;
    }

    private String token() {
        return new java.math.BigInteger(128, random).toString(36);
    }

    private String money(int amount) {
        return amount + " " + data.get("currency");
    }

    /** True if version a is lower than b, comparing dot-separated numbers. */
    private static boolean older(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) data.get(key);
    }

    private static int num(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? 0 : ((Number) v).intValue();
    }

    /** A JSON object from key/value pairs; null values are left out of the reply. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A one-page PDF with a line of text per argument. */
    private static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 16 TL 50 750 Td");
        for (String l : lines) text.append(" (").append(l.replaceAll("[()\\\\]", "")).append(") Tj T*");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
