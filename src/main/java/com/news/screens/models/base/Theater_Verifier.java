/*
 * Checks a Theater read from a document. verify rejects any other Verifiable with
 * IllegalArgumentException, then reads the lateinit id and type; there are no annotated members to
 * validate.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Theater_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof Theater)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Theater");
        }
        Theater tVerifiable = (Theater) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(Theater verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // Either getter throws UninitializedPropertyAccessException when its field was never set,
        // as after the no-argument constructor; id is checked before type.
        verifiable.getId();
        verifiable.getType();
    }

    private static void verifyAnnotatedMembers(Theater verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
