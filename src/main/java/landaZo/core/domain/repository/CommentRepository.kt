/*
 * The server calls match CommentRemoteDataSource, except that create and edit return a domain
 * Comment instead of CommentRemote and delete returns nothing. The local side keeps a Conversation
 * per postId. It can be read once through getConversation or watched as LiveData, and the suspend
 * "Locally" and update methods change it. Real-time data comes in through
 * updateConversationInRealtime and can be watched as RealTimeInfo.
 */
package landaZo.core.domain.repository

import androidx.lifecycle.LiveData
import landaZo.core.data.remote.model.RankInfo
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealTimeInfo
import landaZo.core.domain.model.RealtimeData

/**
 * Comment calls to the server, and the conversation held on the device that their results update.
 */
internal interface CommentRepository {
    suspend fun createComment(postId: String, createCommentRequest: CreateCommentRequest): Comment
    suspend fun editComment(postId: String, editCommentRequest: EditCommentRequest): Comment
    suspend fun deleteComment(postId: String, request: ActionCommentRequest)
    suspend fun rankComment(postId: String, request: RankCommentRequest): RankInfo
    suspend fun getShareLink(postId: String, request: ActionCommentRequest): String
    suspend fun reportComment(postId: String, request: ActionCommentRequest)
    suspend fun cloudinarySign(postId: String, request: CloudinaryLoginRequest): String
    /**
     * Returns a Boolean, unlike the other server calls, which return data or nothing.
     */
    suspend fun typingComment(postId: String, request: TypingCommentRequest): Boolean

    /**
     * Neither observe method suspends; both return LiveData keyed by postId.
     */
    fun observeConversation(postId: String): LiveData<Conversation>
    fun observeRealTimeInfo(postId: String): LiveData<RealTimeInfo>
    /**
     * Nullable, unlike the LiveData from observeConversation, so callers must handle a missing
     * conversation.
     */
    fun getConversation(postId: String): Conversation?

    suspend fun addNewCommentLocally(postId: String, comment: Comment)
    /**
     * Replies and top-level comments are inserted through separate methods.
     */
    suspend fun addNewReplyLocally(postId: String, comment: Comment)
    suspend fun updateEditedCommentLocally(postId: String, messageId: String, comment: Comment)
    /**
     * No comment list is passed, so whatever it adds comes from state the repository already
     * holds.
     */
    suspend fun addNewCommentsLocally(postId: String)
    /**
     * clearCachedComments and clearNewMessages do not suspend, unlike the other local changes.
     */
    fun clearCachedComments(postId: String)
    fun clearNewMessages(postId: String)
    suspend fun markCommentsAsViewed(postId: String, commentId: String)
    /**
     * Unlike the other local methods, these take a whole Conversation and a sort option instead of
     * a postId.
     */
    suspend fun updateCommentsData(conversation: Conversation, sortOption: OWConversationSortOption)
    suspend fun markCommentsAsNewAndUpdate(conversation: Conversation, sortOption: OWConversationSortOption)
    suspend fun updateRepliesData(conversation: Conversation)
    /**
     * availability may be null.
     */
    suspend fun updateConversationInRealtime(postId: String, realtimeData: RealtimeData, availability: RealTimeAvailability?)
    /**
     * Keyed by conversationId, while every other method here takes a postId or a whole
     * Conversation.
     */
    fun observerWasRemoved(conversationId: String)
}
