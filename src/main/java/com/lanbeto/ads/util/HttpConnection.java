/*
 * Opens one HttpURLConnection per connect call, writes an optional UTF-8 body and reads the whole
 * reply into an HttpResponse. The verb must be set before connect, and the connection is
 * disconnected on every path, including thrown IOExceptions.
 */
package com.lanbeto.ads.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One HTTP request: the verb, an optional body, and the response text.
 */
public class HttpConnection {

    public static final String GET = "GET";
    public static final String POST = "POST";
    /**
     * Applies to both connecting and reading, so a stalled server can hold connect for up to about
     * 15 seconds in each phase.
     */
    private static final int TIMEOUT_MS = 15000;

    private final String url;
    private String verb = GET;

    public HttpConnection(String url) {
        this.url = url;
    }

    public void setVerb(String verb) {
        this.verb = verb;
    }

    public HttpResponse connect(String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(verb);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // A null body sends nothing and leaves output off, so a GET stays a plain request.
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Status 400 and above reads the error stream instead, which can be null and then
            // gives a response with a null body rather than an exception.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            return new HttpResponse(status, in == null ? null : read(in));
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = stream.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            // Decoding only after all bytes are gathered keeps a multi-byte character that spans
            // two 4096-byte chunks intact.
            return buffer.toString("UTF-8");
        }
    }
}
