/*
 * Checks a Screen of any metadata type through the raw type. verify rejects any other Verifiable
 * with IllegalArgumentException, then reads the lateinit id and frames; no annotated members are
 * validated.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Screen_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof Screen)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Screen");
        }
        Screen tVerifiable = (Screen) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(Screen verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // A document without id or frames leaves that lateinit field unset, so its getter throws
        // UninitializedPropertyAccessException; id is checked first.
        verifiable.getId();
        verifiable.getFrames();
    }

    private static void verifyAnnotatedMembers(Screen verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
