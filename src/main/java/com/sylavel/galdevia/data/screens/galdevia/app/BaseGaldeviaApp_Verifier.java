/*
 * Checks that the verifiable is a BaseGaldeviaApp, throwing IllegalArgumentException for any other
 * type, and then calls its id getter, whose result is not kept.
 */
package com.sylavel.galdevia.data.screens.galdevia.app;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class BaseGaldeviaApp_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof BaseGaldeviaApp)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of BaseGaldeviaApp");
        }
        BaseGaldeviaApp instance = (BaseGaldeviaApp) verifiable;
        instance.getId();
    }
}
