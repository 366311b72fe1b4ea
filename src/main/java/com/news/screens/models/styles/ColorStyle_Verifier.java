/*
 * Checks a ColorStyle. verify rejects any other Verifiable with IllegalArgumentException, reads
 * the lateinit identifier, then passes the default and dark colour strings to the ColorString
 * validator from the verifiers map. An unset identifier throws
 * UninitializedPropertyAccessException before either colour is looked at.
 */
package com.news.screens.models.styles;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ColorStyle_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof ColorStyle)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ColorStyle");
        }
        ColorStyle tVerifiable = (ColorStyle) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(ColorStyle verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        verifiable.getIdentifier();
    }

    private static void verifyAnnotatedMembers(ColorStyle verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // The validator is looked up even when both colours are null, so once identifier is set, a
        // map without a ColorString entry makes verify fail with RuntimeException.
        FieldValidator validator = verifiers.get(ColorString.class);
        if (validator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
        validator.validate(verifiable.getDefault());
        validator.validate(verifiable.getDark());
    }
}
