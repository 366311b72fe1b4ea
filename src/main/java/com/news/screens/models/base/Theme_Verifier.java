/*
 * Verifies a Theme. After it rejects any other Verifiable with IllegalArgumentException, both
 * steps are empty, since Theme has no lateinit fields and no annotated members.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Theme_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // A null argument also fails this check, because instanceof is false for null.
        if (!(verifiable instanceof Theme)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Theme");
        }
        Theme tVerifiable = (Theme) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    /**
     * The nested BarStyle objects in barStyles are not visited here.
     */
    private static void verifyLateinitFields(Theme verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }

    private static void verifyAnnotatedMembers(Theme verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
