package com.evvidor.galdevia.cyriria;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Checks the app document as the app reads it: it must carry its id, like every App.
 */
public final class CyririaBaseGaldeviaApp_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof CyririaBaseGaldeviaApp)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of CyririaBaseGaldeviaApp");
        }
        ((CyririaBaseGaldeviaApp) verifiable).getId();
    }
}
