package com.lanbeto.ads.display;

/**
 * What a placement runs after its ad (the app hands it in; nothing calls it yet).
 */
public interface AdCompletion {
}
