/*
 * Selects where obtain draws its data from; FreshData is obtain's default.
 */
package com.news.screens.repository

sealed class RepositorySource {
    object OnlyLocalData : RepositorySource()
    object LocalDataFirst : RepositorySource()
    object FreshData : RepositorySource()
}
