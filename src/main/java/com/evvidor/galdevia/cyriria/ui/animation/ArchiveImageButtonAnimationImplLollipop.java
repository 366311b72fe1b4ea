/*
 * Switches an image button between download and delete icons by loading an animated vector
 * drawable for the transition, showing it on the button and starting it.
 */
package com.evvidor.galdevia.cyriria.ui.animation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Build.VERSION_CODES;
import android.widget.ImageButton;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.evvidor.galdevia.cyriria.R;

@RequiresApi(api = VERSION_CODES.LOLLIPOP)
public class ArchiveImageButtonAnimationImplLollipop implements ArchiveImageButtonAnimation {

    /**
     * Resolves the drawable against the context's theme. The cast throws if the resource is not an
     * animated vector drawable.
     */
    private AnimatedVectorDrawable loadAnimatedDrawable(@NonNull Context context, @DrawableRes int drawable) {
        Resources.Theme theme = context.getTheme();
        return (AnimatedVectorDrawable) context.getResources().getDrawable(drawable, theme);
    }

    @Override
    public void applyDeleteAnimation(ImageButton imageButton) {
        AnimatedVectorDrawable drawable = loadAnimatedDrawable(imageButton.getContext(), R.drawable.ic_archive_download_to_delete);
        imageButton.setImageDrawable(drawable);
        // Started after it is set on the button, so the running animation is the one the user
        // sees.
        drawable.start();
    }

    @Override
    public void applyDownloadAnimation(ImageButton imageButton) {
        AnimatedVectorDrawable drawable = loadAnimatedDrawable(imageButton.getContext(), R.drawable.ic_archive_delete_to_download);
        imageButton.setImageDrawable(drawable);
        drawable.start();
    }
}
