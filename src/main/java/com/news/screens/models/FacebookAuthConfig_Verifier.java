/*
 * Checks a parsed FacebookAuthConfig by reading its appId and appSecret through their getters.
 * verify rejects any other object first, then makes those reads, then runs the annotated-member
 * step, which checks nothing for this type.
 */
package com.news.screens.models;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FacebookAuthConfig_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // A null argument also fails this instanceof test and gets the same
        // IllegalArgumentException.
        if (!(verifiable instanceof FacebookAuthConfig)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of FacebookAuthConfig");
        }
        FacebookAuthConfig tVerifiable = (FacebookAuthConfig) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(FacebookAuthConfig verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // The returned values are discarded; verification fails only if one of these getters
        // throws.
        verifiable.getAppId();
        verifiable.getAppSecret();
    }

    private static void verifyAnnotatedMembers(FacebookAuthConfig verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
