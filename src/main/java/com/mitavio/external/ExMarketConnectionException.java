package com.mitavio.external;

import java.io.IOException;

/**
 * Reported (not thrown) when the marketplace quality-track request fails.
 */
public class ExMarketConnectionException extends Exception {

    public ExMarketConnectionException() {
    }

    /**
     * Wraps the I/O failure of the request as its cause.
     */
    public ExMarketConnectionException(IOException cause) {
        super(cause);
    }
}
