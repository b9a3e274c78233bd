package de.blinkt.openvpn.model.apiresponse;

/**
 * The "attributes" of a payment mode's image. Nothing reads its fields yet.
 */
public class PaymentModeImageUrlAttribute {
}
