/*
 * Gives the app's podcast frames a control view type of their own; each of the three constructors
 * matches a usual View constructor and passes its arguments straight to BasicAudioControlView.
 */
package com.evvidor.galdevia.cyriria.ui.podcast;

import android.content.Context;
import android.util.AttributeSet;

import com.evvidor.common.ui.BasicAudioControlView;

/**
 * The play, seek and time controls of the app's podcast frames.
 */
public class CyririaAudioControlView extends BasicAudioControlView {

    public CyririaAudioControlView(Context context) {
        super(context);
    }

    public CyririaAudioControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CyririaAudioControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
