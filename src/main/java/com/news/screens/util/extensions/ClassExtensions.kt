/*
 * Lists a class's own declared fields, then those of each superclass in turn.
 */
package com.news.screens.util.extensions

import java.lang.reflect.Field

fun Class<*>.allFields(): List<Field> =
    declaredFields.asList() + (superclass?.allFields() ?: emptyList())
