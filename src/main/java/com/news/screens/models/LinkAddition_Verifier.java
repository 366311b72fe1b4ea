/*
 * Confirms that an object given for verification is a LinkAddition. Neither check step reads any
 * member, so any LinkAddition passes and the verifiers map is never consulted.
 */
package com.news.screens.models;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class LinkAddition_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // Null fails this test too and is reported with the same IllegalArgumentException.
        if (!(verifiable instanceof LinkAddition)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of LinkAddition");
        }
        LinkAddition tVerifiable = (LinkAddition) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(LinkAddition verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }

    private static void verifyAnnotatedMembers(LinkAddition verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
