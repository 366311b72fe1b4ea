/*
 * Confirms that an object given for verification is a GradientBackground. gradientID is nullable
 * and is not read, so any instance passes and the verifiers map is not consulted.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class GradientBackground_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // A ColorBackground, an ImageBackground, a plain Background or null fails here with
        // IllegalArgumentException.
        if (!(verifiable instanceof GradientBackground)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of GradientBackground");
        }
        GradientBackground tVerifiable = (GradientBackground) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(GradientBackground verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }

    private static void verifyAnnotatedMembers(GradientBackground verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
