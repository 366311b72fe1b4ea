package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.common.gif.GiphyMedia
import landaZo.core.data.remote.model.GifContentType
import landaZo.core.data.remote.model.ImageContentType
import landaZo.core.data.remote.model.MetaData
import landaZo.core.data.remote.model.Reply
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.TextContentType
import landaZo.core.data.remote.model.requests.ContentType
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.UserRegistrationState
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.model.AdditionalCommentData
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.Rank
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.CommentRepository
import landaZo.common.analytics.AnalyticsEventType

internal class CreateCommentUseCase @Inject constructor(
    private val commentRepository: CommentRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val sendEventUseCase: SendEventUseCase
) : BaseUseCase<CreateCommentUseCase.InParams, Comment>() {

    override suspend fun execute(
        params: InParams,
    ): Comment {
        //copy the user with the name the comment is posted under
        val user = params.userData?.copy(
            displayName = when {
                //a guest who can post uses the nickname stored in shared prefs, if there is one
                params.userRegistrationState == UserRegistrationState.GUEST_CAN_POST
                        && sharedPreferencesProvider.getNickname().isNotEmpty() -> {
                    sharedPreferencesProvider.getNickname()
                }
                //use the passed guest nickname, or the user's display name if it is null or empty
                params.userRegistrationState == UserRegistrationState.GUEST_CAN_POST_WITH_NICKNAME -> {
                    if (!params.nickname.isNullOrEmpty()) params.nickname else params.userData.displayName
                }
                else -> {
                    // Also reached by a GUEST_CAN_POST user with no stored nickname.
                    params.userData.displayName
                }
            }
        )

        //make create or edit request to remote
        val contentList = buildContentList(params)
        // When userData is null, user is null too and the metadata name becomes an empty string.
        val metaData = buildMetaData(user, params.replyCommentInfo, params.appId)
        val additionalData = params.labels?.let { AdditionalCommentData(it) }

        // messageId alone decides between create and edit; both requests carry the same content,
        // metadata and labels.
        val createdComment: Comment = when (params.messageId) {
            //otherwise - it is new comment
            null -> {
                commentRepository.createComment(
                    postId = params.postId,
                    createCommentRequest = CreateCommentRequest(
                        parentId = params.replyCommentInfo?.parentId,
                        conversationId = params.replyCommentInfo?.conversationId,
                        content = contentList,
                        metaData = metaData,
                        additionalData = additionalData
                    )
                )
            }
            //if we have messageID - then we are editing an existing comment
            else -> {
                commentRepository.editComment(
                    postId = params.postId,
                    editCommentRequest = EditCommentRequest(
                        parentId = params.replyCommentInfo?.parentId,
                        conversationId = params.replyCommentInfo?.conversationId,
                        content = contentList,
                        metadata = metaData,
                        additionalData = additionalData,
                        messageId = params.messageId
                    )
                )
            }
        }
        //enrich comment returned from remote with additional fields
        params.replyCommentInfo?.parentId?.let { createdComment.rootComment = it }
        // The remote value is kept when userData or its id is null.
        params.userData?.id?.let { createdComment.userId = it }
        // replyToId wins over parentId, so a reply to a reply points at that reply, while
        // rootComment still holds parentId.
        createdComment.parentId = params.replyCommentInfo?.replyToId
            ?: params.replyCommentInfo?.parentId
        // Seconds, not milliseconds: 12_345 ms gives 12.
        createdComment.writtenAt = (System.currentTimeMillis() / 1000).toDouble()
        // A comment with no reply info is top level, depth 0.
        createdComment.depth = params.replyCommentInfo?.commentLevel ?: 0
        createdComment.rank = Rank(0, 0, 0)
        // Replies the remote already returned are kept; only a null list is replaced.
        if (createdComment.replies == null) {
            createdComment.replies = mutableListOf()
        }
        createdComment.parentUserName = params.replyCommentInfo?.commentCreatorName
        createdComment.commentUser = user
        createdComment.labels = params.labels
        // Set before the branches below, which check edited and isAutoRejected.
        createdComment.edited = params.messageId != null

        //add it to the local cache as a reply when it is a new, not auto rejected reply
        if (!createdComment.isAutoRejected() && !createdComment.edited &&
            (params.replyCommentInfo?.parentId != null)
        ) {
            // Reached only for a new reply that is not auto rejected.
            commentRepository.addNewReplyLocally(
                postId = params.postId,
                createdComment
            )
        }
        // a new comment that is not auto rejected
        // is added to the local cache as a comment
        else if (!createdComment.isAutoRejected() && !createdComment.edited) {
            // Only reached for a new top-level comment that is not auto rejected.
            commentRepository.addNewCommentLocally(
                postId = params.postId,
                createdComment
            )
        } else {
            //send event to analytics that the comment has been edited
            sendEventUseCase.sendEvent(
                AnalyticsEventType.COMMENT_EDITED,
                SendEventUseCase.InParam(
                    postId = params.postId,
                    messageId = createdComment.id,
                    relatedMessage = createdComment.parentId
                )
            )
            //if we have messageID - then we are editing an existing comment
            params.messageId?.let { messageId ->
                commentRepository.updateEditedCommentLocally(
                    postId = params.postId,
                    messageId = messageId,
                    createdComment
                )
            }
        }
        // The other cases send COMMENT_EDITED, and the local update runs only when messageId is
        // set.
        return createdComment
    }

    private fun buildContentList(params: InParams): List<ContentType> {
        //the content parts of the comment: text, gif and image
        val contentList: MutableList<ContentType> = mutableListOf()
        // An empty message adds no text part, so with no gif or image the list is empty. Parts
        // keep the order text, gif, image.
        if (params.message.isNotEmpty()) {
            contentList.add(TextContentType(text = params.message))
        }

        params.gif?.let {
            contentList.add(
                GifContentType(
                    url = it.original?.url,
                    height = it.original?.height,
                    width = it.original?.width,
                    previewUrl = it.preview?.url ?: it.preview?.webPUrl,
                    previewHeight = it.preview?.height,
                    previewWidth = it.preview?.width
                )
            )
        }
        params.image?.let {
            contentList.add(it)
        }
        return contentList
    }

    private fun buildMetaData(
        user: User?,
        replyCommentInfo: ReplyCommentInfo?,
        appId: String,
    ): MetaData {
        return MetaData(
            displayName = user?.displayName.orEmpty(),
            replyTo = replyCommentInfo?.replyToId?.let { Reply(originCommentId = it) },
            appBundleId = appId
        )
    }

    class InParams(
        val postId: String,
        val message: String,
        val userData: User?,
        val nickname: String? = null,
        val gif: GiphyMedia? = null,
        val userRegistrationState: UserRegistrationState?,
        val replyCommentInfo: ReplyCommentInfo? = null,
        val labels: CommentLabels?,
        val image: ImageContentType? = null,
        val messageId: String?,
        val appId: String
    )
}
