/*
 * Converts network response models into domain models through one nested mapper object per model
 * family. Larger mappers reuse smaller ones: comments use the content, rank and label mappers,
 * realtime updates use the comment, user and viewer mappers, and config uses one mapper per config
 * section. None of the mappers keeps state. Unsupported content types and comment types are left
 * out of the results rather than failing the whole mapping, and optional remote sections map to
 * null or to empty defaults.
 */
package landaZo.core.data.remote

import java.net.URI
import java.util.Locale
import landaZo.common.model.CompleteSSOResponse
import landaZo.common.model.StartSSOResponse
import landaZo.core.data.remote.model.AbTestVersionsRemote
import landaZo.core.data.remote.model.CommentLabelConfigRemote
import landaZo.core.data.remote.model.CommentLabelsConfigRemote
import landaZo.core.data.remote.model.CommentLabelsRemote
import landaZo.core.data.remote.model.CommentRemote
import landaZo.core.data.remote.model.CommunityGuidelinesTitleRemote
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.CursorRemote
import landaZo.core.data.remote.model.ExtractDataRemote
import landaZo.core.data.remote.model.NotificationRemote
import landaZo.core.data.remote.model.PostsRemote
import landaZo.core.data.remote.model.ProfileRemote
import landaZo.core.data.remote.model.RankRemote
import landaZo.core.data.remote.model.SSODataRemote
import landaZo.core.data.remote.model.UserRemote
import landaZo.core.data.remote.model.config.AdsWebViewConfigRemote
import landaZo.core.data.remote.model.config.AdsWebViewDataRemote
import landaZo.core.data.remote.model.config.ConfigRemote
import landaZo.core.data.remote.model.config.ConversationConfigRemote
import landaZo.core.data.remote.model.config.InitRemote
import landaZo.core.data.remote.model.config.MobileSdkRemote
import landaZo.core.data.remote.model.config.PubmaticConfigRemote
import landaZo.core.data.remote.model.config.RealtimeRemote
import landaZo.core.data.remote.model.config.SharedConfigRemote
import landaZo.core.data.remote.model.realtime.RealtimeOnlineViewingUsersRemote
import landaZo.core.data.remote.model.realtime.RealtimeTypingUserRemote
import landaZo.core.data.remote.model.realtime.RealtimeUserRemote
import landaZo.core.data.remote.model.responses.CompleteSSORemote
import landaZo.core.data.remote.model.responses.ReadConversationResponse
import landaZo.core.data.remote.model.responses.RealtimeResponse
import landaZo.core.data.remote.model.responses.StartSSORemote
import landaZo.core.domain.appenum.CommentType
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.exceptions.CommentTypeNotSupprotedException
import landaZo.core.domain.exceptions.ContentTypeNotSupportedException
import landaZo.core.domain.model.AbTestVersionData
import landaZo.core.domain.model.AbTestVersions
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.CommunityGuidelinesTitle
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.ExtractData
import landaZo.core.domain.model.Notification
import landaZo.core.domain.model.OnlineViewingUsers
import landaZo.core.domain.model.Post
import landaZo.core.domain.model.PostComment
import landaZo.core.domain.model.PostReply
import landaZo.core.domain.model.PostType
import landaZo.core.domain.model.Profile
import landaZo.core.domain.model.Rank
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.model.SSOData
import landaZo.core.domain.model.LandaZoConnectFactory
import landaZo.core.domain.model.TranslationTextOverrides
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.config.ConversationConfig
import landaZo.core.domain.model.config.Init
import landaZo.core.domain.model.config.MobileSdk
import landaZo.core.domain.model.config.PubmaticConfig
import landaZo.core.domain.model.config.RealtimeConfig
import landaZo.core.domain.model.config.SharedConfig

/**
 * Groups the mappers in a single internal object, so they can be used only inside this module and
 * need no instance.
 */
