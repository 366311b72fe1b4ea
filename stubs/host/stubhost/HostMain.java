package stubhost;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's entry (not a test): the phone is the host here, and Robolectric stands in for it.
 * Arguments, in any order:
 *   [what]               a deep-link URI (scheme://...), or an Activity class name; none: the launcher intent
 *   --widget provider    instead of [what]: the home screen with a widget of that AppWidgetProvider class
 *   --extra key=value    an extra for that intent (repeatable); value int:5, long:5, boolean:true: of that type
 *   --tap name           tap the view whose id name, or else whose text, is name (scrolled into view first),
 *                        else the options-menu item of that id name or title
 *   --type name=text     type text into the view whose id name is name
 *   --ime name           press the keyboard's action key on that text field (its editor action)
 *   --swipe direction    left, right: the screen's pager to the next, previous page; down: pull to refresh
 *   --back               press back
 *   --wait ms            let ms milliseconds pass
 *   --shots dir          write a PNG of the window after each step into dir
 * After the start and after each step it prints the activity in front and the texts of its visible views,
 * an open dialog's texts and a new toast's text.
 */
public final class HostMain {

    private HostMain() {
    }

    public static void main(String[] args) {
        // the test class runs in Robolectric's own class loader: hand the arguments on as a property
        System.setProperty("host.args", String.join("\n", args));
        // the comments SDK's server and the host its offline check pings: the stand-in on this machine
        System.setProperty("landazo.base.url", "http://localhost:8080/landazo/");
        System.setProperty("landazo.ping.host", "127.0.0.1");
        // a bound service is created and bound as on a phone (the media browser connects to the audio service)
        System.setProperty("robolectric.bindRealServices", "true");
        Result r = JUnitCore.runClasses(Host.class);
        for (Failure f : r.getFailures()) {
            System.out.println("HOST FAILED: " + f.getMessage());
            System.out.println(f.getTrace());
        }
        System.out.flush();
        // Robolectric leaves non-daemon threads behind, and exec:java waits for them: end the JVM here
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
