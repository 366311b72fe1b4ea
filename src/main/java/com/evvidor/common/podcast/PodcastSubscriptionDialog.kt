/*
 * Shows a bottom sheet listing subscription names and passes the tapped row's link to a listener
 * the caller supplies. Builder.show puts its map in the companion's shared subscriptionList field
 * and then creates and shows the fragment. On first creation, onViewCreated reads that field and
 * splits the map into parallel name and link lists for the adapter. onSaveInstanceState stores
 * both lists, so a recreated dialog rebuilds from the bundle instead of the shared field. The
 * listener is kept only in a field, so it must be set before show.
 */
package com.evvidor.common.podcast

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvidor.common.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PodcastSubscriptionDialog : BottomSheetDialogFragment() {

    private var recyclerView: RecyclerView? = null
    private var adapter: PodcastSubscriptionDialogAdapter? = null
    private var onItemClickListener: PodcastSubscriptionDialogAdapter.OnItemClickListener? = null
    /**
     * The same list objects handed to the adapter, kept so onSaveInstanceState can write them out;
     * they stay null until onViewCreated runs.
     */
    private var shownNames: ArrayList<String>? = null
    private var shownLinks: ArrayList<String>? = null

    override fun getTheme(): Int {
        return R.style.RoundBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_podcast_subscription, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.rv_subscription)
        adapter = PodcastSubscriptionDialogAdapter()
        // Keys and values of one map iterate in matching order, so index i pairs a name with its
        // link. Saved state is used when restoring; otherwise throws if subscriptionList is null.
        val names = savedInstanceState?.getStringArrayList(KEY_NAMES) ?: ArrayList(subscriptionList!!.keys)
        val links = savedInstanceState?.getStringArrayList(KEY_LINKS) ?: ArrayList(subscriptionList!!.values)
        shownNames = names
        shownLinks = links
        // Index i of names and index i of links describe one row, so the two lists must have the
        // same length.
        adapter?.setItems(names, links)
        adapter?.setOnItemClickListener(object : PodcastSubscriptionDialogAdapter.OnItemClickListener {
            override fun onItemClick(subscriptionLink: String?) {
                // Taps are ignored while no listener is set, as after recreation. It lives only
                // in this field.
                onItemClickListener?.onItemClick(subscriptionLink)
            }
        })

        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        // BottomSheetDialogFragment builds a BottomSheetDialog, so this cast holds; dialog!!
        // throws if the fragment has no dialog.
        val dialog = dialog as BottomSheetDialog?
        val behavior = dialog!!.behavior
        // Opening fully expanded shows the whole list at once instead of only the collapsed peek
        // height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The lists come back from the bundle even after the shared field has been cleared or
        // changed, or lost when the process restarts.
        outState.putStringArrayList(KEY_NAMES, shownNames)
        outState.putStringArrayList(KEY_LINKS, shownLinks)
    }

    fun setOnItemClickListener(onItemClickListener: PodcastSubscriptionDialogAdapter.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    class Builder {
        private var itemList: Map<String, String>? = null
        private var onItemClickListener: PodcastSubscriptionDialogAdapter.OnItemClickListener? = null

        fun setItemList(itemList: Map<String, String>?): Builder {
            this.itemList = itemList
            return this
        }

        fun setOnItemClickListener(onItemClickListener: PodcastSubscriptionDialogAdapter.OnItemClickListener?): Builder {
            this.onItemClickListener = onItemClickListener
            return this
        }

        /**
         * The map travels through the companion field, not fragment arguments, so it must be set
         * before the fragment's view is created. The field holds one map for all instances, and a
         * null fragmentManager throws.
         */
        fun show(fragmentManager: FragmentManager?, tag: String?): PodcastSubscriptionDialog {
            subscriptionList = itemList
            val dialog = newInstance<Parcelable>(onItemClickListener)
            dialog.show(fragmentManager!!, tag)
            return dialog
        }
    }

    companion object {
        // Names mapped to subscription links, shown by the next dialog created
        var subscriptionList: Map<String, String>? = null;
        private const val KEY_NAMES = "subscription_names"
        private const val KEY_LINKS = "subscription_links"

        /**
         * Only the listener is set here; the rows come from subscriptionList or from saved state.
         */
        fun <T : Parcelable?> newInstance(onItemClickListener: PodcastSubscriptionDialogAdapter.OnItemClickListener?): PodcastSubscriptionDialog {
            val fragment = PodcastSubscriptionDialog()
            fragment.setOnItemClickListener(onItemClickListener)
            return fragment
        }
    }
}
