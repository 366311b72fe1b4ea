package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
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
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import stubserver.StubServer;
import stubserver.content.ContentServer;

/** Runs the app under Robolectric as HostMain's arguments say (see HostMain). Not a test. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp", shadows = {ShadowTaskStackBuilder.class, ShadowHomeWidgets.class, ShadowMediaSessionService.class,
        ShadowMediaSessionService.Controller.class, ShadowSpeechEngine.class, ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class,
        ShadowAppProcess.class, ShadowDiskSpace.class, ShadowStartedServices.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Host {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Of an activity started for a result: the one that asked for it and the intent that it started. */
    private record Request(ActivityController<? extends Activity> by, Intent intent) {
    }

    private final Map<ActivityController<? extends Activity>, Request> forResult = new HashMap<>();
    private File shots;
    private int step;
    private int toasts;
    /** The feedback that the content stand-in received and a step has printed. */
    private int feedback;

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
            giveDeviceId(app);
            // as on a phone, an alarm fires when its time comes (the looper's clock)
            ShadowAlarmManager.setAutoSchedule(true);
            Browser.install(app);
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
                    case "--tap": case "--type": case "--wait": case "--ime": case "--swipe":
                        steps.add(new String[] {a, args[++i]});
                        break;
                    case "--back": steps.add(new String[] {a, null}); break;
                    case "--widget": first = HomeScreen.intent(app, args[++i]); break;
                    default: first = a.contains("://") ? new Intent(Intent.ACTION_VIEW, Uri.parse(a))
                            : new Intent().setClassName(app, a);
                }
            }
            if (first == null) {
                first = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            }
            for (String e : extras) {
                putExtra(first, e);
            }
            start(first);
            settle(500);
            show("start " + first);
            for (String[] s : steps) {
                perform(s[0], s[1]);
                show(s[0] + (s[1] == null ? "" : " " + s[1]));
            }
        } finally {
            server.stop(0);
        }
    }

    /**
     * key=value gives a String extra; key=int:5, key=long:5 and key=boolean:true give an extra of that type.
     */
    private static void putExtra(Intent intent, String extra) {
        int eq = extra.indexOf('=');
        String key = extra.substring(0, eq);
        String value = extra.substring(eq + 1);
        String typed = value.substring(value.indexOf(':') + 1);
        switch (value.substring(0, Math.max(value.indexOf(':'), 0))) {
            case "int": intent.putExtra(key, Integer.parseInt(typed)); break;
            case "long": intent.putExtra(key, Long.parseLong(typed)); break;
            case "boolean": intent.putExtra(key, Boolean.parseBoolean(typed)); break;
            default: intent.putExtra(key, value);
        }
    }

    /** A phone has a device id (Settings.Secure.ANDROID_ID, 16 hex digits). */
    private static void giveDeviceId(Application app) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e0c3a9b17d24f86");
    }

    /**
     * Starts the activity of the app that takes the intent; an http(s) link that none takes opens in the
     * phone's browser (Browser).
     */
    private void start(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent request = intent;
        ComponentName target = intent.getComponent();
        if (target == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(new Intent(intent).setPackage(app.getPackageName()), 0);
            if (info != null) {
                target = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            } else if (Browser.takes(intent)) {
                target = new ComponentName(app, Browser.class);
            } else {
                System.out.println("HOST no activity handles " + intent);
                return;
            }
            intent = new Intent(intent).setComponent(target);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(target.getClassName());
        if (bringToFront(cls, intent)) {
            return;
        }
        ActivityController<? extends Activity> top = stack.peek();
        if (top != null) {
            top.pause();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        if (top != null) {
            top.stop();
            if (requestCode(request) >= 0) {
                forResult.put(c, new Request(top, request));
            }
        }
        stack.push(c);
    }

    /**
     * As a phone's task: an intent with FLAG_ACTIVITY_CLEAR_TOP, or for a singleTask activity, that finds
     * the activity in the stack finishes the ones above it; SINGLE_TOP (or the launch mode singleTop or
     * singleTask) then hands the intent to it in onNewIntent, else it is finished and started anew. Returns
     * whether the activity in the stack took the intent.
     */
    private boolean bringToFront(Class<? extends Activity> cls, Intent intent) throws Exception {
        int mode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            // not in the manifest (the host's own screens): a standard activity
        }
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TASK;
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TOP
                || mode == ActivityInfo.LAUNCH_SINGLE_TASK;
        ActivityController<? extends Activity> found = null;
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getClass() == cls && !c.get().isFinishing() && (clearTop || singleTop && c == stack.peek())) {
                found = c;
                break;
            }
        }
        if (found == null) {
            return false;
        }
        ActivityController<? extends Activity> top = stack.peek();
        top.pause();
        while (stack.peek() != found) {
            leave(stack.pop(), top);
        }
        if (!singleTop) {
            leave(stack.pop(), top);
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
            }
            return false;
        }
        found.newIntent(intent);
        if (found != top) {
            found.restart();
        }
        found.resume();
        return true;
    }

    /** The activity finishes and is destroyed; top is the one that was resumed (and is paused now). */
    private static void leave(ActivityController<? extends Activity> c, ActivityController<? extends Activity> top) {
        c.get().finish();
        if (c == top) {
            c.stop();
        }
        c.destroy();
    }

    /** The activities started since the last look, in the order they were started (Robolectric hands out the latest first). */
    private static Deque<Intent> started() {
        Deque<Intent> started = new ArrayDeque<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.push(i);
        }
        return started;
    }

    /** Lets the main looper and the background threads run until nothing is left to do. */
    private void settle(long quietMs) throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            boolean busy = !looper.isIdle();
            looper.idleFor(50, TimeUnit.MILLISECONDS);
            // a service that the app (or an alarm of it) started runs
            ShadowStartedServices.deliverStarts();
            // what a starting activity starts comes on top before one that finished as it did leaves
            for (Deque<Intent> batch; !(batch = started()).isEmpty(); ) {
                for (Intent next : batch) {
                    if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                        allowPermissions();
                    } else if (stack.isEmpty() || !ShadowSpeechEngine.answerDataCheck(stack.peek().get(), next)) {
                        start(next);
                    }
                    busy = true;
                }
            }
            if (removeFinished() || busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > quietMs) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /** The request code that the intent was started with; -1 without one. */
    private static int requestCode(Intent intent) {
        try {
            Object asked = ReflectionHelpers.callInstanceMethod(Shadow.extract(InstrumentationRegistry.getInstrumentation()),
                    "getTargetAndRequestCodeForIntent", ReflectionHelpers.ClassParameter.from(Intent.class, intent));
            return ReflectionHelpers.getField(asked, "requestCode");
        } catch (RuntimeException none) {
            return -1;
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

    /** Destroys the activities that finished, wherever they are in the stack; the one that comes to the top resumes. */
    private boolean removeFinished() {
        ActivityController<? extends Activity> resumed = stack.peek();
        boolean any = false;
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> c = it.next();
            if (c.get().isFinishing()) {
                it.remove();
                // as on a phone, the activity that asked for a result gets it
                Request asked = forResult.remove(c);
                if (asked != null && stack.contains(asked.by())) {
                    shadowOf(asked.by().get()).receiveResult(asked.intent(), shadowOf(c.get()).getResultCode(),
                            shadowOf(c.get()).getResultIntent());
                }
                if (c == resumed) {
                    c.pause().stop();
                }
                c.destroy();
                any = true;
            }
        }
        if (resumed != null && resumed != stack.peek() && !stack.isEmpty()) {
            stack.peek().restart().resume();
        }
        return any;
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
            case "--tap":
                tap(activity, arg);
                break;
            case "--ime":
                pressActionKey(activity, arg);
                break;
            case "--swipe":
                if (activity == null || !Gestures.swipe(front(activity), arg)) {
                    System.out.println("HOST nothing to swipe " + arg);
                }
                break;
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

    /**
     * Taps the view that find() names, brought into view first where it lies below the window, else the
     * options-menu item (also one in the overflow) of that id name or title; then the window draws for a second,
     * so that what the tap moves (a pager's page) moves on.
     */
    private static void tap(Activity activity, String name) {
        View v = find(activity, name);
        if (v == null && OptionsMenu.select(activity, name)) {
            return;
        }
        for (int i = 0; v == null && activity != null && i < 50 && Gestures.scrollDown(front(activity)); i++) {
            v = find(activity, name);
        }
        if (v == null) {
            System.out.println("HOST no view " + name);
            return;
        }
        Gestures.bringIntoView(v);
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        Gestures.frames(activity.getWindow().getDecorView(), 1000);
    }

    /** The keyboard's action key on the field: its editor action, as the field tells the keyboard (imeOptions). */
    private static void pressActionKey(Activity activity, String name) {
        View v = find(activity, name);
        if (!(v instanceof TextView)) {
            System.out.println("HOST no text field " + name);
            return;
        }
        EditorInfo info = new EditorInfo();
        v.onCreateInputConnection(info);
        ((TextView) v).onEditorAction(info.actionLabel != null ? info.actionId : info.imeOptions & EditorInfo.IME_MASK_ACTION);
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
            step++;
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
        for (; feedback < ContentServer.FEEDBACK.size(); feedback++) {
            System.out.println("HOST content received " + ContentServer.FEEDBACK.get(feedback));
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("HOST toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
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
