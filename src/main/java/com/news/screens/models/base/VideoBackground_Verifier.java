/*
 * Checks a VideoBackground. verify rejects any other Verifiable with IllegalArgumentException,
 * then reads the lateinit contentUrl, whose getter throws UninitializedPropertyAccessException
 * when a document gave no URL; no annotated members are validated.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class VideoBackground_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof VideoBackground)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of VideoBackground");
        }
        VideoBackground tVerifiable = (VideoBackground) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(VideoBackground verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // Only contentUrl is checked here; this class reads no fields of the base Background.
        verifiable.getContentUrl();
    }

    private static void verifyAnnotatedMembers(VideoBackground verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
