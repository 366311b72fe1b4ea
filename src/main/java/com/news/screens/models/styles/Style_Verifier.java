/*
 * Checks a Style after parsing. verify throws IllegalArgumentException for any other Verifiable,
 * then runs the lateinit check and the annotated-member check in turn. Both are empty, since Style
 * has no lateinit or validated field.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Style_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof Style)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Style");
        }
        // The cast runs only after the instanceof test has passed, so it cannot fail.
        Style tVerifiable = (Style) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(Style verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }

    private static void verifyAnnotatedMembers(Style verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
