/*
 * Wraps the LandaZo SDK's callback-based single sign-on and session calls in RxJava types. A login
 * runs in a fixed order: startSSO yields code A, fetchCodeB trades it through the proxy service
 * URL with a token id for code B, and completeSSO finishes with code B. The SDK's login delegate
 * is turned into an Observable, which setUpLoginDelegate answers by opening the login screen and
 * then either logging in with a token or handing the Activity to a caller callback.
 */
package com.evvidor.common.comment

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.evvidor.common.comment.proxy.fetchCodeB
import com.evvidor.common.comment.ui.LandaZoLoginActivity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.SingleSubject
import landaZo.common.SpotCallback
import landaZo.common.SpotException
import landaZo.common.SpotVoidCallback
import landaZo.common.UserStatus
import landaZo.common.login.LoginDelegate
import landaZo.common.model.StartSSOResponse
import landaZo.sdk.LandaZo

class LandaZoAuthManager constructor(private val proxyServiceUrl: String) {

    private val logTag: String = LandaZoAuthManager::class.java.simpleName

    /**
     * Each step returns a Single, so the map-then-flatMap pairs chain the three calls in order.
     * The two-argument subscriber runs on success and on error alike, so any failure ends here and
     * only closes the login screen when an Activity was given.
     */
    fun login(activity: Activity? = null, tokenId: String): Disposable =
            fetchCodeA().map { codeA -> fetchCodeB(proxyServiceUrl, codeA, tokenId) }
                    .flatMap { it }
                    .map { codeB -> completeSsoLogin(codeB) }
                    .flatMap { it }
                    .subscribe { _: String?, _: Throwable? ->
                        if (activity != null) {
                            LandaZoLoginActivity.close(activity)
                        }
                    }

    /**
     * The SubjectSingle bridges the callback. startSSO fires as soon as this method is called, not
     * when the Single is subscribed, and the subject keeps the result for a later subscriber.
     */
    private fun fetchCodeA(): Single<String> {
        val fetchCodeASubject = SingleSubject.create<String>()

        LandaZo.startSSO(object : SpotCallback<StartSSOResponse> {

            override fun onFailure(exception: SpotException) {
                fetchCodeASubject.onError(exception)

                Log.e(logTag, "Error while fetching the code A... ${exception.localizedMessage}")
            }

            override fun onSuccess(response: StartSSOResponse) {
                // A callback that arrives without an exception but with success false is still
                // turned into an error, which stops the chain before fetchCodeB.
                if (response.success) {
                    fetchCodeASubject.onSuccess(response.codeA!!)
                } else {
                    fetchCodeASubject.onError(Throwable("Error while fetching the code A..."))
                }
            }
        })

        return fetchCodeASubject
    }

    private fun completeSsoLogin(codeB: String): Single<String> {
        val completeSsoSubject = SingleSubject.create<String>()

        LandaZo.completeSSO(
            codeB,
            object : SpotCallback<String> {
                override fun onFailure(exception: SpotException) {
                    Log.e(logTag, "Error while completing the SSO... ${exception.localizedMessage}")

                    completeSsoSubject.onError(exception)
                }

                override fun onSuccess(response: String) {
                    // A blank session string counts as failure, so only a non-blank value reaches
                    // the login subscriber.
                    if (response.isNotBlank()) {
                        completeSsoSubject.onSuccess(response)
                    } else {
                        completeSsoSubject.onError(Throwable("Error while completing the SSO..."))
                    }
                }
            }
        )

        return completeSsoSubject
    }

    private fun loginWithTokenOrCallback(
        activity: Activity,
        userTokenId: String?,
        loginCallback: (activity: Activity) -> Unit
    ) {
        // The screen opens before either branch, so the callback path and the token path both
        // start with it showing.
        LandaZoLoginActivity.open(activity)

        // TextUtils.isEmpty covers null too. The extra null check lets Kotlin smart-cast
        // userTokenId to String for landaZoLogin.
        if (TextUtils.isEmpty(userTokenId) || userTokenId == null) {
            loginCallback.invoke(activity)
            return
        }

        landaZoLogin(activity, userTokenId)
    }

    /**
     * The emitted Context is cast to Activity, so this depends on the SDK passing an Activity to
     * startLoginUIFlow.
     */
    fun setUpLoginDelegate(
        tokenId: String?,
        loginCallback: (activity: Activity) -> Unit
    ): Disposable =
        loginDelegate().subscribe { activityContext ->
            loginWithTokenOrCallback((activityContext as Activity), tokenId, loginCallback)
        }

    /**
     * Each subscription registers a new delegate with the SDK. The emitter never completes, and
     * renewal requests are ignored.
     */
    fun loginDelegate(): Observable<Context> =
        Observable.create<Context> { emitter ->
            LandaZo.setLoginDelegate(object : LoginDelegate {
                override fun renewSSOAuthentication(userId: String) {
                }

                override fun startLoginUIFlow(activityContext: Context) {
                    emitter.onNext(activityContext)
                }
            })
        }

    /**
     * There are three cases. If the user is logged out and a token is present, it runs login. If
     * the user is logged in and an Activity is present, it closes the screen. Otherwise it does
     * nothing, so a logged-out user with no token leaves the screen open.
     */
    fun landaZoLogin(activity: Activity?, userTokenId: String?): Disposable =
        isUserLoggedIn()
            .map { loggedIn ->
                if (!loggedIn && !TextUtils.isEmpty(userTokenId)) {
                    login(activity, userTokenId!!)
                } else if (loggedIn && activity != null) {
                    LandaZoLoginActivity.close(activity)
                }
            }
            .subscribe { _, _ -> Log.e("loginLandaZo", "loginLandaZo") }

    /**
     * The outcome is only logged and is not reported to the caller.
     */
    fun logout() {
        LandaZo.logout(object : SpotVoidCallback {
            override fun onFailure(exception: SpotException) {
                Log.e(logTag, exception.stackTraceToString())
            }

            override fun onSuccess() {
                Log.i(logTag, "Successfully logged-out...")
            }
        })
    }

    fun isUserLoggedIn(): Single<Boolean> {
        val single = SingleSubject.create<Boolean>()

        LandaZo.getUserLoginStatus(object : SpotCallback<UserStatus> {
            override fun onFailure(exception: SpotException) {
                single.onError(exception)

                Log.e(logTag, "Get log-in user status failed...  $exception")
            }

            override fun onSuccess(response: UserStatus) {
                // Any status other than Guest counts as logged in.
                single.onSuccess(response != UserStatus.Guest)
            }
        })

        return single
    }

}
