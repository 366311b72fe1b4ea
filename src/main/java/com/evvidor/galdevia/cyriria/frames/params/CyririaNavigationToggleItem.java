/*
 * One toggle entry pairing text, marked non-null, with an optional screen ID; because the class is
 * Serializable, Java serialization of an entry also needs each field value to be serializable.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.models.styles.Text;

import java.io.Serializable;

public class CyririaNavigationToggleItem implements Serializable {
    @Nullable
    private String screenId;

    @NonNull
    private Text text;

    @Nullable
    public String getScreenId() {
        return screenId;
    }

    @NonNull
    public Text getText() {
        return text;
    }
}
