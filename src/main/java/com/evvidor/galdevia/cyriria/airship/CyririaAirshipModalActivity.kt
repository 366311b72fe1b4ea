/*
 * Handles button taps in Airship modal in-app messages: an open_external_url_action button opens
 * its URL in the in-app web view with the current user's access token and a hashed device ID, then
 * closes the modal, and every other action goes to the base activity. The user manager is injected
 * in onCreate, so handleButton relies on that injection having run first.
 */
package com.evvidor.galdevia.cyriria.airship

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.evvidor.common.airship.ui.AirshipBaseModalActivity
import com.evvidor.galdevia.cyriria.CyririaApp
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager
import com.evvidor.galdevia.cyriria.ui.CyririaWebViewActivity
import com.news.screens.util.Util
import com.urbanairship.iam.ButtonInfo
import com.urbanairship.json.JsonValue
import java.util.Locale
import javax.inject.Inject

class CyririaAirshipModalActivity : AirshipBaseModalActivity() {

    @Inject
    lateinit var userManager: CyririaUserManager

    @SuppressLint("HardwareIds")
    override fun handleButton(
        action: Map.Entry<String, JsonValue>,
        buttonInfo: ButtonInfo,
        launchIntent: Intent?
    ) {
        if (action.key == "open_external_url_action") {
            // A string action value is used as it is. Other values have backslashes and quotes
            // removed from their JSON text to leave a bare URL, and a text that is only null
            // becomes empty.
            val value = buttonInfo.actions[action.key]
            val url = value?.string ?: value.toString()
                .replace("\\", "")
                .replace("\"", "")
                .let { if (it == "null") "" else it }
            // The also block runs whether or not a user exists, so a null token is passed when
            // nobody is signed in.
            userManager.currentUser?.accessToken.also {
                // The Android ID is MD5-hashed and uppercased before it is handed to the web view.
                val md5AndroidID =
                    Util.md5(
                        Settings.Secure.getString(
                            application.getContentResolver(),
                            "android_id"
                        )
                    ).uppercase(Locale.getDefault())

                startActivity(
                    CyririaWebViewActivity.newIntent(
                        application,
                        url,
                        true,
                        true,
                        it,
                        md5AndroidID,
                        "https://accounts.example/auth/webview/login"
                    )
                )
            }
            // Finishing right after the launch takes the modal off the back stack.
            finish()
        } else {
            super.handleButton(action, buttonInfo, launchIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes after super.onCreate, and until it runs, reading the lateinit
        // userManager throws.
        super.onCreate(savedInstanceState)
        (application as CyririaApp).cyririaComponent().inject(this)
    }
}
