package com.sylavel.galdevia.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.galdevia.data.api.model.Article

/**
 * The articles of the article endpoint, by id.
 */
interface ArticleRepository : Repository<Article>
