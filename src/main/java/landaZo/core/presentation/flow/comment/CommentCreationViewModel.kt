/*
 * Backs the comment screen. setup, called from the screen's onCreate, fixes the title, the
 * prefilled text, which buttons and fields show, and the labels section, using the config and user
 * data as they stand at that moment. After that the screen forwards each input event, and the view
 * model answers only through its LiveData. gif and image share one attachment slot: whichever is
 * set last clears the other, and attachment holds the GIF's preview URL or the uploaded image's
 * public id. Uploads and posts raise loading and lower it in their success and failure callbacks,
 * and a successful post also clears the cached text and emits closeScreen.
 */
package landaZo.core.presentation.flow.comment

import android.app.Activity
import java.util.UUID
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import landaZo.common.SPViewSourceType
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.gif.GiphyMedia
import landaZo.common.gif.GiphyRating
import landaZo.common.gif.GiphySetting
import landaZo.common.gif.GiphyTheme
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ImageContentType
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.usecase.CloudinarySignUseCase
import landaZo.core.domain.usecase.CreateCommentUseCase
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetGiphyProviderUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.domain.usecase.StartLoginUIFlowUseCase
import landaZo.core.domain.usecase.TypingCommentUseCase
import landaZo.core.domain.usecase.ViewActionCallbackUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.CloudinaryFactory
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.data.remote.model.responses.LandaZoResponse

/**
 * Writes a comment, a reply or an edit: text, a GIF from the host's picker or an uploaded image,
 * and the labels of the article's section. An empty comment is not sent, and a guest whom the
 * config makes register is sent to the login first, the comment kept until the login is done.
 */
