/*
 * Turns a view click into a call to the static a method on the controller's player state listener
 * class, passing three values captured at construction followed by the clicked view.
 */
package app.player.click;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController$youTubePlayerStateListener$1;

/**
 * Click listener that passes the captured key, controller and state
 * listener together with the clicked view to
 * {@code DefaultPlayerUiController$youTubePlayerStateListener$1.a}.
 */
public final class PlayerUiStateClickHandler implements android.view.View.OnClickListener {
    public final String key;
    public final DefaultPlayerUiController controller;
    public final DefaultPlayerUiController$youTubePlayerStateListener$1 stateListener;

    public PlayerUiStateClickHandler(
            String key,
            DefaultPlayerUiController controller,
            DefaultPlayerUiController$youTubePlayerStateListener$1 stateListener) {
        this.key = key;
        this.controller = controller;
        this.stateListener = stateListener;
    }

    @Override
    public void onClick(android.view.View v) {
        // Arguments go in the order key, controller, state listener, then view; since the fields
        // are final, every click on one instance reuses the same captured values.
        DefaultPlayerUiController$youTubePlayerStateListener$1.a(key, controller, stateListener, v);
    }
}
