/*
 * Checks a deserialized Navigation.NavigationItem. verify rejects any other Verifiable with
 * IllegalArgumentException, then reads name and theaterId in that order; there are no annotated
 * members to validate.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NavigationItem_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof Navigation.NavigationItem)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Navigation.NavigationItem");
        }
        Navigation.NavigationItem tVerifiable = (Navigation.NavigationItem) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(Navigation.NavigationItem verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // The values are discarded, and the reads exist only for the getters' own checks, so a
        // failure on name stops verification before theaterId is read.
        verifiable.getName();
        verifiable.getTheaterId();
    }

    private static void verifyAnnotatedMembers(Navigation.NavigationItem verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
