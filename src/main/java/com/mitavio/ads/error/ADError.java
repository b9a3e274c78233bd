/*
 * Load failure kinds; each one selects how the base ad class retries.
 */
package com.mitavio.ads.error;

public enum ADError {
    NO_FIIL,
    NETWORK,
    FATAL
}
