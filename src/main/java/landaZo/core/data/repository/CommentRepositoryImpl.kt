/*
 * Keeps the device copy of a conversation in step with comment operations. Remote calls delete,
 * rank and report comments, then rewrite the held conversation through updateConversation, which
 * edits a threaded copy and saves it. Real-time pushes gather pending messages and a RealTimeInfo
 * summary, and addNewCommentsLocally later moves the pending messages into the list. Shared
 * preferences give the conversation id of each post and keep the ids of reported comments.
 */
package landaZo.core.data.repository

import androidx.lifecycle.LiveData
import javax.inject.Inject
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.RankInfo
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.source.comment.CommentLocalDataSource
import landaZo.core.data.source.comment.CommentRemoteDataSource
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealTimeInfo
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.view.typingview.RealTimeViewType

/**
 * Every change the server confirms is also applied to the conversation held on the device, so the
 * screens that observe it show the change without reading the conversation again. Conversations are
 * keyed by the conversation id, "<spotId>_<postId>".
 */
internal class CommentRepositoryImpl @Inject constructor(
    private val remote: CommentRemoteDataSource,
    private val local: CommentLocalDataSource,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : CommentRepository {

    /**
     * Every local read and write goes through this lookup, so all methods taking a postId address
     * the same stored conversation.
     */
    private fun conversationIdOf(postId: String) = sharedPreferencesProvider.getConversationId(postId)

    /**
     * Copies a comment and, recursively, its replies list; data-class copy is shallow, so only
     * these new nodes and lists are separate, and setting fields such as replies or isReported on
     * a copy leaves the held tree untouched.
     */
    private fun Comment.threadCopy(): Comment = copy(replies = replies?.map { it.threadCopy() })

    /**
     * Applies [change] to a copy of the held conversation, replies at every depth included, and
     * stores the copy; nothing happens when no conversation is held. Screens still holding the old
     * conversation never see it change under them.
     */
    private inline fun updateConversation(postId: String, change: (Conversation) -> Conversation) {
        val conversationId = conversationIdOf(postId)
        // The copy has a fresh MutableList of copied threads, so change may add to it or mutate
        // its comments in place.
        local.getConversation(conversationId)?.let { held ->
            val copy = held.copy(comments = held.comments.mapTo(mutableListOf()) { it.threadCopy() })
            // Whatever change returns is saved, which may be the copy itself or a further copy
            // made from it.
            local.saveConversation(conversationId, change(copy))
        }
    }

    /**
     * Replaces the comment with [id], wherever it sits in the thread, by what [change] returns; a
     * null result removes it.
     */
    private fun List<Comment>.mapComment(id: String, change: (Comment) -> Comment?): List<Comment> = mapNotNull {
        // On each branch matching stops at the first node with the id: that node's own replies are
        // not searched, and a null from change drops it together with its replies. Example:
        // A→[B→[C]] with id C copies A and B with new reply lists and replaces C.
        when {
            it.id == id -> change(it)
            // Branches without replies are returned as the same instances, not copied.
            it.replies.isNullOrEmpty() -> it
            else -> it.copy(replies = it.replies?.mapComment(id, change))
        }
    }

    /**
     * Depth-first search that checks each comment before its replies and returns the first match
     * in list order; null when no comment at any depth has the id.
     */
    private fun List<Comment>.findComment(id: String): Comment? =
        firstNotNullOfOrNull { if (it.id == id) it else it.replies?.findComment(id) }

    /**
     * Sets isReported on every comment at every depth from the ids saved by reportComment, so a
     * reported comment stays marked when pages are read again; the given comments are changed in
     * place.
     */
    private fun markReported(comments: List<Comment>) {
        val reported = sharedPreferencesProvider.reportedComments
        comments.forEach {
            it.isReported = reported.containsKey(it.id)
            it.replies?.let(::markReported)
        }
    }

    /**
     * createComment and editComment only map the server's reply and leave the held conversation
     * alone; adding or replacing the comment there is done by the separate Locally methods.
     */
    override suspend fun createComment(postId: String, createCommentRequest: CreateCommentRequest): Comment =
        RemoteMapper.CommentMapper.toDomain(remote.createComment(postId, createCommentRequest))

    override suspend fun editComment(postId: String, editCommentRequest: EditCommentRequest): Comment =
        RemoteMapper.CommentMapper.toDomain(remote.editComment(postId, editCommentRequest))

    /**
     * A soft-deleted comment stays in place, marked deleted, so its replies keep their thread.
     */
    override suspend fun deleteComment(postId: String, request: ActionCommentRequest) {
        // The server reply decides both the soft-delete outcome and the new messagesCount, so the
        // count is taken from it rather than adjusted here.
        val response = remote.deleteComment(postId, request)
        updateConversation(postId) { conversation ->
            conversation.copy(
                comments = conversation.comments.mapComment(request.messageId) { comment ->
                    if (response.softDeleted) comment.copy(deleted = true, content = emptyList()) else null
                }.toMutableList(),
                messagesCount = response.messagesCount
            )
        }
    }

    /**
     * The rank stored locally is the one the server returns in rankInfo, located by rankInfo.id at
     * any depth, not a value computed on the device.
     */
    override suspend fun rankComment(postId: String, request: RankCommentRequest): RankInfo =
        remote.rankComment(postId, request).also { rankInfo ->
            updateConversation(postId) { conversation ->
                conversation.copy(
                    comments = conversation.comments.mapComment(rankInfo.id) {
                        it.copy(rank = RemoteMapper.RankMapper.toDomain(rankInfo.rank))
                    }.toMutableList()
                )
            }
        }

    override suspend fun getShareLink(postId: String, request: ActionCommentRequest): String =
        remote.getShareLink(postId, request)

    override suspend fun reportComment(postId: String, request: ActionCommentRequest) {
        // The report is sent first; only after the call returns are the id saved in preferences
        // and the held comment marked, so a call that throws marks nothing.
        remote.reportComment(postId, request)
        // The saved map is read, given this id and written back as a whole.
        sharedPreferencesProvider.saveReportedComments(
            sharedPreferencesProvider.reportedComments.apply { put(request.messageId, true) }
        )
        updateConversation(postId) { conversation ->
            conversation.copy(
                comments = conversation.comments.mapComment(request.messageId) { it.copy(isReported = true) }
                    .toMutableList()
            )
        }
    }

    override suspend fun cloudinarySign(postId: String, request: CloudinaryLoginRequest): String =
        remote.cloudinarySign(postId, request)

    override suspend fun typingComment(postId: String, request: TypingCommentRequest): Boolean =
        remote.typingComment(postId, request)

    override fun observeConversation(postId: String): LiveData<Conversation> =
        local.observeConversation(conversationIdOf(postId))

    override fun observeRealTimeInfo(postId: String): LiveData<RealTimeInfo> =
        local.observeRealTimeInfo(conversationIdOf(postId))

    override fun getConversation(postId: String): Conversation? = local.getConversation(conversationIdOf(postId))

    /**
     * New top-level comments go to index 0 and messagesCount grows by one, both on the fresh copy
     * made by updateConversation.
     */
    override suspend fun addNewCommentLocally(postId: String, comment: Comment) = updateConversation(postId) {
        it.comments.add(0, comment)
        it.messagesCount += 1
        it
    }

    /**
     * The reply goes first under the comment it answers.
     */
    override suspend fun addNewReplyLocally(postId: String, comment: Comment) = updateConversation(postId) {
        // The parent is found at any depth by parentId; a comment with no parentId, or whose
        // parent is not held, is dropped and the count stays as it was.
        val target = comment.parentId?.let { parentId -> it.comments.findComment(parentId) }
        if (target != null) {
            // parentUserId links the reply to the author of the comment it sits under.
            comment.parentUserId = target.userId
            // Replies becomes a new list with the comment first, e.g. [r1, r2] becomes [new, r1,
            // r2]; target lives in the copied tree, so the held tree is not touched.
            target.replies = listOf(comment) + target.replies.orEmpty()
            it.messagesCount += 1
        }
        it
    }

    /**
     * The edited comment replaces the old node but takes over its replies, so the thread under it
     * survives the edit; the passed comment itself is changed to hold them.
     */
    override suspend fun updateEditedCommentLocally(postId: String, messageId: String, comment: Comment) =
        updateConversation(postId) { conversation ->
            conversation.copy(
                comments = conversation.comments.mapComment(messageId) { old ->
                    comment.also { it.replies = old.replies }
                }.toMutableList()
            )
        }

    /**
     * Moves the real-time messages that arrived meanwhile to the top of the conversation.
     */
    override suspend fun addNewCommentsLocally(postId: String) {
        // The pending list is read once before the update; clearNewMessages afterwards empties it
        // and resets the real-time info.
        val newMessages = local.getNewMessages(conversationIdOf(postId))
        updateConversation(postId) { conversation ->
            val known = conversation.comments.map { it.id }.toSet()
            val added = newMessages.filter { it.id !in known }.onEach { it.isNewBlitzComment = true }
            conversation.comments.addAll(0, added)
            conversation.messagesCount += added.size
            conversation
        }
        clearNewMessages(postId)
    }

    override fun clearCachedComments(postId: String) = local.clear(conversationIdOf(postId))

    /**
     * Resets both parts of the pending state together: an empty pending list and a BLITZ info with
     * zero pending and zero typing, the same argument order updateConversationInRealtime uses.
     */
    override fun clearNewMessages(postId: String) {
        val conversationId = conversationIdOf(postId)
        local.saveNewMessages(conversationId, emptyList())
        local.saveRealTimeInfo(conversationId, RealTimeInfo(RealTimeViewType.BLITZ, 0, 0))
    }

    /**
     * Clears the new flag on the one comment with commentId, at any depth.
     */
    override suspend fun markCommentsAsViewed(postId: String, commentId: String) = updateConversation(postId) { conversation ->
        conversation.copy(
            comments = conversation.comments.mapComment(commentId) { it.copy(isNewBlitzComment = false) }.toMutableList()
        )
    }

    /**
     * A first page, read after the held conversation was cleared, becomes the conversation; a later
     * page is appended to it.
     */
    override suspend fun updateCommentsData(conversation: Conversation, sortOption: OWConversationSortOption) {
        // Reported marks are set on the incoming page before it is merged or saved.
        markReported(conversation.comments)
        val held = local.getConversation(conversation.conversationId)
        // With nothing held the page is saved as it is; otherwise only top-level comments with
        // unseen ids are appended after the held ones, and all other fields come from the page.
        // Example: held [a, b], page [b, c] saves [a, b, c] with the page's offset and hasNext.
        val updated = if (held == null) {
            conversation
        } else {
            val known = held.comments.map { it.id }.toSet()
            conversation.copy(comments = (held.comments + conversation.comments.filter { it.id !in known }).toMutableList())
        }
        local.saveConversation(conversation.conversationId, updated)
    }

    override suspend fun markCommentsAsNewAndUpdate(conversation: Conversation, sortOption: OWConversationSortOption) {
        // Ids held before the merge decide the flag: a comment already held is marked not new, any
        // other new; with nothing held, every comment on the page is flagged new.
        val known = local.getConversation(conversation.conversationId)?.comments?.map { it.id }?.toSet().orEmpty()
        conversation.comments.forEach { it.isNewBlitzComment = it.id !in known }
        updateCommentsData(conversation, sortOption)
    }

    /**
     * The page holds replies of one comment; they are added under it after those already shown.
     */
    override suspend fun updateRepliesData(conversation: Conversation) {
        // The parent comes from the first comment's parentId; an empty page, a first comment
        // without a parent, or no held conversation ends the call without saving.
        val parentId = conversation.comments.firstOrNull()?.parentId ?: return
        markReported(conversation.comments)
        val held = local.getConversation(conversation.conversationId) ?: return
        // A threaded copy is edited so the held tree is never changed in place.
        val updated = held.copy(comments = held.comments.mapTo(mutableListOf()) { it.threadCopy() })
        // If the parent is not found, the copy is still saved unchanged; otherwise unseen ids are
        // appended after the shown replies and the parent takes the page's hasNext and offset.
        updated.comments.findComment(parentId)?.let { parent ->
            val known = parent.replies.orEmpty().map { it.id }.toSet()
            parent.replies = parent.replies.orEmpty() + conversation.comments.filter { it.id !in known }
            parent.hasNext = conversation.hasNext
            parent.offset = conversation.offset
        }
        local.saveConversation(conversation.conversationId, updated)
    }

    /**
     * Keeps the messages that are not on screen yet and tells the pre-conversation how many there
     * are, or, without any, how many people are typing.
     */
    override suspend fun updateConversationInRealtime(
        postId: String,
        realtimeData: RealtimeData,
        availability: RealTimeAvailability?
    ) {
        val conversationId = conversationIdOf(postId)
        val known = local.getConversation(conversationId)?.comments?.map { it.id }?.toSet().orEmpty()
        // Pending is the stored list plus this push's new messages, duplicates removed by id
        // keeping the first, minus any id already top-level in the held conversation. Example:
        // stored [m1], push [m1, m2], held contains m2 gives pending [m1].
        val pending = (local.getNewMessages(conversationId) + realtimeData.newMessages)
            .distinctBy { it.id }
            .filter { it.id !in known }
        local.saveNewMessages(conversationId, pending)
        // Each updated message replaces the held node at any depth but keeps its replies and
        // commentUser from the old node; each runs its own copy-and-save through
        // updateConversation.
        realtimeData.updatedMessagesList.forEach { updated ->
            updateConversation(postId) { conversation ->
                conversation.copy(
                    comments = conversation.comments.mapComment(updated.id) { old ->
                        updated.also { it.replies = old.replies; it.commentUser = old.commentUser }
                    }.toMutableList()
                )
            }
        }
        // BLITZ is chosen only when blitz is available and something is pending, and then keeps
        // the typing count; otherwise TYPING, whose typing count is zero unless typing is
        // available. Example: blitz off, typing on, 3 pending, 5 typing gives TYPING with 3 and 5;
        // a null availability gives TYPING with the pending count and 0.
        val realTimeInfo = when {
            availability?.isBlitzAvailable == true && pending.isNotEmpty() ->
                RealTimeInfo(RealTimeViewType.BLITZ, pending.size, realtimeData.typingCount)
            else -> RealTimeInfo(
                RealTimeViewType.TYPING,
                pending.size,
                if (availability?.isTypingAvailable == true) realtimeData.typingCount else 0
            )
        }
        local.saveRealTimeInfo(conversationId, realTimeInfo)
    }

    /**
     * Takes the conversation id directly, not a postId, and removes its local state.
     */
    override fun observerWasRemoved(conversationId: String) = local.remove(conversationId)
}
