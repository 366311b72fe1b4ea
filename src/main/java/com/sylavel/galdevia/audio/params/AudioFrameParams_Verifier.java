/*
 * Checks a parsed AudioFrameParams. Any other Verifiable is rejected with
 * IllegalArgumentException. Otherwise it reads the layout id and the media, then runs the
 * ColorString validator on each of the seven color fields in turn.
 */
package com.sylavel.galdevia.audio.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class AudioFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof AudioFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of AudioFrameParams");
        }
        AudioFrameParams instance = (AudioFrameParams) verifiable;
        instance.getPortraitLayoutID();
        instance.getMedia();
        // One validator, looked up by the annotation class, serves every color field; a missing
        // entry fails the whole check with RuntimeException before any color is validated.
        FieldValidator validator = verifiers.get(ColorString.class);
        if (validator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
        validator.validate(instance.getBackgroundColor());
        validator.validate(instance.getTrackProgressColor());
        validator.validate(instance.getTrackBackgroundColor());
        validator.validate(instance.getTrackSecondaryProgressColor());
        validator.validate(instance.getProgressIndicatorColor());
        validator.validate(instance.getControlsBackground());
        validator.validate(instance.getControlsIconColor());
    }
}
