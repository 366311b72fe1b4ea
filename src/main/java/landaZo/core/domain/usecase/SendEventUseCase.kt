/*
 * Turns an analytics event type plus caller parameters into an Event and dispatches it. sendEvent
 * calls buildEvent. buildEvent first has createEvent fill the shared fields: source page, item
 * type, locale, website URL from config, user id and registration flag, ad id, A/B group and
 * custom BI data. It then copies only the InParam fields that event type uses. A null result stops
 * dispatch, and that happens only for READING with zero reading time. Otherwise the event goes to
 * the analytics repository when isSendable allows it, then to the track delegate, while custom BI
 * data falls back to a companion map shared by all instances.
 */
package landaZo.core.domain.usecase

import java.util.Locale
import javax.inject.Inject
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.model.Event
import landaZo.core.android.ads.AdProvider
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.analytics.EngineStatus
import landaZo.core.domain.appenum.analytics.ItemType
import landaZo.core.domain.appenum.analytics.SourceType
import landaZo.core.domain.repository.AnalyticsRepository
import landaZo.core.domain.repository.UserRepository
import landaZo.core.utils.ReadingEventHelper

/**
 * Every mapping below is an exhaustive when over AnalyticsEventType with no else branch. Adding an
 * event type therefore fails to compile until toItemType, toSourceType, isSendable and buildEvent
 * each handle it.
 */
