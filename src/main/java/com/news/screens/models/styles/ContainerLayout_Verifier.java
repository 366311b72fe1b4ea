/*
 * Verifies a ContainerLayout. verify only rejects anything that is not a ContainerLayout, null
 * included, with IllegalArgumentException, since the class has no lateinit fields and no annotated
 * members.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ContainerLayout_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof ContainerLayout)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ContainerLayout");
        }
        ContainerLayout tVerifiable = (ContainerLayout) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    /**
     * columns, gutter and margins all have defaults, so nothing here can be missing; their values
     * are not range-checked.
     */
    private static void verifyLateinitFields(ContainerLayout verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }

    private static void verifyAnnotatedMembers(ContainerLayout verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
