package com.evvidor.galdevia.cyriria.data.user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.auth0.android.authentication.AuthenticationException;
import com.evvidor.common.comment.LandaZoAuthManager;
import com.evvidor.common.comment.ui.LandaZoLoginActivity;
import com.evvidor.common.user.DJUserInfo;
import com.evvidor.common.util.DJUtils;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.preference.PreferenceAction;
import com.news.screens.user.User;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Facilitates actions related to the current user: login, logout, purchase and restore of subscriptions,
 * as well as the LandaZo login chained to them.
 *
 * <p>
 * Call onDestroy to release the disposables once the owner is gone.
 */
public class UserActionHelper {

    // disposables for managing subscriber lifecycle
    // must be destroyed 
    private CompositeDisposable disposables = new CompositeDisposable();

    private final CyririaUserManager userManager;

    private final CyririaAnalyticsManager analyticsManager;

    // handles the LandaZo login and logout
    private LandaZoAuthManager landaZoAuthManager;

    // listener for updating activity ui
    private UserActionObserver observer;

    /**
     * Interface to be implemented in clients in order to receive state updates of user actions
     */
    public interface UserActionObserver {
        void loading(); // show processing progress
        void userActionSuccess(); // user action (purchase, login, logout) succeeded
        void userActionFail(); // user action (purchase, login, logout) failed
    }

    /**
     * Interface implement on Context to provide current UserActionHelper instance
     */
    public interface GetUserActionHelper {
        UserActionHelper getUserActionHelper();
    }

    public UserActionHelper(CyririaUserManager userManager, CyririaAnalyticsManager analyticsManager, UserActionObserver observer, String proxyBaseUrl) {
        this.userManager = userManager;
        this.analyticsManager = analyticsManager;
        this.observer = observer;
        landaZoAuthManager = new LandaZoAuthManager(proxyBaseUrl);
        // Lives until onDestroy; every context the login delegate emits is cast to Activity in
        // onLandaZoLoginReady, so it must be one.
        disposables.add(landaZoAuthManager.loginDelegate().subscribe(this::onLandaZoLoginReady));
    }

    /////////////////////////////////////////////////////////////////////////////////////
    // Public API
    /////////////////////////////////////////////////////////////////////////////////////

    public boolean getUser(Context activity, Consumer<User> onUserConsumer) {
        Observable<User> getUser = userManager.getUser();

        // On error a toast is shown and the error is logged; the caller still gets true.
        disposables.add(getUser.subscribe(onUserConsumer, (throwable) -> showError(throwable, activity, R.string.user_account_error_cannot_get_user)));

        return true;
    }

    public boolean isFreeRegUser() {
        // Logged in without a subscription counts as a free registration user.
        return userManager.isLoggedIn() && !userManager.isSubscribed();
    }

    /**
     * Perform Login on current activity
     * @param activity current activity
     * @param onUserConsumer consumer callback
     * @return always true
     */
    public boolean login(Activity activity, Consumer<User> onUserConsumer) {
        // The DJUserInfo from login is discarded; the user is fetched again from userManager once
        // login completes.
        Observable<User> performLogin = userManager
                .login(activity)
                .toObservable()
                .flatMap(this::fetchUserAfterLogin);

        // doOnSubscribe runs on the subscribing thread, so loading() fires right away on the
        // caller's thread, before any result.
        disposables.add(
                performLogin
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::showLoadingForLogin)
                    .subscribe(
                        user -> onLoginSuccess(onUserConsumer, activity, user),
                        throwable -> onLoginError(activity, throwable)
                ));

