/*
 * Checks a deserialized Navigation. verify rejects any other Verifiable with
 * IllegalArgumentException, then reads type, and a failure from that getter propagates out of
 * verify; no annotated members are validated.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Navigation_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // instanceof is false for null, so a null argument also gets the IllegalArgumentException.
        if (!(verifiable instanceof Navigation)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Navigation");
        }
        Navigation tVerifiable = (Navigation) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(Navigation verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // Only the call matters; the returned type is dropped.
        verifiable.getType();
    }

    private static void verifyAnnotatedMembers(Navigation verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