internal object RemoteMapper {
  object ProfileMapper {
    /**
     * Post and like counts come from the remote summary block, not the base block. postsCount is
     * filled from totalComments, so it counts comments written.
     */
    fun toDomain(profileRemote: ProfileRemote): Profile {
      return Profile(
        name = profileRemote.base.displayName,
        imageId = profileRemote.base.imageId,
        postsCount = profileRemote.summary.totalComments,
        likesCount = profileRemote.summary.totalLikesReceived,
        score = profileRemote.base.score,
        registered = profileRemote.base.registered,
        private = profileRemote.base.privateProfile,
        online = profileRemote.base.isOnline,
        followed = profileRemote.base.followed
      )
    }
  }

  /**
   * Builds comment and reply posts from activity items, and reads all message data from the item's
   * first message.
   */
  object PostMapper {
    private fun toPostComment(
      type: PostType,
      post: PostsRemote.Items,
    ) = PostComment(
      type = type,
      time = post.data.messages[0].time,
      comment = post.data.messages[0].content.find {
        // Uses the first content part whose type is "text". If the message has no text part, the
        // comment becomes an empty string rather than null.
        it.type == "text"
      }?.text
        .orEmpty(),
      articleDescription = post.data.conversation.description,
      articleImageUrl = post.data.conversation.thumbnail_url
    )

    /**
     * Same as toPostComment, but also fills replyToUserName.
     */
    private fun toPostReply(
      type: PostType,
      post: PostsRemote.Items,
      users: Map<String, UserRemote>,
    ) = PostReply(
      type = type,
      time = post.data.messages[0].time,
      comment = post.data.messages[0].content.find {
        it.type == "text"
      }?.text
        .orEmpty(),
      articleDescription = post.data.conversation.description,
      articleImageUrl = post.data.conversation.thumbnail_url,
      replyToUserName = users[post.data.messages[0].reply_to]?.userName
    )

    /**
     * Turns the first message's type string into a PostType by matching the enum name.
     */
    private fun parsePostType(post: PostsRemote.Items): PostType {
      return try {
        // Locale.ENGLISH keeps the upper-casing the same whatever the device locale, so "reply"
        // always becomes "REPLY".
        PostType.valueOf(post.data.messages[0].type.uppercase(Locale.ENGLISH))
      } catch (e: Exception) {
        PostType.UNKNOWN
      }
    }

    fun toDomain(
      post: PostsRemote.Items,
      users: Map<String, UserRemote>,
    ): Post? {
      // Because parsePostType already turns an empty message list into UNKNOWN, the builders below
      // are reached only when messages[0] exists.
      val type = parsePostType(post)
      return when (type) {
        PostType.COMMENT -> toPostComment(type, post)
        PostType.REPLY -> toPostReply(type, post, users)
        // Unknown post types give null instead of a Post.
        PostType.UNKNOWN -> null
      }
    }
  }

  object CursorMapper {
    /**
     * The remote count field becomes pageSize. offset and hasNext are copied as they are.
     */
    fun toDomain(cursor: CursorRemote): Cursor {
      return Cursor(
        offset = cursor.offset,
        pageSize = cursor.count,
        hasNext = cursor.hasNext
      )
    }
  }

  object UserMapper {
    /**
     * Maps a full user record. The nested SSO data is mapped only when present, and its absence
     * gives null.
     */
    fun toDomain(userRemote: UserRemote): User {
      return User(
        displayName = userRemote.displayName,
        id = userRemote.id,
        imageId = userRemote.imageId,
        isAdmin = userRemote.isAdmin,
        isJournalist = userRemote.isJournalist,
        isModerator = userRemote.isModerator,
        isCommunityModerator = userRemote.isCommunityModerator,
        isSuperAdmin = userRemote.isSuperAdmin,
        userName = userRemote.userName,
        online = userRemote.online,
        tokenExpiration = userRemote.tokenExpiration,
        ssoData = userRemote.ssoData?.let { SSODataMapper.toDomain(it) },
        registered = userRemote.registered
      )
    }

