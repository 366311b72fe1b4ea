/*
 * Base use case that takes a post id and a Cloudinary login request and returns the String
 * produced by the comment repository's cloudinarySign.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.repository.CommentRepository

internal class CloudinarySignUseCase @Inject constructor(private val commentRepository: CommentRepository) :
    BaseUseCase<CloudinarySignUseCase.InParams, String>() {

    /**
     * Unpacks InParams into the repository's two arguments; its result must match the String
     * output type declared on BaseUseCase.
     */
    override suspend fun execute(params: InParams) =
        commentRepository.cloudinarySign(params.postId, params.cloudinarySignRequest)

    class InParams(
        val postId: String,
        val cloudinarySignRequest: CloudinaryLoginRequest,
    )
}
