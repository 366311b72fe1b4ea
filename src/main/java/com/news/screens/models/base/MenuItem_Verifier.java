/*
 * Checks a parsed MenuItem by confirming its type and reading id through its getter. The
 * annotated-member step checks nothing for this type.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class MenuItem_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // Null and objects of other classes are rejected with IllegalArgumentException before the
        // cast.
        if (!(verifiable instanceof MenuItem)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of MenuItem");
        }
        MenuItem tVerifiable = (MenuItem) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(MenuItem verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // The id is discarded; only an exception from the getter makes verification fail.
        verifiable.getId();
    }

    private static void verifyAnnotatedMembers(MenuItem verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
