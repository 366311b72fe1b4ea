/*
 * Checks which URL BaseWebViewActivity.newIntent puts in EXTRA_URL and what the started activity
 * does with it. For a page on the publisher's host with an access token, the URL becomes the SSO
 * address carrying access_token, device_id and the original page as state; any other host, or a
 * null token, keeps the page URL unchanged.
 */
package com.evvidor.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.evvidor.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The in-app web view: it logs the reader in on the publisher's own pages, and on no others.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityTest {
    /**
     * Login address given to newIntent; its host is the one a rewritten URL must point to.
     */
    private static final String SSO = "https://accounts.example/auth/webview/login";

    /**
     * Returns only the URL the built intent would load, which is all the first test compares.
     */
    private static String opened(String url, String accessToken) {
        Context context = RuntimeEnvironment.getApplication();
        return BaseWebViewActivity.Companion.newIntent(context, null, url, true, true, accessToken, "device-1", SSO)
                .getStringExtra(BaseWebViewActivity.EXTRA_URL);
    }

    @Test
    public void publisherPagesOpenThroughTheSingleSignOnWithTheReadersToken() {
        Uri sso = Uri.parse(opened("https://www.cyriria.com/articles/1?mod=app", "access-1"));
        assertEquals("accounts.example", sso.getHost());
        assertEquals("access-1", sso.getQueryParameter("access_token"));
        assertEquals("device-1", sso.getQueryParameter("device_id"));
        // The whole page URL, query string included, travels as the state parameter.
        assertEquals("https://www.cyriria.com/articles/1?mod=app", sso.getQueryParameter("state"));

        // A host that merely ends in the publisher's name is not the publisher's domain, so the
        // page opens as given.
        assertEquals("a look-alike host", "https://evilcyriria.com/a", opened("https://evilcyriria.com/a", "access-1"));
        // Nor is the publisher's domain followed by another domain.
        assertEquals("https://cyriria.com.example/a", opened("https://cyriria.com.example/a", "access-1"));
        // Without a token there is nothing to log in with, so even the publisher's own domain
        // opens directly.
        assertEquals("no login", "https://cyriria.com/a", opened("https://cyriria.com/a", null));
    }

    @Test
    public void pageOpensInTheWebViewAndDoneClosesIt() {
        Intent intent = BaseWebViewActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), null,
                "https://www.cyriria.com/a", true, true, "access-1", "device-1", SSO);
        // The activity is built from the same intent, so its URL is the SSO one checked above.
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();

        WebView webView = page.findViewById(R.id.webview);
        // The web view loads exactly the EXTRA_URL that newIntent chose.
        assertEquals(intent.getStringExtra(BaseWebViewActivity.EXTRA_URL), shadowOf(webView).getLastLoadedUrl());
        assertEquals("nothing to go back to", 0.25f, page.findViewById(R.id.browser_back_button).getAlpha(), 0.01f);

        // The done button finishes the activity.
        page.findViewById(R.id.browser_done_button).performClick();
        assertTrue(page.isFinishing());
    }
}
