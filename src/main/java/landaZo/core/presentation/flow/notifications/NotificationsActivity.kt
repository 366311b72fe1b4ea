/*
 * Shows the user's notifications in a list, with unread ones in bold, and keeps the title on the
 * current total count. onCreate injects first, then wires the list and subscribes to four streams
 * of NotificationsViewModel before asking it to load. A row click goes back to the view model,
 * which may answer with a URL that opens through openChromeCustomTab. start is the entry point,
 * putting the post id and the theme into the intent.
 */
package landaZo.core.presentation.flow.notifications

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.LandaZoSdkManager
import landaZo.core.R
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.domain.model.Notification
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.openChromeCustomTab

internal class NotificationsActivity :
    BaseMvvmActivity<NotificationsViewModel>(R.layout.landazo_core_activity_notifications) {

    override val toolbarType: ToolbarType = ToolbarType.DEFAULT

    /**
     * Builds a ViewModelProvider on each access; it hands back the instance already held for this
     * activity, so repeated reads reach one view model.
     */
    override val viewModel: NotificationsViewModel
        get() = ViewModelProvider(this, viewModelFactory)[NotificationsViewModel::class.java]

    /**
     * The lambda reads viewModel only at click time, after injection has set viewModelFactory.
     */
    private val adapter = NotificationsAdapter { viewModel.onNotificationClicked(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before anything reads viewModel, because its getter needs viewModelFactory; the
        // ?. skips the injection when coreComponent is null.
        LandaZoSdkManager.instance.coreComponent?.injectNotificationActivity(this)
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.landazo_core_recycler_view).apply {
            adapter = this@NotificationsActivity.adapter
            layoutManager = LinearLayoutManager(this@NotificationsActivity)
        }
        observe(viewModel.notificationsLiveData) { notifications ->
            adapter.setItems(notifications)
            // An empty list shows the empty view, and a later list with items hides it again.
            findViewById<View>(R.id.landazo_core_empty_view).visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
        }
        observe(viewModel.counterLiveData) { counter ->
            title = getString(R.string.landazo_core_notifications_count, counter.totalCount)
        }
        observe(viewModel.openUrlLiveData) { event -> event.getContentIfNotHandled()?.let { openChromeCustomTab(it) } }
        // Shows the error layout; nothing in this screen hides it again.
        observe(viewModel.showErrorLiveData) { findViewById<View>(R.id.landazo_core_layout_error).visibility = View.VISIBLE }
        viewModel.loadNotifications()
    }

    private class NotificationsAdapter(private val onClick: (Notification) -> Unit) :
        RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {
        private var items: List<Notification> = emptyList()
        private val formatHelper = FormatHelper()

        fun setItems(items: List<Notification>) {
            this.items = items
            // Every row is redrawn, which also repaints the rows when the same list is posted
            // again after a notification is marked read.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.landazo_core_item_notification, parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val notification = items[position]
            val context = holder.itemView.context
            holder.itemView.findViewById<TextView>(R.id.landazo_core_notification_text).apply {
                // A null author or title becomes an empty string in the formatted text.
                text = context.getString(
                    R.string.landazo_core_notification_text,
                    notification.authorDisplayName.orEmpty(),
                    notification.type,
                    notification.title.orEmpty()
                )
                // Unread rows are bold and read ones normal; both cases are set explicitly because
                // views are recycled.
                setTypeface(null, if (notification.isRead) Typeface.NORMAL else Typeface.BOLD)
            }
            holder.itemView.findViewById<TextView>(R.id.landazo_core_time).text = formatHelper.timeFormat(context, notification.time)
            // Captures this row's notification; a recycled row gets a new listener on its next
            // bind.
            holder.itemView.setOnClickListener { onClick(notification) }
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    companion object {
        fun start(context: Context, sourceId: String, themeParams: LandaZoThemeParams) {
            context.startActivity(
                Intent(context, NotificationsActivity::class.java)
                    .putExtra(POST_ID, sourceId)
                    .putExtras(themeParams.toBundle())
            )
        }
    }
}
