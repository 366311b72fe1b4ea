package com.news.screens

/**
 * A mandatory value of the configuration was never set.
 */
class UninitializedPropertyException(propertyName: String) :
    IllegalStateException("$propertyName must be set")
