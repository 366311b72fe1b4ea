/*
 * Runs the GIF load when the Single is subscribed, passing the frame, the view and the emitter to
 * loadGif so the result is signalled through that emitter.
 */
package com.sylavel.galdevia.frame;

import android.view.View;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class GifSingleSubscriber implements SingleOnSubscribe {
    public final GifFrame gifFrame;
    public final View view;

    public GifSingleSubscriber(GifFrame gifFrame, View view) {
        this.gifFrame = gifFrame;
        this.view = view;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws IOException, InterruptedException, ExecutionException {
        GifFrame.ViewHolder.GifObservable.loadGif(this.gifFrame, this.view, emitter);
    }
}
