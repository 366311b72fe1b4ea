/*
 * Provides a podcast header frame whose view holder inflates layout_podcast_header and changes it
 * when shown in PodcastCollectionActivity. On a subsection page the card loses its elevation and
 * margins, and the subscription text is hidden. On other pages, tapping that text opens a
 * subscription dialog. The dialog lists the params' subscription links as sorted by the base
 * holder. Tapping an item opens its URL with an ACTION_VIEW intent and dismisses the dialog stored
 * on the holder.
 */
package com.evvidor.galdevia.cyriria.frames

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.evvidor.common.podcast.BasePodcastHeaderFrame
import com.evvidor.common.podcast.PodcastHeaderFrameParams
import com.evvidor.common.podcast.PodcastSubscriptionDialog
import com.evvidor.common.podcast.PodcastSubscriptionDialogAdapter
import com.evvidor.galdevia.cyriria.R
import com.evvidor.galdevia.cyriria.frames.params.CyririaPodcastHeaderFrameParams
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastCollectionActivity

class PodcastHeaderFrame(context: Context, params: CyririaPodcastHeaderFrameParams) :
    BasePodcastHeaderFrame(context, params) {

    class ViewHolderFactory : BasePodcastHeaderFrame.ViewHolderFactory() {

        override fun makeViewHolder(
            inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?
        ): BasePodcastHeaderFrame.ViewHolder {
            // attachToRoot is false, so parent only supplies the layout params and the caller
            // attaches the returned view.
            val view =
                inflater.inflate(R.layout.layout_podcast_header, parent, false) as View

            return ViewHolder(view)
        }
    }

    class ViewHolder(itemView: View) : BasePodcastHeaderFrame.ViewHolder(itemView) {
        override fun bind(frame: BasePodcastHeaderFrame) {
            super.bind(frame)
            val params = frame.params
            // In any other activity only the base bind runs, and no click listener is set here.
            if (context is PodcastCollectionActivity) {

                val podcastCollectionActivity = context as PodcastCollectionActivity
                if (podcastCollectionActivity.isPodcastSubsectionPage) {
                    podcastFrameView.cardElevation = 0f

                    // This assumes the card's parent gives it margin layout params; any other type
                    // makes the cast throw.
                    val lp = podcastFrameView.layoutParams as ViewGroup.MarginLayoutParams
                    lp.setMargins(0, 0, 0, 0)
                    // The params are assigned back so the cleared margins take effect on the view.
                    podcastFrameView.layoutParams = lp

                    subscriptionText.visibility = View.GONE

                } else {
                    // The listener is set again on each bind, and it captures this holder so the
                    // dialog it opens is stored on the right holder.
                    subscriptionText.setOnClickListener { view ->
                        onSubscriptionClick(this, params, view)
                    }
                }
            }
        }

        companion object {
            fun onSubscriptionClick(
                holder: ViewHolder,
                params: PodcastHeaderFrameParams,
                view: View
            ) {
                showSubscriptionDialog(holder, params,view)
            }

            private fun showSubscriptionDialog(
                holder: ViewHolder,
                params: PodcastHeaderFrameParams,
                view: View
            ) {
                // The links are sorted by the holder's sortSubscriptionItem before the dialog
                // shows them.
                val itemList = holder.sortSubscriptionItem(params.getSubscriptionLinks())
                val builder = PodcastSubscriptionDialog.Builder()
                    .setItemList(itemList)
                    .setOnItemClickListener(object : PodcastSubscriptionDialogAdapter.OnItemClickListener {
                        override fun onItemClick(url: String?) {
                            holder.context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                            )
                            // The dialog is reached through the holder field set when it was
                            // shown, and ?. skips dismissal if that field is null.
                            holder.podcastSubscriptionDialog?.dismiss()
                        }
                    })
                // The context must be a FragmentActivity to get a fragment manager. The returned
                // dialog is kept on the holder so an item click can dismiss it.
                holder.podcastSubscriptionDialog = builder.show((holder.context as FragmentActivity).supportFragmentManager, "")
            }
        }
    }
}
