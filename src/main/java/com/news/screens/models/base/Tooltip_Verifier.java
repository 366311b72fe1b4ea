/*
 * Checks a Verifiable that must be a Tooltip: after the type check it calls getIdentifier and
 * getText, while the annotated-member step is empty.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Tooltip_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // A null argument also fails instanceof and throws IllegalArgumentException.
        if (!(verifiable instanceof Tooltip)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Tooltip");
        }
        final Map<Class<?>, ? extends FieldValidator> verifier = verifiers;
        Tooltip tVerifiable = (Tooltip)verifiable;
        verifyLateinitFields(tVerifiable, verifier);
        verifyAnnotatedMembers(tVerifiable, verifier);
    }
    private static final void verifyLateinitFields(Tooltip verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // Both results are discarded, so only an exception from one of these getters can fail
        // verification.
        verifiable.getIdentifier();
        verifiable.getText();
    }
    private static final void verifyAnnotatedMembers(Tooltip verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
