/*
 * Defers a call to YouTubePlayerSeekBar.a on the seek bar captured at construction; each run
 * repeats the same call, so posting one instance several times triggers it several times.
 */
package app.ui.seekbar;

/**
 * Runnable that calls {@code YouTubePlayerSeekBar.a} on the captured seek bar.
 */
public final class SeekBarUpdateRunnable implements Runnable {
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar seekBar;

    public SeekBarUpdateRunnable(com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void run() {
        com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar.a(seekBar);
    }
}
