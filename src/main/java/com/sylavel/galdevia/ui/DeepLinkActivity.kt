package com.sylavel.galdevia.ui

import android.app.Activity
import android.os.Bundle
import com.news.screens.ui.misc.intent.IntentHelper
import com.sylavel.galdevia.di.HasGaldeViaComponent
import javax.inject.Inject
import timber.log.Timber

/**
 * Opens a link to the app's content: the intent helper turns the link into the screen it names,
 * and this activity starts it and finishes.
 */
open class DeepLinkActivity : Activity() {

    @Inject
    lateinit var intentHelper: IntentHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as HasGaldeViaComponent).galdeViaComponent.inject(this)
        val uri = intent?.data
        if (uri != null) {
            try {
                startActivity(intentHelper.createDeepLinkIntent(uri))
            } catch (e: RuntimeException) {
                Timber.w(e, "No screen for the deep link %s", uri)
            }
        }
        finish()
    }
}
