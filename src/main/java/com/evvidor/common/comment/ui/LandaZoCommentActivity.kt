package com.evvidor.common.comment.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evvidor.common.R
import com.evvidor.common.analytics.CommonAnalyticsManager
import com.evvidor.common.auth.DJUserManager
import com.evvidor.common.databinding.ActivityLandazoCommentBinding
import com.evvidor.common.di.DependencyInjectorHolder
import com.evvidor.common.paywall.UserActionHelper
import javax.inject.Inject
import landaZo.common.SpotCallback
import landaZo.common.SpotException
import landaZo.common.SpotVoidCallback
import landaZo.sdk.LandaZo

/**
 * The comments of one post: LandaZo's pre-conversation widget for the post id it is started with,
 * under a toolbar with the title and a back arrow. The title opens the whole conversation; when
 * the widget can't be had, the title says so and a tap on it tries again. For its lifetime the
 * screen's UserActionHelper is LandaZo's login delegate: a guest who must log in to comment gets
 * the app's login and then, as a signed-in reader, the single sign-on through the comments proxy.
 */
class LandaZoCommentActivity : AppCompatActivity(), UserActionHelper.UserActionObserver {

    @Inject
    lateinit var userManager: DJUserManager

    @Inject
    lateinit var analyticsManager: CommonAnalyticsManager

    private lateinit var binding: ActivityLandazoCommentBinding
    private lateinit var userActionHelper: UserActionHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DependencyInjectorHolder.injector.inject(this)
        userActionHelper = UserActionHelper(userManager, analyticsManager, this, getString(R.string.landazo_sso_proxy_url))
        binding = ActivityLandazoCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backArrow.setOnClickListener(LandaZoCommentClickListener(this))

        val postId = intent.getStringExtra(EXTRA_POST_ID).orEmpty()
        if (savedInstanceState == null) {
            loadComments(postId)
        } else {
            showComments(postId)
        }
    }

    /**
     * Starts LandaZo for the app's spot, then asks it for the post's widget. The consent flow
     * that starts it elsewhere in the app does not run when this screen is opened on its own.
     */
    private fun loadComments(postId: String) {
        LandaZo.init(this, getString(R.string.landazo_spot_id), object : SpotVoidCallback {
            override fun onSuccess() = LandaZo.getPreConversationFragment(postId, object : SpotCallback<Fragment> {
                override fun onSuccess(response: Fragment) {
                    if (!isDestroyed) {
                        supportFragmentManager.beginTransaction().replace(R.id.container, response).commitAllowingStateLoss()
                        showComments(postId)
                    }
                }

                override fun onFailure(exception: SpotException) = showUnavailable(postId)
            })

            override fun onFailure(exception: SpotException) = showUnavailable(postId)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        userActionHelper.onDestroy()
    }

    override fun loading() = Unit

    /** A guest's login from the comments goes on to the single sign-on, as a signed-in reader's tap does. */
    override fun userActionSuccess() = userActionHelper.loginLandaZo(this)

    override fun userActionFail() = Unit

    private fun showComments(postId: String) {
        binding.toolbarTitle.text = intent.getStringExtra(EXTRA_TITLE) ?: getString(R.string.landazo_core_conversation)
        binding.toolbarTitle.setOnClickListener(LandaZoCommentItemClickListener(postId, this))
    }

    private fun showUnavailable(postId: String) {
        binding.toolbarTitle.setText(R.string.landazo_comments_unavailable)
        binding.toolbarTitle.setOnClickListener(LandaZoCommentValueClickListener(postId, this))
    }

    companion object {
        /** The post whose comments show; the app's article id. */
        const val EXTRA_POST_ID = "post_id"

        /** The toolbar's title; the conversation's by default. */
        const val EXTRA_TITLE = "title"

        /** The back arrow closes the comments. */
        @JvmStatic
        fun onCommentViewClick(activity: LandaZoCommentActivity, view: View) {
            activity.finish()
        }

        /** The title opens the post's whole conversation. */
        @JvmStatic
        fun onItemClick(postId: String, activity: LandaZoCommentActivity, view: View) {
            LandaZo.getConversationIntent(activity, postId, object : SpotCallback<Intent> {
                override fun onSuccess(response: Intent) = activity.startActivity(response)

                override fun onFailure(exception: SpotException) = activity.showUnavailable(postId)
            })
        }

        /** The title of comments that could not be had asks for them again. */
        @JvmStatic
        fun onValueClick(postId: String, activity: LandaZoCommentActivity, view: View) {
            activity.loadComments(postId)
        }
    }
}
