/*
 * Checks a parsed Image. verify rejects any other object, then reads url through its getter, so an
 * exception from that getter fails verification. It then passes backgroundColor to the validator
 * registered for ColorString.
 */
package com.news.screens.models;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class Image_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof Image)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Image");
        }
        Image tVerifiable = (Image) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(Image verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        verifiable.getUrl();
    }

    private static void verifyAnnotatedMembers(Image verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // The map is keyed by annotation class. Without a ColorString entry, verification throws
        // here, even when backgroundColor is null.
        FieldValidator validator = verifiers.get(ColorString.class);
        if (validator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
        // The value is passed on as read, null included; whether null passes is up to the
        // validator.
        validator.validate(verifiable.getBackgroundColor());
    }
}
