/*
 * Event naming one article by its String id.
 */
package com.news.screens.events

class ReadArticleEvent(val articleId: String) : Event()
