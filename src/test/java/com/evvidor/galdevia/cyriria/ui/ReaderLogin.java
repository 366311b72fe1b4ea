package com.evvidor.galdevia.cyriria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.auth0.android.provider.RedirectActivity;
import com.evvidor.authlib.TestTokens;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * What the tests of a signed-in reader share: an online phone with a browser and the server
 * stand-in on the app's port, the browser's part of the login at the sign-in stand-in, and waiting
 * for the screens that the app starts.
 */
final class ReaderLogin {

    private ReaderLogin() {
    }

    /** The phone of the job tests (AppRun), with a browser for the login page. */
    static AppRun start() throws Exception {
        AppRun run = new AppRun();
        run.start();
        TestTokens.browserInstalled(run.app);
        return run;
    }

    /**
     * The browser loads the login page that the app opened and gives the page's redirect back to
     * the app, which RedirectActivity takes.
     */
    static Intent redirect(Application app, Intent browser) throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(browser.getDataString()).openConnection();
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(redirect, 0);
        assertNotNull("nothing takes the login page's redirect", target);
        assertEquals(RedirectActivity.class.getName(), target.activityInfo.name);
        return redirect;
    }

    /**
     * Lets the app run until it starts an activity of that class (null: an http page, which the
     * browser shows), answering the permission requests of the screen in front on the way, and gives
     * its intent.
     */
    static Intent awaitIntent(Activity front, Class<? extends Activity> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        AppRun.await(screen == null ? "a web page" : screen.getSimpleName(), () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            boolean page = next != null && next.getData() != null && "http".equals(next.getData().getScheme());
            if (next != null && (screen == null ? page : next.getComponent() != null
                    && screen.getName().equals(next.getComponent().getClassName()))) {
                found[0] = next;
            } else if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // the reader taps Allow
                ShadowActivity.PermissionsRequest request = shadowOf(front).getLastRequestedPermission();
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                front.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            return found[0] != null;
        });
        return found[0];
    }
}
