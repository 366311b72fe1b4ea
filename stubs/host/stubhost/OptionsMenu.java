// Part of the host runner (test-side): the user's tap on an options-menu item, also one in the overflow,
// which the phone shows only after a tap on the overflow button.
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import java.util.ArrayList;
import java.util.List;

final class OptionsMenu {

    private OptionsMenu() {
    }

    /** The screen's options menus: its toolbars' (with the overflow's items), and the activity's own. */
    private static List<Menu> menus(Activity activity) {
        List<Menu> menus = new ArrayList<>();
        Gestures.each(activity.getWindow().getDecorView(), v -> {
            if (v instanceof androidx.appcompat.widget.Toolbar) {
                menus.add(((androidx.appcompat.widget.Toolbar) v).getMenu());
            } else if (v instanceof android.widget.Toolbar) {
                menus.add(((android.widget.Toolbar) v).getMenu());
            }
        });
        if (shadowOf(activity).getOptionsMenu() != null) {
            menus.add(shadowOf(activity).getOptionsMenu());
        }
        return menus;
    }

    /** Selects the visible item whose id name, or else whose title, is name; false if there is none. */
    static boolean select(Activity activity, String name) {
        if (activity == null) {
            return false;
        }
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        for (Menu menu : menus(activity)) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible() && (id != 0 && item.getItemId() == id || name.contentEquals(item.getTitle()))) {
                    menu.performIdentifierAction(item.getItemId(), 0);
                    return true;
                }
            }
        }
        return false;
    }
}
