/*
 * Tracks which icon an image button shows and animates only a real switch between delete and
 * download, setting the static icon otherwise.
 */
package com.evvidor.galdevia.cyriria.ui.animation;

import android.widget.ImageButton;

import com.evvidor.galdevia.cyriria.R;

public class ArchiveImageButtonAnimationManager {

    private static final int STATE_INITIAL = 1;
    private static final int STATE_DELETE = 2;
    private static final int STATE_DOWNLOAD = 3;

    private final ImageButton imageButton;
    private final ArchiveImageButtonAnimation animation;

    /**
     * Starts as initial, so the first change of either kind sets a static icon instead of
     * animating.
     */
    private int state = STATE_INITIAL;


    public ArchiveImageButtonAnimationManager(ImageButton imageButton) {
        this.imageButton = imageButton;

        this.animation = new ArchiveImageButtonAnimationImplLollipop();

    }

    /**
     * For example, calling this twice in a row animates at most once, because the second call sees
     * STATE_DELETE.
     */
    public void changeToDelete() {
        if (state == STATE_DOWNLOAD) {
            animation.applyDeleteAnimation(imageButton);
        } else {
            imageButton.setImageResource(R.drawable.ic_archive_delete);
        }
        state = STATE_DELETE;
    }

    public void changeToDownload() {
        if (state == STATE_DELETE) {
            animation.applyDownloadAnimation(imageButton);
        } else {
            imageButton.setImageResource(R.drawable.ic_archive_download);
        }
        state = STATE_DOWNLOAD;
    }
}
