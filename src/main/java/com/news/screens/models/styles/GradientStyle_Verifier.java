/*
 * Checks a GradientStyle after parsing. verify rejects any other Verifiable with
 * IllegalArgumentException, then runs the lateinit check before the annotated-member check. The
 * annotated-member check is empty because no field carries a validator annotation.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class GradientStyle_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof GradientStyle)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of GradientStyle");
        }
        GradientStyle tVerifiable = (GradientStyle) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(GradientStyle verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // The value is thrown away. Because identifier is lateinit, reading it throws if it was
        // never set.
        verifiable.getIdentifier();
    }

    private static void verifyAnnotatedMembers(GradientStyle verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