    /**
     * Builds a User from the smaller realtime presence record. All role flags are set to false,
     * online is set to true, and tokenExpiration is null. ssoData is not passed.
     */
    fun toDomain(realtimeUserRemote: RealtimeUserRemote): User {
      return User(
        displayName = realtimeUserRemote.displayName,
        id = realtimeUserRemote.userId,
        imageId = realtimeUserRemote.imageId,
        isAdmin = false,
        isJournalist = false,
        isModerator = false,
        isCommunityModerator = false,
        isSuperAdmin = false,
        userName = realtimeUserRemote.userName,
        online = true,
        tokenExpiration = null,
        registered = realtimeUserRemote.registered
      )
    }
  }

  object OnlineViewingUsersMapper {
    /**
     * Keeps only the viewer count.
     */
    fun toDomain(data: RealtimeOnlineViewingUsersRemote) =
      OnlineViewingUsers(
        count = data.count
      )
  }

  object SSODataMapper {
    fun toDomain(ssoDataRemote: SSODataRemote): SSOData {
      return SSOData(
        isSubscriber = ssoDataRemote.isSubscriber
      )
    }
  }

  object ContentMapper {
    /**
     * Gives a display host only for preview-link content that has a URL. For any other content
     * type, or a null URL, it returns null.
     */
    private fun extractHost(
      contentType: ContentType,
      originText: String?,
    ): String? = if (contentType == ContentType.PREVIEW_LINK && originText != null) {
      runCatching { URI(originText).host }.getOrNull()?.replace(
        "www.",
        ""
      )
    } else {
      null
    }

    /**
     * Throws when the remote type string is not a supported ContentType. Callers catch this and
     * drop that content part.
     */
    @Throws(ContentTypeNotSupportedException::class)
    fun toDomain(contentRemote: ContentRemote) =
      with(contentRemote) {
        // The type is resolved once and used twice: for the type field and to decide whether a
        // host is extracted.
        val contentType = ContentType.getContentType(this.type)
        Content(
          id = id,
          text = text,
          type = contentType,
          previewUrl = previewUrl,
          imageId = imageId,
          originalWidth = originalWidth,
          originalHeight = originalHeight,
          originalUrl = originalUrl,
          title = title,
          description = description,
          host = extractHost(contentType, previewUrl)
        )
      }
  }

  object RankMapper {
    fun toDomain(rankRemote: RankRemote): Rank = with(rankRemote) {
      Rank(
        rankedByCurrentUser = rankedByCurrentUser,
        down = ranksDown,
        up = ranksUp
      )
    }
  }

  object CommentMapper {
    fun toDomain(commentRemote: CommentRemote): Comment{
      // The comment type is worked out from the raw content list before unsupported content parts
      // are filtered out below.
      val commentType = CommentType.from(commentRemote.content)
      return with(commentRemote) {
        Comment(
          content = content.mapNotNull {
            try {
              ContentMapper.toDomain(it)
            } catch (e: ContentTypeNotSupportedException) {
              null
            }
          },
          deleted = deleted,
          depth = depth,
          edited = edited,
          hasNext = hasNext,
          id = id,
          offset = offset,
          parentId = parentId,
          rank = rank?.let { RankMapper.toDomain(it) },
          replies = replies.orEmpty().mapNotNull {
            try {
              toDomain(it)
            } catch (e: CommentTypeNotSupprotedException) {
              null
            }
          },
          repliesCount = repliesCount,
          rootComment = rootComment,
          status = status,
          time = time,
          userId = userId,
          writtenAt = writtenAt,
          published = published,
          commentType = commentType,
          totalRepliesCount = totalRepliesCount,
          labels = additionalData?.labels?.let { CommentLabelsMapper.toDomain(it) }
        )
      }
    }

    fun toDomainWithUser(commentRemote: CommentRemote): Comment {
      // If the author id is not in the users map, commentUser is null.
      val currentUser = commentRemote.users[commentRemote.userId]
      return with(commentRemote) {
        Comment(
          content = content.mapNotNull {
            try {
              ContentMapper.toDomain(it)
            } catch (e: ContentTypeNotSupportedException) {
              null
            }
          },
          deleted = deleted,
          depth = depth,
          edited = edited,
          hasNext = hasNext,
          id = id,
          offset = offset,
          parentId = parentId,
          rank = rank?.let { RankMapper.toDomain(it) },
          replies = replies?.mapNotNull {
            try {
              toDomain(it)
            } catch (e: CommentTypeNotSupprotedException) {
              null
            }
          },
          repliesCount = repliesCount,
          rootComment = rootComment,
          status = status,
          time = time,
          userId = userId,
          writtenAt = writtenAt,
          published = published,
          commentUser = currentUser?.let { UserMapper.toDomain(it) },
          totalRepliesCount = totalRepliesCount,
          labels = additionalData?.labels?.let { CommentLabelsMapper.toDomain(it) }
        )
      }
    }
  }

