/*
 * Keeps a RecyclerView's list in step with submitted lists by computing diffs off the main thread
 * and applying them back on it. submitList picks one path: null clears the list, a first list
 * inserts everything, a forced update marks rows changed, and any other list is diffed on the
 * config's background executor. Each call bumps a generation counter, and a finished diff is
 * applied only if no later submit happened, so stale results are dropped. onDispatchCallback is
 * notified only after a background diff is dispatched, not on the direct paths.
 */
package landaZo.core.presentation.flow.conversation

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.concurrent.Executor

internal class SpotAsyncListDiffer<T : Any>(
    private val listUpdateCallback: ListUpdateCallback,
    config: AsyncDifferConfig<T>,
    private val onDispatchCallback: BatchingCallback,
) {

    constructor(
        adapter: RecyclerView.Adapter<*>,
        diffCallback: DiffUtil.ItemCallback<T>,
        onDispatchCallback: BatchingCallback,
    ) : this(
        AdapterListUpdateCallback(adapter),
        AsyncDifferConfig.Builder(diffCallback).build(),
        onDispatchCallback,
    )

    internal val mConfig: AsyncDifferConfig<T>
    private val mainThreadExecutor = MainThreadExecutor()
    internal val mMainThreadExecutor: Executor = mainThreadExecutor
    /**
     * A read-only view over the caller's list. It is wrapped, not copied, so later changes to that
     * list show through.
     */
    var currentList: List<T> = emptyList<T>()
        private set
    /**
     * The exact instance last applied. submitList compares it by identity, so resubmitting the
     * same instance does nothing.
     */
    private var submittedList: List<T>? = null
    internal var mMaxScheduledGeneration: Int = 0

    init {
        mConfig = config
    }

    /**
     * Runs on the main thread after the generation check passes. State is set before dispatch, so
     * callbacks already see the new currentList.
     */
    private fun applyDiffResult(newList: List<T>, diffResult: DiffUtil.DiffResult) {
        submittedList = newList
        currentList = Collections.unmodifiableList(newList)
        diffResult.dispatchUpdatesTo(listUpdateCallback)
        onDispatchCallback.onDispatch()
    }

    fun submitList(
        newList: List<T>?,
        isNewRealTimeMessagesAdding: Boolean = false,
        forceUpdateList: Boolean = false,
    ) {
        // This is bumped even when nothing else happens. For example, X is applied, then Y is
        // submitted (generation 1, diff pending), then X again (generation 2, X is still
        // submittedList). The second call changes nothing, but Y's diff is dropped because 1 is
        // not 2.
        val runGeneration = ++mMaxScheduledGeneration
        val previousList = submittedList
        if (newList !== previousList) {
            if (newList == null) {
                // The !! cannot fail, because newList is null and differs from previousList. All
                // previousList.size rows are removed.
                val countRemoved = previousList!!.size
                submittedList = null
                currentList = emptyList()
                listUpdateCallback.onRemoved(0, countRemoved)
            } else if (previousList == null) {
                submittedList = newList
                currentList = Collections.unmodifiableList(newList)
                listUpdateCallback.onInserted(0, newList.size)
            } else if (forceUpdateList) {
                submittedList = newList
                currentList = Collections.unmodifiableList(newList)
                listUpdateCallback.onChanged(0, newList.size, null)
            } else {
                // Captured before the background run so the real-time check compares against the
                // old list's head item.
                val oldFirstItem: T? = previousList.firstOrNull()
                // Both lists are read from the background thread while the diff runs.
                mConfig.backgroundThreadExecutor.execute {
                    val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                            val oldItem: T? = previousList[oldItemPosition]
                            val newItem: T? = newList[newItemPosition]
                            // The previous first item is always rebound when real-time messages are added
                            if (isNewRealTimeMessagesAdding && newItem == oldFirstItem) {
                                return false
                            } else if (oldItem != null && newItem != null) {
                                return mConfig.diffCallback.areContentsTheSame(oldItem, newItem)
                            } else {
                                // Two nulls count as equal contents. A single null cannot be
                                // compared and raises AssertionError.
                                if (oldItem == null && newItem == null) {
                                    return true
                                } else {
                                    throw AssertionError()
                                }
                            }
                        }

                        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                            val oldItem: T? = previousList[oldItemPosition]
                            val newItem: T? = newList[newItemPosition]
                            // A null matches only a null. Otherwise the config's item callback
                            // decides.
                            return if (oldItem != null && newItem != null) {
                                mConfig.diffCallback.areItemsTheSame(oldItem, newItem)
                            } else oldItem == null && newItem == null
                        }

                        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                            val oldItem: T? = previousList[oldItemPosition]
                            val newItem: T? = newList[newItemPosition]
                            // Payloads are only produced for non-null pairs, and a null on either
                            // side raises AssertionError.
                            return if (oldItem != null && newItem != null) {
                                mConfig.diffCallback.getChangePayload(oldItem, newItem)
                            } else {
                                throw AssertionError()
                            }
                        }

                        override fun getNewListSize(): Int = newList.size

                        override fun getOldListSize(): Int = previousList.size
                    })
                    mMainThreadExecutor.execute {
                        // Only the latest submitted list gets applied
                        if (mMaxScheduledGeneration == runGeneration) {
                            applyDiffResult(newList, result)
                        }
                    }
                }
            }
        }
    }

    private class MainThreadExecutor : Executor {
        private val mHandler = Handler(Looper.getMainLooper())

        /**
         * Always posts to the main looper, even from the main thread, so the command runs later. A
         * null command is ignored.
         */
        override fun execute(command: Runnable?) {
            if (command != null) {
                mHandler.post(command)
            }
        }
    }
}
