/*
 * A custom FrameLayout inflates its layout and shows the text from a view model's viewingCount
 * stream in a TextView. configure must be called to supply the view model and start the
 * subscription. The subscription is held in a CompositeDisposable: it is cleared on detach and
 * made again on attach if a view model is set. Updates are delivered on the main thread.
 */
package landaZo.core.view.onlineusersviewingcounter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import landaZo.core.R

class OnlineViewingUsersCounterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var viewModel: OnlineViewingUsersCounterViewModeling
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        View.inflate(context, R.layout.landazo_core_online_viewing_users_layout, this)
    }

    fun configure(viewModel: OnlineViewingUsersCounterViewModeling) {
        this.viewModel = viewModel
        // Clearing drops any subscription to an earlier view model, so only the new one updates
        // the text.
        this.disposables.clear()
        bindViewingCount()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isInitialized check skips views that were never configured. The size check prevents
        // a second subscription when configure already ran before attach.
        if (::viewModel.isInitialized && disposables.size() == 0) {
            bindViewingCount()
        }
    }

    override fun onDetachedFromWindow() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so onAttachedToWindow can
        // subscribe again.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun bindViewingCount() {
        disposables.add(
                viewModel.outputs.viewingCount
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { count ->
                            findViewById<TextView>(R.id.textViewOnlineUsers).text = count
                        }
        )
    }
}
