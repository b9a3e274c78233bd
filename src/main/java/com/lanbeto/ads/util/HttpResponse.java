/*
 * Pairs a status code with the reply text, which is null when the server sent no readable body.
 */
package com.lanbeto.ads.util;

/**
 * Status and body of one HTTP exchange.
 */
public class HttpResponse {

    private final int statusCode;
    private final String body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public boolean isSucess() {
        // Only 2xx counts, so 304 and 404 both give false.
        return statusCode >= 200 && statusCode < 300;
    }

    public String responseString() {
        return body;
    }
}
