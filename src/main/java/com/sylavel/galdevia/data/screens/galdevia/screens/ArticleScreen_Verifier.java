/*
 * Checks that the verifiable is an ArticleScreen, throwing IllegalArgumentException for any other
 * type. It then calls its frames getter and then its id getter, and keeps neither result.
 */
package com.sylavel.galdevia.data.screens.galdevia.screens;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleScreen_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof ArticleScreen)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ArticleScreen");
        }
        ArticleScreen instance = (ArticleScreen) verifiable;
        instance.getFrames();
        instance.getId();
    }
}
