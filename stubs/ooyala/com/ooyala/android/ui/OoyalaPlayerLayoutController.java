// Stand-in for the Ooyala Player SDK in this build: ties a player to its layout. It holds the inline
// controls and switches the player's fullscreen flag; there is no video to lay out.
package com.ooyala.android.ui;

import androidx.annotation.Nullable;

import com.ooyala.android.OoyalaPlayer;
import com.ooyala.android.OoyalaPlayerLayout;

public final class OoyalaPlayerLayoutController {
    private final OoyalaPlayer player;
    @Nullable private OoyalaPlayerControls inlineControls = new OoyalaPlayerControls() {
    };

    public OoyalaPlayerLayoutController(OoyalaPlayerLayout layout, OoyalaPlayer player) {
        this.player = player;
    }

    @Nullable
    public OoyalaPlayerControls getControls() {
        return inlineControls;
    }

    public void setInlineControls(@Nullable OoyalaPlayerControls controls) {
        this.inlineControls = controls;
    }

    public void setFullscreen(boolean fullscreen) {
        player.setFullscreen(fullscreen);
    }
}
