package com.mitavio.analytics;

/**
 * Reported (not thrown) when a server IP looks blocked: its socket timed out.
 */
public class IPBlock extends Exception {
}
