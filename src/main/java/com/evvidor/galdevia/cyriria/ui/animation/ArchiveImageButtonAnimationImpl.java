/*
 * Swaps the button straight to the static delete or download icon, with no transition.
 */
package com.evvidor.galdevia.cyriria.ui.animation;

import android.widget.ImageButton;

import com.evvidor.galdevia.cyriria.R;

/**
 * Simple version: no animation
 */
public class ArchiveImageButtonAnimationImpl implements ArchiveImageButtonAnimation {

    /**
     * Sets the resource without starting anything, so the change is immediate.
     */
    @Override
    public void applyDeleteAnimation(ImageButton imageButton) {
        imageButton.setImageResource(R.drawable.ic_archive_delete);
    }

    @Override
    public void applyDownloadAnimation(ImageButton imageButton) {
        imageButton.setImageResource(R.drawable.ic_archive_download);
    }
}
