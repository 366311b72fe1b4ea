/*
 * Checks a FilterParams instance in two stages: first its required field is read, then its colour
 * is validated. The validator map is keyed by annotation class and must hold a validator for
 * ColorString. Any other object type is rejected with IllegalArgumentException.
 */
package com.evvidor.common.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FilterParams_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
        if (verifiable instanceof FilterParams) {
            FilterParams filterParams = (FilterParams) verifiable;
            // The required-field read runs before colour validation, so an exception from the
            // getter surfaces before any validator is consulted.
            verifyLateinitFields(filterParams, map);
            verifyAnnotatedMembers(filterParams, map);
            return;
        }
        throw new IllegalArgumentException("expected verifiableObj as instance of FilterParams");
    }

    private static final void verifyLateinitFields(FilterParams filterParams, Map<Class<?>, ? extends FieldValidator> map) {
        // The returned value is discarded. Only the call itself matters, for any exception the
        // getter raises.
        filterParams.getPortraitLayoutID();
    }

    private static final void verifyAnnotatedMembers(FilterParams filterParams, Map<Class<?>, ? extends FieldValidator> map) {
        FieldValidator fieldValidator = map.get(ColorString.class);
        // A map without a ColorString entry is treated as a setup error and fails with
        // RuntimeException, even if the colour value is present.
        if (fieldValidator == null) {
            throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
        }
        fieldValidator.validate(filterParams.getBackgroundColor());
    }
}
