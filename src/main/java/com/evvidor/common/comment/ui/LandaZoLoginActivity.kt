/*
 * open() starts the spinner screen, and close() starts it again with a close flag that both
 * onCreate and onNewIntent check, so whichever instance receives the flag finishes.
 */
package com.evvidor.common.comment.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evvidor.common.databinding.ActivityLandaZoLoginActivityBinding

/**
 * Covers the screen with a spinner while the comments login runs; close() ends it.
 */
class LandaZoLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityLandaZoLoginActivityBinding.inflate(layoutInflater).root)
        // Reached when close() finds no running instance: a fresh one is made only to finish at
        // once, so a stray close leaves no spinner.
        if (intent.getBooleanExtra(EXTRA_CLOSE, false)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // CLEAR_TOP with SINGLE_TOP reuses the running instance, after finishing anything above
        // it, and hands the flag here.
        if (intent.getBooleanExtra(EXTRA_CLOSE, false)) {
            finish()
        }
    }

    companion object {
        private const val EXTRA_CLOSE = "landazo_login_close"

        @JvmStatic
        fun open(activity: Activity) {
            activity.startActivity(Intent(activity, LandaZoLoginActivity::class.java))
        }

        /**
         * Reaches the open login screen through the task's back stack and finishes it.
         */
        @JvmStatic
        fun close(activity: Activity) {
            activity.startActivity(Intent(activity, LandaZoLoginActivity::class.java)
                .putExtra(EXTRA_CLOSE, true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
    }
}
