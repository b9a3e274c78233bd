package de.blinkt.openvpn.model.apiresponse;

/**
 * The "updateConfig" part of the server-list answer. Nothing reads its content, so it holds no
 * fields.
 */
public class UpdateConfig {
}
