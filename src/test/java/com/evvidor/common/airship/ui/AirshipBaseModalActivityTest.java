/*
 * Tests AirshipBaseModalActivity as BaseAppMessageAdapter opens it. display rebuilds an
 * InAppMessage from a JSON string through its Parcelable creator and asks the adapter to display
 * it. It then starts the activity from the intent the adapter launched. The tests check the views
 * filled from the message, what each button and the close button do, and that a message that is
 * not a modal finishes at once.
 */
package com.evvidor.common.airship.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvidor.common.R;
import com.urbanairship.iam.DisplayHandler;
import com.urbanairship.iam.InAppMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An in-app modal as Airship hands it to the app's adapter: its text, tick list and button, whose
 * action opens the app on the button's link.
 */
@RunWith(RobolectricTestRunner.class)
public class AirshipBaseModalActivityTest {
    /**
     * A modal with a heading, a body and one button whose action opens a URL. In its extras,
     * title_tick turns on the tick image and list_items holds two lines separated by a newline,
     * which the test expects as two list rows.
     */
    private static final String MODAL = "{\"display_type\":\"modal\",\"display\":{"
            + "\"heading\":{\"text\":\"Go premium\"},\"body\":{\"text\":\"Every story, every day\"},"
            + "\"buttons\":[{\"label\":{\"text\":\"Subscribe\"},"
            + "\"actions\":{\"open_external_url_action\":\"https://cyriria.com/subscribe?from=modal\"}}]},"
            + "\"extra\":{\"title_tick\":\"true\",\"list_items\":\"Markets\\nMagazine\"}}";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The app's launcher screen, which the modal's buttons open.
        ComponentName launcher = new ComponentName(app, Activity.class);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering the plain Activity with a MAIN and LAUNCHER filter gives the app a launch
        // target, which the button-click test expects to be opened.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);
    }

    private AirshipBaseModalActivity display(String json) {
        // The JSON is written to a parcel as one string and read back through CREATOR, which
        // assumes the parcel form of InAppMessage is that string; setDataPosition(0) rewinds the
        // parcel before reading.
        Parcel parcel = Parcel.obtain();
        parcel.writeString(json);
        parcel.setDataPosition(0);
        InAppMessage message = InAppMessage.CREATOR.createFromParcel(parcel);
        // Recycled only after the message has been read out.
        parcel.recycle();
        // onDisplay starts AirshipBaseModalActivity from the application, and its intent is then
        // taken as the next activity the application started.
        new BaseAppMessageAdapter<>(message, AirshipBaseModalActivity.class).onDisplay(app, new DisplayHandler("schedule-1"));
        return Robolectric.buildActivity(AirshipBaseModalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void buttonOpensTheAppOnItsLink() {
        AirshipBaseModalActivity modal = display(MODAL);

        // The views come from the message: the heading fills the title, title_tick shows the tick,
        // list_items gives two rows, and the only button's label fills the positive one; with no
        // second button the negative one is hidden.
        assertEquals("Go premium", ((TextView) modal.findViewById(R.id.text_view_title)).getText().toString());
        assertEquals(View.VISIBLE, modal.findViewById(R.id.image_tick).getVisibility());
        assertEquals(2, ((RecyclerView) modal.findViewById(R.id.recycler_point_list_view)).getAdapter().getItemCount());
        assertEquals("Subscribe", ((TextView) modal.findViewById(R.id.text_view_positive)).getText().toString());
        assertEquals("one button only", View.GONE, modal.findViewById(R.id.btn_negative).getVisibility());

        // Clicking the positive button runs its open_external_url_action.
        modal.findViewById(R.id.btn_positive).performClick();

        Intent opened = shadowOf(modal).getNextStartedActivity();
        // The app's launcher, not a browser, is opened; the link travels as both the intent data
        // and the actionUrl extra, and the modal finishes.
        assertEquals(Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://cyriria.com/subscribe?from=modal", opened.getDataString());
        assertEquals("https://cyriria.com/subscribe?from=modal", opened.getStringExtra("actionUrl"));
        assertTrue(modal.isFinishing());
    }

    @Test
    public void buttonWithoutActionsClosesTheModal() {
        // The second button has a label but no actions, and it fills the negative slot.
        AirshipBaseModalActivity modal = display("{\"display_type\":\"modal\",\"display\":{"
                + "\"heading\":{\"text\":\"Go premium\"},"
                + "\"buttons\":[{\"label\":{\"text\":\"Subscribe\"},"
                + "\"actions\":{\"open_external_url_action\":\"https://cyriria.com/subscribe\"}},"
                + "{\"label\":{\"text\":\"Not now\"}}]}}");
        assertEquals("Not now", ((TextView) modal.findViewById(R.id.text_view_negative)).getText().toString());

        modal.findViewById(R.id.btn_negative).performClick();

        assertTrue(modal.isFinishing());
        // A button with no actions only finishes the modal; nothing is started.
        assertNull(shadowOf(modal).getNextStartedActivity());
    }

    @Test
    public void closeDismissesWithoutOpeningTheApp() {
        AirshipBaseModalActivity modal = display(MODAL);

        // The close image dismisses the modal without running any button action.
        modal.findViewById(R.id.image_view_close_button).performClick();

        assertTrue(modal.isFinishing());
        assertNull(shadowOf(modal).getNextStartedActivity());
    }

    @Test
    public void messageThatIsNoModalIsNotShown() {
        // A banner is not a modal, so the activity finishes as soon as it is set up.
        assertTrue(display("{\"display_type\":\"banner\",\"display\":{}}").isFinishing());
    }
}