  object CommentLabelsMapper {
    /**
     * Copies the label section and ids as they are.
     */
    fun toDomain(commentLabelsRemote: CommentLabelsRemote): CommentLabels =
      CommentLabels(
        section = commentLabelsRemote.section,
        ids = commentLabelsRemote.ids
      )
  }

  object ExtraDataMapper {
    /**
     * Any exception while building ExtractData gives null instead of failing the conversation
     * mapping.
     */
    fun toDomain(extractDataRemote: ExtractDataRemote) =
      try {
        with(extractDataRemote) {
          ExtractData(
            description = description,
            height = height,
            thumbnailUrl = thumbnailUrl,
            title = title,
            url = url,
            width = width
          )
        }
      } catch (e: Exception) {
        null
      }
  }

  object ConversationMapper {
    /**
     * Builds a conversation page from the read response. Comments and users are put into mutable
     * collections, so the result can be changed after mapping.
     */
    fun toDomain(response: ReadConversationResponse) =
      with(response) {
        Conversation(
          comments = conversation.comments.mapNotNull {
            try {
              CommentMapper.toDomain(it)
            } catch (e: CommentTypeNotSupprotedException) {
              null
            }
          }.toMutableList(),
          conversationId = conversation.conversationId,
          hasNext = conversation.hasNext,
          maxDepth = conversation.maxDepth,
          messagesCount = conversation.messagesCount,
          offset = conversation.offset,
          sortBy = conversation.sortBy,
          users = conversation.users.map { entry -> entry.key to UserMapper.toDomain(entry.value) }.toMap().toMutableMap(),
          currentUser = user?.let { UserMapper.toDomain(it) },
          extractData = extractData?.let { ExtraDataMapper.toDomain(it) },
          communityQuestion = conversation.communityQuestion,
          readOnly = conversation.readOnly
        )
      }
  }

  object RealtimeMapper {
    /**
     * Finds the entry whose key is "overall", ignoring case, and returns its count. If there is no
     * such entry, or its count is null, it returns 0.
     */
    private fun getOverallCount(sourceList: List<RealtimeTypingUserRemote>): Int {
      val overallItem = sourceList.find { it.key?.lowercase() == "overall" }
      return overallItem?.count ?: 0
    }

