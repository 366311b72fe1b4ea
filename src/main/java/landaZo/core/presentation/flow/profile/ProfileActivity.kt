/*
 * Shows one user's profile: a collapsing header with avatar, name, badge, counts and a follow
 * button, then a list of posts that loads more as it scrolls. `start` passes the user id, post id
 * and theme params to the activity as extras. `onCreate` injects dependencies, builds the adapter,
 * wires views and listeners, and subscribes to many ViewModel LiveData streams. It then asks the
 * ViewModel to load state for the user id. The ViewModel decides almost all text and visibility
 * changes, and the activity feeds clicks, app bar offsets and end-of-list events back to it.
 */
package landaZo.core.presentation.flow.profile

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import landaZo.core.view.UserOnlineIndicatorView


import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.utils.getDrawableWithBrandColor
import landaZo.core.utils.makeLinks
import landaZo.core.utils.onLoading
import landaZo.core.utils.showAvatarImage
import landaZo.core.utils.startAlphaAnimation

internal class ProfileActivity : BaseMvvmActivity<ProfileViewModel>(R.layout.landazo_core_profile_activity) {

    /**
     * Created in `onCreate` only after `viewModel` can be built, so the observers reach it through
     * safe calls.
     */
    private var postsAdapter: PostsAdapter? = null

    /**
     * Each of these properties runs `findViewById` on every read instead of caching the view. A
     * read made before the activity's content view is set therefore finds nothing.
     */
    private val landazo_core_badge_text: TextView get() = findViewById(R.id.landazo_core_badge_text)
    private val landazo_core_posts_count: TextView get() = findViewById(R.id.landazo_core_posts_count)
    private val landazo_core_likes_count: TextView get() = findViewById(R.id.landazo_core_likes_count)
    private val user_name: TextView get() = findViewById(R.id.user_name)
    private val toolbarTitle: TextView get() = findViewById(R.id.toolbarTitle)
    private val landazo_core_button_follow: TextView get() = findViewById(R.id.landazo_core_button_follow)
    private val landazo_core_posts_and_likes_container: View get() = findViewById(R.id.landazo_core_posts_and_likes_container)
    private val landazo_core_likes_count_container: View get() = findViewById(R.id.landazo_core_likes_count_container)
    private val landazo_core_online_indicator: UserOnlineIndicatorView get() = findViewById(R.id.landazo_core_online_indicator)
    private val landazo_core_header_container: View get() = findViewById(R.id.landazo_core_header_container)
    private val landazo_core_posts_separator: View get() = findViewById(R.id.landazo_core_posts_separator)
    private val landazo_core_sticky_posts_count: TextView get() = findViewById(R.id.landazo_core_sticky_posts_count)
    private val landazo_core_recycler_posts: RecyclerView get() = findViewById(R.id.landazo_core_recycler_posts)
    private val landazo_core_user_image: ImageView get() = findViewById(R.id.landazo_core_user_image)
    private val landazo_core_custom_message: TextView get() = findViewById(R.id.landazo_core_custom_message)
    private val landazo_core_no_posts_view: View get() = findViewById(R.id.landazo_core_no_posts_view)
    private val landazo_core_private_state_view: View get() = findViewById(R.id.landazo_core_private_state_view)
    private val landazo_core_private_state_text: TextView get() = findViewById(R.id.landazo_core_private_state_text)
    private val landazo_core_no_posts_text: TextView get() = findViewById(R.id.landazo_core_no_posts_text)
    private val landazo_core_following_text: TextView get() = findViewById(R.id.landazo_core_following_text)
    private val landazo_profile_user_icon_loading: View get() = findViewById(R.id.landazo_profile_user_icon_loading)
    private val landazo_profile_user_icon: ImageView get() = findViewById(R.id.landazo_profile_user_icon)
    private val landazo_profile_collapsing_toolbar: CollapsingToolbarLayout get() = findViewById(R.id.landazo_profile_collapsing_toolbar)
    private val profile_activity_view: View get() = findViewById(R.id.profile_activity_view)
    private val landazo_app_bar: AppBarLayout get() = findViewById(R.id.landazo_app_bar)

