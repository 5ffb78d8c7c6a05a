// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// one request as the stand-in server received it, with its parameters read the way the app sends them.
package com.ixbevia.nextgendoctor.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Headers;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A request to the stand-in server. Parameters come from the query string, a form body and a JSON object body (in that
 * order; a later value of the same name wins), with names compared without regard to case. The literal "{name=}"
 * pieces that the Api's URLs carry reach the server as parameters named "{name"; they are left out.
 */
public final class Request {
    private final String method;
    private final String host;
    private final String path;
    private final String rawTarget;
    private final Headers headers;
    private final byte[] body;
    private final JsonElement json;
    private final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    Request(RecordedRequest recorded) {
        method = recorded.getMethod();
        // The target is taken from the request line: RecordedRequest.getPath() turns a full URL into "/".
        String line = recorded.getRequestLine() == null ? "" : recorded.getRequestLine();
        int first = line.indexOf(' ');
        int last = line.lastIndexOf(' ');
        rawTarget = first < 0 ? "" : (last > first ? line.substring(first + 1, last) : line.substring(first + 1));
        headers = recorded.getHeaders();
        body = recorded.getBody().readByteArray();

        // A plain request through the proxy carries the full URL; one that came through CONNECT carries the path only.
        String target = rawTarget;
        String hostPart = null;
        int schemeEnd = target.indexOf("://");
        if (target.startsWith("http://") || target.startsWith("https://")) {
            int pathStart = target.indexOf('/', schemeEnd + 3);
            int queryStart = target.indexOf('?', schemeEnd + 3);
            int end = pathStart < 0 ? queryStart : (queryStart < 0 ? pathStart : Math.min(pathStart, queryStart));
            hostPart = end < 0 ? target.substring(schemeEnd + 3) : target.substring(schemeEnd + 3, end);
            target = end < 0 ? "/" : target.substring(end);
        }
        if (hostPart == null) {
            hostPart = headers.get("Host");
        }
        if (hostPart != null && hostPart.lastIndexOf(':') > hostPart.lastIndexOf(']')) {
            hostPart = hostPart.substring(0, hostPart.lastIndexOf(':'));
        }
        host = hostPart == null ? "" : hostPart;

        int q = target.indexOf('?');
        String rawPath = q < 0 ? target : target.substring(0, q);
        path = decode(rawPath, false);
        if (q >= 0) {
            readPairs(target.substring(q + 1));
        }

        String contentType = headers.get("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8);
        String trimmed = text.trim();
        JsonElement parsed = null;
        if (contentType != null && contentType.toLowerCase().contains("form-urlencoded")) {
            readPairs(text);
        } else if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                parsed = JsonParser.parseString(trimmed);
            } catch (RuntimeException notJson) {
                parsed = null;
            }
            if (parsed != null && parsed.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    if (v == null || v.isJsonNull()) {
                        continue;
                    }
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
        json = parsed;
    }

    private void readPairs(String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq), true);
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1), true);
            if (name.isEmpty() || name.startsWith("{")) {
                continue;
            }
            params.put(name, value);
        }
    }

    private static String decode(String s, boolean plusIsSpace) {
        if (!plusIsSpace) {
            s = s.replace("+", "%2B");
        }
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception badEscape) {
            return s;
        }
    }

    /** GET, POST, ... */
    public String method() {
        return method;
    }

    /** The host the app addressed (without port), e.g. "clinic-api.example" or "203.0.113.11". */
    public String host() {
        return host;
    }

    /** The decoded path without the query, e.g. "/api/Login/DoctorLogin". */
    public String path() {
        return path;
    }

    /** The request target exactly as received. */
    public String rawTarget() {
        return rawTarget;
    }

    /** The path's segments, without empty ones. */
    public List<String> segments() {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    /** The value of a parameter (query, form or JSON body; name in any case), or null when it was not sent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The value of a parameter, or the fallback when it was not sent. */
    public String param(String name, String fallback) {
        String v = params.get(name);
        return v == null ? fallback : v;
    }

    /** Whether the parameter was sent (possibly empty). */
    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** Every parameter, names compared without regard to case. */
    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** A request header, or null. */
    public String header(String name) {
        return headers.get(name);
    }

    /** The body as text. */
    public String body() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as bytes. */
    public byte[] bodyBytes() {
        return body.clone();
    }

    /** The body parsed as JSON when it is JSON, else null. */
    public JsonElement json() {
        return json;
    }

    /** The body as a JSON object when it is one, else null. */
    public JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : null;
    }

    @Override
    public String toString() {
        return method + " " + host + path + " " + params;
    }
}
