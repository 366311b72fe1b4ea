/*
 * Fragment base that ties a screen to a typed view model. In onCreate it reads the post id and
 * conversation options from the fragment arguments and hands the id to the subclass's view model.
 * Its LiveData helpers wrap lambdas in an observer that skips nulls, bound to the fragment's
 * lifecycle rather than its view's. Subclasses provide viewModel, which must be ready by onCreate.
 */
package landaZo.core.presentation.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ZackModz_R
import javax.inject.Inject
import landaZo.common.options.ConversationOptions
import landaZo.core.presentation.flow.ads.AdvertisementManager
import landaZo.core.utils.logger.OWLogLevel
import landaZo.core.utils.logger.OWLogger

internal abstract class BaseMvvmFragment<VM : BaseViewModel>(@LayoutRes resId: Int) : BaseFragment(resId) {

    companion object {
        /**
         * This key differs from the activity's POST_ID value, so fragment arguments must be built
         * with this constant.
         */
        const val POST_ID = "post id"
    }

    @Inject
    lateinit var advertisementManager: AdvertisementManager

    protected val postId: String? by lazy {
        // Null when arguments are absent or lack the key.
        if (arguments?.containsKey(POST_ID) == true) arguments?.getString(POST_ID) else null
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    protected abstract val viewModel: VM

    /**
     * Null emissions never reach the lambda.
     */
    private class FunctionObserver<Y>(private val function: (Y) -> Unit) : Observer<Y> {
        override fun onChanged(arg: Y) {
            arg?.let {
                function(it)
            }
        }
    }

    fun <Y> LiveData<Y>.observe(observer: (Y) -> Unit) {
        observe(this@BaseMvvmFragment, FunctionObserver(observer))
    }

    @JvmName("observeLiveData")
    fun <Y> observe(liveData: LiveData<Y>, observer: (Y) -> Unit) = liveData.observe(observer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFromArguments()
    }

    private fun setupFromArguments(){
        // This local shadows the lazy postId property and reads the arguments directly.
        val postId = arguments?.getString(POST_ID)
        val conversationOptions =
            ConversationOptions.fromBundle(
                arguments?.getBundle(
                    "conversation_options"
                )
            )

        // Without an id, only an error naming the factory method is logged, and the view model is
        // not set up.
        postId?.let { id ->
            if (conversationOptions.article?.url != null) {
            }
            ZackModz_R.Zack_Null()
            viewModel.setupPostId(id)
        } ?: OWLogger.log(
            OWLogLevel.ERROR, "To get the post into the pre conversation view " +
                    "you should setup postId. Use LandaZoSdkManager.instanse.getPreConversationFragment(conversationId: String?) method"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
