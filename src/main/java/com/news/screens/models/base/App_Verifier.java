/*
 * Checks a parsed App by confirming its type and reading its lateinit id. The other App fields are
 * nullable and are not checked here.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class App_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof App)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of App");
        }
        // The raw type is used, so the metadata type M plays no part in verification.
        App tVerifiable = (App) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(App verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // An App parsed without an id throws UninitializedPropertyAccessException here.
        verifiable.getId();
    }

    private static void verifyAnnotatedMembers(App verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
