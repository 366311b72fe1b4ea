/*
 * Checks a parsed NavigationAction by confirming its type and reading identifier through its
 * getter. This is the same read that Action_Verifier makes for Action.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NavigationAction_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // Objects of other classes, and null, are rejected before the cast.
        if (!(verifiable instanceof NavigationAction)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of NavigationAction");
        }
        NavigationAction tVerifiable = (NavigationAction) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(NavigationAction verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // The value is discarded; verification fails only if this getter throws.
        verifiable.getIdentifier();
    }

    private static void verifyAnnotatedMembers(NavigationAction verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
