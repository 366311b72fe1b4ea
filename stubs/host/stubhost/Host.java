package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubserver.StubServer;

/** Runs the app under Robolectric as HostMain's arguments say (see HostMain). Not a test. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp", shadows = {ShadowTaskStackBuilder.class, ShadowMediaSessionService.class,
        ShadowMediaSessionService.Controller.class, ShadowSpeechEngine.class, ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class,
        ShadowAppProcess.class, ShadowDiskSpace.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Host {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private File shots;
    private int step;

    @Test
    public void run() throws Exception {
        FakeAndroidKeyStore.install();
        HttpServer server = StubServer.startAll(8080);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // the phone is online
            ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
            System.out.println("HOST application " + app.getClass().getName() + ", server " + StubServer.baseUrl(server));
            String joined = System.getProperty("host.args", "");
            String[] args = joined.isEmpty() ? new String[0] : joined.split("\n");
            Intent first = null;
            List<String> extras = new ArrayList<>();
            List<String[]> steps = new ArrayList<>();
            for (int i = 0; i < args.length; i++) {
                String a = args[i];
                switch (a) {
                    case "--extra": extras.add(args[++i]); break;
                    case "--shots": shots = new File(args[++i]); shots.mkdirs(); break;
                    case "--tap": case "--type": case "--wait": steps.add(new String[] {a, args[++i]}); break;
                    case "--back": steps.add(new String[] {a, null}); break;
                    default: first = a.contains("://") ? new Intent(Intent.ACTION_VIEW, Uri.parse(a))
                            : new Intent().setClassName(app, a);
                }
            }
            if (first == null) {
                first = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            }
            for (String e : extras) {
                int eq = e.indexOf('=');
                first.putExtra(e.substring(0, eq), e.substring(eq + 1));
            }
            start(first);
            show("start " + first);
            for (String[] s : steps) {
                perform(s[0], s[1]);
                show(s[0] + (s[1] == null ? "" : " " + s[1]));
            }
        } finally {
            server.stop(0);
        }
    }

    private void start(Intent intent) throws Exception {
        ComponentName target = intent.getComponent();
        if (target == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("HOST no activity handles " + intent);
                return;
            }
            target = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent = new Intent(intent).setComponent(target);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(target.getClassName());
        ActivityController<? extends Activity> top = stack.peek();
        if (top != null) {
            top.pause();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        if (top != null) {
            top.stop();
        }
        stack.push(c);
        settle(500);
    }

    /** Lets the main looper and the background threads run until nothing is left to do. */
    private void settle(long quietMs) throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            boolean busy = !looper.isIdle();
            looper.idleFor(50, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                allowPermissions();
                continue;
            }
            if (next != null && !stack.isEmpty() && ShadowSpeechEngine.answerDataCheck(stack.peek().get(), next)) {
                continue;
            }
            if (next != null) {
                start(next);
                return;
            }
            ActivityController<? extends Activity> top = stack.peek();
            if (top != null && top.get().isFinishing()) {
                finishTop();
                busy = true;
            }
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > quietMs) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /** The user taps "Allow" on the permission dialog of the top activity. */
    private void allowPermissions() {
        Activity activity = stack.peek().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private void finishTop() {
        ActivityController<? extends Activity> done = stack.pop();
        done.pause().stop().destroy();
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.restart().resume();
        }
    }

    private void perform(String what, String arg) throws Exception {
        Activity activity = stack.isEmpty() ? null : stack.peek().get();
        switch (what) {
            case "--back":
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            case "--wait":
                long ms = Long.parseLong(arg);
                long end = System.currentTimeMillis() + ms;
                while (System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
                    Thread.sleep(50);
                }
                break;
            case "--tap": {
                View v = find(activity, arg);
                if (v == null) {
                    System.out.println("HOST no view " + arg);
                } else if (v.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                } else {
                    v.performClick();
                }
                break;
            }
            default: {
                int eq = arg.indexOf('=');
                View v = find(activity, arg.substring(0, eq));
                if (v instanceof EditText) {
                    ((EditText) v).setText(arg.substring(eq + 1));
                } else {
                    System.out.println("HOST no text field " + arg.substring(0, eq));
                }
            }
        }
        settle(500);
    }

    /** The window in front: the latest dialog while it shows, else the activity's. */
    private static View front(Activity activity) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /**
     * The visible view in front whose id name is name, or else the first whose text is name (a clickable parent
     * or a list's row wins).
     */
    private static View find(Activity activity, String name) {
        if (activity == null) {
            return null;
        }
        View root = front(activity);
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id != 0) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        View v = byText(root, name);
        while (v != null && !v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View byText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show(String what) throws Exception {
        System.out.println("HOST step " + step + ": " + what);
        if (stack.isEmpty()) {
            System.out.println("HOST no activity");
            return;
        }
        Activity activity = stack.peek().get();
        System.out.println("HOST activity " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        dump(root, 1);
        if (front(activity) != root) {
            System.out.println("HOST dialog");
            dump(front(activity), 1);
        }
        CollectorReport.print();
        if (shots != null && root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(shots, String.format("%02d.png", step));
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("HOST screenshot " + png);
        }
        step++;
    }

    private static void dump(View v, int depth) {
        // what the screen shows: a pager's neighbouring pages and the rows below the window stay out
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = "";
            if (v.getId() != View.NO_ID) {
                try {
                    id = "[" + v.getResources().getResourceEntryName(v.getId()) + "] ";
                } catch (RuntimeException e) {
                    id = "";
                }
            }
            System.out.println("HOST " + "  ".repeat(depth) + id + "\"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}
