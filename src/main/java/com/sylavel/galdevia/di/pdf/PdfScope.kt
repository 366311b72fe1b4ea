/*
 * Scope for PDF bindings. Because PdfSubcomponent carries it, scoped bindings live as long as one
 * subcomponent instance.
 */
package com.sylavel.galdevia.di.pdf

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PdfScope
