/*
 * Checks a parsed FrameParams in two steps. First it reads portraitLayoutID through its getter, so
 * an exception there fails verification. Then it passes backgroundColor to the validator
 * registered for ColorString.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof FrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of FrameParams");
        }
        FrameParams tVerifiable = (FrameParams) verifiable;
        // The getter read runs first, so a frame that fails it is reported before any color
        // validation runs.
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(FrameParams verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        verifiable.getPortraitLayoutID();
    }

    private static void verifyAnnotatedMembers(FrameParams verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // If the verifiers map has no ColorString entry, every frame fails here with
        // RuntimeException, whatever its color.
        FieldValidator validator = verifiers.get(ColorString.class);
        if (validator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
        validator.validate(verifiable.getBackgroundColor());
    }
}
