/*
 * Checks a parsed Action by confirming its type and then reading its lateinit identifier. The
 * annotated-member step checks nothing.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Action_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof Action)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Action");
        }
        Action tVerifiable = (Action) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(Action verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // Reading an unset lateinit property throws UninitializedPropertyAccessException, so an
        // action parsed without an identifier fails here. ContainerParams.addActions keys actions
        // by this value.
        verifiable.getIdentifier();
    }

    private static void verifyAnnotatedMembers(Action verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
