/*
 * Drives BasePodcastMiniPlayer over a PermanentSnackbarLayout filled from the mini player layout,
 * with a MediaSessionCompat attached to the activity as its media controller. Each test creates
 * the session, sets its controller on the activity and only then calls displayMiniPlayer; a click
 * on the detail area followed by idling the main looper adds PodcastHalfScreenPlayer to the
 * activity's fragment manager, whose views are then checked. The shadowed session service and
 * controller let a button pressed in either player reach the session's callback.
 */
package com.evvidor.common.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evvidor.common.R;
import com.news.screens.ui.misc.PermanentSnackbarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubhost.ShadowMediaSessionService;

/**
 * The podcast mini player over a screen whose audio session plays an episode, and the half-screen
 * player that a tap on it opens. The session service stands in for the phone's, so that the
 * players' commands reach the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMediaSessionService.class, ShadowMediaSessionService.Controller.class})
public class BasePodcastMiniPlayerTest {
    private AppCompatActivity activity;
    // Set to GONE in setUp, so a VISIBLE bar shows that displayMiniPlayer itself chose to show it.
    private PermanentSnackbarLayout bar;

    /** The episode that the app last played, as the app's player sets it before showing. */
    private static final class EpisodeMiniPlayer extends BasePodcastMiniPlayer {
        /**
         * Title, description and date are set before the base updateUI runs, and the test expects
         * them in the bar's views afterwards.
         */
        @Override
        protected void updateUI() {
            setTitle("Markets at the close");
            setDescription("The day in five minutes");
            setDate("June 1");
            super.updateUI();
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        bar = new PermanentSnackbarLayout(activity);
        // attachToRoot is true, so the player's views become children of bar and can be found
        // through it.
        LayoutInflater.from(activity).inflate(R.layout.layout_podcast_mini_player, bar, true);
        bar.setVisibility(View.GONE);
    }

    @Test
    public void playingEpisodeShowsTheBarWhichOpensTheHalfScreenPlayer() {
        MediaSessionCompat session = new MediaSessionCompat(activity, "podcast");
        // Playing at position 125400 with speed 1, the state under which the controls are expected
        // to be visible.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PLAYING, 125_400L, 1f).build());
        // The player finds its session through the activity's controller, so this must come before
        // displayMiniPlayer.
        MediaControllerCompat.setMediaController(activity, session.getController());

        new EpisodeMiniPlayer().displayMiniPlayer(activity, bar);

        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.controls).getVisibility());
        // The mini player's title view is expected to hold the description and its description
        // view the title.
        assertEquals("The day in five minutes", ((TextView) bar.findViewById(R.id.tv_miniplayer_title)).getText().toString());
        assertEquals("Markets at the close", ((TextView) bar.findViewById(R.id.tv_miniplayer_description)).getText().toString());

        bar.findViewById(R.id.ll_miniplayer_detail).performClick();
        // The sheet is added through the fragment manager's queued work on the main looper, so the
        // looper must run before the fragment can be looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // The half-screen player is expected as the first fragment of the activity.
        Fragment sheet = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(sheet instanceof PodcastHalfScreenPlayer);
        View sheetView = sheet.getView();
        assertEquals("Markets at the close", ((TextView) sheetView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("June 1", ((TextView) sheetView.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("no links to subscribe with", View.GONE, sheetView.findViewById(R.id.tv_subscription).getVisibility());
        assertEquals(View.VISIBLE, sheetView.findViewById(R.id.controls).getVisibility());
        session.release();
    }

    @Test
    public void halfScreenPlayBeforeTheSessionsFirstPlaybackStateAsksTheSessionToPlay() {
        MediaSessionCompat session = new MediaSessionCompat(activity, "podcast");
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals but must record the call.
        boolean[] asked = {false};
        session.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                asked[0] = true;
            }
        });
        // the session has no playback state yet
        MediaControllerCompat.setMediaController(activity, session.getController());
        // Same path as the first test, up to opening the half-screen player.
        new EpisodeMiniPlayer().displayMiniPlayer(activity, bar);
        bar.findViewById(R.id.ll_miniplayer_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View sheetView = activity.getSupportFragmentManager().getFragments().get(0).getView();
        // With no playback state yet, the play/pause button is expected to ask the session to play
        // rather than to pause.
        sheetView.findViewById(R.id.btnPlayPause).performClick();
        // The command reaches the session's callback through the main looper, so it must run
        // before the flag is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the session was asked to play", asked[0]);
        session.release();
    }

    @Test
    public void withoutAnAudioSessionTheBarStaysHidden() {
        // No controller was set on the activity in this test, so the player has no session and
        // leaves the bar GONE.
        new EpisodeMiniPlayer().displayMiniPlayer(activity, bar);

        assertEquals(View.GONE, bar.getVisibility());
    }
}
