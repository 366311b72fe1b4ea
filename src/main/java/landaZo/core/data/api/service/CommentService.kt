/*
 * Declares the Retrofit endpoints for comment work: create, edit, delete, rank, share, report,
 * upload signing and typing notices. Every call sends the post id in the x-post-id header along
 * with a request body. Each method returns a Deferred, so callers await the result inside a
 * coroutine. How that Deferred is produced depends on the call adapter registered with Retrofit.
 */
package landaZo.core.data.api.service

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import landaZo.core.data.remote.model.CommentRemote
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.remote.model.responses.CloudinaryLoginResponse
import landaZo.core.data.remote.model.responses.DeleteCommentResponse
import landaZo.core.data.remote.model.responses.RankCommentResponse
import landaZo.core.data.remote.model.responses.ShareLinkResponse

internal interface CommentService {

    /**
     * Create and edit use the same path and differ only by HTTP verb. Both may yield null instead
     * of a comment.
     */
    @POST("conversation/comment")
    fun createCommentAsync(
        @Header("x-post-id") postId: String,
        @Body commentRequest: CreateCommentRequest,
    ): Deferred<CommentRemote?>

    @PATCH("conversation/comment")
    fun editCommentAsync(
        @Header("x-post-id") postId: String,
        @Body editCommentRequest: EditCommentRequest,
    ): Deferred<CommentRemote?>

    // DELETE with a request body needs the generic @HTTP annotation
    @HTTP(method = "DELETE", path = "conversation/comment", hasBody = true)
    fun deleteComment(
        @Header("x-post-id") postId: String,
        @Body commentActionRequest: ActionCommentRequest,
    ): Deferred<DeleteCommentResponse>

    /**
     * Ranking lives under the rank/ prefix, unlike the conversation/ calls around it.
     */
    @POST("rank/rank/message")
    fun rankComment(
        @Header("x-post-id") postId: String,
        @Body rankCommentRequest: RankCommentRequest,
    ): Deferred<RankCommentResponse>

    @POST("conversation/message/share")
    fun getShareLink(
        @Header("x-post-id") postId: String,
        @Body commentActionRequest: ActionCommentRequest,
    ): Deferred<ShareLinkResponse>

    @POST("conversation/report/message")
    fun reportComment(
        @Header("x-post-id") postId: String,
        @Body commentActionRequest: ActionCommentRequest,
    ): Deferred<Unit>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is dropped. The same holds for typingComment.
     */
    @POST("/conversation/sign-upload")
    fun cloudinarySign(
        @Header("x-post-id") postId: String,
        @Body cloudinarySignRequest: CloudinaryLoginRequest,
    ): Deferred<CloudinaryLoginResponse>

    /**
     * Wrapping the result in Response gives the caller the status code and headers, not only the
     * body.
     */
    @POST("/conversation/typing/create")
    fun typingComment(
        @Header("x-post-id") postId: String,
        @Body commentCommentRequest: TypingCommentRequest,
    ): Deferred<Response<Unit>>
}
