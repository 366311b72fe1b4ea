package landaZo.core.domain.model

/**
 * The loading row at the end of the post list while the next page is fetched.
 */
class PostLoader private constructor() : Post(PostType.UNKNOWN, 0.0, "", null, null) {
    companion object {
        fun newInstance(): PostLoader = PostLoader()
    }
}