        return true;
    }

    public void loginLandaZo(Activity activity) {
        // Logs into LandaZo only when it reports no session and the current user has an idToken;
        // errors are reported as non-fatal with no UI feedback.
        disposables.add(
                landaZoAuthManager
                    .isUserLoggedIn()
                    .map(aBoolean -> loginLandaZoIfNeeded(activity, aBoolean))
                    .subscribe(o -> {
                    }, throwable -> DJUtils.reportNonFatalCrash("loginLandaZo", throwable)));
    }

    /**
     * Ask for confirmation and perform Logout once confirmed
     *
     * @param activity current activity
     * @return always true
     */
    public boolean logout(Context activity) {
        // Nothing happens until the positive button is pressed; Cancel only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DarkAlertDialog);
        builder.setTitle(R.string.app_log_out);
        builder.setNegativeButton(R.string.app_cancel, null);
        builder.setPositiveButton(R.string.app_log_out, (dialog, which) -> onLogoutConfirmed(activity, dialog, which));
        builder.show();

        return true;
    }

    /**
     * Perform User Subscription purchase
     * @param activity current activity
     * @return always true
     */
    public boolean purchase(Activity activity, Consumer<User> onUserConsumer) {
        Single<Boolean> performMakePaywallPurchase = userManager.purchase(activity);

        // The observer gets success for both true and false results; only true is tracked as a
        // completed purchase.
        disposables.add(
                performMakePaywallPurchase
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::showLoadingForPurchase)
                    .subscribe(
                            this::onPurchaseResult,
                            throwable -> onPurchaseError(activity, throwable)
                    ));

        return true;
    }

    /**
     * Perform subscription restore
     * @param activity current activity
     */
    public void restorePurchase(Activity activity) {
        // Restores bypass the observer and disposables; no loading or result callbacks fire from
        // here.
        userManager.restorePurchase(activity);
    }


    /**
     * Must call onDestroy to dispose
     */
    public void onDestroy() {
        // The guard makes repeated calls harmless; afterwards disposables is null.
        if ((disposables != null) && (!disposables.isDisposed())) {
            disposables.dispose();
            disposables = null;
        }
    }


    /////////////////////////////////////////////////////////////////////////////////////
    // Helpers
    /////////////////////////////////////////////////////////////////////////////////////

    private static void showError(Throwable error, Context context, @StringRes Integer toastMessageRes) {
        // The toast is skipped when context or message is null, but the error is always logged.
        if (context != null && toastMessageRes != null) {
            Toast.makeText(context, toastMessageRes, Toast.LENGTH_SHORT).show();
        }

        // Report to Timber
        Timber.w("An error has occurred: %s", error.getMessage());

        // Auth0 errors also log their code and description.
        if (error instanceof AuthenticationException) {
            AuthenticationException authenticationException = (AuthenticationException) error;
            Timber.w("Auth Exception %s: %s", authenticationException.getCode(), authenticationException.getDescription());
        }
    }

    private void startLandaZoLogin(Activity activity) {
        // The LandaZo login screen opens first; an existing session goes straight to loginLandaZo,
        // otherwise a full login runs, whose success also chains into loginLandaZo.
        LandaZoLoginActivity.Companion.open(activity);
        if (userManager.isLoggedIn()) {
            loginLandaZo(activity);
        } else {
            // Empty consumer: only the side effects of onLoginSuccess matter here.
            login(activity, user -> {
            });
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////
    // Purchase
    /////////////////////////////////////////////////////////////////////////////////////

    private void showLoadingForPurchase(Disposable disposable) throws Exception {
        observer.loading();
    }

    private void onPurchaseResult(Boolean purchaseResult) throws Exception {
        if (purchaseResult) {
            analyticsManager.trackInAppPurchaseSuccessful();
        }
        observer.userActionSuccess();
    }

    private void onPurchaseError(Activity activity, Throwable error) throws Exception {
        observer.userActionFail();
        showError(error, activity, R.string.subscription_cannot_purchase);
    }

    /////////////////////////////////////////////////////////////////////////////////////
    // Login
    /////////////////////////////////////////////////////////////////////////////////////

    /**
     * Fetches the user once login has completed
     * @param userInfo DJUserInfo returned from completed login
     * @return the user observable
     */
    private ObservableSource<? extends User> fetchUserAfterLogin(DJUserInfo userInfo) throws Exception {
        return userManager.getUser();
    }

    private void showLoadingForLogin(Disposable disposable) throws Exception {
        observer.loading();
    }

    private void onLoginSuccess(Consumer<User> onLoggedIn, Activity activity, User user) throws Exception {
        // Order: observer, analytics, caller's consumer, paywall refresh (article screens only),
        // then LandaZo. If accept throws, RxJava sends it to onLoginError and the later steps are
        // skipped.
        observer.userActionSuccess();
        analyticsManager.trackUserLoggedIn();
        onLoggedIn.accept(user);
        if (activity instanceof CyririaArticleActivity) {
            ((CyririaArticleActivity) activity).updatePaywalls();
        }
        loginLandaZo(activity);
    }

    private void onLoginError(Activity activity, Throwable error) throws Exception {
        observer.userActionFail();
        // A user-cancelled login still reports fail to the observer but shows no toast.
        if (error instanceof AuthenticationException && ((AuthenticationException) error).getCode().equals("a0.authentication_canceled")) {
            // User cancelled login no need to handle an error
        } else {
            showError(error, activity, R.string.user_account_error_cannot_login);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////
    // Login Spot IM
    /////////////////////////////////////////////////////////////////////////////////////
    private Boolean loginLandaZoIfNeeded(Activity activity, Boolean isLoggedIn) throws Exception {
        // Returns true only when a LandaZo login call was actually made.
        if (!isLoggedIn && userManager != null && userManager.currentUser != null && !TextUtils.isEmpty(userManager.currentUser.idToken)) {
            landaZoAuthManager.login(
                    activity,
                    userManager.currentUser.idToken);
            return true;
        }

        return false;
    }

    /////////////////////////////////////////////////////////////////////////////////////
    // Logout
    /////////////////////////////////////////////////////////////////////////////////////

    private void onLogoutConfirmed(Context activity, DialogInterface dialog, int which) {
        performLogout(activity);
    }

    private void performLogout(Context activity) {
        Single<Boolean> performLogout = userManager.logout();

        // doOnSuccess logs out of LandaZo before onLogoutSuccess, whatever the Boolean; on error
        // LandaZo stays logged in.
        disposables.add(
                performLogout
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::showLoadingForLogout)
                    .doOnSuccess(this::logoutLandaZo)
                    .subscribe(
                            this::onLogoutSuccess,
                            throwable -> onLogoutError(activity, throwable)));
    }

    private void showLoadingForLogout(Disposable disposable) throws Exception {
        observer.loading();
    }

    private void logoutLandaZo(Boolean o) throws Exception {
        landaZoAuthManager.logout();
    }

    private void onLogoutSuccess(Boolean o) throws Exception {
        observer.userActionSuccess();
    }

    private void onLogoutError(Context activity, Throwable error) throws Exception {
        observer.userActionFail();
        // A user cancel reports fail without a toast.
        if (error instanceof AuthenticationException && ((AuthenticationException) error).getCode().equals("a0.authentication_canceled")) {
            // Cancelled by the user, no need to handle an error
        } else {
            showError(error, activity, R.string.user_account_error_cannot_login);
        }
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Paywall entry points
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Start login on given activity
     * @param activity is the current visible activity for auth
     * @param onUserLoggedInConsumer Consumer<User> so we can return user once finished
     */
    public static void loginFromPaywall(Activity activity, CyririaRouter cyririaRouter, Consumer<User> onUserLoggedInConsumer) {
        // Activities that don't provide a helper get the preferences screen with LOGIN instead; a
        // null helper makes this a no-op.
        if (activity == null) {
            Timber.w("Activity is null");
            return;
        }

        // if activity does NOT implement GetUserActionHelper, open the login preference screen instead
        if (!(activity instanceof UserActionHelper.GetUserActionHelper)) {
            activity.startActivity(cyririaRouter.intentForPreferenceAction(activity, PreferenceAction.LOGIN));
            return;
        }
        // Otherwise we can do login
        UserActionHelper helper = ((UserActionHelper.GetUserActionHelper) activity).getUserActionHelper();
        if (helper != null) {
            helper.login(activity, onUserLoggedInConsumer);
        }
    }

    /**
     * Start purchase from activity
     * @param activity current
     * @param onUserLoggedInConsumer consumer on successful/failed purchase
     */
    public static void purchaseFromPaywall(Activity activity, CyririaRouter cyririaRouter, Consumer<User> onUserLoggedInConsumer) {
        if (activity == null) {
            Timber.w("Activity is null");
            return;
        }

        if (!(activity instanceof UserActionHelper.GetUserActionHelper)) {
            activity.startActivity(cyririaRouter.intentForPreferenceAction(activity, PreferenceAction.PURCHASE));
            return;
        }

        UserActionHelper helper = ((UserActionHelper.GetUserActionHelper) activity).getUserActionHelper();
        if (helper != null) {
            // The trial start is tracked before the purchase begins, so it counts even if the
            // purchase fails or is cancelled.
            helper.analyticsManager.trackStartTrial();
            helper.purchase(activity, onUserLoggedInConsumer);
        }
    }

    // Chain landaZo login
    private void onLandaZoLoginReady(Context activity) throws Exception {
        // Reached from the loginDelegate subscription made in the constructor.
        startLandaZoLogin((Activity) activity);
    }
}
