// Stand-in for the clinic-records API and the hospital system's appointment API, which can't be had here:
// an answer of the stand-in server.
package com.ixbevia.nextgendoctor.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/** What a route answers: JSON, text or bytes, with a status code. */
public final class Response {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final MockResponse mock = new MockResponse();

    private Response(int code, String contentType, byte[] body) {
        mock.setResponseCode(code);
        mock.setHeader("Content-Type", contentType);
        mock.setBody(new Buffer().write(body));
    }

    /** 200 with a JSON body: a JsonElement, a Map, a List or any object Gson can write. */
    public static Response json(Object value) {
        return new Response(200, "application/json; charset=utf-8",
                GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** 200 with a plain text body. */
    public static Response text(String text) {
        return status(200, text);
    }

    /** 200 with the given bytes and content type. */
    public static Response bytes(byte[] data, String contentType) {
        return new Response(200, contentType, data);
    }

    /** Any status with a short text body. */
    public static Response status(int code, String text) {
        return new Response(code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** Adds or replaces a header. */
    public Response header(String name, String value) {
        mock.setHeader(name, value);
        return this;
    }

    MockResponse toMock() {
        return mock;
    }
}
