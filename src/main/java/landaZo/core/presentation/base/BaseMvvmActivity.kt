/*
 * Base activity that ties a screen to a typed view model. onCreate reads the post id from the
 * launching intent, passes it to the view model, and then subscribes to four LiveData streams. Two
 * streams restyle the toolbar and status bar, one resets the toolbar after an SDK-disabled error,
 * and one shows a connectivity toast. Every subscription goes through FunctionObserver, so null
 * emissions are dropped and observers follow the activity's lifecycle. Subclasses supply
 * viewModel, which onCreate, onResume and onBackPressed all read.
 */
package landaZo.core.presentation.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ZackModz_R
import javax.inject.Inject
import landaZo.common.options.ConversationOptions
import landaZo.core.R
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.presentation.flow.ads.AdvertisementManager
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.logger.OWLogLevel
import landaZo.core.utils.logger.OWLogger
import landaZo.core.utils.setStatusBarColor
import landaZo.core.utils.showLightStatusBar

internal abstract class BaseMvvmActivity<VM : BaseViewModel>(@LayoutRes resId: Int) : BaseActivity(resId) {

    companion object {
        const val POST_ID = "post_id"
    }
    @Inject
    lateinit var advertisementManager: AdvertisementManager

    /**
     * Evaluated once, on first access. It is null when the intent has no extra under POST_ID.
     */
    protected val postId: String? by lazy {
        if (intent.hasExtra(POST_ID)) intent.getStringExtra(POST_ID) else null
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    protected abstract val viewModel: VM

    private fun observeViewModel() {
        viewModel.showDefaultToolbarLiveData.observe(showDefaultToolbar)
        viewModel.showBrandColorToolbarLiveData.observe(showBrandColorToolbar)
        viewModel.sdkDisableErrorLiveData.observe(sdkDisabledError)
        viewModel.networkErrorLiveData.observe(networkError)
    }

    /**
     * Drops null values, so the wrapped lambda only ever receives non-null data. Setting a
     * LiveData to null triggers no callback.
     */
    private class FunctionObserver<Y>(private val function: (Y) -> Unit) : Observer<Y> {
        override fun onChanged(arg: Y) {
            arg?.let {
                function(it)
            }
        }
    }

    /**
     * Uses the activity as LifecycleOwner, so LiveData stops delivering once the activity is
     * destroyed.
     */
    fun <Y> LiveData<Y>.observe(observer: (Y) -> Unit) {
        observe(this@BaseMvvmActivity, FunctionObserver(observer))
    }

    /**
     * The JVM name is needed because the extension above compiles to the same (LiveData,
     * Function1) signature.
     */
    @JvmName("observeLiveData")
    fun <Y> observe(liveData: LiveData<Y>, observer: (Y) -> Unit) = liveData.observe(observer)

    private val showDefaultToolbar: (Int) -> Unit = { color ->
        applyDefaultToolbar(color)
    }

    /**
     * The brand colour is used only when toolbarType is DEPEND_ON_BRAND_COLOUR. Any other type
     * falls back to the white default styling.
     */
    private val showBrandColorToolbar: (Int) -> Unit = { color ->
        if (toolbarType == ToolbarType.DEPEND_ON_BRAND_COLOUR) {
            applyBrandColorToolbar(color)
        } else {
            applyDefaultToolbar(ContextCompat.getColor(this, R.color.landazo_core_white))
        }
    }

    private val sdkDisabledError: (Unit) -> Unit = {
        applyDefaultToolbar(ContextCompat.getColor(this, R.color.landazo_core_white))
    }

    private val networkError: (Unit) -> Unit = {
        Toast.makeText(
            this, R.string.landazo_core_error_connectivity, Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Dark mode takes precedence over the brand colour. Unlike the default path, this never calls
     * showLightStatusBar.
     */
    private fun applyBrandColorToolbar(brandColor: Int) {
        toolbar?.run { setSupportActionBar(this) }
        if (themeParams.isDarkModeEnabled(this)) {
            applyDarkToolbar()
        } else {
            setStatusBarColor(this, brandColor)
            toolbar?.run { this.setBackgroundColor(brandColor) }
        }
    }

    private fun applyDarkToolbar() {
        setStatusBarColor(this, themeParams.darkColor)
        toolbar?.run { this.setBackgroundColor(themeParams.darkColor) }
    }

    /**
     * Dark mode ignores defaultColor. In light mode the given colour is applied and light status
     * bar styling is requested.
     */
    private fun applyDefaultToolbar(defaultColor: Int) {
        toolbar?.run { setSupportActionBar(this) }
        if (themeParams.isDarkModeEnabled(this)) {
            applyDarkToolbar()
        } else {
            setStatusBarColor(this, defaultColor)
            toolbar?.run { this.setBackgroundColor(defaultColor) }
            showLightStatusBar(this)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The locale is applied before super so that resources resolve in the configured language.
        super.attachBaseContext(LocaleManager.setScreenLocaleFromConfig(newBase))
    }

    override fun onBackPressed() {
        // Tracking runs before super, which may finish the activity.
        viewModel.trackOnBackPressedEvent()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options come from savedInstanceState, so on a first launch fromBundle receives null.
        val conversationOptions =
                ConversationOptions.fromBundle(
                        savedInstanceState?.getBundle(
                                "conversation_options"
                        )
                )
        // A missing post id only logs an error. Observers and the orientation setup still run.
        postId?.let { id ->
            if (conversationOptions.article?.url != null) {
            }
            ZackModz_R.Zack_Null()
            viewModel.setupPostId(id)
        } ?: OWLogger.log(
                OWLogLevel.ERROR, " Please, putExtra POST_ID to the new" +
                " Intent for correct work current screen"
        )
        observeViewModel()
        // The screen is locked to portrait unless the view model allows landscape.
        if (!viewModel.gerIsLandscapeEnabeled()){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        }

    }

    override fun onResume() {
        super.onResume()
        // The view model is notified after the framework's resume.
        viewModel.resume()
    }
}