    /**
     * Maps one realtime poll for a single conversation. Every per-conversation map in the response
     * is read with conversationId, and all other conversations are ignored.
     */
    fun toDomain(
      response: RealtimeResponse,
      conversationId: String,
      myUserId: String,
    ) = with(response) {
      // Comment and reply totals come from the first entry for this conversation. With no entries,
      // or null counts, both are 0.
      val messagesCount = data?.messagesCount?.get(conversationId)
      val commentCount: Int = if (messagesCount.orEmpty().isNotEmpty()) messagesCount.orEmpty().first()?.commentsCount ?: 0 else 0
      val replyCount: Int = if (messagesCount.orEmpty().isNotEmpty()) messagesCount.orEmpty().first()?.repliesCount ?: 0 else 0
      val typingUsers = data?.typingUsers?.get(conversationId)
      // The typing count is the overall entry's count; null entries are removed before the search.
      var typingUsersCount: Int = if (typingUsers.orEmpty().isNotEmpty()) getOverallCount(typingUsers.orEmpty().filterNotNull()) else 0
      // Collects the users listed across all typing entries, to check whether the current user is
      // one of them.
      val users = typingUsers?.flatMap { it?.users.orEmpty() }
      // The current user is not counted among the typing users
      if (users?.firstOrNull { it?.userId == myUserId } != null && typingUsersCount > 0) {
        typingUsersCount--
      }
      RealtimeData(
        updatedMessagesList = data?.updatedMessages?.get(conversationId)?.filterNotNull()?.mapNotNull {
          try {
            CommentMapper.toDomain(it)
          } catch (e: CommentTypeNotSupprotedException) {
            null
          }
        }.orEmpty(),
        onlineUsers = data?.onlineUsers?.get(conversationId)?.filterNotNull()?.map { UserMapper.toDomain(it) }.orEmpty(),
        onlineViewingUsers = run {
          val onlineViewingUsers = data?.onlineViewingUsers?.get(conversationId)
          if (onlineViewingUsers.orEmpty().isNotEmpty()) {
            OnlineViewingUsersMapper.toDomain(onlineViewingUsers.orEmpty().first())
          } else {
            OnlineViewingUsers(0)
          }
        },
        newMessages = data?.newMessages?.get(conversationId)?.filterNotNull()?.map { CommentMapper.toDomainWithUser(it) }.orEmpty(),
        nextFetchTime = nextFetchTime,
        serverTime = serverTime,
        commentsCount = commentCount,
        repliesCount = replyCount,
        typingCount = typingUsersCount
      )
    }
  }

  object AuthMapper {
    /**
     * Maps the response of the first SSO step, which carries codeA.
     */
    fun codeAToDomain(startSSORemote: StartSSORemote) =
      with(startSSORemote) {
        StartSSOResponse(
          success = success,
          autoComplete = autoComplete,
          codeA = codeA
        )
      }

    /**
     * Maps the response of the step that completes SSO. Only the user's id is kept from the nested
     * user.
     */
    fun codeBToDomain(completeSSORemote: CompleteSSORemote) =
      with(completeSSORemote) {
        CompleteSSOResponse(
          success = success,
          autoComplete = autoComplete,
          token = token,
          networkId = networkId,
          userId = user.id
        )
      }
  }

  object NotificationsMapper {
    /**
     * text is always empty and isRead is always false here. The id comes from entityId, and the
     * type comes from eventName.
     */
    fun toDomain(notificationRemote: NotificationRemote) = Notification(
      id = notificationRemote.entityId,
      type = notificationRemote.eventName,
      text = "",
      originUrl = notificationRemote.originUrl,
      authorDisplayName = notificationRemote.users.maxByOrNull { it.createdAt }?.displayName ?: notificationRemote.users.first().displayName,
      title = notificationRemote.postTitle,
      avatar = notificationRemote.users.maxByOrNull { it.createdAt }?.avatar ?: notificationRemote.users.first().avatar,
      conversationId = notificationRemote.message.id,
      time = notificationRemote.updatedAt,
      isRead = false
    )
  }

  object ConfigMapper {
    /**
     * Each config section is optional and maps to null when the response does not include it.
     */
    fun toDomain(
      configRemote: ConfigRemote,
    ) = Config(
      init = configRemote.init?.let { InitMapper.toDomain(it) },
      conversationConfig = configRemote.conversation?.let { ConversationConfigMapper.toDomain(it) },
      realtimeConfig = configRemote.realtime?.let { RealtimeConfigMapper.toDomain(it) },
      mobileSdk = configRemote.mobileSdk?.let { MobileSdkConfigMapper.toDomain(it) },
      shared = configRemote.shared?.let { SharedConfigMapper.toDomain(it) },
      abTestVersions = configRemote.abTestVersions?.let { AbTestConfigMapper.toDomain(it) },
      lastRefreshedTime = System.currentTimeMillis()
    )
  }

  object SharedConfigMapper {
    fun toDomain(sharedRemote: SharedConfigRemote) = SharedConfig(
      commentLabelsEnabled = sharedRemote.commentLabelsEnabled,
      commentLabelsConfig = sharedRemote.commentLabelsConfig.mapValues { CommentLabelsConfigMapper.toDomain(it.value) },
      voteType = sharedRemote.voteType
    )
  }

