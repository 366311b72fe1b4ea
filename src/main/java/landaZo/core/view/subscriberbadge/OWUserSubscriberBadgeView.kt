/*
 * Shows a subscriber badge image whose visibility, image and tint all come from a view model's
 * outputs. configure stores the view model, drops the subscriptions from any earlier call and then
 * subscribes to three streams. Every update is handled on the main thread. The badge starts hidden
 * and appears only once the view model reports true.
 */
package landaZo.core.view.subscriberbadge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.widget.ImageView
import landaZo.core.R

internal class OWUserSubscriberBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var viewModel: OWUserSubscriberBadgeViewModeling
    /**
     * The getter calls findViewById on every access instead of caching the view.
     */
    private val imageViewSubscriberBadge: ImageView get() = findViewById(R.id.imageViewSubscriberBadge)
    private val disposables = CompositeDisposable()

    init {
        View.inflate(context, R.layout.landazo_core_user_subscriber_badge_layout, this)
        imageViewSubscriberBadge.visibility = View.GONE
    }

    fun configure(viewModel: OWUserSubscriberBadgeViewModeling) {
        this.viewModel = viewModel
        // Clearing first stops streams from a previously configured view model from still changing
        // this badge.
        disposables.clear()
        bindViewModel()
    }

    private fun bindViewModel() {
        disposables.add(
            viewModel.outputs.isSubscriber()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isSubscriber ->
                    when {
                        // Both branches only toggle visibility. A stream that never emits leaves
                        // the badge hidden.
                        isSubscriber == false -> imageViewSubscriberBadge.visibility = View.GONE
                        isSubscriber == true -> imageViewSubscriberBadge.visibility = View.VISIBLE
                    }
                }
        )

        // Each new URL starts a fresh Glide load into the same view. If a load fails, the star
        // drawable is shown instead.
        disposables.add(
            viewModel.outputs.imageURL
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { imageURL ->
                    Glide.with(context)
                        .load(imageURL)
                        .error(R.drawable.landazo_core_subscriber_badge_star)
                        .into(imageViewSubscriberBadge)
                }
        )

        // The colour filter tints whatever image is currently loaded, including the error
        // fallback.
        disposables.add(
            viewModel.outputs.iconColor
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { color ->
                    imageViewSubscriberBadge.setColorFilter(color)
                }
        )
    }
}
