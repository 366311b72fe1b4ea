/*
 * Shows a user's posts, each row with a title, time, resizable comment, article description,
 * avatar and article image, plus an optional loader row. The posts list holds both real posts and
 * one loader object; getItemViewType checks for PostLoader, and onCreateViewHolder and
 * onBindViewHolder follow that type. userName and userImageId are shared by every row and read at
 * bind time; setting them does not notify the adapter, so rows already bound keep the old values.
 */
package landaZo.core.presentation.flow.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import landaZo.core.R
import landaZo.core.domain.model.Post
import landaZo.core.domain.model.PostComment
import landaZo.core.domain.model.PostLoader
import landaZo.core.domain.model.PostReply
import landaZo.core.inerfaces.LandaZoErrorHandler
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.showArticleImage
import landaZo.core.utils.showAvatarImage
import landaZo.core.view.ResizableTextView

class PostsAdapter(private val errorHandler: LandaZoErrorHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The same loader instance is reused, which lets hideLoadingBar find it with indexOf; calling
     * showLoadingBar twice adds it twice, and each hide removes only the first.
     */
    private var loader: PostLoader = PostLoader.newInstance()
    private var posts: ArrayList<Post> = arrayListOf()
    private var userName: String = ""
    private var userImageId: String = ""

    fun addPosts(posts: List<Post>) {
        // New posts go to the end, after a loader row if one is showing, and the whole list is
        // refreshed.
        this.posts.addAll(posts)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return posts.count()
    }

    override fun getItemViewType(position: Int): Int {
        return if (posts[position] is PostLoader) ITEM_LOADER else ITEM_COMMENT
    }

    fun hideLoadingBar() {
        val position = posts.indexOf(loader)
        // A negative index means no loader is present, so nothing changes.
        if (position >= 0) {
            posts.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val post: Post = posts[position]

        when (holder) {
            is PostsViewHolder -> {
                holder.bind(post)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_COMMENT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.landazo_core_item_post, parent, false)
                PostsViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.landazo_core_item_loader, parent, false)
                LoaderViewHolder(view)
            }
        }
    }

    fun setUserImageId(it: String) {
        userImageId = it
    }

    fun setUserName(it: String) {
        userName = it
    }

    fun showLoadingBar() {
        posts.add(loader)
        // With 10 posts the loader goes to index 10 and only that row is announced.
        notifyItemInserted(posts.size - 1)
    }

    companion object {
        const val ITEM_COMMENT = 0
        const val ITEM_LOADER = 1
    }

    inner class LoaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class PostsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val maxLines : Int = 4
        private val formatHelper = FormatHelper()

        private fun buildTitle(post: Post): String {
            // Post types other than comment and reply get an empty title.
            return when (post) {
                is PostComment -> {
                    itemView.context.getString(R.string.landazo_core_posted, userName)
                }
                is PostReply -> {
                    itemView.context.getString(R.string.landazo_core_replied_to, userName, post.replyToUserName)
                }
                else -> ""
            }
        }

        fun bind(post: Post) {
            itemView.apply {
                findViewById<TextView>(R.id.landazo_core_title).text = buildTitle(post)
                findViewById<TextView>(R.id.landazo_core_time).text = formatHelper.timeFormat(context, post.time)
                // The handler is set again on each bind because recycled views may come from any
                // earlier row.
                findViewById<ResizableTextView>(R.id.landazo_core_comment).landaZoErrorHandler = errorHandler
                findViewById<ResizableTextView>(R.id.landazo_core_comment).setResizableText(post.comment, maxLines)
                findViewById<TextView>(R.id.landazo_core_article_description).text = post.articleDescription

                // Every row uses the same adapter-wide avatar id.
                itemView.context.showAvatarImage(userImageId, findViewById(R.id.landazo_core_user_image))
                itemView.context.showArticleImage(post.articleImageUrl, findViewById(R.id.landazo_core_article_image))
            }
        }
    }
}
