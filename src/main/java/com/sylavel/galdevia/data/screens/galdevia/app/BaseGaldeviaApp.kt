package com.sylavel.galdevia.data.screens.galdevia.app

import com.news.screens.models.base.App

/**
 * The app document of a GaldeVia app.
 */
open class BaseGaldeviaApp<M : AppMetadata> : App<M>()
