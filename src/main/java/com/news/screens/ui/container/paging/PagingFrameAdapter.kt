/*
 * Adds one trailing row to a frame list: a loading row while the data source has more pages, or an
 * error row after a failed fetch. Whether the row exists is decided by pagingState. Its setter
 * sends insert, remove or change notifications for the last position, and getItemCount, getItemId
 * and getItemViewType all read it. Each submitList commit is wrapped in a PendingStateCallback,
 * and state writes are dropped while one is pending. Once the list is committed, the callback
 * recomputes the state from the adapter's current source.
 */
package com.news.screens.ui.container.paging

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.R
import com.news.screens.frames.DataSource
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import io.reactivex.functions.Consumer
import timber.log.Timber

open class PagingFrameAdapter(
    context: Context,
    colorStyles: Map<String, ColorStyle>,
    gradientStyles: Map<String, GradientStyle>,
    parallaxManager: ParallaxManager?,
    lifeCycleManager: FrameLifeCycleManager?,
    visibilityObserver: VisibilityObserver?,
    eventsManager: EventsManager?,
    diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>>
) : FrameAdapter(
    context,
    colorStyles,
    gradientStyles,
    parallaxManager,
    lifeCycleManager,
    visibilityObserver,
    eventsManager,
    diffUtilItemCallback
) {
    protected var dataSource: DataSource? = null
    protected var pendingCallback: PendingStateCallback? = null

    /**
     * These notifications run after the new state is stored. With 5 frames, inserting makes
     * itemCount 6, so position 5 is notified.
     */
    protected val notifyInsert: () -> Unit = { notifyItemInserted(itemCount - 1) }
    /**
     * After removal itemCount has already dropped back to the frame count. With 5 frames it is 5,
     * which is the old row's position.
     */
    protected val notifyRemoved: () -> Unit = { notifyItemRemoved(itemCount) }
    protected val notifyChange: () -> Unit = { notifyItemChanged(itemCount - 1) }

    /**
     * Only acts from ERROR. If the source has more pages and is not already fetching, the row
     * switches to loading before fetchMore. If the source has no more pages, the row is removed. A
     * missing source does nothing.
     */
    protected open val retryClickListener: View.OnClickListener = View.OnClickListener {
        if (pagingState == PagingState.ERROR) {
            dataSource?.let { dataSource ->
                if (dataSource.hasMore()) {
                    if (!dataSource.isFetching()) {
                        pagingState = PagingState.LOADING
                        dataSource.fetchMore()
                    }
                } else {
                    pagingState = PagingState.NONE
                }
            }
        }
    }

    // Changes of the state add, remove or update the extra paging row at the end of the list.
    protected var pagingState: PagingState = PagingState.NONE
        set(value) {
            // This keeps the row count fixed while the differ applies a list. The skipped value is
            // not stored; the pending callback derives a fresh one when it runs.
            if (pendingCallback != null) {
                Timber.d("Skip setting $value in favour of PendingStateCallback")
                return
            }
            // Leaving or entering NONE adds or removes the row. LOADING to ERROR, or back, rebinds
            // the row in place. Setting the same value sends no notification.
            val change = when {
                field == value -> null
                field == PagingState.NONE && value != PagingState.NONE -> notifyInsert
                field != PagingState.NONE && value == PagingState.NONE -> notifyRemoved
                field == PagingState.LOADING && value == PagingState.ERROR -> notifyChange
                field == PagingState.ERROR && value == PagingState.LOADING -> notifyChange
                else -> null
            }
            // The field is assigned before the notification so that itemCount inside the lambdas
            // already reflects the new state.
            field = value
            change?.invoke()
        }

    override fun getItemCount(): Int {
        val baseCount = super.getItemCount()
        return if (pagingState == PagingState.NONE) baseCount else baseCount + 1
    }

    override fun getItemId(position: Int): Long {
        // The paging row is not a frame, so it reports no stable id.
        return if (pagingState != PagingState.NONE && position == itemCount - 1) {
            RecyclerView.NO_ID
        } else {
            super.getItemId(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // In NONE the last position is a normal frame and falls through to the base type.
        return if (position == itemCount - 1) {
            when (pagingState) {
                PagingState.LOADING -> R.id.loading_view_type
                PagingState.ERROR -> R.id.error_view_type
                else -> super.getItemViewType(position)
            }
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(
        holder: FrameViewHolderRegistry.FrameViewHolder<*>,
        position: Int
    ) {
        // Paging rows carry no frame data, so they are only tagged with their position, and the
        // tag is cleared on recycle below.
        if (holder is PagingViewHolder) {
            holder.itemView.setTag(R.id.frame_layout_manager_position, position)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : FrameViewHolderRegistry.FrameViewHolder<out Frame<*>> {
        return when (viewType) {
            R.id.loading_view_type -> LoadingViewHolder(parent)
            R.id.error_view_type -> ErrorViewHolder(parent).also {
                // The retry view is looked up with findViewById and may be absent. In that case
                // the error row has no click handling.
                it.retry?.setOnClickListener(retryClickListener)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onViewRecycled(holder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        if (holder is PagingViewHolder) {
            holder.itemView.setTag(R.id.frame_layout_manager_position, null)
        } else {
            super.onViewRecycled(holder)
        }
    }

    override fun submitList(list: List<Frame<*>>?) {
        submitList(list, null)
    }

    override fun submitList(list: List<Frame<*>>?, commitCallback: Runnable?) {
        // The callback stores the source current at submission, but its run reads the adapter's
        // current source instead.
        val callback = PendingStateCallback(dataSource, commitCallback)
        // Any earlier pending callback is invalidated, so a superseded commit neither clears
        // pendingCallback nor runs its caller's runnable.
        pendingCallback?.invalidate()
        pendingCallback = callback
        super.submitList(list, callback)
    }

    open fun setupPaging(dataSource: DataSource?) {
        // Both hooks recompute the state from the source rather than assuming success or failure.
        this.dataSource = dataSource?.also { source ->
            source.onDone = Consumer { pagingState = source.toPagingState() }
            source.onError = Runnable { pagingState = source.toPagingState() }
        }
        // If a submission is still pending, this is skipped and the state later comes from the
        // current source when that list is committed.
        pagingState = dataSource.toPagingState()
    }

    protected open inner class PendingStateCallback(
        val dataSource: DataSource?,
        val runnable: Runnable?
    ) : Runnable {
        protected var isInvalid = false
            private set

        fun invalidate() {
            isInvalid = true
        }

        override fun run() {
            // An invalidated callback skips both the state update and the caller's commit
            // runnable.
            if (isInvalid) return
            // This is cleared before the assignment; otherwise the setter would drop the value.
            pendingCallback = null
            pagingState = this@PagingFrameAdapter.dataSource.toPagingState()
            runnable?.run()
        }
    }

    protected open class ErrorViewHolder(parent: ViewGroup) :
        FrameViewHolderRegistry.FrameViewHolder<Frame<FrameParams>>(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.paging_error_row, parent, false)
        ), PagingViewHolder {

        val retry: View? = itemView.findViewById(R.id.retry)
    }

    protected open class LoadingViewHolder(parent: ViewGroup) :
        FrameViewHolderRegistry.FrameViewHolder<Frame<FrameParams>>(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.paging_loading_row, parent, false)
        ), PagingViewHolder

    protected interface PagingViewHolder
}

// An error takes precedence over further pages; no source means no paging row.
fun DataSource?.toPagingState(): PagingState =
    when {
        // A null source falls to false through the elvis operator. A source that has both an error
        // and more pages yields ERROR.
        this?.isErrorFetching() ?: false -> PagingState.ERROR
        this?.hasMore() ?: false -> PagingState.LOADING
        else -> PagingState.NONE
    }
