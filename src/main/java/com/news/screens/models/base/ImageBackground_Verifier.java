/*
 * Checks a parsed ImageBackground by confirming its type and reading its lateinit image. The Image
 * itself is not verified here.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ImageBackground_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        if (!(verifiable instanceof ImageBackground)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of ImageBackground");
        }
        ImageBackground tVerifiable = (ImageBackground) verifiable;
        verifyLateinitFields(tVerifiable, verifiers);
        verifyAnnotatedMembers(tVerifiable, verifiers);
    }

    private static void verifyLateinitFields(ImageBackground verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // An ImageBackground parsed without an image throws UninitializedPropertyAccessException
        // here. An instance that passes therefore has image set when equals and hashCode read it.
        verifiable.getImage();
    }

    private static void verifyAnnotatedMembers(ImageBackground verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
