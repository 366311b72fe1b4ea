/*
 * Shows one post's conversation: a paged comment list with replies, a sort spinner, a comment
 * count, a banner for new real-time messages, and entry points for writing, replying to, editing,
 * reporting and deleting comments. onCreate reads ConversationOptions and the other launch extras,
 * builds the RecyclerView adapter and the spinner, and registers the LiveData observers. Only then
 * does it ask ConversationViewModel for the first page. From then on the view model drives the
 * screen through LiveData, and this class forwards taps to it. Paging events get this activity as
 * their PagingViewController, whose methods at the end show the progress, empty and error states.
 */
package landaZo.core.presentation.flow.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.LandaZoSdkManager
import landaZo.core.R
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.presentation.flow.comment.CommentCreationActivity
import landaZo.core.presentation.flow.preconversation.CommentActionHandlerFactory
import landaZo.core.presentation.flow.preconversation.CommentLabelHandlerFactory
import landaZo.core.presentation.pagination.PagingViewController
import landaZo.core.utils.RepliesIndentHelper
import landaZo.core.utils.copyToClipboard
import landaZo.core.utils.getThemeId
import landaZo.core.utils.onLoading
import landaZo.core.utils.showAlertDialog
import landaZo.core.utils.showCommentAction
import landaZo.core.utils.showSharedMenu
import landaZo.core.view.SortSpinner

/**
 * The full conversation of a post: all its comments, page by page, in the order the user picks,
 * with their replies, the bar to write a comment and the menu of each comment.
 */
