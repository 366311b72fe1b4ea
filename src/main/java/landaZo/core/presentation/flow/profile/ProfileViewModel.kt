/*
 * Runs a user profile screen. loadInitialState stores the profile id. It then fetches the viewer's
 * user record, the profile, the config and, when the profile allows it, the posts through use
 * cases. Each result becomes one-off LiveData show/hide signals, formatted strings or a post list
 * that the view observes. profileUserId and currentPostId are sent with every request and
 * analytics event, so loadInitialState must come before any other call. Follow clicks update
 * followState and the button locally first, then send the request, and all values go out through
 * postValue so they can be set from inside execute blocks.
 */
package landaZo.core.presentation.flow.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import landaZo.common.analytics.AnalyticsEventType
import landaZo.core.R
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.Post
import landaZo.core.domain.model.Profile
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.usecase.FollowUseCase
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetPostsUseCase
import landaZo.core.domain.usecase.GetProfileUseCase
import landaZo.core.domain.usecase.GetUserUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.domain.usecase.UnFollowUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider

/**
 * The first five constructor parameters are only passed on to BaseViewModel; getConfigUseCase and
 * resourceProvider are passed on and also kept as properties because this class reads config and
 * strings directly.
 */
internal class ProfileViewModel @Inject constructor(
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    private val getConfigUseCase: GetConfigUseCase,
    private val eventUseCase: SendEventUseCase,
    private val resourceProvider: ResourceProvider,
    private val getProfileUseCase: GetProfileUseCase,
    private val formatHelper: FormatHelper,
    private val followUseCase: FollowUseCase,
    private val unFollowUseCase: UnFollowUseCase,
    private val getPostsUseCase: GetPostsUseCase,
    private val getUserUseCase: GetUserUseCase
) : BaseViewModel(
        sharedPreferencesProvider,
        authorizationRepository,
        dispatchers,
        getConfigUseCase,
        resourceProvider
    ) {

    /**
     * Follow means the viewer does not follow this profile yet and the plain follow button is
     * shown; Followed shows the following button instead.
     */
    enum class FollowState {
        Follow,
        Followed
    }

    /**
     * Remembers the last app bar state, so toolbar title and shadow signals are posted only when
     * the state flips, not on every offset callback.
     */
    private var isAppBarExpanded = true
    /**
     * Starts as Follow until bindProfile sets it from profile.followed; onFollowButtonClicked
     * reads it to decide which way to toggle.
     */
    private var followState: FollowState = FollowState.Follow
    /**
     * Stays empty until loadInitialState receives a non-null id; requests and events built before
     * that carry the empty string as target.
     */
    private var profileUserId: String = ""

    private val hidePostsShadow = MutableLiveData<Unit>()
    val hidePostsShadowLiveData: LiveData<Unit> get() = hidePostsShadow

    private val showPostsShadow = MutableLiveData<Unit>()
    val showPostsShadowLiveData: LiveData<Unit> get() = showPostsShadow

    private val showToolbarTitle = MutableLiveData<Unit>()
    val showToolbarTitleLiveData: LiveData<Unit> get() = showToolbarTitle

    private val hideToolbarTitle = MutableLiveData<Unit>()
    val hideToolbarTitleLiveData: LiveData<Unit> get() = hideToolbarTitle

    private val hideFollowButton = MutableLiveData<Unit>()
    val hideFollowButtonLiveData: LiveData<Unit> get() = hideFollowButton

    /**
     * The Int payload is the brand color used to tint the button, posted by updateFollowState.
     */
    private val showFollowButton = MutableLiveData<Int>()
    val showFollowButtonLiveData: LiveData<Int> get() = showFollowButton

    private val showFollowingButton = MutableLiveData<Int>()
    val showFollowingButtonLiveData: LiveData<Int> get() = showFollowingButton

    private val showFollowingText = MutableLiveData<Unit>()
    val showFollowingTextLiveData: LiveData<Unit> get() = showFollowingText

    private val hideFollowingText = MutableLiveData<Unit>()
    val hideFollowingTextLiveData: LiveData<Unit> get() = hideFollowingText

    private val hidePosts: MutableLiveData<Unit> = MutableLiveData()
    val hidePostsLiveData: LiveData<Unit>
        get() = hidePosts

    private val navigateToProfile = MutableLiveData<String>()
    val navigateToProfileLiveData: LiveData<String>
        get() = navigateToProfile

    private val showPrivateProfile = MutableLiveData<Unit>()
    val showPrivateProfileLiveData: LiveData<Unit>
        get() = showPrivateProfile

    private val showCustomMessage = MutableLiveData<Unit>()
    val showCustomMessageLiveData: LiveData<Unit>
        get() = showCustomMessage

    private val showLoadingBar = MutableLiveData<Unit>()
    val showLoadingBarLiveData: LiveData<Unit>
        get() = showLoadingBar

    private val showUserIcon = MutableLiveData<Unit>()
    val showUserIconLiveData: LiveData<Unit>
        get() = showUserIcon

    private val showUserIconLoading = MutableLiveData<Unit>()
    val showUserIconLoadingLiveData: LiveData<Unit>
        get() = showUserIconLoading

    private val hideUserIconLoading = MutableLiveData<Unit>()
    val hideUserIconLoadingLiveData: LiveData<Unit>
        get() = hideUserIconLoading

    private val hideLoadingBar = MutableLiveData<Unit>()
    val hideLoadingBarLiveData: LiveData<Unit>
        get() = hideLoadingBar

    private val showOnlineIndicator = MutableLiveData<Unit>()
    val showOnlineIndicatorLiveData: LiveData<Unit>
        get() = showOnlineIndicator

    private val hideOnlineIndicator = MutableLiveData<Unit>()
    val hideOnlineIndicatorLiveData: LiveData<Unit>
        get() = hideOnlineIndicator

    private val hideLikes = MutableLiveData<Unit>()
    val hideLikesLiveData: LiveData<Unit>
        get() = hideLikes

    private val hideLikesAndPosts = MutableLiveData<Unit>()
    val hideLikesAndPostsLiveData: LiveData<Unit>
        get() = hideLikesAndPosts

    private val hideBadge = MutableLiveData<Unit>()
    val hideBadgeLiveData: LiveData<Unit>
        get() = hideBadge

    private val showNoPosts = MutableLiveData<Unit>()
    val showNoPostsLiveData: LiveData<Unit>
        get() = showNoPosts

    private val showLogoutPopup = MutableLiveData<Unit>()
    val showLogoutPopupLiveData: LiveData<Unit>
        get() = showLogoutPopup

    private val closeScreen = MutableLiveData<Unit>()
    val closeScreenLiveData: LiveData<Unit>
        get() = closeScreen

    private val userName = MutableLiveData<String>()
    val userNameLiveData: LiveData<String>
        get() = userName

    private val badgeText = MutableLiveData<String>()
    val badgeTextLiveData: LiveData<String>
        get() = badgeText

    private val postsCount = MutableLiveData<String>()
    val postsCountLiveData: LiveData<String>
        get() = postsCount

    private val postsCountText = MutableLiveData<String>()
    val postsCountTextLiveData: LiveData<String>
        get() = postsCountText

    private val likesCount = MutableLiveData<String>()
    val likesCountLiveData: LiveData<String>
        get() = likesCount

    private val imageId = MutableLiveData<String>()
    val imageIdLiveData: LiveData<String>
        get() = imageId

    private val customMessage = MutableLiveData<String>()
    val customMessageLiveData: LiveData<String>
        get() = customMessage

    private val noPosts = MutableLiveData<String>()
    val noPostsLiveData: LiveData<String>
        get() = noPosts

    private val privateProfileMessage = MutableLiveData<String>()
    val privateProfileMessageLiveData: LiveData<String>
        get() = privateProfileMessage

    /**
     * Both loadPosts and loadMorePosts post here, so observers receive whichever list was posted
     * last.
     */
    private val posts = MutableLiveData<List<Post>>()
    val postsLiveData: LiveData<List<Post>> get() = posts

    // Loading flag
    private var isLoadingPosts: Boolean = false

    /**
     * The analytics methods below all pair currentPostId with profileUserId, so they are
     * meaningful only after loadInitialState has set the id.
     */
    private fun sendProfileViewedEvent() {
        execute {
            eventUseCase.sendEvent(
                AnalyticsEventType.USER_PROFILE_VIEWED,
                SendEventUseCase.InParam(postId = currentPostId, targetId = profileUserId)
            )
        }
    }

    private fun sendFollowClickedEvent() {
        execute {
            eventUseCase.sendEvent(
                AnalyticsEventType.USER_PROFILE_FOLLOW_CLICKED,
                SendEventUseCase.InParam(postId = currentPostId, targetId = profileUserId)
            )
        }
    }

    private fun sendUnfollowClickedEvent() {
        execute {
            eventUseCase.sendEvent(
                AnalyticsEventType.USER_PROFILE_UNFOLLOW_CLICKED,
                SendEventUseCase.InParam(postId = currentPostId, targetId = profileUserId)
            )
        }
    }

    /**
     * Posts the color to the signal that matches the requested state and stores that state; the
     * when yields the state, so the post and the assignment stay together. For example, Followed
     * with color C posts C to showFollowingButton and sets followState to Followed.
     */
    private fun updateFollowState(followState: FollowState, brandColor: Int) {
        this.followState = when (followState) {
            FollowState.Follow -> {
                showFollowButton.postValue(brandColor)
                FollowState.Follow
            }
            FollowState.Followed -> {
                showFollowingButton.postValue(brandColor)
                FollowState.Followed
            }
        }
    }

    /**
     * The event is sent, the button and following text change and only then is the request made;
     * the request result is not read here, so the new state stays as set. When brandColorLiveData
     * has no value yet, the dark sky blue resource color is used.
     */
    fun onFollowButtonClicked() {
        when (followState) {
            FollowState.Follow -> {
                sendFollowClickedEvent()
                updateFollowState(
                    FollowState.Followed,
                    brandColorLiveData.value ?: resourceProvider.getColor(R.color.landazo_core_dark_sky_blue)
                )
                showFollowingText.postValue(Unit)
                callFollow()
            }
            FollowState.Followed -> {
                sendUnfollowClickedEvent()
                updateFollowState(
                    FollowState.Follow,
                    brandColorLiveData.value ?: resourceProvider.getColor(R.color.landazo_core_dark_sky_blue)
                )
                hideFollowingText.postValue(Unit)
                callUnfollow()
            }
        }
    }

    /**
     * Called by the view when the list end is reached; while a page load is running, further calls
     * do nothing.
     */
    fun onReachingLastPostInTheList() {
        if (!isLoadingPosts) {
            loadMorePosts()
        }
    }

    /**
     * Fetches the viewer's user again instead of keeping an earlier result; if that request does
     * not succeed nothing is posted and no navigation happens.
     */
    fun onProfileTextClicked() {
        execute {
            fetchUser()?.let {
                navigateToProfile.postValue(it.id)
            }
        }
    }

    /**
     * The spinner on the user icon shows at once; a Success response closes the screen, and any
     * other response hides the spinner again so the icon can be tapped once more.
     */
    fun onLogoutClicked() {
        showUserIconLoading.postValue(Unit)
        execute {
            val response = logoutUseCase.execute(currentPostId)
            if (response is LandaZoResponse.Success) {
                closeScreen.postValue(Unit)
            } else {
                hideUserIconLoading.postValue(Unit)
            }
        }
    }

    fun onUserIconClicked() {
        showLogoutPopup.postValue(Unit)
    }

    /**
     * AppBarLayout reports offset 0 when fully expanded and minus totalScrollRange when fully
     * collapsed, so the sum is zero only when collapsed. For example, range 300 and offset -300
     * give 0, which shows the title and shadow once; offset -120 gives 180, which hides them once.
     * The flag is set true in the zero case and false otherwise.
     */
    fun onAppBarScrollChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val isVisibleTitleToolbar = appBarLayout.totalScrollRange + verticalOffset == 0
        if (isVisibleTitleToolbar) {
            if (!isAppBarExpanded) {
                showToolbarTitle.postValue(Unit)
                showPostsShadow.postValue(Unit)
            }
            isAppBarExpanded = true
        } else {
            if (isAppBarExpanded) {
                hideToolbarTitle.postValue(Unit)
                hidePostsShadow.postValue(Unit)
            }
            isAppBarExpanded = false
        }
    }

    /**
     * A null id does nothing at all. The id is stored first because the event, the user load and
     * the profile load all read profileUserId.
     */
    fun loadInitialState(userId: String?) {
        userId?.let { id ->
            profileUserId = id
            sendProfileViewedEvent()
            loadCurrentUser()
            loadProfile()
        }
    }

    private fun isOwnUser(user: User): Boolean {
        return user.id == profileUserId
    }

    /**
     * The button is hidden on the viewer's own profile or when the viewer is not registered; an
     * unregistered viewer on someone else's profile also gets it hidden.
     */
    private fun shouldHideFollowButton(user: User): Boolean {
        return user.id == profileUserId || !user.registered
    }

    private fun hideFollowButtonState() {
        hideFollowButton.postValue(Unit)
    }

    /**
     * Config is read first because the brand color for the follow button comes from it; getConfig
     * throws when no config is held. Posts are requested only for a public profile with at least
     * one post, so private or empty profiles never post a list.
     */
    private fun loadProfile() {
        execute {
            val config = getConfig()
            fetchProfile(profileUserId)?.let {
                bindProfile(it, getBrandColor(config.init?.brandColor))
                if (!it.private && it.postsCount > 0) {
                    loadPosts()
                }
            }
        }
    }

    /**
     * The user icon, which opens the logout popup, is shown only to a registered viewer looking at
     * their own profile.
     */
    private fun loadCurrentUser() {
        execute {
            fetchUser()?.let {
                if (isOwnUser(it) && it.registered) {
                    showUserIcon.postValue(Unit)
                }
                if (shouldHideFollowButton(it)) {
                    hideFollowButtonState()
                }
            }
        }
    }

    /**
     * Fire-and-forget: the follow and unfollow results are discarded, and the UI was already
     * updated by onFollowButtonClicked.
     */
    private fun callFollow() {
        execute { followUseCase.execute(FollowUseCase.InParams(currentPostId, profileUserId)) }
    }

    private fun callUnfollow() {
        execute { unFollowUseCase.execute(UnFollowUseCase.InParams(currentPostId, profileUserId)) }
    }

    /**
     * A failed first-page request posts an empty list, because fetchPosts maps any non-Success
     * response to an empty one.
     */
    private fun loadPosts() {
        execute {
            fetchPosts().let {
                posts.postValue(it)
            }
        }
    }

    /**
     * startLoading runs inside the execute block, so the loading flag is raised when the block
     * starts rather than when this method is called.
     */
    private fun loadMorePosts() {
        execute {
            startLoading()
            val loadedPosts = loadNextPosts()
            stopLoading()
            posts.postValue(loadedPosts)
        }
    }

    /**
     * Sets the flag before posting, so a second list-end callback arriving during the request is
     * ignored.
     */
    private fun startLoading() {
        isLoadingPosts = true
        showLoadingBar.postValue(Unit)
    }

    private fun stopLoading() {
        isLoadingPosts = false
        hideLoadingBar.postValue(Unit)
    }

    /**
     * Any non-Success response becomes null, which lets callers skip their work with a single let.
     */
    private suspend fun fetchUser(): User? =
        when (val response = getUserUseCase.execute(
            currentPostId
        )) {
            is LandaZoResponse.Success -> response.data
            else -> null
        }

    /**
     * A failed next-page request returns an empty list, which loadMorePosts posts like a normal
     * page.
     */
    private suspend fun loadNextPosts(): List<Post> {
        val response = getPostsUseCase.loadNext(currentPostId)
        return when (response) {
            is LandaZoResponse.Success -> response.data
            else -> arrayListOf()
        }
    }

    private suspend fun fetchPosts(): List<Post> {
        val response = getPostsUseCase.getPosts(GetPostsUseCase.InParams(currentPostId, profileUserId))
        return when (response) {
            is LandaZoResponse.Success -> response.data
            else -> arrayListOf()
        }
    }

    /**
     * Any non-Success response becomes null, so loadProfile binds nothing and loads no posts.
     */
    private suspend fun fetchProfile(userId: String): Profile? {
        val response = getProfileUseCase.execute(
            GetProfileUseCase.InParams(
                currentPostId,
                userId = userId
            )
        )
        return when (response) {
            is LandaZoResponse.Success -> response.data
            else -> null
        }
    }

    /**
     * Not suspending: it reads the config already held by the use case. The when has no else
     * branch and covers Success and Error only; an Error is rethrown as its own exception.
     */
    private fun getConfig(): Config = when (val existConfig = getConfigUseCase.getExistConfig()) {
        is LandaZoResponse.Success -> existConfig.data
        is LandaZoResponse.Error -> throw existConfig.error
    }

    /**
     * The name, image, online state, private mode, badge and counters are always posted. Follow
     * state is set only for registered profiles; a guest profile hides the follow button and shows
     * a guest message with the profile name instead.
     */
    private fun bindProfile(profile: Profile, brandColor: Int) {
        userName.postValue(profile.name)
        imageId.postValue(profile.imageId)
        setOnlineIndicator(profile.online)
        setPrivateMode(profile.private, profile.name)
        setBadge(profile.score)
        setPostsCount(profile.postsCount, profile.name, profile.private)
        setLikesCount(profile.likesCount)
        if (profile.registered) {
            setFollowState(profile.followed, brandColor)
        } else {
            hideFollowButton.postValue(Unit)
            val message = resourceProvider.getString(
                R.string.landazo_core_is_a_guest_user,
                profile.name
            )
            customMessage.postValue(message)
            showCustomMessage.postValue(Unit)
        }
    }

    /**
     * Exactly one of the two online signals is posted for every bound profile.
     */
    private fun setOnlineIndicator(online: Boolean) {
        if (online) {
            showOnlineIndicator.postValue(Unit)
        } else {
            hideOnlineIndicator.postValue(Unit)
        }
    }

    /**
     * Nothing is posted for a public profile; a private one hides the posts area and shows a
     * message built with the user's name.
     */
    private fun setPrivateMode(isProfilePrivate: Boolean, userName: String) {
        if (isProfilePrivate) {
            val resourceString = resourceProvider.getString(
                R.string.landazo_core_profile_private_mode,
                userName
            )
            privateProfileMessage.postValue(resourceString)
            hidePosts.postValue(Unit)
            showPrivateProfile.postValue(Unit)
        }
    }

    /**
     * Thresholds are checked from highest to lowest, so the first match wins: 1600 gives leader,
     * 1200 gives contributor, 700 gives influencer, and 499 or lower hides the badge.
     */
    private fun setBadge(score: Int) {
        when {
            score >= 1500 -> {
                val leader = resourceProvider.getString(R.string.landazo_core_leader)
                badgeText.postValue(leader)
            }
            score >= 1000 -> {
                val contributor = resourceProvider.getString(R.string.landazo_core_contributor)
                badgeText.postValue(contributor)
            }
            score >= 500 -> {
                val influencer = resourceProvider.getString(R.string.landazo_core_influencer)
                badgeText.postValue(influencer)
            }
            else -> hideBadge.postValue(Unit)
        }
    }

    /**
     * With posts, the count is formatted with zero decimals and used both alone and inside the
     * sticky text. With zero posts, the posts and likes counters are both hidden, and the
     * empty-posts message is shown only for a public profile, since a private one already shows
     * its private message.
     */
    private fun setPostsCount(postsNum: Int, userName: String, profilePrivate: Boolean) {
        if (postsNum > 0) {
            val formattedPostsNumber = formatHelper.roundedMetricPrefixFormat(postsNum, 0)
            postsCount.postValue(formattedPostsNumber)
            postsCountText.postValue(
                resourceProvider.getString(R.string.landazo_core_posts_sticky, formattedPostsNumber)
            )
        } else {
            hideLikesAndPosts.postValue(Unit)
            if (!profilePrivate) {
                noPosts.postValue(
                    resourceProvider.getString(
                        R.string.landazo_core_write_first_comment,
                        userName
                    )
                )
                showNoPosts.postValue(Unit)
            }
        }
    }

    /**
     * A count of zero or less hides only the likes counter; when there are no posts, setPostsCount
     * has already hidden both counters.
     */
    private fun setLikesCount(receivedLikes: Int) {
        if (receivedLikes > 0) {
            likesCount.postValue(formatHelper.roundedMetricPrefixFormat(receivedLikes, 0))
        } else {
            hideLikes.postValue(Unit)
        }
    }

    /**
     * Maps the profile's followed flag onto the enum, so the initial button matches the server
     * state before any click.
     */
    private fun setFollowState(followed: Boolean, brandColor: Int) {
        if (followed) {
            updateFollowState(FollowState.Followed, brandColor)
        } else {
            updateFollowState(FollowState.Follow, brandColor)
        }
    }
}
