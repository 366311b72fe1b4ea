package com.news.screens.repository.typeadapter.validators;

import java.lang.annotation.Annotation;

/**
 * Checks the value of a member that carries the annotation A. A generated verifier looks the
 * validator up by the annotation class and hands it the member's value.
 *
 * @param <A> the annotation the validator stands for
 * @param <T> the type of the values it checks
 */
public interface FieldValidator<A extends Annotation, T> {
    /**
     * Throws when the value is not valid.
     */
    void validate(Object field);
}