internal class ConversationActivity :
    BaseMvvmActivity<ConversationViewModel>(R.layout.landazo_core_activity_conversation), PagingViewController {

    override val toolbarType: ToolbarType = ToolbarType.DEPEND_ON_BRAND_COLOUR

    /**
     * Asks ViewModelProvider on every access, which returns the one ConversationViewModel kept in
     * this activity's ViewModelStore. Every read therefore sees the same object, and it is kept
     * across configuration changes. The getter reads viewModelFactory, so nothing may touch
     * viewModel before the injection at the top of onCreate.
     */
    public override val viewModel: ConversationViewModel
        get() = ViewModelProvider(this, viewModelFactory)[ConversationViewModel::class.java]

    /**
     * Both are assigned in onCreate: conversationOptions first, then adapter inside
     * setupRecyclerView. Anything that reads them, the observers included, must run after those
     * steps or it throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ConversationAdapter
    private lateinit var conversationOptions: ConversationOptions

    /**
     * Resolved on first read. An absent extra, or one of another type, falls back to
     * OPEN_FROM_PRE_CONVERSATION; the companion's builders always put this extra.
     */
    private val userActionEventType: UserActionEventType by lazy {
        intent.getSerializableExtra(EXTRA_USER_ACTION) as? UserActionEventType ?: UserActionEventType.OPEN_FROM_PRE_CONVERSATION
    }

    /**
     * The comment menu's actions, which the menu calls back here.
     */
    class CommentMenuListener(val activity: ConversationActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        /**
         * Injection comes before super.onCreate and before any viewModel read, since the viewModel
         * getter needs viewModelFactory. When coreComponent is null, the ?. call skips injection
         * altogether.
         */
        LandaZoSdkManager.instance.coreComponent?.injectConversationActivity(this)
        super.onCreate(savedInstanceState)
        /**
         * This must come before setupSortSpinner, the title setup and loadInitialState, because
         * all of them read conversationOptions.
         */
        conversationOptions = ConversationOptions.fromBundle(intent.getBundleExtra(EXTRA_CONVERSATION_OPTIONS))
        setupRecyclerView()
        setupSortSpinner()
        findViewById<TextView>(R.id.landazo_core_text_write_comment).setOnClickListener { openCommentCreation() }
        findViewById<TextView>(R.id.landazo_core_article_title).apply {
            text = conversationOptions.article?.title
            // TextView turns a null title into empty text. With no article, the header is
            // therefore GONE even when displayArticleHeader is true.
            visibility = if (conversationOptions.displayArticleHeader && text.isNotEmpty()) View.VISIBLE else View.GONE
            setOnClickListener { viewModel.onArticleHeaderClicked() }
        }
        findViewById<AppCompatButton>(R.id.landazo_core_new_messages).setOnClickListener {
            // The banner hides itself at once. It comes back only when realTimeCountersLiveData
            // emits and hasNewMessages returns true.
            it.visibility = View.GONE
            viewModel.onNewMessagesClicked()
        }
        findViewById<AppCompatButton>(R.id.landazo_core_retry).setOnClickListener { viewModel.refresh() }
        /**
         * Observers are registered after setupRecyclerView, because their callbacks use adapter,
         * and before the first load is requested.
         */
        observeViewModel()
        viewModel.loadInitialState(conversationOptions)
        /**
         * A non-null savedInstanceState means the activity is being recreated, for example after a
         * rotation. Skipping the redirection then keeps the comment screen from opening a second
         * time.
         */
        if (savedInstanceState == null) openRedirection()
    }

    /**
     * Opened to write a comment or a reply, the comment screen opens on top right away.
     */
    private fun openRedirection() {
        val openCreateComment = intent.getBooleanExtra(EXTRA_OPEN_CREATE_COMMENT, false)
        // The explicit flag, or an ADD_COMMENT or REPLY_COMMENT action, opens the comment screen.
        // With REPLY_COMMENT but no reply extra, the null reply info makes openCommentCreation
        // open it as ADD_COMMENT.
        if (openCreateComment || userActionEventType == UserActionEventType.ADD_COMMENT || userActionEventType == UserActionEventType.REPLY_COMMENT) {
            openCommentCreation(intent.getSerializableExtra(EXTRA_REPLY_INFO) as? ReplyCommentInfo)
        }
    }

    private fun openCommentCreation(replyCommentInfo: ReplyCommentInfo? = null) {
        // When the view model asks for login first, only the login flow starts; this call does not
        // open the comment screen.
        if (viewModel.shouldStartLoginFlowOnAddingComment()) {
            viewModel.startLoginFlow(this, themeParams)
            return
        }
        // The add-comment extra from the launch intent is read on every call. Once given, it is
        // also used for later taps on the write bar and on reply, and without it the view model's
        // info is used. A null postId is sent as an empty string.
        startActivity(
            CommentCreationActivity.newInstance(
                context = this,
                sourceId = postId.orEmpty(),
                userActionType = if (replyCommentInfo == null) UserActionEventType.ADD_COMMENT else UserActionEventType.REPLY_COMMENT,
                initialAddCommentInfo = intent.getSerializableExtra(EXTRA_ADD_COMMENT_INFO) as? CreateCommentInfo
                    ?: viewModel.getCreateCommentInfo(),
                initialReplyCommentInfo = replyCommentInfo,
                conversationOptions = conversationOptions,
                theme = themeParams
            )
        )
    }

    private fun setupRecyclerView() {
        // The adapter gets lambdas rather than values, so it reads the label config, translations,
        // voting data and online-dot flag from the view model each time it asks. The flag counts
        // as false while its LiveData holds no value.
        adapter = ConversationAdapter(
            ::onCommentAction,
            RepliesIndentHelper(this),
            themeParams,
            CommentActionHandlerFactory,
            viewModel,
            { labels -> viewModel.getCommentLabelConfigForCommentLabels(labels) },
            { viewModel.getTranslationTextOverrides() },
            CommentLabelHandlerFactory,
            { viewModel.getVotingData() },
            { viewModel.disableOnlineDotIndicatorLiveData.value ?: false }
        )
        findViewById<RecyclerView>(R.id.landazo_core_recycler_view).apply {
            // Qualified because, inside apply, a bare adapter would name the RecyclerView's own
            // property.
            adapter = this@ConversationActivity.adapter
            layoutManager = LinearLayoutManager(this@ConversationActivity)
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null
            onLoading { viewModel.loadNextPage() }
        }
    }

    private fun setupSortSpinner() {
        // Every option is offered, in enum declaration order, and the sorting adapter maps between
        // positions and options in both directions.
        val sortOptions = OWConversationSortOption.values()
        val sortingAdapter = SortingArrayAdapter(
            this, sortOptions, R.layout.landazo_core_item_drop_down, R.id.landazo_core_drop_down_text, conversationOptions
        )
        findViewById<SortSpinner>(R.id.landazo_core_sort_spinner).apply {
            adapter = sortingAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                    viewModel.onSortOptionSelected(sortingAdapter.getSortTypeByPosition(position))

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
        // Keeps the spinner in step with the view model's current option, for example when the
        // observer is registered again after recreation, by mapping that option back to a
        // position.
        observe(viewModel.sortOptionLiveData) {
            findViewById<SortSpinner>(R.id.landazo_core_sort_spinner).setSelection(sortingAdapter.getPositionOfSortOption(it))
        }
    }

    /**
     * Opened at a comment, the list scrolls to it once it is loaded.
     */
    private var scrollToComment: Comment? = null

    private fun observeViewModel() {
        // Read on each onCreate, so a recreated activity scrolls to the comment again once it
        // appears in the list.
        scrollToComment = intent.getParcelableExtra(EXTRA_COMMENT)
        // Until the conversation loads, the count comes from the launch extra, or 0 when absent.
        // %,d groups digits for the default locale, so 12345 shows as (12,345) in English.
        findViewById<TextView>(R.id.landazo_core_text_comments_count).text =
            String.format("(%,d)", intent.getIntExtra(EXTRA_TOTAL_COMMENTS, 0))
        observe(viewModel.commentVMsLiveData) { commentVMs ->
            adapter.addCommentVMs(commentVMs)
            // The empty view is only hidden here; showEmptyView is what shows it.
            if (commentVMs.isNotEmpty()) findViewById<View>(R.id.landazo_core_empty_view).visibility = View.GONE
            scrollToComment?.let { comment ->
                val position = adapter.positionOf(comment.id)
                // A negative position means the comment is not loaded yet, so the scroll request
                // stays pending for a later emission, such as the next page. Clearing it after the
                // first scroll stops later pages from jumping back to it.
                if (position >= 0) {
                    findViewById<RecyclerView>(R.id.landazo_core_recycler_view).scrollToPosition(position)
                    scrollToComment = null
                }
            }
        }
        // Replaces the launch count with the conversation's messagesCount once it arrives.
        observe(viewModel.conversationLiveData) { conversation ->
            findViewById<TextView>(R.id.landazo_core_text_comments_count).text = String.format("(%,d)", conversation.messagesCount)
        }
        // A user without an id leaves the adapter's current user id as it was.
        observe(viewModel.userLiveData) { user -> user.id?.let { adapter.updateCurrentUserId(it) } }
        observe(viewModel.brandColorLiveData) { adapter.addBrandColor(it) }
        observe(viewModel.publisherNameLiveData) { adapter.addPublisherName(it) }
        // Each paging event is handed this activity as its PagingViewController, so its effects
        // end in the show methods below.
        observe(viewModel.pagingEventLiveData) { it.handleEvent(this) }
        observe(viewModel.realTimeCountersLiveData) { realTimeInfo ->
            findViewById<AppCompatButton>(R.id.landazo_core_new_messages).apply {
                visibility = if (viewModel.hasNewMessages(realTimeInfo)) View.VISIBLE else View.GONE
                // blitzCounter is passed twice: once to pick the locale's plural form, and once as
                // the number placed in the text. With 1, for example, the singular form is chosen
                // and shows 1.
                text = resources.getQuantityString(
                    R.plurals.landazo_core_blitz_message_number, realTimeInfo.blitzCounter, realTimeInfo.blitzCounter
                )
            }
        }
        // Any emission shows the load error, whatever its value.
        observe(viewModel.conversationErrorLiveData) { showEmptyError(ConversationErrorType.LOAD_CONVERSATION_ERROR) }
        observe(viewModel.commentsMenuLiveData) { event -> event.getContentIfNotHandled()?.let(::showCommentMenu) }
        observe(viewModel.shareLinkLiveData) { event -> event.getContentIfNotHandled()?.let { showSharedMenu(it) } }
        observe(viewModel.showLoginPromptLiveData) {
            findViewById<View>(R.id.landazo_core_login_prompt).visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.observeLoginLiveData(this)
        viewModel.observeErrorHandling(this)
    }

    private fun onCommentAction(action: CommentsAction) {
        // Reply and copy are handled here. Every other action type goes to handleCommentAction,
        // together with this activity and the theme.
        when (action.commentsActionType) {
            // The second argument is true when the tapped comment has a non-empty parentId.
            CommentsActionType.REPLY -> openCommentCreation(
                viewModel.getReplyCommentInfo(action.comment, action.comment.parentId?.isNotEmpty() == true)
            )
            // Only the first content item's text is copied, and only when it has a non-whitespace
            // character; otherwise nothing is copied.
            CommentsActionType.COPY_MESSAGE_TEXT -> action.comment.content.firstOrNull()?.text?.let {
                if (it.isNotBlank()) copyToClipboard(it)
            }
            else -> viewModel.handleCommentAction(this, action, themeParams)
        }
    }

    private fun showCommentMenu(data: CommentMenuData) {
        // A fresh listener wraps this activity for each menu, and all five menu actions receive
        // the same data and listener.
        val listener = CommentMenuListener(this)
        showCommentAction(
            data.isOwner,
            data.isShareable,
            ShareLinkAction(data, listener),
            CommentMenuReportAction(data, listener),
            CommentMenuDeleteAction(data, listener),
            CommentMenuEditAction(data, listener),
            CommentMenuCloseAction(data, listener),
            themeParams.getThemeId(this)
        )
    }

    /**
     * reportComment reaches the view model only through the dialog's positiveAction.
     */
    fun confirmReportComment(comment: Comment) = showAlertDialog(
        message = R.string.landazo_core_report_text,
        positiveButtonTitle = R.string.landazo_core_report,
        positiveAction = { viewModel.reportComment(comment) },
        resourceId = themeParams.getThemeId(this)
    )

    /**
     * Same pattern as reporting, with deleteComment as the positive action.
     */
    fun confirmDeleteComment(comment: Comment) = showAlertDialog(
        message = R.string.landazo_core_delete_text,
        positiveButtonTitle = R.string.landazo_core_delete,
        positiveAction = { viewModel.deleteComment(comment) },
        resourceId = themeParams.getThemeId(this)
    )

    /**
     * Unlike openCommentCreation, editing has no login check and takes the add-comment info from
     * the view model, not from the launch extra. It also passes isRedirection as false.
     */
    fun editComment(comment: Comment) {
        startActivity(
            CommentCreationActivity.newInstance(
                context = this,
                sourceId = postId.orEmpty(),
                userActionType = UserActionEventType.EDIT_COMMENT,
                initialAddCommentInfo = viewModel.getCreateCommentInfo(),
                initialEditCommentInfo = viewModel.getEditCommentInfo(comment),
                isRedirection = false,
                conversationOptions = conversationOptions,
                theme = themeParams
            )
        )
    }

    override fun showRefreshProgress(visible: Boolean) {
        findViewById<ProgressBar>(R.id.landazo_core_refresh_progress).visibility = if (visible) View.VISIBLE else View.GONE
        // Showing refresh progress hides the error layout, so a retry removes the earlier error
        // while it reloads.
        if (visible) findViewById<View>(R.id.landazo_core_layout_error).visibility = View.GONE
    }

    override fun showPageProgress(visible: Boolean) {
        findViewById<ProgressBar>(R.id.landazo_core_page_progress).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showEmptyView() {
        findViewById<View>(R.id.landazo_core_empty_view).visibility = View.VISIBLE
    }

    override fun showEmptyError(errorType: ConversationErrorType) {
        findViewById<View>(R.id.landazo_core_layout_error).visibility = View.VISIBLE
        // NETWORK_ERROR gets the connectivity text; every other error type gets the load-failure
        // text.
        findViewById<TextView>(R.id.landazo_core_error_text).setText(
            if (errorType == ConversationErrorType.NETWORK_ERROR) R.string.landazo_core_error_connectivity
            else R.string.landazo_core_error_load_conversation
        )
    }

    /**
     * These keys must match between the builders below and the reads in onCreate, openRedirection,
     * openCommentCreation and observeViewModel. The theme's bundle is merged in at the top level
     * by putExtras, so its keys share the intent with these.
     */
    companion object {
        private const val EXTRA_USER_ACTION = "extra_user_action"
        private const val EXTRA_COMMENT = "extra_comment"
        private const val EXTRA_TOTAL_COMMENTS = "extra_total_comments"
        private const val EXTRA_CONVERSATION_OPTIONS = "conversation_options"
        private const val EXTRA_OPEN_CREATE_COMMENT = "extra_open_create_comment"
        private const val EXTRA_ADD_COMMENT_INFO = "extra_add_comment_info"
        private const val EXTRA_REPLY_INFO = "extra_reply_info"

        /**
         * A null total is stored as 0. When fromPublisherApp is true, FLAG_ACTIVITY_NEW_TASK is
         * added, the flag Android needs to start an activity from a context that is not an
         * Activity. The comment overload marks OPEN_FROM_COMMENT and adds the comment to scroll
         * to, where null means no scroll. newInstanceForRedirection leaves openCreateComment
         * false, so it opens the comment screen only for ADD_COMMENT or REPLY_COMMENT.
         */
        fun newInstance(
            context: Context,
            sourceId: String,
            totalCommentNumber: Int?,
            userActionEventType: UserActionEventType,
            theme: LandaZoThemeParams,
            conversationOptions: ConversationOptions,
            fromPublisherApp: Boolean = false,
            openCreateComment: Boolean = false
        ): Intent = Intent(context, ConversationActivity::class.java)
            .putExtra(POST_ID, sourceId)
            .putExtra(EXTRA_TOTAL_COMMENTS, totalCommentNumber ?: 0)
            .putExtra(EXTRA_USER_ACTION, userActionEventType)
            .putExtra(EXTRA_CONVERSATION_OPTIONS, conversationOptions.toBundle())
            .putExtra(EXTRA_OPEN_CREATE_COMMENT, openCreateComment)
            .putExtras(theme.toBundle())
            .apply { if (fromPublisherApp) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

        /**
         * Opens the conversation at a comment the user tapped.
         */
        fun newInstance(
            context: Context,
            sourceId: String,
            totalCommentNumber: Int?,
            comment: Comment?,
            theme: LandaZoThemeParams,
            conversationOptions: ConversationOptions
        ): Intent = newInstance(
            context, sourceId, totalCommentNumber, UserActionEventType.OPEN_FROM_COMMENT, theme, conversationOptions
        ).putExtra(EXTRA_COMMENT, comment)

        /**
         * Opens the conversation on the way to writing a comment or a reply.
         */
        fun newInstanceForRedirection(
            context: Context,
            sourceId: String,
            userActionEventType: UserActionEventType,
            initialAddCommentInfo: CreateCommentInfo? = null,
            initialReplyCommentInfo: ReplyCommentInfo? = null,
            conversationOptions: ConversationOptions,
            theme: LandaZoThemeParams
        ): Intent = newInstance(context, sourceId, null, userActionEventType, theme, conversationOptions)
            .putExtra(EXTRA_ADD_COMMENT_INFO, initialAddCommentInfo)
            .putExtra(EXTRA_REPLY_INFO, initialReplyCommentInfo)
    }
}
