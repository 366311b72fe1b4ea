/*
 * Checks a parsed VimeoAuthConfig by confirming its type and then reading its accessToken through
 * the getter. The annotated-member step checks nothing for this type.
 */
package com.news.screens.models;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class VimeoAuthConfig_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // Any other object, null included, is rejected before the cast below.
        if (!(verifiable instanceof VimeoAuthConfig)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of VimeoAuthConfig");
        }
        VimeoAuthConfig tVerifiable = (VimeoAuthConfig) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(VimeoAuthConfig verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // The token itself is discarded; verification fails only if this getter throws.
        verifiable.getAccessToken();
    }

    private static void verifyAnnotatedMembers(VimeoAuthConfig verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
