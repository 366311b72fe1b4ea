/*
 * Hosts theater screens as fragments inside one activity instead of launching separate theater
 * activities. `startActivity` catches intents aimed at any `TheaterActivity` subclass, reads their
 * `TheaterActivity.*` extras back into params, and calls `replaceFragment` to show a theater
 * fragment in the container view. `currentSection` is the back-stack entry name that back
 * navigation returns to; `replaceFragment` sets it, and it is saved and restored across
 * recreation. The DI subcomponent is built in `onCreate`, so `theaterSubcomponent` can only be
 * read after that.
 */
package com.sylavel.galdevia.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.withArguments
import com.sylavel.galdevia.di.HasGaldeViaComponent
import com.sylavel.galdevia.di.HasGaldeViaTheaterComponent
import com.sylavel.galdevia.di.theater.GaldeViaTheaterSubcomponent

/**
 * Holds a `TheaterFragment`
 *
 * Replace a `TheaterActivity` with this.
 */
abstract class TheaterFragmentActivity(@LayoutRes layoutRes: Int) : AppCompatActivity(layoutRes), HasGaldeViaTheaterComponent {

    /**
     * Set only in `onCreate`; reading `theaterSubcomponent` earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var _theaterSubcomponent: GaldeViaTheaterSubcomponent
    /**
     * The current section for this activity
     *
     * Used to determine back behaviour
     */
    protected var currentSection: String? = null

    /**
     * Provides the ID of the fragment container view in this activity
     *
     * This is the parent container for the `TheaterFragment`
     */
    @IdRes abstract fun getFragmentContainerViewId(): Int

    /**
     * Constructs a `GaldeViaTheaterSubcomponent` instance
     */
    @CallSuper protected open fun buildTheaterSubcomponent(): GaldeViaTheaterSubcomponent {
        // The application object must implement HasGaldeViaComponent, otherwise this cast throws
        // ClassCastException.
        val parentComponent = (applicationContext as HasGaldeViaComponent).galdeViaComponent
        return parentComponent.theaterSubcomponentBuilder()
                .activity(this)
                .build()
    }

    /**
     * Constructs the `TheaterFragmentParams` instance
     */
    @CallSuper protected open fun buildParams(
            theaterId: String?,
            screenIds: ArrayList<String>?,
            targetScreenId: String?,
            colorStyles: Map<String, ColorStyle>
    ): TheaterFragmentParams {
        return GaldeviaTheaterFragmentSimple(theaterId, screenIds, targetScreenId, colorStyles)
    }

    /**
     * Constructs the `TheaterFragment` instance
     */
    @CallSuper protected open fun buildTheaterFragment(): BaseTheaterFragment = TheaterFragment()

    override val theaterSubcomponent: GaldeViaTheaterSubcomponent get() = _theaterSubcomponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _theaterSubcomponent = buildTheaterSubcomponent()
        // A fresh start yields null, which makes `startActivity` skip theater intents until
        // `replaceFragment` has set a section.
        currentSection = savedInstanceState?.getString(EXTRA_CURRENT_SECTION)
    }

    /**
     * Back never reaches the framework's own handling; it either pops this activity's fragment
     * stack or finishes the activity.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Pop the fragment back stack to the current section, else finish
        val didPopBackStack = supportFragmentManager.popBackStackImmediate(currentSection, 0)
        // With flags 0 the named entry itself stays, and only entries above it are removed.
        // Example: with a stack of "news" then "t1[a, b]" and section "news", the theater entry is
        // popped and the call returns true. If "news" is already on top, or no entry has that
        // name, nothing is popped, so the activity finishes.
        if (!didPopBackStack) finish()
    }

    @CallSuper
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home button runs the same logic as back, and the superclass result is still
            // returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Restored in `onCreate`, so back navigation after recreation still targets the same
        // section.
        outState.putString(EXTRA_CURRENT_SECTION, currentSection)
        super.onSaveInstanceState(outState)
    }

    /**
     * Replaces the current `Fragment` in this container
     */
    @CallSuper protected open fun replaceFragment(section: String, fragmentBuilder: FragmentBuilder, tag: String? = section, addToBackStack: Boolean = true) {
        // After this line `currentSection` always equals `section`.
        if (section != currentSection) currentSection = section

        // An existing fragment with the same tag is reused; otherwise the builder makes a new one.
        val fragment: Fragment = supportFragmentManager.findFragmentByTag(tag) ?: fragmentBuilder.build()

        // Pending commits, such as an earlier `commitAllowingStateLoss`, run first, so this
        // replace is applied on top of them.
        supportFragmentManager.executePendingTransactions()

        val fragmentTransaction = supportFragmentManager.beginTransaction()
                .replace(getFragmentContainerViewId(), fragment, tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
                    .commitAllowingStateLoss()
        } else {
            // `commitNow` cannot be combined with adding to the back stack, which is why only the
            // non-back-stack path commits synchronously.
            fragmentTransaction.commitNowAllowingStateLoss()
        }
    }

    /**
     * Intercepts a `TheaterActivity`'s `Intent` and starts a new `TheaterFragment`
     * instead
     */
    @CallSuper override fun startActivity(intent: Intent?, options: Bundle?) {
        if (intent != null && intent.component != null) {
            // Throws `ClassNotFoundException` if the component class cannot be loaded.
            val intentClass = classLoader.loadClass(intent.component?.className)
            if (TheaterActivity::class.java.isAssignableFrom(intentClass)) {
                // A theater intent without extras is rejected.
                val arguments = intent.extras ?: throw IllegalArgumentException()
                val theaterId = arguments.getString("TheaterActivity.theaterId")
                val screenIds = arguments.getStringArrayList("TheaterActivity.screenIds")
                val targetScreenId = arguments.getString("TheaterActivity.targetScreenId")
                // A missing colour map, or a map of another type, becomes an empty map.
                @Suppress("UNCHECKED_CAST")
                val colorStyles = arguments.getSerializable("TheaterActivity.colorStyles") as? HashMap<String, ColorStyle> ?:
                        emptyMap<String, ColorStyle>()
                val params = buildParams(theaterId, screenIds, targetScreenId, colorStyles)

                val section: String? = currentSection
                if (section != null) {
                    // Tag joins the theater ID with the list's string form. For example, "t1" and
                    // [a, b] give "t1[a, b]", and a null ID gives "null[a, b]". The same theater
                    // and screens therefore reuse one fragment.
                    replaceFragment(
                            section,
                            FragmentBuilder({ buildTheaterFragment().withArguments(params) }),
                            "${theaterId}${screenIds}")
                }
            } else {
                super.startActivity(intent, options)
            }
        } else {
            super.startActivity(intent, options)
        }
    }

    companion object {
        const val EXTRA_CURRENT_SECTION = "CURRENT_SECTION"
    }
}
