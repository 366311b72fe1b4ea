/*
 * Checks a Verifiable that must be a Tooltip.TooltipUnderlay. Both helper steps are empty, so
 * verify only performs the type check, and the validator map is never read.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TooltipUnderlay_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // A null argument also fails instanceof and therefore throws IllegalArgumentException.
        if (!(verifiable instanceof Tooltip.TooltipUnderlay)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of Tooltip.TooltipUnderlay");
        }
        final Map<Class<?>, ? extends FieldValidator> verifier = verifiers;
        Tooltip.TooltipUnderlay tVerifiable = (Tooltip.TooltipUnderlay)verifiable;
        verifyLateinitFields(tVerifiable, verifier);
        verifyAnnotatedMembers(tVerifiable, verifier);
    }
    /**
     * Has no body, so any TooltipUnderlay instance that passes the type check is accepted as is.
     */
    private static final void verifyLateinitFields(Tooltip.TooltipUnderlay verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
    private static final void verifyAnnotatedMembers(Tooltip.TooltipUnderlay verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
