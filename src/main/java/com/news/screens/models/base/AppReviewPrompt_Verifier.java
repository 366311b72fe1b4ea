/*
 * Checks a Verifiable that must be an AppReviewPrompt: verify rejects any other type with
 * IllegalArgumentException, then calls the lateinit-field step and the annotated-member step in
 * that order.
 */
package com.news.screens.models.base;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class AppReviewPrompt_Verifier implements Verifier {
    public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // A null argument also fails instanceof, so it gets the same IllegalArgumentException.
        if (!(verifiable instanceof AppReviewPrompt)) {
            throw new IllegalArgumentException("expected verifiableObj as instance of AppReviewPrompt");
        }
        final Map<Class<?>, ? extends FieldValidator> verifier = verifiers;
        AppReviewPrompt tVerifiable = (AppReviewPrompt)verifiable;
        verifyLateinitFields(tVerifiable, verifier);
        verifyAnnotatedMembers(tVerifiable, verifier);
    }
    private static final void verifyLateinitFields(AppReviewPrompt verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
        // The getter results are discarded, so only an exception thrown by one of these three
        // getters can make verification fail here.
        verifiable.getEndDate();
        verifiable.getId();
        verifiable.getWhenToShow();
    }
    /**
     * Has no body, so the validator map passed in is never read for this type.
     */
    private static final void verifyAnnotatedMembers(AppReviewPrompt verifiable, Map<Class<?>, ? extends FieldValidator> verifiers) {
    }
}
