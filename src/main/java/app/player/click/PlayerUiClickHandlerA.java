/*
 * Turns a view click into a call to DefaultPlayerUiController.a with the controller captured at
 * construction and the clicked view; the listener keeps no other state.
 */
package app.player.click;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

/**
 * Click listener that forwards the clicked view to
 * {@code DefaultPlayerUiController.a}.
 */
public final class PlayerUiClickHandlerA implements android.view.View.OnClickListener {
    public final DefaultPlayerUiController controller;

    public PlayerUiClickHandlerA(DefaultPlayerUiController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(android.view.View v) {
        DefaultPlayerUiController.a(controller, v);
    }
}
