/*
 * Models a threaded comment that Android components can pass through a Parcel, with nested replies
 * carried recursively as more comments. Equality and hashing use only the id, so a list or set
 * treats two versions of the same comment as one item. equalsContent is the separate
 * field-by-field check for telling whether a comment's shown state changed. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them. The companion also provides two
 * lazily built comments that differ only by id.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.CommentType

data class Comment(
    val content: List<Content>,
    var deleted: Boolean,
    var isReported: Boolean = false,
    var depth: Int,
    var edited: Boolean,
    var hasNext: Boolean,
    val id: String,
    var offset: Int,
    var parentId: String?,
    var rank: Rank? = null,
    var replies: List<Comment>?,
    val repliesCount: Int = 0,
    val totalRepliesCount: Int = 0,
    var rootComment: String?,
    val status: String?,
    val time: Double,
    var userId: String?,
    var writtenAt: Double,
    var isHide: Boolean = false,
    var wasSomeRepliesHiden: Boolean = false,
    var published: Boolean,
    var parentUserId: String? = null,
    var commentUser: User? = null,
    var parentUserName: String? = null,
    var isNewBlitzComment: Boolean = false,
    var commentType: CommentType = CommentType.TEXT,
    var labels: CommentLabels? = null
) : Parcelable {

    /**
     * Each read matches the write at the same position in writeToParcel, so adding or moving a
     * field on one side alone shifts every later read. Replies are read with this class's own
     * CREATOR, so nested replies rebuild recursively. A null id is turned into text by toString()
     * rather than left null.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<Content>().apply { parcel.readTypedList(this, Content.CREATOR) },
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(Rank::class.java.classLoader),
        ArrayList<Comment>().apply { parcel.readTypedList(this, CREATOR) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readParcelable(User::class.java.classLoader),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readSerializable() as CommentType,
        parcel.readParcelable(CommentLabels::class.java.classLoader)
    )

    /**
     * Builds a comment that carries only an id; every other field is zero, false, null or empty.
     * The companion's marker comments are created this way.
     */
    constructor(id: String) : this(
        content = emptyList(),
        deleted = false,
        published = false,
        depth = 0,
        edited = false,
        hasNext = false,
        id = id,
        offset = 0,
        parentId = null,
        replies = mutableListOf(),
        rootComment = null,
        status = null,
        time = 0.0,
        userId = null,
        writtenAt = 0.0,
        wasSomeRepliesHiden = false
    )

    /**
     * Treats both a null parentId and an empty parentId as top-level.
     */
    fun isRootComment(): Boolean =
        parentId == null || parentId?.isEmpty() == true

    /**
     * Two nulls compare equal, so a comment with no userId counts as owned when currentUserId is
     * also null.
     */
    fun isCommentOwner(currentUserId: String?): Boolean = userId == currentUserId

    /**
     * Does a case-insensitive substring match, so any status containing the marker in any letter
     * case counts as auto-rejected.
     */
    fun isAutoRejected(): Boolean =
        status?.contains(STATUS_AUTO_REJECTION_MARKER, true) == true

    /**
     * Holds only for other users' comments that are either pending and unpublished, or blocked;
     * the owner's own comments always give false.
     */
    fun isNotOwnCommentWithModerationStatus(currentUserId: String?): Boolean {
        return !isCommentOwner(currentUserId) &&
            (
                (CommentStatus.PENDING.isEquals(status) && !published) ||
                    CommentStatus.BLOCKED.isEquals(status)
                )
    }

    /**
     * copy() alone would share the nested objects. Here content, rank, user and labels are copied
     * one level down. Replies use copy(), not deepCopy(), so each reply's own nested lists stay
     * shared with the original.
     */
    fun deepCopy(): Comment {
        return copy(
            content = content.map { it.copy() },
            rank = rank?.copy(),
            replies = replies?.map { it.copy() },
            commentUser = commentUser?.copy(),
            labels = labels?.copy()
        )
    }

    /**
     * Only the first content item's text is compared, so comments whose first texts match and
     * whose later items differ still count as equal. id, depth, parentId, userId, writtenAt,
     * rootComment, replies, commentType and the parent user fields are not checked.
     */
    fun equalsContent(other: Comment?): Boolean {
        if (other == null) return false
        return (content.isEmpty() && other.content.isEmpty() ||
            content.isNotEmpty() && other.content.isNotEmpty() && content[0].text == other.content[0].text) &&
            deleted == other.deleted &&
            isReported == other.isReported &&
            offset == other.offset &&
            hasNext == other.hasNext &&
            edited == other.edited &&
            (rank?.equalsContent(other.rank) ?: (other.rank == null)) &&
            repliesCount == other.repliesCount &&
            totalRepliesCount == other.totalRepliesCount &&
            status == other.status &&
            time == other.time &&
            isHide == other.isHide &&
            wasSomeRepliesHiden == other.wasSomeRepliesHiden &&
            published == other.published &&
            (
                commentUser?.equalsContent(other.commentUser) ?: (other.commentUser == null)
                ) &&
            isNewBlitzComment == other.isNewBlitzComment &&
            (labels?.equalsContent(other.labels) ?: (other.labels == null))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * When parcel is null, nothing is written.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeTypedList(content)
        parcel?.writeByte(if (deleted) 1 else 0)
        parcel?.writeByte(if (isReported) 1 else 0)
        parcel?.writeInt(depth)
        parcel?.writeByte(if (edited) 1 else 0)
        parcel?.writeByte(if (hasNext) 1 else 0)
        parcel?.writeString(id)
        parcel?.writeInt(offset)
        parcel?.writeString(parentId)
        parcel?.writeParcelable(rank, flags)
        parcel?.writeTypedList(replies)
        parcel?.writeInt(repliesCount)
        parcel?.writeInt(totalRepliesCount)
        parcel?.writeString(rootComment)
        parcel?.writeString(status)
        parcel?.writeDouble(time)
        parcel?.writeString(userId)
        parcel?.writeDouble(writtenAt)
        parcel?.writeByte(if (isHide) 1 else 0)
        parcel?.writeByte(if (wasSomeRepliesHiden) 1 else 0)
        parcel?.writeByte(if (published) 1 else 0)
        parcel?.writeString(parentUserId)
        parcel?.writeParcelable(commentUser, flags)
        parcel?.writeString(parentUserName)
        parcel?.writeByte(if (isNewBlitzComment) 1 else 0)
        parcel?.writeSerializable(commentType)
        parcel?.writeParcelable(labels, flags)
    }

    /**
     * Prefers totalRepliesCount when it is positive. For example, a total of 0 with repliesCount 3
     * gives 3.
     */
    val totalInnerRepliesCount: Int
        get() = if (totalRepliesCount > 0) totalRepliesCount else repliesCount

    val commentRepliesSize: Int
        get() = replies?.size ?: 0

    /**
     * Identity is by id alone, so two comments with the same id but different text are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Comment

        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Naming the companion CREATOR makes it the Parcelable creator that the Parcel constructor
     * uses for replies.
     */
    companion object CREATOR : Parcelable.Creator<Comment> {
        private const val STATUS_AUTO_REJECTION_MARKER = "block"

        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }

        /**
         * Created once on first access, using CREATOR's toString() as its id. Any comment compares
         * equal to this marker only if it has that same id.
         */
        val NEXT_PAGE_LOADING_MARKER: Comment by lazy {
            Comment(CREATOR.toString())
        }
        val FULL_CONV_AD_MARKER: Comment by lazy {
            Comment("full_conv_ad_marker")
        }
    }
}
