/*
 * Checks a PodcastHeaderFrameParams object with the validator registered for the ColorString
 * annotation, applied only to its background colour. The input must be that exact params type, and
 * the validators map must contain a ColorString entry. Either condition failing throws before any
 * value is validated, so the caller sees an exception, not a partial check.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * @apt.Verifier: com.evvidor.galdevia.cyriria.frames.params.PodcastHeaderFrameParams
 */
public final
class PodcastHeaderFrameParams_Verifier
    implements Verifier
{
    /**
     * Static, so callers pass the object and validator map explicitly; no instance state exists.
     */
    public static final
    void verify(final Verifiable verifiableObj,
        final Map<Class<?>, ? extends FieldValidator> validators) {
        if (!(verifiableObj instanceof PodcastHeaderFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of PodcastHeaderFrameParams");
        }
        PodcastHeaderFrameParams verifiableCasted = (PodcastHeaderFrameParams) verifiableObj;
        {

            // VALIDATORS FOR ANNOTATION:  ColorString  //
            final FieldValidator field_ColorString =
                validators.get(ColorString.class);
            // Throws a RuntimeException when the map lacks a ColorString validator, rather than
            // skipping the background colour check.
            if (field_ColorString == null) {
                throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
            }

            // VALIDATE METHOD: verifiableCasted.getBackgroundColor  //
            field_ColorString.validate(verifiableCasted.getBackgroundColor());

        }
    }

}
