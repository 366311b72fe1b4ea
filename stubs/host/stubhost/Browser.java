// Part of the host runner (test-side): the phone's web browser, for an http(s) link (a VIEW or custom-tabs
// intent) that no activity of the app takes. It loads the page from the server stand-in on this machine
// (port 8080, whatever host the link names) and follows its redirects; a redirect to a scheme that an
// activity of the app takes (an app's sign-in callback) is handed to that activity and the browser closes,
// else it shows the page's URL and title.
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Browser extends Activity {

    private static final String SERVER = "http://127.0.0.1:8080";
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /** Installs the browser as another app of the phone: http(s) links resolve to it (the app's libraries ask). */
    static void install(Application app) throws Exception {
        ComponentName browser = new ComponentName("stubhost.browser", Browser.class.getName());
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    /** Whether the browser takes the intent: a VIEW of an http(s) link. */
    static boolean takes(Intent intent) {
        return Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null && isWeb(intent.getData());
    }

    private static boolean isWeb(Uri uri) {
        return "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        String title = null;
        try {
            for (int redirects = 0; title == null && redirects < 20; redirects++) {
                String path = uri.getEncodedPath() == null || uri.getEncodedPath().isEmpty() ? "/" : uri.getEncodedPath();
                HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path
                        + (uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery())).openConnection();
                c.setInstanceFollowRedirects(false);
                int code = c.getResponseCode();
                String location = c.getHeaderField("Location");
                if (code / 100 == 3 && location != null) {
                    Uri next = Uri.parse(location);
                    uri = next.isAbsolute() ? next : Uri.parse(new URL(new URL(uri.toString()), location).toString());
                } else {
                    title = title(c, code);
                }
                c.disconnect();
                if (title == null && !isWeb(uri)) {
                    Intent app = new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE);
                    if (getPackageManager().resolveActivity(new Intent(app).setPackage(getPackageName()), 0) != null) {
                        startActivity(app);
                        finish();
                        return;
                    }
                    title = "no app takes this link";
                }
            }
        } catch (IOException e) {
            title = e.toString();
        }
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        for (String line : new String[] {uri.toString(), title}) {
            TextView text = new TextView(this);
            text.setText(line);
            page.addView(text);
        }
        setContentView(page);
    }

    /** The page's title, or its HTTP status where it has none. */
    private static String title(HttpURLConnection c, int code) throws IOException {
        InputStream body = code >= 400 ? c.getErrorStream() : c.getInputStream();
        Matcher m = TITLE.matcher(body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8));
        return m.find() ? m.group(1).trim() : "HTTP " + code;
    }
}