internal class CommentCreationViewModel @Inject constructor(
    private val createCommentUseCase: CreateCommentUseCase,
    private val resourceProvider: ResourceProvider,
    authorizationRepository: AuthorizationRepository,
    private val startLoginUIFlowUseCase: StartLoginUIFlowUseCase,
    private val typingCommentUseCase: TypingCommentUseCase,
    private val cloudinarySignUseCase: CloudinarySignUseCase,
    private val viewActionCallbackUseCase: ViewActionCallbackUseCase,
    sharedPreferencesProvider: SharedPreferencesProvider,
    dispatchers: DispatchersProvider,
    getConfigUseCase: GetConfigUseCase,
    private val getGiphyProviderUseCase: GetGiphyProviderUseCase
) : BaseViewModel(sharedPreferencesProvider, authorizationRepository, dispatchers, getConfigUseCase, resourceProvider) {

    private var replyCommentInfo: ReplyCommentInfo? = null
    private var editCommentInfo: EditCommentInfo? = null
    /**
     * At most one of gif and image is set. Each place that sets one clears the other, and
     * onAttachmentRemoved clears both.
     */
    private var gif: GiphyMedia? = null
    private var image: ImageContentType? = null
    /**
     * Wall-clock time in ms of the last typing notice. The starting 0 lets the first non-empty
     * change through.
     */
    private var lastTypingTime = 0L

    private val title = MutableLiveData<String>()
    val titleLiveData: LiveData<String> = title

    private val initialText = MutableLiveData<String>()
    val initialTextLiveData: LiveData<String> = initialText

    private val showNickname = MutableLiveData<Boolean>()
    val showNicknameLiveData: LiveData<Boolean> = showNickname

    private val showGifButton = MutableLiveData<Boolean>()
    val showGifButtonLiveData: LiveData<Boolean> = showGifButton

    private val showImageButton = MutableLiveData<Boolean>()
    val showImageButtonLiveData: LiveData<Boolean> = showImageButton

    private val commentLabelsConfig = MutableLiveData<CommentLabelsConfig>()
    val commentLabelsConfigLiveData: LiveData<CommentLabelsConfig> = commentLabelsConfig

    private val attachment = MutableLiveData<String?>()
    val attachmentLiveData: LiveData<String?> = attachment

    private val loading = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loading

    private val error = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = error

    private val closeScreen = MutableLiveData<Unit>()
    val closeScreenLiveData: LiveData<Unit> = closeScreen

    /**
     * Set in setup and sent with the selected labels, so the labels name the section they were
     * configured from.
     */
    private var labelsSection: String? = null

    fun setup(
        articleTitle: String?,
        articleSection: String?,
        replyCommentInfo: ReplyCommentInfo?,
        editCommentInfo: EditCommentInfo?
    ) {
        this.replyCommentInfo = replyCommentInfo
        this.editCommentInfo = editCommentInfo
        // Earlier branches win. An edit that also carries reply info gets the edit title, and the
        // article title is used only when there is neither an edit nor a reply.
        title.value = when {
            editCommentInfo != null -> resourceProvider.getString(R.string.landazo_core_edit_comment)
            replyCommentInfo != null -> resourceProvider.getString(R.string.landazo_core_replying_to, replyCommentInfo.commentCreatorName.orEmpty())
            articleTitle != null -> resourceProvider.getString(R.string.landazo_core_commenting_on, articleTitle)
            else -> resourceProvider.getString(R.string.landazo_core_add_a_comment)
        }
        (editCommentInfo?.text ?: sharedPreferencesProvider.cashedCommentMessage)?.let { initialText.value = it }
        showGifButton.value = getGiphyProviderUseCase.execute() != null
        // Read once here, so a config that has not loaded yet counts as image upload allowed and
        // labels off.
        val config = configLiveData.value
        showImageButton.value = config?.conversationConfig?.disableImageUploadButton != true
        // Without a section, labels come from the "default" entry of the config's map.
        labelsSection = articleSection ?: DEFAULT_SECTION
        if (config?.shared?.commentLabelsEnabled == true) {
            config.shared.commentLabelsConfig[labelsSection]?.let { commentLabelsConfig.value = it }
        }
        showNickname.value = userRegistrationState() == UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME
    }

    /**
     * What the current user may do when posting: the config may make guests register, and a guest
     * without a nickname is asked for one.
     */
    private fun userRegistrationState(): UserRegistrationState = when {
        // Order matters: registered users pass even when the policy forces registration. A guest
        // with a saved nickname under a forcing policy still gets GUEST_MUST_REGISTER.
        userLiveData.value?.registered == true || sharedPreferencesProvider.isUserRegistered -> UserRegistrationState.REGISTERED
        policyForceRegisterLiveData.value == true -> UserRegistrationState.GUEST_MUST_REGISTER
        sharedPreferencesProvider.nickname.isNotEmpty() -> UserRegistrationState.GUEST_CAN_POST
        else -> UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME
    }

    /**
     * Tells the server that the user types, at most once per the config's typing interval.
     */
    fun onTextChanged(text: String) {
        val now = System.currentTimeMillis()
        // The config gives seconds, and a null or zero interval turns the notices off. With 5, a
        // change at 0 s sends, one at 3 s is skipped, and one at 6 s sends and resets the clock.
        val interval = (notifyTypingIntervalSecLiveData.value ?: 0L) * 1000
        if (text.isEmpty() || interval <= 0 || now - lastTypingTime < interval) return
        lastTypingTime = now
        // A reply sends its target id, and a top-level comment sends an empty string.
        execute({ typingCommentUseCase.execute(currentPostId, replyCommentInfo?.replyToId.orEmpty()) }, onNetworkError = null)
    }

    fun onGifClicked(activity: Activity, themeParams: LandaZoThemeParams) {
        val provider = getGiphyProviderUseCase.execute() ?: return
        // Case is ignored, so "pg" maps to PG, and a missing or unknown level falls back to PG13.
        val rating = when (configLiveData.value?.init?.giphyLevel?.uppercase()) {
            "G" -> GiphyRating.G
            "PG" -> GiphyRating.PG
            "R" -> GiphyRating.R
            else -> GiphyRating.PG13
        }
        val theme = if (themeParams.isDarkModeEnabled(activity)) GiphyTheme.DARK else GiphyTheme.LIGHT
        // The picker answers through this callback, so postValue is used, which LiveData accepts
        // from any thread.
        provider.showGiphyPicker(activity, GiphySetting(rating, theme)) { media ->
            gif = media
            image = null
            // The preview URL is preferred. If the media has neither URL, the attachment is
            // cleared while gif stays set.
            attachment.postValue(media.preview?.url ?: media.original?.url)
        }
    }

    /**
     * Uploads a picked image, given as base64, and attaches it to the comment once uploaded.
     */
    fun onImagePicked(imageData: String) {
        loading.value = true
        // A random id names the upload, is kept in ImageContentType for the post, and is what
        // attachment shows.
        val publicId = UUID.randomUUID().toString()
        execute({
            CloudinaryFactory.getInstance().uploadToCloudinary(
                cloudinarySignUseCase, currentPostId, publicId, imageData,
                onSuccess = { width, height ->
                    image = ImageContentType(publicId, width, height)
                    gif = null
                    attachment.postValue(publicId)
                    loading.postValue(false)
                },
                onFailure = {
                    loading.postValue(false)
                    error.postValue(resourceProvider.getString(R.string.landazo_core_image_upload_failed))
                }
            )
        })
    }

    fun onAttachmentRemoved() {
        gif = null
        image = null
        attachment.value = null
    }

    /**
     * Sends the comment. Nothing is sent for an empty comment; a guest who must register is taken to
     * the login with the comment kept.
     */
    fun onPostClicked(activity: Activity, message: String, nickname: String?, labelIds: List<String>, themeParams: LandaZoThemeParams) {
        // Trimming first means that "   " with no attachment counts as empty, while a GIF or image
        // alone may be posted with empty text.
        val text = message.trim()
        if (text.isEmpty() && gif == null && image == null) {
            error.value = resourceProvider.getString(R.string.landazo_core_empty_comment)
            return
        }
        val registrationState = userRegistrationState()
        if (registrationState == UserRegistrationState.GUEST_MUST_REGISTER) {
            // The trimmed text is kept so it can be restored later. No loading is raised and
            // nothing is sent now.
            sharedPreferencesProvider.cashedCommentMessage(text)
            startLoginUIFlowUseCase.execute(activity, currentPostId, themeParams)
            return
        }
        // The nickname is stored only for a guest who was asked for one and typed something
        // non-blank.
        if (registrationState == UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME && !nickname.isNullOrBlank()) {
            sharedPreferencesProvider.saveNickname(nickname.trim())
        }
        loading.value = true
        execute({
            // The analytics event is sent first in the same block, so if it throws, createComment
            // is not reached.
            sendEventUseCase.sendEvent(
                AnalyticsEventType.COMMENT_POST_CLICKED,
                SendEventUseCase.InParam(postId = currentPostId, relatedMessage = replyCommentInfo?.parentId)
            )
            // A failed user lookup yields null user data instead of stopping the post. An edit
            // without reply info gets one built from its parentId, an empty label selection sends
            // no labels object, and messageId is present only for an edit.
            createCommentUseCase.execute(
                CreateCommentUseCase.InParams(
                    postId = currentPostId,
                    message = text,
                    userData = userUseCase.execute(currentPostId).let { (it as? LandaZoResponse.Success)?.data },
                    nickname = nickname?.trim(),
                    gif = gif,
                    userRegistrationState = registrationState,
                    replyCommentInfo = replyCommentInfo ?: editCommentInfo?.parentId?.let { parentId ->
                        ReplyCommentInfo(parentId, null, parentId, 1, null)
                    },
                    labels = labelIds.takeIf { it.isNotEmpty() }?.let { CommentLabels(labelsSection, it) },
                    image = image,
                    messageId = editCommentInfo?.messageId,
                    appId = resourceProvider.appScheme
                )
            )
            // Cleared only after the comment is created, so a failed post keeps the cached text.
            sharedPreferencesProvider.cashedCommentMessage(null)
            loading.postValue(false)
            closeScreen.postValue(Unit)
        }, onError = { throwable ->
            loading.postValue(false)
            error.postValue(throwable.message ?: resourceProvider.getString(R.string.landazo_core_error_post_comment))
        }, onNetworkError = {
            loading.postValue(false)
            error.postValue(resourceProvider.getString(R.string.landazo_core_error_connectivity))
        })
    }

    /**
     * Reports the header tap with CONVERSATION as the source.
     */
    fun onArticleHeaderClicked() = viewActionCallbackUseCase.callbackArticleHeaderClicked(SPViewSourceType.CONVERSATION)

    private companion object {
        const val DEFAULT_SECTION = "default"
    }
}
