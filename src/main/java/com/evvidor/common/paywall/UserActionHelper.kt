/*
 * Runs account actions (login, logout, purchase and user lookup) as RxJava streams from
 * DJUserManager, reports their progress to a UserActionObserver, and sends failures to
 * handleError. Every subscription is kept in one CompositeDisposable. After onDestroy sets it to
 * null, the `?.add(...)` argument is never evaluated, so later actions start no stream. Login
 * requests coming from LandaZoAuthManager are routed to openLoginFlow. The companion functions let
 * paywall code reach the helper through an Activity that implements GetUserActionHelper.
 */
package com.evvidor.common.paywall

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.auth0.android.authentication.AuthenticationException
import com.evvidor.common.R
import com.evvidor.common.analytics.CommonAnalyticsManager
import com.evvidor.common.auth.DJUserManager
import com.evvidor.common.comment.LandaZoAuthManager
import com.evvidor.common.comment.ui.LandaZoLoginActivity
import com.evvidor.common.util.DJUtils
import com.news.screens.user.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import timber.log.Timber

open class UserActionHelper(
    private val userManager: DJUserManager,
    private val analyticsManager: CommonAnalyticsManager,
    private val observer: UserActionObserver,
    private val proxyBaseUrl: String
) {
    /**
     * Null after onDestroy. Each method guards with `?.`, so nothing is subscribed once this is
     * null.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Never reassigned here, so the `!!` uses throughout the class rely on this initial value.
     */
    private var landaZoAuthManager: LandaZoAuthManager? = LandaZoAuthManager(proxyBaseUrl)

    init {
        // For this helper's lifetime, every login request from LandaZoAuthManager comes here. The
        // emitted value must be an Activity or the cast throws.
        disposables?.add(landaZoAuthManager!!.loginDelegate()
            .subscribe {
                val activity = it as Activity
                openLoginFlow(activity)
            })
    }

    /**
     * The LandaZo login screen opens before either login path starts, so it is shown whether or
     * not the user is signed in.
     */
    private fun openLoginFlow(activity: Activity) {
        LandaZoLoginActivity.open(activity)
        // A signed-in user only needs the LandaZo token login. Otherwise the full login runs first
        // and the User it returns is dropped.
        if (userManager.isLoggedIn()) {
            loginLandaZo(activity)
        } else {
            login(activity, { discardUser(it) }, null)
        }
    }

    protected fun performLogout(context: Context) {
        val logout = userManager.logout()
        // doOnSuccess comes after observeOn, so LandaZo logout runs on the main thread and only
        // when the account logout succeeds.
        disposables?.add(logout
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { observer.loading() }
            .doOnSuccess { landaZoAuthManager!!.logout() }
            .subscribe(
                { observer.userActionSuccess() },
                {
                    observer.userActionFail()

                    // A cancelled login, shown by the code "a0.authentication_canceled", skips the
                    // toast and log. The observer has still been told of the failure.
                    if (it !is AuthenticationException || it.code != "a0.authentication_canceled") {
                        handleError(it, context, R.string.user_account_error_cannot_login)
                    }
                }
            ))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun discardUser(user: User) {
        // The user returned by this login is not needed here
    }

    fun onDestroy() {
        // Comparing with false lets a second call, where disposables is already null, do nothing.
        if (disposables?.isDisposed == false) {
            disposables?.dispose()
            disposables = null
        }
    }

    /**
     * Only userManager.getUser() is called when onUserInfo is null; nothing is subscribed. The
     * result is true in every case. With a null context, errors are logged without a toast.
     */
    fun getUser(context: Context?, onUserInfo: Consumer<User>?): Boolean {
        val getUser = userManager.getUser()
        onUserInfo?.run {
            disposables?.add(getUser.subscribe(this, Consumer {
                handleError(it, context, R.string.user_account_error_cannot_get_user)
            }))
        }
        return true
    }

    fun isFreeRegUser(): Boolean {
        // True for a signed-in account without a subscription. False when signed out, whatever the
        // subscription state.
        return userManager.isLoggedIn() && !userManager.isSubscribed()
    }

    fun login(activity: Activity, onUserInfo: Consumer<User>, onUpdatePaywall: (() -> Unit)?): Boolean {
        // flatMap turns a completed login into a user fetch, so the User reaches onNext only after
        // both steps succeed.
        val login = userManager.login(activity)
            .toObservable().flatMap { userManager.getUser() }
        disposables?.add(login
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { observer.loading() }
            .subscribe(
                {
                    // Order on success: the observer first, then analytics, the caller's callback
                    // and finally the optional paywall refresh.
                    observer.userActionSuccess()
                    analyticsManager.trackUserLoggedIn()
                    onUserInfo.accept(it)
                    onUpdatePaywall?.invoke()
                },
                {
                    observer.userActionFail()
                    // Same cancel rule as performLogout.
                    if (it !is AuthenticationException || it.code != "a0.authentication_canceled") {
                        handleError(it, activity, R.string.user_account_error_cannot_login)
                    }
                }
            ))
        return true
    }

    fun loginLandaZo(activity: Activity?) {
        disposables?.add(
            landaZoAuthManager!!.isUserLoggedIn().map {
                userManager.currentUser?.run {
                    // LandaZo login starts only when the current user has a non-empty idToken and
                    // LandaZo reports no session. The map yields true only then; with no current
                    // user it yields false.
                    if (idToken.isNotEmpty() && !it) {
                        landaZoAuthManager!!.login(activity, idToken)
                        true
                    } else false
                } ?: false
            }.subscribe({ }, { DJUtils.reportNonFatalCrash("loginLandaZo", it) })
        )
    }

    fun purchase(activity: Activity?, onUserInfo: Consumer<User>?, sku: String?): Boolean {
        val purchase = userManager.purchase(activity, sku)
        disposables?.run {
            add(
                purchase
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { observer.loading() }
                    .subscribe(
                        {
                            // Analytics records a purchase only when the stream emits true. The
                            // observer hears success either way.
                            if (it) {
                                analyticsManager.trackInAppPurchaseSuccessful()
                            }
                            observer.userActionSuccess()
                        },
                        {
                            observer.userActionFail()
                            handleError(it, activity, R.string.subscription_cannot_purchase)
                        }
                    )
            )
        }
        return true
    }

    fun restorePurchase(activity: Activity?) {
        // Not tracked in disposables and not reported to the observer.
        userManager.restorePurchase(activity)
    }

    interface UserActionObserver {
        fun loading()
        fun userActionSuccess()
        fun userActionFail()
    }

    interface GetUserActionHelper {
        fun getUserActionHelper(): UserActionHelper?
    }

    companion object {

        /**
         * A non-null activity must implement GetUserActionHelper, or the cast throws
         * ClassCastException. A null helper makes the call a no-op.
         */
        fun loginFromPaywall(activity: Activity?, onUserInfo: Consumer<User>, onUpdatePaywall: (() -> Unit)?) {
            if (activity == null) {
                Timber.w("Activity is null")
            } else {
                (activity as GetUserActionHelper).getUserActionHelper()
                    ?.login(activity, onUserInfo, onUpdatePaywall)
            }
        }

        fun purchaseFromPaywall(activity: Activity?, onUserInfo: Consumer<User>?, sku: String?) {
            if (activity == null) {
                Timber.w("Activity is null")
            } else {
                val userActionHelper = (activity as GetUserActionHelper).getUserActionHelper()
                userActionHelper?.run {
                    // The trial start is tracked before purchase runs, so it is counted even if
                    // the purchase then fails.
                    analyticsManager.trackStartTrial()
                }
                userActionHelper?.purchase(activity, onUserInfo, sku)
            }
        }

        /**
         * The toast needs both a context and a message. The log line is always written, and for
         * AuthenticationException the code and description are logged too.
         */
        fun handleError(throwable: Throwable, context: Context?, @StringRes toastMessage: Int?) {
            if (context != null && toastMessage != null) {
                Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
            }
            Timber.w("An error has occurred: %s", throwable.message)
            (throwable as? AuthenticationException)?.run {
                Timber.w("Auth Exception %s: %s", code, description)
            }
        }
    }
}
