/*
 * Checks a BarStyle. verify rejects any other Verifiable with IllegalArgumentException and reads
 * the lateinit collectionKey. It then passes primaryColor, primaryColorDark and accentColor to the
 * validator registered for ColorString in the verifiers map. A missing collectionKey throws before
 * the validator is looked up.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class BarStyle_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof BarStyle)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of BarStyle");
        }
        BarStyle tVerifiable = (BarStyle) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(BarStyle verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        verifiable.getCollectionKey();
    }

    private static void verifyAnnotatedMembers(BarStyle verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // The map is keyed by annotation class; without a ColorString entry, verify fails with
        // RuntimeException even when all three colours are null.
        FieldValidator validator = verifiers.get(ColorString.class);
        if (validator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
        // Null colours are passed on as they are.
        validator.validate(verifiable.getPrimaryColor());
        validator.validate(verifiable.getPrimaryColorDark());
        validator.validate(verifiable.getAccentColor());
    }
}
