/*
 * Verifies a parsed web embed frame: the type check, a read of the portrait layout ID, then the
 * ColorString validator from the map applied to the background colour.
 */
package com.sylavel.galdevia.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class WebEmbedFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // An InstagramFrameParams passes this check too, since it extends WebEmbedFrameParams.
        if (!(verifiable instanceof WebEmbedFrameParams)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of WebEmbedFrameParams");
        }
        WebEmbedFrameParams instance = (WebEmbedFrameParams) verifiable;
        // Read only for the getter's effect; the value is unused.
        instance.getPortraitLayoutID();
        FieldValidator validator = verifiers.get(ColorString.class);
        if (validator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
        validator.validate(instance.getBackgroundColor());
    }
}
