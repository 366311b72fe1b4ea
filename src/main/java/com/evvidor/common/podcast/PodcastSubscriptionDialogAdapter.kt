/*
 * Adapter that shows one text row per name and reports the link at the same index when a row is
 * tapped. setItems must run before the RecyclerView asks for the item count, because getItemCount
 * and onBindViewHolder dereference both lists with !!. The links list must be at least as long as
 * the names list. setItems sends no change notification, so it should be called before the adapter
 * is attached.
 */
package com.evvidor.common.podcast

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvidor.common.R

class PodcastSubscriptionDialogAdapter : RecyclerView.Adapter<PodcastSubscriptionDialogAdapter.ViewHolder>() {
    private var items: List<String>? = null
    private var itemLinks: List<String>? = null
    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val textString = items!![position]
        holder.setData(textString, itemLinks!![position])
        holder.itemView.setOnClickListener {
            // Reads itemLinks when the tap happens, using the position captured at bind time, so
            // it reports whatever that index holds then.
            onItemClickListener?.onItemClick(itemLinks!![position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_podcast_subscription, parent, false)
        return ViewHolder(view)
    }

    fun setItems(subscriptionItem: List<String>?, subscriptionLink: List<String>?) {
        items = subscriptionItem
        itemLinks = subscriptionLink
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(subscriptionLink: String?)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView
        var itemName: String? = null
        var itemLink: String? = null

        fun setData(itemName: String?, itemLink: String?) {
            this.itemName = itemName
            this.itemLink = itemLink
            textView.text = itemName
        }

        init {
            textView = itemView.findViewById(R.id.tv_subscription_item)
        }
    }
}
