/*
 * Checks that an object is a ScreenQuery and then runs two checks on it in turn. An object of any
 * other class is rejected with an IllegalArgumentException before either check runs.
 */
package com.news.screens.repository.network.query;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ScreenQuery_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof ScreenQuery)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ScreenQuery");
        }
        ScreenQuery tVerifiable = (ScreenQuery) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    /**
     * Calls the screen id getter only for its side effect and drops the value, so this check
     * passes unless the getter throws.
     */
    private static void verifyLateinitFields(ScreenQuery verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        verifiable.getScreenId();
    }

    private static void verifyAnnotatedMembers(ScreenQuery verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
