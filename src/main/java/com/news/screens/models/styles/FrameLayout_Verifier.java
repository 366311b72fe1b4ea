/*
 * Checks a FrameLayout. verify rejects any other Verifiable with IllegalArgumentException, then
 * reads the lateinit id; there are no annotated members to validate.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FrameLayout_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof FrameLayout)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of FrameLayout");
        }
        FrameLayout tVerifiable = (FrameLayout) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(FrameLayout verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // Throws UninitializedPropertyAccessException when the document gave no id. columnStart,
        // columnSpan and the other fields have defaults or are nullable, and they are not checked.
        verifiable.getId();
    }

    private static void verifyAnnotatedMembers(FrameLayout verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