    /**
     * Read from the launching intent once, on first use. It is null when the extra is absent, and
     * that null goes straight to `loadInitialState`.
     */
    private val extraUserId by lazy {
        intent?.getStringExtra(EXTRA_USER_ID)
    }

    /**
     * Lazy because it needs `themeParams` and the user icon view, which the activity lacks at
     * construction time. It is first built when `setupClickListeners` registers its click handler.
     */
    private val logoutPopup by lazy {
        LogoutPopup(
            this, landazo_profile_user_icon, themeParams
        )
    }

    override val toolbarType: ToolbarType = ToolbarType.DEFAULT

    companion object {

        /**
         * The post id goes under the literal key "post_id", while the user id uses
         * `EXTRA_USER_ID`. The theme bundle's entries are merged into the same extras.
         */
        fun start(context: Context, postId: String, userId: String, themeParams: LandaZoThemeParams) {
            context.startActivity(Intent(context, ProfileActivity::class.java).apply {
                putExtra("post_id", postId)
                putExtra(EXTRA_USER_ID, userId)
                putExtras(themeParams.toBundle())
            })
        }

        private const val EXTRA_USER_ID = "extra_user_id"
    }

    /**
     * Each read asks `ViewModelProvider`, which returns the instance already held for this
     * activity after the first call, so repeated reads share one ViewModel. It depends on
     * `viewModelFactory` being set by the injection in `onCreate`.
     */
    override val viewModel: ProfileViewModel
        get() = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before `super.onCreate` so injected fields are in place before the base
        // class and `viewModel` use them. If `coreComponent` is null, nothing is injected.
        LandaZoSdkManager.instance.coreComponent?.injectProfileActivity(this)
        super.onCreate(savedInstanceState)
        // The adapter must exist before `init`, because `setupPostsRecycler` hands it to the
        // RecyclerView. Loading starts last, after every listener and observer is registered.
        postsAdapter = PostsAdapter(viewModel)
        init()
        setupClickListeners()
        observeViewModel()
        viewModel.loadInitialState(extraUserId)
    }

    private fun setBadgeText(text: String) {
        landazo_core_badge_text.text = text
    }

    private fun setPostsCount(postsCount: String) {
        landazo_core_posts_count.text = postsCount
    }

    private fun setLikesCount(likesCount: String) {
        landazo_core_likes_count.text = likesCount
    }

    /**
     * The same name fills both the expanded header and the collapsed toolbar title, which the app
     * bar observers swap between.
     */
    private fun setUserName(userName: String) {
        user_name.text = userName
        toolbarTitle.text = userName
    }

    private fun init() {
        applyDarkModeIfEnabled()
        setupPostsRecycler()
    }

    private fun hideBadge() {
        landazo_core_badge_text.visibility = View.GONE
    }

    private fun hideFollowButton() {
        landazo_core_button_follow.visibility = View.GONE
    }

    private fun hideLikesAndPosts() {
        landazo_core_posts_and_likes_container.visibility = View.GONE
    }

    private fun hideLikes() {
        landazo_core_likes_count_container.visibility = View.GONE
    }

    /**
     * `INVISIBLE` rather than `GONE`, so the indicator keeps its space and the header layout does
     * not shift when it toggles.
     */
    private fun hideOnlineIndicator() {
        landazo_core_online_indicator.visibility = View.INVISIBLE
    }

    private fun observeViewModel() {
        observe(viewModel.brandColorLiveData) {
            setBadgeBrandColor(it)
        }

        // This observer and the next swap the header and the toolbar title as a pair. The
        // ViewModel fires them from `onAppBarScrollChanged` offsets.
        observe(viewModel.showToolbarTitleLiveData) {
            landazo_core_header_container.startAlphaAnimation(0, View.INVISIBLE)
            toolbarTitle.startAlphaAnimation(300, View.VISIBLE)
        }

        observe(viewModel.hideToolbarTitleLiveData) {
            landazo_core_header_container.startAlphaAnimation(50, View.VISIBLE)
            toolbarTitle.startAlphaAnimation(80, View.INVISIBLE)
        }

        observe(viewModel.showPostsShadowLiveData) {
            landazo_core_posts_separator.visibility = View.VISIBLE
        }

        observe(viewModel.hidePostsShadowLiveData) {
            landazo_core_posts_separator.visibility = View.GONE
        }

        // Both follow-state streams carry the brand color, which the style methods use to tint the
        // button.
        observe(viewModel.showFollowButtonLiveData, ::setFollowButtonStyle)

        observe(viewModel.showFollowingButtonLiveData, ::setFollowingButtonStyle)

        // The name also goes to the adapter so the post rows can show the author.
        observe(viewModel.userNameLiveData) {
            setUserName(it)
            postsAdapter?.setUserName(it)
        }

        observe(viewModel.postsCountLiveData, ::setPostsCount)

        observe(viewModel.postsCountTextLiveData) {
            landazo_core_sticky_posts_count.text = it
        }

        observe(viewModel.likesCountLiveData, ::setLikesCount)

        observe(viewModel.hidePostsLiveData) {
            landazo_core_recycler_posts.visibility = View.GONE
        }

        observe(viewModel.showOnlineIndicatorLiveData) {
            showOnlineIndicator()
        }

        observe(viewModel.hideOnlineIndicatorLiveData) {
            hideOnlineIndicator()
        }

        // One image id drives both the header avatar and the adapter's rows.
        observe(viewModel.imageIdLiveData) {
            applicationContext.showAvatarImage(it, landazo_core_user_image)
            postsAdapter?.setUserImageId(it)
        }

        observe(viewModel.hideBadgeLiveData) {
            hideBadge()
        }

        observe(viewModel.badgeTextLiveData, ::setBadgeText)

        observe(viewModel.hideLikesLiveData) {
            hideLikes()
        }

        observe(viewModel.hideLikesAndPostsLiveData) {
            hideLikesAndPosts()
        }

        observe(viewModel.customMessageLiveData) {
            landazo_core_custom_message.text = it
        }

        observe(viewModel.showCustomMessageLiveData) {
            landazo_core_custom_message.visibility = View.VISIBLE
        }

        observe(viewModel.showNoPostsLiveData) {
            landazo_core_no_posts_view.visibility = View.VISIBLE
        }

        observe(viewModel.showPrivateProfileLiveData) {
            landazo_core_private_state_view.visibility = View.VISIBLE
        }

        observe(viewModel.privateProfileMessageLiveData) {
            landazo_core_private_state_text.text = it
        }

        observe(viewModel.noPostsLiveData) {
            landazo_core_no_posts_text.text = it
        }

        // Each emitted list is passed to `addPosts`, along with the loading bar events below, as
        // pages arrive from `onReachingLastPostInTheList`.
        observe(viewModel.postsLiveData) {
            postsAdapter?.addPosts(it)
        }

        observe(viewModel.showFollowingTextLiveData) {
            landazo_core_following_text.visibility = View.VISIBLE
        }

        observe(viewModel.hideFollowingTextLiveData) {
            landazo_core_following_text.visibility = View.GONE
        }

        observe(viewModel.hideFollowButtonLiveData) {
            hideFollowButton()
        }

        // The emitted value is the user id of the profile to open. A new `ProfileActivity` is
        // started on top with the current post id and theme. If `postId` is null, nothing opens.
        observe(viewModel.navigateToProfileLiveData) {
            postId?.let { postId ->
                ProfileActivity.start(this, postId, it, themeParams)
            }
        }

        observe(viewModel.showLoadingBarLiveData) {
            postsAdapter?.showLoadingBar()
        }

        observe(viewModel.hideLoadingBarLiveData) {
            postsAdapter?.hideLoadingBar()
        }

        // The popup is anchored to the user icon view given at its construction.
        observe(viewModel.showLogoutPopupLiveData) {
            logoutPopup.show()
        }

        observe(viewModel.showUserIconLoadingLiveData) {
            landazo_profile_user_icon_loading.visibility = View.VISIBLE
        }

        observe(viewModel.hideUserIconLoadingLiveData) {
            landazo_profile_user_icon_loading.visibility = View.GONE
        }

        // The ViewModel can close the screen itself, for example after handling logout through the
        // popup.
        observe(viewModel.closeScreenLiveData) {
            finish()
        }

        observe(viewModel.showUserIconLiveData) {
            landazo_profile_user_icon.visibility = View.VISIBLE
        }
    }

    /**
     * Places a star drawable, tinted with the brand color, at the start edge of the badge text.
     */
    private fun setBadgeBrandColor(brandColor: Int) {
        landazo_core_badge_text.setCompoundDrawablesWithIntrinsicBounds(
            baseContext.getDrawableWithBrandColor(R.drawable.landazo_core_ic_star, brandColor),
            null,
            null,
            null
        )
    }

    /**
     * Paints the collapsing toolbar background, the scrim it shows when collapsed, the status bar
     * scrim and the root view with the dark color. The online indicator's outer stroke also takes
     * that color, so the ring matches the dark background.
     */
    private fun applyDarkTheme() {

        landazo_profile_collapsing_toolbar.background =
            ColorDrawable(themeParams.darkColor)
        landazo_profile_collapsing_toolbar.contentScrim =
            ColorDrawable(themeParams.darkColor)
        landazo_profile_collapsing_toolbar.statusBarScrim =
            ColorDrawable(themeParams.darkColor)

        profile_activity_view.background =
            ColorDrawable(themeParams.darkColor)

        landazo_core_online_indicator.setOuterStrokeColor(themeParams.darkColor)
    }

    private fun setupPostsRecycler() {
        with(landazo_core_recycler_posts) {
            adapter = postsAdapter
            layoutManager = LinearLayoutManager(this@ProfileActivity)
            // When the list scrolls to its end, the ViewModel is asked for the next page.
            onLoading {
                viewModel.onReachingLastPostInTheList()
            }
        }
    }

    /**
     * A `when` with a single branch acts as an if, so light mode leaves the layout's default
     * colors unchanged.
     */
    private fun applyDarkModeIfEnabled() {
        when {
            themeParams.isDarkModeEnabled(this) -> applyDarkTheme()
        }
    }

    private fun setupClickListeners() {
        landazo_core_button_follow.setOnClickListener {
            viewModel.onFollowButtonClicked()
        }

        // Every vertical offset change goes to the ViewModel, which turns it into the toolbar
        // title and posts shadow show/hide events.
        landazo_app_bar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            viewModel.onAppBarScrollChanged(appBarLayout, verticalOffset)
        })

        // `makeLinks` is given the localized "profile" string paired with a click handler, and
        // those clicks are reported to the ViewModel.
        landazo_core_following_text.makeLinks(
            applicationContext.getString(R.string.landazo_core_profile) to
                    View.OnClickListener { viewModel.onProfileTextClicked() }
        )

        landazo_profile_user_icon.setOnClickListener {
            viewModel.onUserIconClicked()
        }

        // A click in the popup is reported as a logout request, and the popup is created here on
        // first access.
        logoutPopup.onClickListener {
            viewModel.onLogoutClicked()
        }
    }

    /**
     * The "follow" state is white text on a follow-button background tinted with the brand color.
     */
    private fun setFollowButtonStyle(brandColor: Int) {
        landazo_core_button_follow.apply {
            text = applicationContext.getString(R.string.landazo_core_follow)
            setTextColor(ContextCompat.getColor(applicationContext, R.color.landazo_core_white))
            background = baseContext.getDrawableWithBrandColor(
                R.drawable.landazo_core_bg_follow_button,
                brandColor
            )
        }
    }

    /**
     * The "following" state reverses the look: the text takes the brand color, over the
     * following-button background tinted with the brand color.
     */
    private fun setFollowingButtonStyle(brandColor: Int) {
        landazo_core_button_follow.apply {
            text = applicationContext.getString(R.string.landazo_core_following)
            setTextColor(brandColor)
            background = baseContext.getDrawableWithBrandColor(
                R.drawable.landazo_core_bg_following_button,
                brandColor
            )
        }
    }

    private fun showOnlineIndicator() {
        landazo_core_online_indicator.visibility = View.VISIBLE
    }
}
