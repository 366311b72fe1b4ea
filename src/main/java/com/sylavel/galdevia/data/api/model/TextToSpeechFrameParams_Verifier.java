/*
 * Checks a parsed TextToSpeechFrameParams before use. verify rejects other types with
 * IllegalArgumentException. It then reads the required fields, and only after that validates the
 * annotated colour, so a missing field fails before colour checking starts.
 */
package com.sylavel.galdevia.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TextToSpeechFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(verifiable instanceof TextToSpeechFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of TextToSpeechFrameParams");
        }
        TextToSpeechFrameParams instance = (TextToSpeechFrameParams) verifiable;
        verifyLateinitFields(instance, validatorMap);
        verifyAnnotatedMembers(instance, validatorMap);
    }

    /**
     * Needs a validator registered under ColorString; an empty map makes every object fail with a
     * RuntimeException.
     */
    private static void verifyAnnotatedMembers(TextToSpeechFrameParams instance, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        FieldValidator validator;
        validator = validatorMap.get(ColorString.class);
        if (validator != null) {
            // Only the background colour is checked, and returning here skips the throw below.
            validator.validate(instance.getBackgroundColor());
            return;
        }
        throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }

    /**
     * The getters' results are discarded: they are called only so that any exception they raise
     * ends verification. The map parameter is unused.
     */
    private static void verifyLateinitFields(TextToSpeechFrameParams instance, Map<Class<?>, ? extends FieldValidator> map) {
        instance.getPortraitLayoutID();
        instance.getText();
    }
}
