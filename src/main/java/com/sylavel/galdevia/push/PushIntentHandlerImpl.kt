package com.sylavel.galdevia.push

import com.news.screens.repository.offline.OfflineManager

/**
 * The GaldeVia default handler; it keeps the offline manager whose content a push may refresh.
 */
open class PushIntentHandlerImpl(protected val offlineManager: OfflineManager) : PushIntentHandler
