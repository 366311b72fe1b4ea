/*
 * Shows the sign-in screen: a list of network buttons, a tinted logo, a title, and links to the
 * terms and privacy policy, all driven by LiveData from LoginViewModel. onCreate injects
 * dependencies, sets up the views and observers, then asks the view model for its initial state.
 * Taps go back to the view model, which answers through the same LiveData. URI data on the current
 * intent, including an intent delivered to onNewIntent, is handed to the view model in onResume.
 * When the view model signals a post, the screen reopens comment creation and closes.
 */
package landaZo.core.presentation.flow.login

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.domain.model.Logo
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.presentation.flow.comment.CommentCreationActivity
import landaZo.core.utils.makeLinks
import landaZo.core.utils.openChromeCustomTab

internal class LoginActivity :
  BaseMvvmActivity<LoginViewModel>(R.layout.landazo_core_activity_login) {

  companion object {
    /**
     * No intent flags are added, so the given context is expected to be one that can start an
     * activity directly, such as an Activity.
     */
    fun start(context: Context, postId: String, themeParams: LandaZoThemeParams) {
      val intent = Intent(context, LoginActivity::class.java)
      intent.putExtra("post_id", postId)
      intent.putExtras(themeParams.toBundle())
      (context).startActivity(intent)
    }
  }

  override val toolbarType: ToolbarType = ToolbarType.NONE
  /**
   * A provider is built on each access, but ViewModelProvider returns the instance already stored
   * for this activity, so every access sees the same view model.
   */
  override val viewModel: LoginViewModel
    get() = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

  /**
   * Gives white in dark mode and black otherwise, and is applied to the logo each time
   * openWebLogoLiveData emits.
   */
  private val logoTintColor: Int
    @ColorRes
    get() {
      return if (themeParams.isDarkModeEnabled(this)) {
        R.color.landazo_core_white
      } else {
        R.color.landazo_core_black
      }
    }

  private val adapter = LoginAdapter()

  /**
   * These getters call findViewById on every access instead of caching the view.
   */
  private val landazo_login_app_icon: View get() = findViewById(R.id.landazo_login_app_icon)
  private val landazo_login_title: TextView get() = findViewById(R.id.landazo_login_title)
  private val landazo_login_logo: ImageView get() = findViewById(R.id.landazo_login_logo)
  private val landazo_login_loading: View get() = findViewById(R.id.landazo_login_loading)
  private val landazo_login_background: View get() = findViewById(R.id.landazo_login_background)
  private val landazo_login_recycler_view: RecyclerView get() = findViewById(R.id.landazo_login_recycler_view)
  private val landazo_login_powered_by: TextView get() = findViewById(R.id.landazo_login_powered_by)
  private val landazo_login_terms_privacy_policy: TextView get() = findViewById(R.id.landazo_login_terms_privacy_policy)

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so injected members are set before the base class and
    // init() read them. If coreComponent is null, the call is skipped and nothing is injected.
    LandaZoSdkManager.instance.coreComponent?.injectLoginActivity(this)
    super.onCreate(savedInstanceState)
    init()
    observeViewModel()
    viewModel.loadInitialState()
  }

  override fun onDestroy() {
    viewModel.onScreenDestroyed()
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    handleDeeplink()
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // onResume follows onNewIntent, so storing the new intent here lets handleDeeplink read its
    // URI.
    setIntent(intent)
  }

  private fun init() {
    applyDarkModeIfEnabled()
    setupRecyclerView()
    setupTermsAndListeners()
  }

  // Passes the data of a login redirect that reopened this screen to the view model.
  private fun handleDeeplink() {
    // The data is cleared after use so later resumes, such as returning from a custom tab, do not
    // send the same URI again.
    intent.data?.let {
      viewModel.onDeeplinkResponse(it)
      intent.data = null
    }
  }

  private fun observeViewModel() {
    with(viewModel) {

      observe(appIconLiveData) {
        landazo_login_app_icon.background = it
      }

      observe(titleLiveData) {
        landazo_login_title.text = it
      }

      // Terms, privacy policy and login each open the emitted target in a Chrome custom tab rather
      // than inside this screen.
      observe(navigateToTermsLivaData) {
        openChromeCustomTab(it)
      }

      observe(navigateToPrivacyPolicyLivaData) {
        openChromeCustomTab(it)
      }

      observe(navigateToLoginLivaData) {
        openChromeCustomTab(it)
      }

      observe(connectNetworksLiveData) {
        adapter.setItems(it)
      }

      observe(openWebLogoLiveData) {
            // The logo image is set first and the theme tint is applied to it afterwards.
            bindLogo(it)
        landazo_login_logo.setColorFilter(
          ContextCompat.getColor(this@LoginActivity, logoTintColor)
        )
      }
      observe(closeScreenLiveData) { finish() }

        // Asks CommentCreationActivity to reopen and post, then finishes so the login screen does
        // not stay on the back stack.
        observe(postMessageLiveData) {
            CommentCreationActivity.reOpenAndPostComment(this@LoginActivity)
            finish()
        }

        observe(showLoadingLiveData) { landazo_login_loading.visibility = View.VISIBLE }

        observe(hideLoadingLiveData) { landazo_login_loading.visibility = View.GONE }

        observe(showErrorLiveData) {
            // The error text is shown as a long toast built on baseContext.
            Toast.makeText(baseContext, it, Toast.LENGTH_LONG)
                .show()
        }

      // The emitted config is passed straight back to the view model, which prepares the terms
      // data from it.
      observe(configLiveData) {
        viewModel.setupTermsAndConditions(it)
      }
    }
  }

  private fun applyDarkMode() {
    // The adapter reads its dark flag only when it binds rows. init runs this before observers are
    // set up, so the first items are already drawn with the dark background.
    adapter.setupDarkMode()
    landazo_login_background.background = ColorDrawable(themeParams.getDarkColor())
  }

  private fun setupRecyclerView() {
    landazo_login_recycler_view.apply {
      this.adapter = this@LoginActivity.adapter
      layoutManager = LinearLayoutManager(this@LoginActivity)
    }
  }

  private fun bindLogo(logo: Logo) {
    landazo_login_powered_by.text = logo.poweredByText
    landazo_login_logo.setImageDrawable(logo.logoIcon)
  }

  private fun applyDarkModeIfEnabled() {
    if (themeParams.isDarkModeEnabled(this)) {
      applyDarkMode()
    }
  }

  private fun setupTermsAndListeners() {
    // Pairs each link text with the view model action it triggers.
    landazo_login_terms_privacy_policy.makeLinks(
      getString(R.string.landazo_core_login_terms) to
        View.OnClickListener { viewModel.onTermsClicked() },
      getString(R.string.landazo_core_login_privacy_policy) to
        View.OnClickListener { viewModel.onPrivacyPolicyClicked() }
    )
    // Each button tap forwards its network to the view model, which starts the login for it.
    adapter.setListener(object : LoginAdapter.LoginAdapterListener {
      override fun onClick(network: LandaZoConnect) {
        viewModel.onLoginClicked(network)
      }
    })
  }
}
