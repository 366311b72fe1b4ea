/*
 * Checks a PodcastFrameParams object against a map of field validators keyed by annotation class.
 * The input's type is checked first, then its media getter is called, then the ColorString
 * validator is looked up once and applied to seven colour getters in a fixed order. The validators
 * map must hold an entry for ColorString, or verification stops before any colour is checked.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * @apt.Verifier: com.evvidor.galdevia.cyriria.frames.params.PodcastFrameParams
 */
public final
class PodcastFrameParams_Verifier
    implements Verifier
{
    /**
     * Static entry point: any other Verifiable subtype is rejected with IllegalArgumentException
     * before any getter runs.
     */
    public static final
    void verify(final Verifiable verifiableObj,
        final Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof PodcastFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of PodcastFrameParams");
        }
        PodcastFrameParams verifiableCasted = (PodcastFrameParams) verifiableObj;
        {
            // The value from getMedia is discarded, so this step only runs the getter; an
            // exception from it ends verification before any colour is validated.
            verifiableCasted.getMedia();
        }
        {

            // VALIDATORS FOR ANNOTATION:  ColorString  //
            final FieldValidator field_ColorString =
                validators.get(ColorString.class);
            // A missing ColorString entry is a hard failure instead of a skipped check. For
            // example, an empty validators map throws here, and no colour getter is called.
            if (field_ColorString == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }

            // VALIDATE METHOD: verifiableCasted.getBackgroundColor  //
            field_ColorString.validate(verifiableCasted.getBackgroundColor());

            // VALIDATE METHOD: verifiableCasted.getControlsBackground  //
            field_ColorString.validate(verifiableCasted.getControlsBackground());

            // VALIDATE METHOD: verifiableCasted.getControlsIconColor  //
            field_ColorString.validate(verifiableCasted.getControlsIconColor());

            // VALIDATE METHOD: verifiableCasted.getProgressIndicatorColor  //
            field_ColorString.validate(verifiableCasted.getProgressIndicatorColor());

            // VALIDATE METHOD: verifiableCasted.getTrackBackgroundColor  //
            field_ColorString.validate(verifiableCasted.getTrackBackgroundColor());

            // VALIDATE METHOD: verifiableCasted.getTrackProgressColor  //
            field_ColorString.validate(verifiableCasted.getTrackProgressColor());

            // VALIDATE METHOD: verifiableCasted.getTrackSecondaryProgressColor  //
            field_ColorString.validate(verifiableCasted.getTrackSecondaryProgressColor());

        }
    }

}
