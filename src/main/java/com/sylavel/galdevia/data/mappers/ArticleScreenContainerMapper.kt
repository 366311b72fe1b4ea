package com.sylavel.galdevia.data.mappers

import com.news.screens.ui.transform.ContainerMapper
import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen

/**
 * Turns an article screen into the params of its container, as for any screen.
 */
open class ArticleScreenContainerMapper : ContainerMapper<ArticleScreen<*>>()
