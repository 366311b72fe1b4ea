/*
 * Checks that the verifiable is a BaseCollectionTheater, throwing IllegalArgumentException for any
 * other type. It then calls its id getter and then its type getter, and keeps neither result.
 */
package com.sylavel.galdevia.data.screens.galdevia.theater;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class BaseCollectionTheater_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof BaseCollectionTheater)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of BaseCollectionTheater");
        }
        BaseCollectionTheater instance = (BaseCollectionTheater) verifiable;
        instance.getId();
        instance.getType();
    }
}
