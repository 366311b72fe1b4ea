/*
 * Screen that collects a comment's input and leaves the decisions to CommentCreationViewModel.
 * onCreate injects dependencies, reads the article, reply and edit data from the launch intent and
 * passes them to setup. It then wires each control to a view-model call and binds each LiveData to
 * its view. Text, nickname, selected labels and picked image bytes (as base64) flow to the view
 * model, while title, prefill, button visibility, attachment, loading, errors and the close signal
 * flow back. newInstance builds the launch intent, and reOpenAndPostComment brings a running
 * instance to the front and makes it post.
 */
package landaZo.core.presentation.flow.comment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.LandaZoSdkManager
import landaZo.core.R
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.utils.ImagePickerHelper
import landaZo.core.utils.showArticleImage
import landaZo.core.view.CommentLabelView
import landaZo.core.view.CommentLabelsContainer

/**
 * The screen that writes a comment, a reply or an edit.
 */
internal class CommentCreationActivity :
    BaseMvvmActivity<CommentCreationViewModel>(R.layout.landazo_core_activity_comment_creation) {

    override val toolbarType: ToolbarType = ToolbarType.DEPEND_ON_BRAND_COLOUR

    /**
     * A new ViewModelProvider is built on every access, but it returns the same view model stored
     * for this activity each time, across configuration changes too. viewModelFactory must already
     * be injected.
     */
    override val viewModel: CommentCreationViewModel
        get() = ViewModelProvider(this, viewModelFactory)[CommentCreationViewModel::class.java]

    private val imagePickerHelper = ImagePickerHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that viewModelFactory is set before anything
        // reads viewModel.
        LandaZoSdkManager.instance.coreComponent?.injectCommentCreationActivity(this)
        super.onCreate(savedInstanceState)
        val options = ConversationOptions.fromBundle(intent.getBundleExtra(EXTRA_CONVERSATION_OPTIONS))
        // as? gives null when the extra is absent or of another type, so missing data reaches
        // setup as null.
        val addCommentInfo = intent.getSerializableExtra(EXTRA_ADD_COMMENT_INFO) as? CreateCommentInfo
        viewModel.setup(
            articleTitle = addCommentInfo?.articleTitle,
            articleSection = options.articleSection,
            replyCommentInfo = intent.getSerializableExtra(EXTRA_REPLY_INFO) as? ReplyCommentInfo,
            editCommentInfo = intent.getSerializableExtra(EXTRA_EDIT_INFO) as? EditCommentInfo
        )
        // Shown only when the add info carries an image URL.
        addCommentInfo?.articleImageUrl?.let { showArticleImage(it, findViewById(R.id.landazo_core_article_image)) }
        setupViews()
        observeViewModel()
    }

    private val input: EditText
        get() = findViewById(R.id.landazo_core_comment_input)

    private fun setupViews() {
        findViewById<TextView>(R.id.landazo_core_comment_creation_title).setOnClickListener { viewModel.onArticleHeaderClicked() }
        // The Editable can be null, so it becomes an empty string, which the view model never
        // reports as typing.
        input.doAfterTextChanged { viewModel.onTextChanged(it?.toString().orEmpty()) }
        findViewById<View>(R.id.landazo_core_gif_button).setOnClickListener { viewModel.onGifClicked(this, themeParams) }
        findViewById<View>(R.id.landazo_core_image_button).setOnClickListener {
            // The result comes back to onActivityResult under REQUEST_IMAGE.
            startActivityForResult(imagePickerHelper.getImageFromGalleryIntent(), REQUEST_IMAGE)
        }
        findViewById<View>(R.id.landazo_core_remove_attachment).setOnClickListener { viewModel.onAttachmentRemoved() }
        findViewById<AppCompatButton>(R.id.landazo_core_post_button).setOnClickListener { postComment() }
    }

    /**
     * Reads the fields at call time, so a repost from onNewIntent sends whatever the fields hold
     * then.
     */
    private fun postComment() {
        viewModel.onPostClicked(
            this,
            input.text.toString(),
            findViewById<EditText>(R.id.landazo_core_nickname).text.toString(),
            findViewById<CommentLabelsContainer>(R.id.landazo_core_comment_labels).getSelectedLabelIds(),
            themeParams
        )
    }

    private fun observeViewModel() {
        observe(viewModel.titleLiveData) { findViewById<TextView>(R.id.landazo_core_comment_creation_title).text = it }
        // Fills the field only while it is empty, so text already in the field is not replaced by
        // the prefill.
        observe(viewModel.initialTextLiveData) { if (input.text.isEmpty()) input.setText(it) }
        observe(viewModel.showNicknameLiveData) { findViewById<View>(R.id.landazo_core_nickname).visibility = visibleIf(it) }
        observe(viewModel.showGifButtonLiveData) { findViewById<View>(R.id.landazo_core_gif_button).visibility = visibleIf(it) }
        observe(viewModel.showImageButtonLiveData) { findViewById<View>(R.id.landazo_core_image_button).visibility = visibleIf(it) }
        observe(viewModel.commentLabelsConfigLiveData) { labelsConfig ->
            findViewById<CommentLabelsContainer>(R.id.landazo_core_comment_labels).apply {
                visibility = View.VISIBLE
                configureLabelViews(
                    labelsConfig.labelConfigs.map {
                        // Color.parseColor throws IllegalArgumentException for a colour string it
                        // cannot read, such as a hex value without the leading #. A missing icon
                        // name becomes an empty string.
                        CommentLabelView.Params(it.id, it.text, android.graphics.Color.parseColor(it.color), it.iconName.orEmpty())
                    },
                    labelsConfig.guidelineText,
                    labelsConfig.minSelected,
                    labelsConfig.maxSelected,
                    themeParams
                )
            }
        }
        // Observed directly because the value may be null. Null hides the attachment box, while a
        // GIF URL or an uploaded image id is shown in it.
        viewModel.attachmentLiveData.observe(this) { attachment ->
            findViewById<View>(R.id.landazo_core_attachment).visibility = visibleIf(attachment != null)
            attachment?.let { showArticleImage(it, findViewById<ImageView>(R.id.landazo_core_attachment_image)) }
        }
        observe(viewModel.loadingLiveData) {
            findViewById<ProgressBar>(R.id.landazo_core_post_progress).visibility = visibleIf(it)
            // The post button stays disabled while loading, so a second tap cannot start another
            // post during a post or upload.
            findViewById<AppCompatButton>(R.id.landazo_core_post_button).isEnabled = !it
        }
        observe(viewModel.errorLiveData) {
            findViewById<TextView>(R.id.landazo_core_comment_error).apply {
                text = it
                visibility = View.VISIBLE
            }
        }
        observe(viewModel.closeScreenLiveData) { finish() }
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    /**
     * Back from the login, the kept comment is sent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // onCreate does not read this flag, so only an instance that receives the intent here
        // posts.
        if (intent?.getBooleanExtra(EXTRA_POST_PENDING, false) == true) postComment()
    }

    @Deprecated("The image picker answers here")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no data returned, as on a cancelled pick, nothing happens.
        val uri: Uri = data?.data ?: return
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // The whole image is read into memory and base64-encoded without line breaks. Every 3
            // bytes become 4 characters, so a 3 MB picture becomes a 4 MB string.
            contentResolver.openInputStream(uri)?.use { stream ->
                viewModel.onImagePicked(Base64.encodeToString(stream.readBytes(), Base64.NO_WRAP))
            }
        }
    }

    companion object {
        private const val EXTRA_USER_ACTION = "extra_user_action"
        private const val EXTRA_ADD_COMMENT_INFO = "extra_add_comment_info"
        private const val EXTRA_EDIT_INFO = "extra_edit_info"
        private const val EXTRA_REPLY_INFO = "extra_reply_info"
        private const val EXTRA_REDIRECTION = "extra_redirection"
        private const val EXTRA_CONVERSATION_OPTIONS = "conversation_options"
        private const val EXTRA_POST_PENDING = "extra_post_pending"
        /**
         * Request code matched in onActivityResult for the gallery pick.
         */
        private const val REQUEST_IMAGE = 41

        /**
         * Null infos are stored as null extras, which read back as null in onCreate. The theme
         * goes in through putExtras, so its keys sit at the top level of the extras, while the
         * options stay nested under their own key.
         */
        fun newInstance(
            context: Context,
            sourceId: String,
            userActionType: UserActionEventType,
            initialAddCommentInfo: CreateCommentInfo?,
            initialEditCommentInfo: EditCommentInfo? = null,
            isRedirection: Boolean = false,
            conversationOptions: ConversationOptions,
            theme: LandaZoThemeParams,
            initialReplyCommentInfo: ReplyCommentInfo? = null
        ): Intent = Intent(context, CommentCreationActivity::class.java)
            .putExtra(POST_ID, sourceId)
            .putExtra(EXTRA_USER_ACTION, userActionType)
            .putExtra(EXTRA_ADD_COMMENT_INFO, initialAddCommentInfo)
            .putExtra(EXTRA_EDIT_INFO, initialEditCommentInfo)
            .putExtra(EXTRA_REPLY_INFO, initialReplyCommentInfo)
            .putExtra(EXTRA_REDIRECTION, isRedirection)
            .putExtra(EXTRA_CONVERSATION_OPTIONS, conversationOptions.toBundle())
            .putExtras(theme.toBundle())

        /**
         * Brings the comment screen under the login back to the front and sends its comment.
         */
        fun reOpenAndPostComment(activity: Activity) {
            // CLEAR_TOP with SINGLE_TOP removes the activities above an existing instance and
            // delivers this intent to its onNewIntent instead of creating a new one.
            activity.startActivity(
                Intent(activity, CommentCreationActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra(EXTRA_POST_PENDING, true)
            )
        }
    }
}
