/*
 * Checks that the verifiable is a CollectionScreen, throwing IllegalArgumentException for any
 * other type. It then calls its frames getter and then its id getter, and keeps neither result.
 */
package com.sylavel.galdevia.data.screens.galdevia.screens;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CollectionScreen_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof CollectionScreen)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of CollectionScreen");
        }
        CollectionScreen instance = (CollectionScreen) verifiable;
        instance.getFrames();
        instance.getId();
    }
}
