/*
 * Checks that the verifiable is a BaseArticleTheater, throwing IllegalArgumentException for any
 * other type. It then calls its id getter and then its type getter, and keeps neither result.
 */
package com.sylavel.galdevia.data.screens.galdevia.theater;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class BaseArticleTheater_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof BaseArticleTheater)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of BaseArticleTheater");
        }
        BaseArticleTheater instance = (BaseArticleTheater) verifiable;
        instance.getId();
        instance.getType();
    }
}
