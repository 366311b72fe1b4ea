package com.news.screens.repository.typeadapter.annotations

/**
 * The annotated String holds a colour, which the verifier checks with the validator registered
 * for this annotation.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class ColorString
