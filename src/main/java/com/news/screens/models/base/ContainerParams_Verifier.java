/*
 * Checks a parsed ContainerParams by confirming its type and passing backgroundColor, the field
 * marked @ColorString, to the validator registered for that annotation. The frames, layouts and
 * actions inside it are not visited here.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ContainerParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof ContainerParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ContainerParams");
        }
        ContainerParams tVerifiable = (ContainerParams) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(ContainerParams verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }

    private static void verifyAnnotatedMembers(ContainerParams verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // The lookup is by annotation class. A map without a ColorString entry makes verification
        // throw RuntimeException, even when backgroundColor is null.
        FieldValidator validator = verifiers.get(ColorString.class);
        if (validator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
        // backgroundColor is nullable, so the validator may receive null.
        validator.validate(verifiable.getBackgroundColor());
    }
}
