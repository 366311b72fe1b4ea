/*
 * Checks a deserialized Navigation.NavigationGroup. verify rejects any other Verifiable with
 * IllegalArgumentException, then reads id; there are no annotated members to validate. A failure
 * from the id getter propagates out of verify to the caller.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NavigationGroup_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof Navigation.NavigationGroup)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Navigation.NavigationGroup");
        }
        Navigation.NavigationGroup tVerifiable = (Navigation.NavigationGroup) verifiable;
        // Runs before the annotated-member step, so a getter failure ends verification before that
        // step starts.
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(Navigation.NavigationGroup verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        verifiable.getId();
    }

    private static void verifyAnnotatedMembers(Navigation.NavigationGroup verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
