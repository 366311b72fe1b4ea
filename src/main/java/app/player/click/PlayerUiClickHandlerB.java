/*
 * Turns a view click into a call to DefaultPlayerUiController.b with the controller captured at
 * construction and the clicked view; the listener keeps no other state.
 */
package app.player.click;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

/**
 * Click listener that forwards the clicked view to
 * {@code DefaultPlayerUiController.b}.
 */
public final class PlayerUiClickHandlerB implements android.view.View.OnClickListener {
    public final DefaultPlayerUiController controller;

    public PlayerUiClickHandlerB(DefaultPlayerUiController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(android.view.View v) {
        DefaultPlayerUiController.b(controller, v);
    }
}
