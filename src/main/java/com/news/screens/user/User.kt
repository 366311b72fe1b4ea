/*
 * Contract for a user object exposing a name and an identifier.
 */
package com.news.screens.user

interface User {
    fun getName(): kotlin.String
    fun getId(): String
}
