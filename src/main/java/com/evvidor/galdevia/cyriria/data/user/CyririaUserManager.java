/*
 * Extends the shared user manager so that each successful login, logout and purchase pushes the
 * current logged-in flag to the PaywallManager. Each user read through getUser or getUserRoles is
 * a CyririaUser. setCurrentUser stores only registered users as current, but it always records the
 * user id in private preferences. Together with clearCurrentUser, it reloads bookmarks from disk
 * when the app's bookmark manager is a CyririaBookmarkManager. Both bookmark paths depend on the
 * Application being a CyririaApp.
 */
package com.evvidor.galdevia.cyriria.data.user;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.evvidor.common.auth.DJUserManager;
import com.evvidor.common.user.DJUserInfo;
import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaBookmarkManager;
import com.evvidor.userlib.model.DjUser;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.user.User;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class CyririaUserManager extends DJUserManager {
    private final Application application;
    private final PaywallManager paywallManager;

    public CyririaUserManager(Application application, PaywallManager paywallManager, Builder builder) {
        super(builder);
        this.application = application;
        this.paywallManager = paywallManager;
    }

    @Override
    @NonNull
    public Single<Boolean> logout() {
        // doOnSuccess fires only on a successful emission, not on an error, and it publishes
        // status whatever boolean is emitted. The same holds for the login and purchase overrides
        // below.
        return super.logout()
                .doOnSuccess(success -> onLogoutCompleted(success));
    }

    @Override
    @NonNull
    public Single<Boolean> login(@NonNull Context context, @NonNull String email, @NonNull String password) {
        return super.login(context, email, password)
                .doOnSuccess(success -> onLoginWithCredentials(success));
    }

    @Override
    @NonNull
    public Single<DJUserInfo> login(@NonNull Activity activity) {
        return super.login(activity)
                .doOnSuccess(success -> onLoginWithActivity(success));
    }

    @Override
    public Single<Boolean> purchase(Activity activity, String productId) {
        return super.purchase(activity, productId)
                .doOnSuccess(success -> onPurchaseCompleted(success));
    }

    @Override
    @NonNull
    public Observable<User> getUser() {
        // Every emitted user is rewrapped as a CyririaUser. An emission that isn't a DJUserInfo
        // throws ClassCastException.
        return super.getUser().map(s -> mapToCyririaUser(s));
    }

    public Observable<List<String>> getUserRoles() {
        // Emits the roles list of each user from getUser, so it fails the same way for a user that
        // is not a DJUserInfo.
        Observable<List<String>> userRoles = getUser().map((user) -> extractRolesFromUser(user));
        return userRoles;
    }

    @Override
    public void setCurrentUser(DjUser djUser) {
        DJUserInfo userInfo = mapDjUser(djUser);
        CyririaUser user = new CyririaUser(userInfo);
        // An anonymous user leaves the previous currentUser in place.
        if (!user.isNonRegistered) {
            currentUser = user;
        }
        // The id is written even for an anonymous user, under userIdKey in the file named by
        // getSharePreferenceUserKey. apply saves it asynchronously.
        SharedPreferences preferences = application.getSharedPreferences(getSharePreferenceUserKey(), Context.MODE_PRIVATE);
        preferences.edit().putString("userIdKey", user.getId()).apply();

        // Bookmarks reload only when no local bookmark ids are present, so an existing in-memory
        // set is kept. clearCurrentUser reloads without that check.
        if (getBookmarkManager() != null && getBookmarkManager().localDataIds().isEmpty() && getBookmarkManager() instanceof CyririaBookmarkManager) {
            ((CyririaBookmarkManager) getBookmarkManager()).reloadBookmarksFromDisk();
        }
    }

    @Override
    public void clearCurrentUser() {
        super.clearCurrentUser();

        if (getBookmarkManager() != null && getBookmarkManager() instanceof CyririaBookmarkManager) {
            ((CyririaBookmarkManager) getBookmarkManager()).reloadBookmarksFromDisk();
        }
    }

    @Override
    protected String getSharePreferenceUserKey() {
        // Names the preferences file that setCurrentUser writes the user id into.
        return "com.cyriria.us.userIdPreferences";
    }

    /** The publisher's proxy that signs the user in to the comments (setting landazo_sso_proxy_url). */
    public String getLandaZoProxyUrl() {
        return application.getString(R.string.landazo_sso_proxy_url);
    }

    private BookmarkManager getBookmarkManager() {
        // This assumes the application is a CyririaApp. Any other type throws ClassCastException.
        return ((CyririaApp) application).cyririaComponent().bookmarkManager();
    }

    private static User mapToCyririaUser(User user) {
        CyririaUser cyririaUser = new CyririaUser((DJUserInfo) user);
        return cyririaUser;
    }

    private static List<String> extractRolesFromUser(User user) {
        return ((DJUserInfo) user).roles;
    }

    private void onLoginWithCredentials(Boolean success) {
        publishLoginStatus();
    }

    private void onLoginWithActivity(DJUserInfo djUserInfo) {
        publishLoginStatus();
    }

    private void onLogoutCompleted(Boolean success) {
        publishLoginStatus();
    }

    private void onPurchaseCompleted(Boolean success) {
        publishLoginStatus();
    }

    /**
     * isLoggedIn is read when the success callback runs, so the bundle reflects the state right
     * after the operation. The paywall manager receives it under the key isLoggedIn.
     */
    private void publishLoginStatus() {
        Bundle status = new Bundle();
        status.putBoolean("isLoggedIn", isLoggedIn());
        paywallManager.updateStatus(status);
    }
}
