/*
 * Verifies a ReadToMeFeedBackFrameParams. verify checks the type, calls the portrait layout
 * getter, and then validates the background colour with the ColorString validator taken from the
 * map. Nothing is caught, so an exception from a getter or a validator reaches the caller.
 */
package com.evvidor.common.podcast;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ReadToMeFeedBackFrameParams_Verifier implements Verifier {
    private static void validateColors(ReadToMeFeedBackFrameParams params, Map<Class<?>, ? extends FieldValidator> validators) {
        FieldValidator colorStringValidator = validators.get(ColorString.class);
        // A map without a ColorString validator cannot be used. A RuntimeException naming that
        // annotation's canonical class is thrown before the background colour is read.
        if (colorStringValidator == null) {
            String str = new StringBuilder().append("no validator provided for ").append(ColorString.class.getCanonicalName()).toString();
            throw new RuntimeException(str);
        }
        colorStringValidator.validate(params.getBackgroundColor());
    }
    
    private static void validateLayout(ReadToMeFeedBackFrameParams params, Map<Class<?>, ? extends FieldValidator> validators) {
        params.getPortraitLayoutID();
    }
    
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> validators) {
        // Both null and any other Verifiable fail this instanceof test and get an
        // IllegalArgumentException.
        if (verifiable instanceof ReadToMeFeedBackFrameParams) {
            ReadToMeFeedBackFrameParams params = (ReadToMeFeedBackFrameParams)verifiable;
            ReadToMeFeedBackFrameParams_Verifier.validateLayout(params, validators);
            ReadToMeFeedBackFrameParams_Verifier.validateColors(params, validators);
        } else {
            throw new IllegalArgumentException("expected verifiableObj as instance of ReadToMeFeedBackFrameParams");
        }
    }
}
