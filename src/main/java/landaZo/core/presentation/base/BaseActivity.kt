/*
 * Base for screens that read theme params from the launch intent, apply the matching theme before
 * inflating their layout, and wire up a toolbar and a back image. Message handling is delegated to
 * a MessageBehavior, which is initialized on each resume and destroyed on each stop, so it is
 * active only between onResume and onStop. Subclasses supply the layout id and the toolbar type,
 * and may override the view ids.
 */
package landaZo.core.presentation.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.presentation.behavior.MessageBehavior
import landaZo.core.presentation.behavior.MessageBehaviorImpl
import landaZo.core.utils.getThemeId

public abstract class BaseActivity(
    @LayoutRes private val resId: Int,
    private val messages: MessageBehavior = MessageBehaviorImpl()
) : AppCompatActivity(), MessageBehavior {

    protected open var ivBack: ImageView? = null
    protected open var toolbar: Toolbar? = null
    public var themeParams: LandaZoThemeParams = LandaZoThemeParams.DEFAULT_THEME_PARAMS
        protected set

    @IdRes
    protected open fun getBackImageViewId(): Int = R.id.ivBack

    @IdRes
    protected open fun getToolbarId(): Int = R.id.landazo_toolbar

    protected abstract val toolbarType: ToolbarType

    override fun destroy() {
        messages.destroy()
    }

    override fun init(context: Context) {
        messages.init(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent = intent
        themeParams = LandaZoThemeParams.fromBundle(intent.extras)
        // The theme is set before setContentView so that the inflated layout uses it.
        setTheme(getThemeId(themeParams, this))
        // A layout id of zero or less skips inflation, leaving the subclass to call setContentView
        // itself; until it does, ivBack and toolbar stay null.
        if (resId > 0) {
            setContentView(resId)
        }
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        messages.init(this)
    }

    override fun onStop() {
        super.onStop()
        messages.destroy()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // These lookups run on every setContentView call, so the back view and toolbar match the
        // current layout, and either one is null if that layout lacks its id.
        ivBack = findViewById(getBackImageViewId())
        toolbar = findViewById(getToolbarId())
        ivBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
    }
}
