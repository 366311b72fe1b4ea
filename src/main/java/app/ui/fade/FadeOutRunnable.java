/*
 * Defers a call to FadeViewHelper.a on the helper captured at construction, so the call can be
 * posted to a handler or executor and run later.
 */
package app.ui.fade;

/**
 * Runnable that calls {@code FadeViewHelper.a} on the captured helper.
 */
public final class FadeOutRunnable implements Runnable {
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils.FadeViewHelper helper;

    public FadeOutRunnable(com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils.FadeViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils.FadeViewHelper.a(helper);
    }
}
