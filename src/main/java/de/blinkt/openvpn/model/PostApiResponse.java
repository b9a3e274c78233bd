package de.blinkt.openvpn.model;

/**
 * Body of the server-URL health report's answer; only the HTTP status is read.
 */
public class PostApiResponse {
}
