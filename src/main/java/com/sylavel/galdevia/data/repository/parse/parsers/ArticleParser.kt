package com.sylavel.galdevia.data.repository.parse.parsers

import com.google.gson.Gson
import com.sylavel.galdevia.data.api.model.Article

/**
 * Parses an article.
 */
open class ArticleParser(gson: Gson) : GsonParser<Article>(gson, Article::class.java)
