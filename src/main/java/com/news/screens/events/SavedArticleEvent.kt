package com.news.screens.events

/**
 * An article was saved ([isSaved]) or removed from the saved articles.
 */
open class SavedArticleEvent(@JvmField val articleId: String, @JvmField val isSaved: Boolean) : Event()