  object CommentLabelsConfigMapper {
    fun toDomain(commentLabelsConfigRemote: CommentLabelsConfigRemote) = CommentLabelsConfig(
      labelConfigs = commentLabelsConfigRemote.labelConfigs.map { CommentLabelConfigMapper.toDomain(it) },
      guidelineText = commentLabelsConfigRemote.guidelineText,
      maxSelected = commentLabelsConfigRemote.maxSelected,
      minSelected = commentLabelsConfigRemote.minSelected
    )
  }

  object CommentLabelConfigMapper {
    /**
     * Copies each label field one to one.
     */
    fun toDomain(labelConfigRemote: CommentLabelConfigRemote) = CommentLabelConfig(
      id = labelConfigRemote.id,
      text = labelConfigRemote.text,
      color = labelConfigRemote.color,
      iconName = labelConfigRemote.iconName,
      iconType = labelConfigRemote.iconType
    )
  }

  object InitMapper {
    /**
     * Maps the init section.
     */
    fun toDomain(
      initRemote: InitRemote,
    ) = with(initRemote) {
      Init(
        brandColor = brandColor,
        id = id,
        mainLanguage = mainLanguage,
        monetized = monetized,
        name = name,
        policyForceRegister = policyForceRegister,
        sortBy = sortBy,
        websiteUrl = websiteUrl,
        connectNetworks =
          this.connectNetworks
            ?.mapNotNull {
              LandaZoConnectFactory.getConnectNetwork(
                networkId = it
              )
            }
            .orEmpty(),
        ssoEnabled = ssoEnabled,
        giphyLevel = giphyLevel,
        policyAllowGuestsToLike = policyAllowGuestsToLike
      )
    }
  }

  object ConversationConfigMapper {
    /**
     * Nested title and text overrides are mapped only when present. Otherwise they are null.
     */
    fun toDomain(conversationConfigRemote: ConversationConfigRemote) = with(conversationConfigRemote) {
      ConversationConfig(
        notifyTypingIntervalSec = notifyTypingIntervalSec,
        communityGuidelinesEnabled = communityGuidelinesEnabled,
        communityGuidelinesTitle = communityGuidelinesTitle?.let { CommunityGuidelinesTitleMapper.toDomain(it) },
        disableImageUploadButton = disableImageUploadButton,
        translationTextOverrides = translationTextOverrides?.let { TranslationTextOverridesMapper.toDomain(it) },
        disableVoteDown = disableVoteDown,
        disableVoteUp = disableVoteUp,
        subscriberBadge = subscriberBadge,
        disableOnlineDotIndicator = disableOnlineDotIndicator,
        disableShareComment = disableShareComment
      )
    }
  }

  object TranslationTextOverridesMapper {
    /**
     * Rebuilds the per-locale override maps, keeping only the four badge keys that have an enum
     * value. For example, {"en": {"user.badges.admin": "Staff", "x": "y"}} becomes {"en":
     * {USER_BADGES_ADMIN: "Staff"}}.
     */
    fun toDomain(translationTextOverrides: Map<String, Map<String, String>>): Map<String, Map<TranslationTextOverrides, String>> {
      val result = mutableMapOf<String, Map<TranslationTextOverrides, String>>()
      translationTextOverrides.forEach { (locale, overrides) ->
        val translations = mutableMapOf<TranslationTextOverrides, String>()
        // Keys that match none of the cases are skipped without error.
        overrides.forEach { (key, value) ->
          when (key) {
            "user.badges.community-moderator" -> translations[TranslationTextOverrides.USER_BADGES_COMMUNITY_MODERATOR] = value
            "user.badges.admin" -> translations[TranslationTextOverrides.USER_BADGES_ADMIN] = value
            "user.badges.moderator" -> translations[TranslationTextOverrides.USER_BADGES_MODERATOR] = value
            "user.badges.journalist" -> translations[TranslationTextOverrides.USER_BADGES_JOURNALIST] = value
          }
        }
        // Every locale gets an entry, even one whose overrides contain none of the known keys. In
        // that case its map is empty.
        result[locale] = translations.toMap()
      }
      return result
    }
  }

