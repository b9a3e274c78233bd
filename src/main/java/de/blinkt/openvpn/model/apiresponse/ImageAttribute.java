package de.blinkt.openvpn.model.apiresponse;

/**
 * The "data" object inside an onboarding slide's "img_url". Nothing reads its fields yet.
 */
public class ImageAttribute {
}
