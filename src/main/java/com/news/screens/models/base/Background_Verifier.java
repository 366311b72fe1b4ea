/*
 * Confirms that an object given for verification is a Background. Its type and fallback fields are
 * nullable, so nothing more is read and any Background passes.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Background_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // Subclasses such as ColorBackground also pass this test. The fallback Background is not
        // checked by this class.
        if (!(verifiable instanceof Background)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Background");
        }
        Background tVerifiable = (Background) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(Background verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }

    private static void verifyAnnotatedMembers(Background verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
