// A stand-in for the app's backend: one parsed request (query, form, JSON or multipart body, bearer token).
package sylatro.ua.atom.backend;

import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method, path, token;
    /** Query, form, top-level JSON and multipart text values, by name. */
    final Map<String, Object> params = new HashMap<>();
    /** Multipart file parts by name: the raw bytes. */
    final Map<String, byte[]> files = new HashMap<>();
    /** The path's groups in the matched route, e.g. the id in "user/rides/7". */
    String[] args = {};

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) form(text);
        else if (type.startsWith("application/json") && !text.isBlank()) {
            Object json = Json.parse(text);
            if (json instanceof Map<?, ?> m) m.forEach((k, v) -> params.put((String) k, v));
        } else if (type.startsWith("multipart/")) multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"));
    }

    private void form(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary) {
        // ISO-8859-1 maps each byte to one char, so indexes into the string are indexes into the bytes.
        String s = new String(body, StandardCharsets.ISO_8859_1), sep = "--" + boundary;
        for (int at = s.indexOf(sep); at >= 0; ) {
            int headEnd = s.indexOf("\r\n\r\n", at), next = s.indexOf("\r\n" + sep, at + sep.length());
            if (headEnd < 0 || next < 0) break;
            String head = s.substring(at, headEnd);
            String name = head.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            ByteArrayOutputStream part = new ByteArrayOutputStream();
            part.write(body, headEnd + 4, next - headEnd - 4);
            if (head.contains("filename=")) files.put(name, part.toByteArray());
            else params.put(name, part.toString(StandardCharsets.UTF_8));
            at = next + 2;
        }
    }

    String str(String name) {
        Object v = params.get(name);
        return v == null ? null : v.toString();
    }

    String need(String name) {
        String v = str(name);
        if (v == null || v.isEmpty()) throw new ApiError(422, "The " + name + " field is required.");
        return v;
    }

    Integer integer(String name) {
        String v = str(name);
        if (v == null || v.isEmpty()) return null;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(422, "The " + name + " must be a number.");
        }
    }

    int integer(String name, int orElse) {
        Integer v = integer(name);
        return v == null ? orElse : v;
    }

    Double dbl(String name) {
        String v = str(name);
        return v == null || v.isEmpty() ? null : Double.valueOf(v);
    }

    boolean bool(String name) {
        String v = str(name);
        return v != null && List.of("1", "true", "yes", "on").contains(v.toLowerCase());
    }

    /** A non-2xx reply: the status and the error body the app parses (ErrorResponse unless given). */
    static final class ApiError extends RuntimeException {
        final int status;
        final Map<String, Object> body;

        ApiError(int status, Map<String, Object> body) {
            super(String.valueOf(body.get("message")));
            this.status = status;
            this.body = body;
        }

        ApiError(int status, String message) {
            this(status, new LinkedHashMap<>(Map.of("message", message,
                    "action_document_verification_required", false, "action_open_wallet", false)));
        }

        ApiError with(String key, Object value) {
            body.put(key, value);
            return this;
        }
    }
}
