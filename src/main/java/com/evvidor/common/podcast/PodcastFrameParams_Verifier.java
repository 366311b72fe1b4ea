/*
 * Checks a PodcastFrameParams against a map of field validators keyed by annotation class. verify
 * first confirms the argument's type. It then runs the media and layout step, and only after that
 * the colour step. Nothing here catches exceptions, so a failure from a getter or a validator
 * reaches the caller of verify.
 */
package com.evvidor.common.podcast;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class PodcastFrameParams_Verifier implements Verifier {
    private static void validateColors(PodcastFrameParams params, Map<Class<?>, ? extends FieldValidator> validators) {
        FieldValidator colorStringValidator = validators.get(ColorString.class);
        // A map without a ColorString entry stops verification with a RuntimeException that names
        // the annotation's canonical class. This happens before any colour getter is called.
        if (colorStringValidator == null) {
            String str = new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString();
            throw new RuntimeException(str);
        }
        // One validator instance checks the seven colour values in this order. If validate throws
        // on one of them, the colours after it are not checked.
        colorStringValidator.validate(params.getBackgroundColor());
        colorStringValidator.validate(params.getControlsBackground());
        colorStringValidator.validate(params.getControlsIconColor());
        colorStringValidator.validate(params.getProgressIndicatorColor());
        colorStringValidator.validate(params.getTrackBackgroundColor());
        colorStringValidator.validate(params.getTrackProgressColor());
        colorStringValidator.validate(params.getTrackSecondaryProgressColor());
    }
    
    private static void validateMediaAndLayout(PodcastFrameParams params, Map<Class<?>, ? extends FieldValidator> validators) {
        params.getMedia();
        params.getPortraitLayoutID();
    }
    
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> validators) {
        // instanceof is false for null, so null is rejected with IllegalArgumentException just
        // like any Verifiable of another type.
        if (verifiable instanceof PodcastFrameParams) {
            PodcastFrameParams params = (PodcastFrameParams)verifiable;
            PodcastFrameParams_Verifier.validateMediaAndLayout(params, validators);
            PodcastFrameParams_Verifier.validateColors(params, validators);
        } else {
            throw new IllegalArgumentException("expected verifiableObj as instance of PodcastFrameParams");
        }
    }
}