internal class SendEventUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val userRepository: UserRepository,
    private val readingEventHelper: ReadingEventHelper,
    private val getAbTestGroupUseCase: GetAbTestGroupUseCase,
    private val adProvider: AdProvider,
    private val getConfigUseCase: GetConfigUseCase,
    private val trackEventDelegateUseCase: TrackEventDelegateUseCase,
) {
    /**
     * Only postId is required; it keys the A/B test lookup and the repository send. The other
     * fields default to null and are read only by the buildEvent branches that copy them, so
     * setting a field for an event type that ignores it has no effect.
     */
    class InParam(
        val postId: String,
        val messageId: String? = null,
        val relatedMessage: String? = null,
        val totalComments: Int? = null,
        val ownerMessageId: String? = null,
        val targetType: String? = null,
        val targetId: String? = null,
        val targetUrl: String? = null,
        val inView: String? = null,
        val engineVendorName: String? = null,
        val engineStatus: EngineStatus? = null,
        val itemType: String? = null,
    )

    companion object {
        /**
         * Lives in the companion, so a value set through setCustomBiData on one instance is seen
         * by every instance. It starts empty and is the fallback when the track delegate exposes
         * no custom BI data.
         */
        private var customBiDataMap: HashMap<String, String> = hashMapOf()
    }

    /**
     * Reads the config already held, without fetching; an error result or a config with no init
     * section both yield a null referrer URL.
     */
    private fun getWebsiteUrl(): String? =
        when (val configResult = getConfigUseCase.getExistConfig()) {
            is LandaZoResponse.Error -> null
            is LandaZoResponse.Success -> configResult.data.init?.websiteUrl
        }

    /**
     * Conversation-level events map to MAIN, login and registration screen events to LOGIN, and
     * all others to null. A null leaves Event.itemType null unless buildEvent sets it, as the
     * CREATE_MESSAGE_CLICKED branch does from InParam.
     */
    private fun AnalyticsEventType.toItemType(): ItemType? {
        return when (this) {
            AnalyticsEventType.LOAD_MORE_REPLIES_CLICKED,
            AnalyticsEventType.HIDE_MORE_REPLIES_CLICKED,
            AnalyticsEventType.READING,
            AnalyticsEventType.ENGINE_STATUS,
            -> {
                ItemType.MAIN
            }
            AnalyticsEventType.REGISTRATION_SCREEN_VIEWED,
            AnalyticsEventType.REGISTRATION_SCREEN_CLOSED,
            AnalyticsEventType.REGISTRATION_SCREEN_CLICKED,
            AnalyticsEventType.REGISTRATION_SCREEN_SUCCESS,
            AnalyticsEventType.REGISTRATION_SCREEN_FAILURE,
            AnalyticsEventType.LOGIN_CLICKED,
            -> {
                ItemType.LOGIN
            }
            AnalyticsEventType.LOADED,
            AnalyticsEventType.VIEWED,
            AnalyticsEventType.MAIN_VIEWED,
            AnalyticsEventType.MESSAGE_CONTEXT_MENU_CLICKED,
            AnalyticsEventType.MESSAGE_CONTEXT_MENU_CLOSED,
            AnalyticsEventType.USER_PROFILE_CLICKED,
            AnalyticsEventType.USER_PROFILE_VIEWED,
            AnalyticsEventType.USER_PROFILE_FOLLOW_CLICKED,
            AnalyticsEventType.USER_PROFILE_UNFOLLOW_CLICKED,
            AnalyticsEventType.MY_PROFILE_CLICKED,
            AnalyticsEventType.APP_INITIALIZED,
            AnalyticsEventType.APP_OPENED,
            AnalyticsEventType.APP_CLOSED,
            AnalyticsEventType.BACK_CLICKED,
            AnalyticsEventType.SORT_BY_OPENED,
            AnalyticsEventType.SORT_BY_CLICKED,
            AnalyticsEventType.FULL_CONVERSATION_AD_CLOSE_CLICKED,
            AnalyticsEventType.CREATE_MESSAGE_CLICKED,
            AnalyticsEventType.LOAD_MORE_COMMENTS_CLICKED,
            AnalyticsEventType.COMMUNITY_GUIDELINES_LINK_CLICKED,
            AnalyticsEventType.COMMENT_READ_MORE_CLICKED,
            AnalyticsEventType.COMMENT_READ_LESS_CLICKED,
            AnalyticsEventType.COMMENT_SHARE_CLICKED,
            AnalyticsEventType.COMMENT_REPORT_CLICKED,
            AnalyticsEventType.COMMENT_DELETE_CLICKED,
            AnalyticsEventType.COMMENT_POST_CLICKED,
            AnalyticsEventType.COMMENT_RANK_UP_CLICKED,
            AnalyticsEventType.COMMENT_RANK_UP_UNDO,
            AnalyticsEventType.COMMENT_RANK_DOWN_CLICKED,
            AnalyticsEventType.COMMENT_RANK_DOWN_UNDO,
            AnalyticsEventType.COMMENT_EDITED,
            -> null
        }
    }

    /**
     * Prefers a copy of the delegate's map, so later changes to that map don't alter an event
     * already built. Without it, the companion map itself goes onto the event as the same
     * instance.
     */
    private fun getCustomBiData(): HashMap<String, String> {
        return trackEventDelegateUseCase.customBiData?.let { HashMap(it) } ?: customBiDataMap
    }

    /**
     * Every event type gets a source, whose string becomes Event.url. LOADED comes from the
     * launcher, app lifecycle events from the main page and registration screens from the login
     * page. The rest, including LOGIN_CLICKED, come from the conversation.
     */
    private fun AnalyticsEventType.toSourceType(): SourceType {
        return when (this) {
            AnalyticsEventType.LOADED -> SourceType.LAUNCHER
            AnalyticsEventType.VIEWED,
            AnalyticsEventType.MAIN_VIEWED,
            AnalyticsEventType.LOAD_MORE_REPLIES_CLICKED,
            AnalyticsEventType.HIDE_MORE_REPLIES_CLICKED,
            AnalyticsEventType.MESSAGE_CONTEXT_MENU_CLICKED,
            AnalyticsEventType.MESSAGE_CONTEXT_MENU_CLOSED,
            AnalyticsEventType.USER_PROFILE_CLICKED,
            AnalyticsEventType.USER_PROFILE_VIEWED,
            AnalyticsEventType.USER_PROFILE_FOLLOW_CLICKED,
            AnalyticsEventType.USER_PROFILE_UNFOLLOW_CLICKED,
            AnalyticsEventType.MY_PROFILE_CLICKED,
            AnalyticsEventType.BACK_CLICKED,
            AnalyticsEventType.SORT_BY_OPENED,
            AnalyticsEventType.SORT_BY_CLICKED,
            AnalyticsEventType.CREATE_MESSAGE_CLICKED,
            AnalyticsEventType.LOGIN_CLICKED,
            AnalyticsEventType.LOAD_MORE_COMMENTS_CLICKED,
            AnalyticsEventType.COMMUNITY_GUIDELINES_LINK_CLICKED,
            AnalyticsEventType.COMMENT_READ_MORE_CLICKED,
            AnalyticsEventType.COMMENT_READ_LESS_CLICKED,
            AnalyticsEventType.COMMENT_SHARE_CLICKED,
            AnalyticsEventType.COMMENT_REPORT_CLICKED,
            AnalyticsEventType.COMMENT_DELETE_CLICKED,
            AnalyticsEventType.READING,
            AnalyticsEventType.ENGINE_STATUS,
            AnalyticsEventType.FULL_CONVERSATION_AD_CLOSE_CLICKED,
            AnalyticsEventType.COMMENT_POST_CLICKED,
            AnalyticsEventType.COMMENT_RANK_UP_CLICKED,
            AnalyticsEventType.COMMENT_RANK_UP_UNDO,
            AnalyticsEventType.COMMENT_RANK_DOWN_CLICKED,
            AnalyticsEventType.COMMENT_RANK_DOWN_UNDO,
            AnalyticsEventType.COMMENT_EDITED,
            -> SourceType.CONVERSATION
            AnalyticsEventType.REGISTRATION_SCREEN_VIEWED,
            AnalyticsEventType.REGISTRATION_SCREEN_CLOSED,
            AnalyticsEventType.REGISTRATION_SCREEN_CLICKED,
            AnalyticsEventType.REGISTRATION_SCREEN_SUCCESS,
            AnalyticsEventType.REGISTRATION_SCREEN_FAILURE,
            -> SourceType.LOGIN_PAGE
            AnalyticsEventType.APP_INITIALIZED,
            AnalyticsEventType.APP_OPENED,
            AnalyticsEventType.APP_CLOSED,
            -> SourceType.MAIN_PAGE
        }
    }

    // Whether the event is also sent to the analytics repository; every event goes to the track delegate.
    private fun AnalyticsEventType.isSendable() =
        when (this) {
            AnalyticsEventType.LOAD_MORE_REPLIES_CLICKED,
            AnalyticsEventType.HIDE_MORE_REPLIES_CLICKED,
            AnalyticsEventType.VIEWED,
            AnalyticsEventType.MAIN_VIEWED,
            AnalyticsEventType.LOADED,
            AnalyticsEventType.MESSAGE_CONTEXT_MENU_CLICKED,
            AnalyticsEventType.USER_PROFILE_CLICKED,
            AnalyticsEventType.USER_PROFILE_VIEWED,
            AnalyticsEventType.USER_PROFILE_FOLLOW_CLICKED,
            AnalyticsEventType.USER_PROFILE_UNFOLLOW_CLICKED,
            AnalyticsEventType.MY_PROFILE_CLICKED,
            AnalyticsEventType.REGISTRATION_SCREEN_VIEWED,
            AnalyticsEventType.REGISTRATION_SCREEN_CLOSED,
            AnalyticsEventType.REGISTRATION_SCREEN_CLICKED,
            AnalyticsEventType.REGISTRATION_SCREEN_SUCCESS,
            AnalyticsEventType.REGISTRATION_SCREEN_FAILURE,
            AnalyticsEventType.LOGIN_CLICKED,
            AnalyticsEventType.APP_INITIALIZED,
            AnalyticsEventType.APP_OPENED,
            AnalyticsEventType.APP_CLOSED,
            AnalyticsEventType.BACK_CLICKED,
            AnalyticsEventType.SORT_BY_OPENED,
            AnalyticsEventType.SORT_BY_CLICKED,
            AnalyticsEventType.CREATE_MESSAGE_CLICKED,
            AnalyticsEventType.READING,
            AnalyticsEventType.ENGINE_STATUS,
            AnalyticsEventType.FULL_CONVERSATION_AD_CLOSE_CLICKED,
            AnalyticsEventType.LOAD_MORE_COMMENTS_CLICKED,
            AnalyticsEventType.COMMENT_EDITED,
            -> true
            // MESSAGE_CONTEXT_MENU_CLOSED sits in this group while MESSAGE_CONTEXT_MENU_CLICKED is
            // sendable above, so the two halves of the menu interaction reach different
            // destinations.
            AnalyticsEventType.COMMUNITY_GUIDELINES_LINK_CLICKED,
            AnalyticsEventType.COMMENT_READ_MORE_CLICKED,
            AnalyticsEventType.COMMENT_READ_LESS_CLICKED,
            AnalyticsEventType.COMMENT_SHARE_CLICKED,
            AnalyticsEventType.COMMENT_REPORT_CLICKED,
            AnalyticsEventType.COMMENT_DELETE_CLICKED,
            AnalyticsEventType.COMMENT_POST_CLICKED,
            AnalyticsEventType.MESSAGE_CONTEXT_MENU_CLOSED,
            AnalyticsEventType.COMMENT_RANK_UP_CLICKED,
            AnalyticsEventType.COMMENT_RANK_UP_UNDO,
            AnalyticsEventType.COMMENT_RANK_DOWN_CLICKED,
            AnalyticsEventType.COMMENT_RANK_DOWN_UNDO,
            -> false
        }

    /**
     * Returns null only for a READING event with no recorded time. Every other type returns the
     * event from createEvent, changed in place by apply with the branch's fields. Fields a branch
     * doesn't set keep whatever createEvent gave them.
     */
    private suspend fun buildEvent(
        eventType: AnalyticsEventType,
        inParam: InParam,
    ): Event? {
        // Built before the branch so every event carries the shared fields, which means the
        // READING event that may be discarded still triggers all the repository and provider
        // reads.
        val event = createEvent(eventType, inParam)

        return when (eventType) {
            AnalyticsEventType.LOAD_MORE_REPLIES_CLICKED,
            AnalyticsEventType.HIDE_MORE_REPLIES_CLICKED,
            -> {
                event.apply {
                    messageId = inParam.messageId
                    relatedMessageId = inParam.relatedMessage
                }
            }

            AnalyticsEventType.MESSAGE_CONTEXT_MENU_CLICKED,
            AnalyticsEventType.MESSAGE_CONTEXT_MENU_CLOSED,
            -> {
                event.apply {
                    messageId = inParam.messageId
                    relatedMessageId = inParam.relatedMessage
                }
            }

            AnalyticsEventType.LOADED,
            AnalyticsEventType.VIEWED,
            AnalyticsEventType.MAIN_VIEWED,
            -> {
                // Load and view events report the comment count; it stays null when the caller
                // supplies none.
                event.apply {
                    totalComments = inParam.totalComments
                }
            }

            AnalyticsEventType.USER_PROFILE_CLICKED,
            -> {
                event.apply {
                    messageId = inParam.messageId
                    relatedMessageId = inParam.relatedMessage
                    // The owner message id is reported in itemId, not in a field of its own.
                    itemId = inParam.ownerMessageId
                    targetType = inParam.targetType
                }
            }

            AnalyticsEventType.USER_PROFILE_VIEWED,
            -> {
                event.apply {
                    // Routed through getTargetId so that viewing one's own profile is reported as
                    // my-profile rather than by id.
                    targetId = getTargetId(currentTargetId = inParam.targetId)
                }
            }

            AnalyticsEventType.REGISTRATION_SCREEN_CLICKED,
            AnalyticsEventType.REGISTRATION_SCREEN_SUCCESS,
            AnalyticsEventType.REGISTRATION_SCREEN_FAILURE,
            AnalyticsEventType.SORT_BY_CLICKED,
            AnalyticsEventType.LOGIN_CLICKED,
            -> {
                event.apply {
                    targetType = inParam.targetType
                }
            }

            AnalyticsEventType.MY_PROFILE_CLICKED,
            -> {
                event.apply {
                    messageId = inParam.messageId
                    relatedMessageId = inParam.relatedMessage
                    itemId = inParam.ownerMessageId
                    targetType = inParam.targetType
                }
            }

            AnalyticsEventType.BACK_CLICKED,
            -> {
                event.apply {
                    // A fixed segment value; nothing from InParam is used for this event.
                    segment = "clicked"
                }
            }

            AnalyticsEventType.CREATE_MESSAGE_CLICKED,
            -> {
                event.apply {
                    targetType = inParam.targetType
                    messageId = inParam.messageId
                    relatedMessageId = inParam.relatedMessage
                    itemType = inParam.itemType
                }
            }

            AnalyticsEventType.READING -> {
                // A reading time of 0 drops the event, so neither the repository nor the delegate
                // receives it. Any other value, such as 4200, becomes the event's count unchanged.
                val time = readingEventHelper.getConversationReadingTime()
                if (time == 0L) {
                    return null
                }

                event.apply {
                    count = time
                }
            }

            AnalyticsEventType.ENGINE_STATUS -> {
                event.apply {
                    // The enum is sent as its value string; a null engineStatus leaves the field
                    // null.
                    engineStatus = inParam.engineStatus?.value
                    targetType = inParam.targetType
                    inView = inParam.inView
                    engineVendorName = inParam.engineVendorName
                }
            }

            AnalyticsEventType.COMMUNITY_GUIDELINES_LINK_CLICKED -> {
                event.apply {
                    targetUrl = inParam.targetUrl
                }
            }

            AnalyticsEventType.COMMENT_READ_MORE_CLICKED,
            AnalyticsEventType.COMMENT_READ_LESS_CLICKED,
            AnalyticsEventType.COMMENT_SHARE_CLICKED,
            AnalyticsEventType.COMMENT_REPORT_CLICKED,
            AnalyticsEventType.COMMENT_DELETE_CLICKED,
            AnalyticsEventType.COMMENT_RANK_UP_CLICKED,
            AnalyticsEventType.COMMENT_RANK_UP_UNDO,
            AnalyticsEventType.COMMENT_RANK_DOWN_CLICKED,
            AnalyticsEventType.COMMENT_RANK_DOWN_UNDO,
            -> {
                event.apply {
                    messageId = inParam.messageId
                    relatedMessageId = inParam.relatedMessage
                }
            }

            AnalyticsEventType.COMMENT_POST_CLICKED,
            -> {
                event.apply {
                    relatedMessageId = inParam.relatedMessage
                }
            }

            AnalyticsEventType.APP_INITIALIZED,
            AnalyticsEventType.APP_OPENED,
            AnalyticsEventType.APP_CLOSED,
            AnalyticsEventType.SORT_BY_OPENED,
            AnalyticsEventType.FULL_CONVERSATION_AD_CLOSE_CLICKED,
            AnalyticsEventType.REGISTRATION_SCREEN_VIEWED,
            AnalyticsEventType.REGISTRATION_SCREEN_CLOSED,
            AnalyticsEventType.LOAD_MORE_COMMENTS_CLICKED,
            AnalyticsEventType.USER_PROFILE_FOLLOW_CLICKED,
            AnalyticsEventType.USER_PROFILE_UNFOLLOW_CLICKED,
            AnalyticsEventType.COMMENT_EDITED,
            -> {
                // These types carry only the shared fields set by createEvent.
                event
            }
        }
    }

    /**
     * Each call reads the user repository, ad provider, config and A/B test use case afresh, so
     * every event reflects the state at the moment it is built. Locale.getDefault().toString()
     * gives forms such as en_US.
     */
    private suspend fun createEvent(
        eventType: AnalyticsEventType,
        inParam: InParam,
    ) =
        Event(
            eventType = eventType.value,
            url = eventType.toSourceType().source,
            itemType = eventType.toItemType()?.itemType,
            localeId = Locale.getDefault().toString(),
            referrerWebsiteUrl = getWebsiteUrl(),
            userId = fetchUserId(),
            isRegistered = userRepository.isUserRegistered(),
            externalId = adProvider.getAdId(),
            abTestGroups = getAbTestGroupsParam(inParam.postId),
            customBiData = getCustomBiData(),
        )

    // Formats the group of A/B test "56" as "testName:group", or "" when the post has none.
    private suspend fun getAbTestGroupsParam(postId: String): String {
        val abTestGroups = getAbTestGroupUseCase.execute(postId)
        // Only the first group whose test name matches is used, and other groups for the post are
        // ignored. No match yields an empty string, not null.
        val abTestGroup = abTestGroups.find { it.testName == "56" } ?: return ""
        return buildString {
            append(if (isNotEmpty() == true) "|" else "")
            append("${abTestGroup.testName}:${abTestGroup.group}")
        }
    }

    // The current user's own profile is reported as "my-profile" instead of the user id.
    private suspend fun getTargetId(currentTargetId: String?): String? {
        val userId = fetchUserId()
        // For example, target u1 with current user u1 gives my-profile, and target u2 gives u2.
        // Kotlin's == is null-safe, so a null target with no stored user id also gives my-profile.
        return if (currentTargetId == userId) "my-profile" else currentTargetId
    }

    private suspend fun fetchUserId(): String? = userRepository.getUserId()

    /**
     * Public entry point; it suspends while the shared fields are gathered and the event is sent.
     * The repository send runs before the delegate call, so an exception thrown by the repository
     * skips the delegate for that event.
     */
    suspend fun sendEvent(
        eventType: AnalyticsEventType,
        inParam: InParam,
    ) {
        val event = buildEvent(eventType, inParam)

        event?.let {
            if (eventType.isSendable()) {
                analyticsRepository.sendEvent(inParam.postId, it, eventType)
            }
            trackEventDelegateUseCase.trackEvent(eventType, it)
        }
    }

    /**
     * Replaces the companion map for all instances, and it is used only when the delegate has no
     * custom BI data. The caller's map is kept by reference, so changing it later changes what
     * subsequent events carry.
     */
    fun setCustomBiData(customBiData: HashMap<String, String>) {
        customBiDataMap = customBiData
    }
}
