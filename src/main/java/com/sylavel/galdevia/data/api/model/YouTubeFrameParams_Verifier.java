/*
 * Checks a parsed YouTubeFrameParams before use. verify rejects other types with
 * IllegalArgumentException. It then reads the required fields, and only after that validates the
 * annotated colour, so a missing field fails before colour checking starts.
 */
package com.sylavel.galdevia.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class YouTubeFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        if (!(verifiable instanceof YouTubeFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of YouTubeFrameParams");
        }
        YouTubeFrameParams instance = (YouTubeFrameParams) verifiable;
        verifyLateinitFields(instance, validatorMap);
        verifyAnnotatedMembers(instance, validatorMap);
    }

    /**
     * A validator keyed by ColorString must be present, or a RuntimeException is thrown and
     * nothing is validated.
     */
    private static void verifyAnnotatedMembers(YouTubeFrameParams instance, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        FieldValidator validator;
        validator = validatorMap.get(ColorString.class);
        if (validator != null) {
            // Only the background colour passes through the validator.
            validator.validate(instance.getBackgroundColor());
            return;
        }
        throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }

    /**
     * Reads the layout ID and video ID and discards both results, so only exceptions from these
     * getters matter here.
     */
    private static void verifyLateinitFields(YouTubeFrameParams instance, Map<Class<?>, ? extends FieldValidator> map) {
        instance.getPortraitLayoutID();
        instance.getVideoId();
    }
}
