/*
 * Checks the deep-link parser and the URL sanitiser in CommonMethodsKt by their outputs for a few
 * literal inputs.
 */
package com.beldero.deeplinkhelper;

import static org.junit.Assert.assertEquals;

import com.beldero.deeplinkhelper.model.DeeplinkComponent;
import com.beldero.deeplinkhelper.model.DeeplinkType;
import com.beldero.deeplinkhelper.utils.CommonMethodsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeeplinkParseTest {

    @Test
    public void splitsPrefixNameAndQueryAndTellsCommonFromAppLinks() {
        // Text before "://" is the prefix, text up to "?" is the deep-link name, and the query
        // splits on "&" into the data map.
        DeeplinkComponent web = CommonMethodsKt.parseDeeplink("app://webview?url=vpn.example/plans&x=1");
        assertEquals("app", web.getPrefix());
        assertEquals("webview", web.getDeeplink());
        assertEquals(DeeplinkType.Common, web.getDeeplinkType());
        assertEquals("vpn.example/plans", web.getData().get("url"));
        assertEquals("1", web.getData().get("x"));
        // Values are percent-decoded after the query is split, so the encoded "&" stays inside url
        // instead of starting a new parameter.
        assertEquals("vpn.example/plans?ref=push&n=2",
                CommonMethodsKt.parseDeeplink("app://webview?url=vpn.example/plans%3Fref%3Dpush%26n%3D2").getData().get("url"));

        DeeplinkComponent sub = CommonMethodsKt.parseDeeplink("app://subscription?skuid=gold");
        // "subscription" is typed AppSpecific, while "webview" above is Common.
        assertEquals(DeeplinkType.AppSpecific, sub.getDeeplinkType());
        assertEquals("gold", sub.getData().get("skuid"));
    }

    @Test
    public void sanitizedUrlGetsSchemeAndLosesQuotes() {
        // Surrounding quotes are dropped and a missing scheme becomes https; an existing http
        // scheme is kept; null gives the fallback URL.
        assertEquals("https://vpn.example/a", CommonMethodsKt.sanitizeUrl("\"vpn.example/a\""));
        assertEquals("http://vpn.example", CommonMethodsKt.sanitizeUrl("http://vpn.example"));
        assertEquals("https://www.google.com/", CommonMethodsKt.sanitizeUrl(null));
    }
}