  object CommunityGuidelinesTitleMapper {
    /**
     * Keeps only the title's HTML string.
     */
    fun toDomain(communityGuidelinesTitleRemote: CommunityGuidelinesTitleRemote) = CommunityGuidelinesTitle(
      html = communityGuidelinesTitleRemote.html
    )
  }

  object RealtimeConfigMapper {
    /**
     * Copies the realtime start timeout in milliseconds.
     */
    fun toDomain(realtimeRemote: RealtimeRemote) = RealtimeConfig(
      startTimeoutMilliseconds = realtimeRemote.startTimeoutMilliseconds
    )
  }

  object MobileSdkConfigMapper {
    /**
     * Maps the mobile SDK section field by field.
     */
    fun toDomain(mobileSdkRemote: MobileSdkRemote) = with(mobileSdkRemote) {
      MobileSdk(
        isEnabled = isEnabled,
        locale = locale,
        isRealTimeEnabled = isRealTimeEnabled,
        isBlitzEnabled = isBlitzEnabled,
        isTypingEnabled = isTypingEnabled,
        isProfileEnabled = isProfileEnabled,
        disableInterstitialOnLogin = disableInterstitialOnLogin,
        isNotificationEnabled = isNotificationEnabled,
        configValidationTimeSeconds = configValidationTimeSeconds,
        openWebWebsiteUrl = openWebWebsiteUrl,
        openWebPrivacyUrl = openWebPrivacyUrl,
        openWebTermsUrl = openWebTermsUrl,
        adsWebViewConfig = adsWebViewConfig?.let { AdsWebViewConfigMapper.toDomain(it) },
        isInterstitialEnabled = isInterstitialEnabled,
        isPreConversationBannerEnabled = isPreConversationBannerEnabled,
        appPlayStoreUrl = appPlayStoreUrl,
        pubmaticConfig = PubmaticConfigMapper.toDomain(pubmaticConfig),
        isSocialLoginEnabled = isSocialLoginEnabled,
        disableAdsForSubscribers = disableAdsForSubscribers,
        isWebAdsEnabled = isWebAdsEnabled
      )
    }
  }

  object AbTestConfigMapper {
    /**
     * A null version list stays null.
     */
    fun toDomain(abTestVersionsRemote: AbTestVersionsRemote) = with(abTestVersionsRemote) {
      AbTestVersions(
        abTestVersionsData?.map {
          AbTestVersionData(
            testName = it.testName,
            version = it.version
          )
        }?.toSet()
      )
    }
  }

  object AdsWebViewConfigMapper {
    /**
     * Each of the four slots is mapped on its own, so a missing slot becomes null without
     * affecting the others.
     */
    fun toDomain(adsWebViewConfigRemote: AdsWebViewConfigRemote) = with(adsWebViewConfigRemote) {
      AdsWebViewConfig(
        adsWebViewA = AdsWebViewDataMapper.toDomain(adsWebViewA),
        adsWebViewB = AdsWebViewDataMapper.toDomain(adsWebViewB),
        adsWebViewC = AdsWebViewDataMapper.toDomain(adsWebViewC),
        adsWebViewD = AdsWebViewDataMapper.toDomain(adsWebViewD)
      )
    }
  }

  object AdsWebViewDataMapper {
    /**
     * A null input gives null. Otherwise url, html and displayMode are copied as they are.
     */
    fun toDomain(adsWebViewDataRemote: AdsWebViewDataRemote?): AdsWebViewData? {
      return adsWebViewDataRemote?.let {
        AdsWebViewData(
          url = adsWebViewDataRemote.url,
          html = adsWebViewDataRemote.html,
          displayMode = adsWebViewDataRemote.displayMode
        )
      }
    }
  }

  object PubmaticConfigMapper {
    /**
     * Copies the three ad identifiers as they are.
     */
    fun toDomain(pubmaticConfigRemote: PubmaticConfigRemote) = with(pubmaticConfigRemote) {
      PubmaticConfig(
        pubId = pubId,
        adUnitId = adUnitId,
        profileId = profileId
      )
    }
  }
}
