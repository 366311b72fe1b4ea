/*
 * Validates a ProductCardFrameParams instance supplied as a Verifiable. It first reads its
 * required layout ID field, then runs the ColorString validator from the map on its background
 * colour. Any other object type gets IllegalArgumentException. A map without a ColorString
 * validator gets RuntimeException.
 */
package com.evvidor.common.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ProductCardFrameParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
        if (verifiable instanceof ProductCardFrameParams) {
            ProductCardFrameParams productCardFrameParams = (ProductCardFrameParams) verifiable;
            // The order matters: the required-field read comes first, so an exception from that
            // getter surfaces before the validator map is even checked.
            verifyLateinitFields(productCardFrameParams, map);
            verifyAnnotatedMembers(productCardFrameParams, map);
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of ProductCardFrameParams");
    }

    private static final void verifyLateinitFields(ProductCardFrameParams productCardFrameParams, Map<Class<?>, ? extends FieldValidator> map) {
        // The result is not kept. The call is made only for any exception the getter throws.
        productCardFrameParams.getPortraitLayoutID();
    }

    private static final void verifyAnnotatedMembers(ProductCardFrameParams productCardFrameParams, Map<Class<?>, ? extends FieldValidator> map) {
        FieldValidator fieldValidator = map.get(ColorString.class);
        // The lookup uses the annotation class as the key. A missing entry stops verification
        // instead of skipping the colour check.
        if (fieldValidator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
        // Whether a given colour string passes depends entirely on the supplied validator's
        // validate method.
        fieldValidator.validate(productCardFrameParams.getBackgroundColor());
    }
}
