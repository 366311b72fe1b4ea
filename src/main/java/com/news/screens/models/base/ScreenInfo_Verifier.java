/*
 * Checks a ScreenInfo read from a document. verify rejects any other Verifiable with
 * IllegalArgumentException, then reads the lateinit id, whose getter throws
 * UninitializedPropertyAccessException when the document left it unset.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ScreenInfo_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof ScreenInfo)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ScreenInfo");
        }
        ScreenInfo tVerifiable = (ScreenInfo) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(ScreenInfo verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // followingDomains is nullable and is not checked, so an absent list stays null.
        verifiable.getId();
    }

    private static void verifyAnnotatedMembers(ScreenInfo verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
