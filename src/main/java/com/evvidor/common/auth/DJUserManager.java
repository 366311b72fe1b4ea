package com.evvidor.common.auth;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.evvidor.android_bouncer_lib.bouncer.billingProvider.BillingDelegate;
import com.evvidor.android_bouncer_lib.bouncer.purchaseItem.BasePurchaseItem;
import com.evvidor.common.user.DJUserInfo;
import com.evvidor.userlib.UserFlowListener;
import com.evvidor.userlib.UserLib;
import com.evvidor.userlib.UserLibBuilder;
import com.evvidor.userlib.model.DjUser;
import com.news.screens.user.User;
import com.news.screens.user.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import timber.log.Timber;

/**
 * The app's user, as the user library sees it: login and logout, store purchases and restores,
 * and what the user may read. currentUser is the logged-in user, or null.
 */
public abstract class DJUserManager implements UserManager {

    protected final Context context;
    protected final UserLib userLib;
    private final List<String> skuList;
    private final List<String> mainEntitlements;
    private final String connectionName;
    private SimpleArrayMap<String, BasePurchaseItem> purchaseItems = new SimpleArrayMap<>(0);

    @Nullable
    public DJUserInfo currentUser;

    protected DJUserManager(Builder builder) {
        context = builder.context;
        skuList = builder.skuList;
        mainEntitlements = builder.mainEntitlements;
        connectionName = builder.connectionName;
        userLib = builder.userLibBuilder.build(context);
        if (userLib.isLoggedIn()) {
            currentUser = mapDjUser(userLib.getUserCached());
        }
        userLib.startBillingClientConnection(new BillingDelegate.BillingSetupListener() {
            @Override
            public void onBillingSetupSuccessful() {
                userLib.fetchAvailablePurchaseItems(items -> purchaseItems = items);
            }

            @Override
            public void onBillingSetupFailure() {
                Timber.w("Store unavailable: no subscription can be bought");
            }
        });
    }

    /**
     * Name of the preferences file of the user's data.
     */
    protected abstract String getSharePreferenceUserKey();

    @NonNull
    @Override
    public SharedPreferences getUserPreferences() {
        return context.getSharedPreferences(getSharePreferenceUserKey(), Context.MODE_PRIVATE);
    }

    @Override
    public boolean isLoggedIn() {
        return userLib.isLoggedIn();
    }

    /**
     * The user holds the app's main entitlements, through the account or a verified store
     * subscription. An app that names none has no subscribers.
     */
    public boolean isSubscribed() {
        return !mainEntitlements.isEmpty() && userLib.hasPrimaryAccess();
    }

    public boolean hasMainAccess() {
        return isSubscribed();
    }

    public boolean hasAccess(List<String> entitlements) {
        return userLib.hasAccess(entitlements);
    }

    public List<String> getSkuList() {
        return skuList;
    }

    /**
     * The store's price of the first subscription it sells, or null while the store offers none.
     */
    @Nullable
    public String getSubscriptionPrice() {
        for (String sku : skuList) {
            BasePurchaseItem item = purchaseItems.get(sku);
            if (item != null && !TextUtils.isEmpty(item.getPrice())) {
                return item.getPrice();
            }
        }
        return null;
    }

    /**
     * The logged-in account is the placeholder a store purchase created: it has no email yet.
     */
    public boolean isSocialTokenPurchasePlaceholder() {
        return currentUser != null && TextUtils.isEmpty(currentUser.email);
    }

    public void scheduleBackgroundRefresh() {
        userLib.scheduleBackgroundRefresh(context);
    }

    @NonNull
    public Single<DjUser> getUserAsync() {
        return Single.create(emitter -> userLib.getUserAsync(new UserListener(emitter)));
    }

    @NonNull
    public Observable<User> getUser() {
        return getUserAsync().map(user -> (User) mapDjUser(user)).toObservable();
    }

    @NonNull
    public Single<DJUserInfo> login(@NonNull Activity activity) {
        Single<DjUser> login = Single.create(emitter ->
                userLib.login(activity, Locale.getDefault().getLanguage(), new UserListener(emitter)));
        return login.map(this::mapDjUser);
    }

    /**
     * The user library logs in through the web page only.
     */
    @NonNull
    public Single<Boolean> login(@NonNull Context context, @NonNull String email, @NonNull String password) {
        return Single.error(new UnsupportedOperationException("Log in through the login page"));
    }

    @NonNull
    public Single<Boolean> logout() {
        Single<DjUser> logout = Single.create(emitter -> userLib.logout(new UserListener(emitter)));
        return logout.map(user -> !userLib.isLoggedIn());
    }

    /**
     * Buys the subscription productId (null: the first of the app's SKUs) and gives whether the
     * user now holds the primary entitlements; a cancelled purchase gives false.
     */
    public Single<Boolean> purchase(Activity activity, String productId) {
        String sku = productId != null || skuList.isEmpty() ? productId : skuList.get(0);
        Single<DjUser> purchase = Single.create(emitter ->
                userLib.purchase(activity, connectionName, sku, currentIdToken(), new UserListener(emitter)));
        return purchase.map(user -> userLib.hasPrimaryAccess());
    }

    public void restorePurchase(Activity activity) {
        userLib.restorePurchases(activity, connectionName, currentIdToken(), new UserFlowListener() {
            @Override
            public void onUserFlowSuccess(DjUser user) {
                updateCurrentUser(user);
            }

            @Override
            public void onUserFlowFailure(Throwable error) {
                Timber.w(error, "Restoring purchases failed");
            }
        });
    }

    public void setCurrentUser(DjUser djUser) {
        currentUser = mapDjUser(djUser);
    }

    public void clearCurrentUser() {
        currentUser = null;
    }

    protected DJUserInfo mapDjUser(DjUser user) {
        // vxId is the user's id, a string: "" for a user without one (the anonymous user)
        return new DJUserInfo(user.givenName, user.familyName, user.trackId, user.djId == null ? "" : user.djId, user.idToken,
                user.email, new ArrayList<>(user.roles), user.userType, user.accessToken);
    }

    @Nullable
    private String currentIdToken() {
        return currentUser == null ? null : currentUser.idToken;
    }

    private void updateCurrentUser(DjUser user) {
        if (userLib.isLoggedIn()) {
            setCurrentUser(user);
        } else if (currentUser != null) {
            clearCurrentUser();
        }
    }

    /**
     * Keeps currentUser in step with each finished flow, then completes the flow's Single.
     */
    private final class UserListener implements UserFlowListener {
        private final SingleEmitter<DjUser> emitter;

        UserListener(SingleEmitter<DjUser> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onUserFlowSuccess(DjUser user) {
            updateCurrentUser(user);
            emitter.onSuccess(user);
        }

        @Override
        public void onUserFlowFailure(Throwable error) {
            emitter.tryOnError(error);
        }
    }

    /**
     * What a DJUserManager needs: the user library's settings, and the SKUs of the subscriptions
     * the app sells, the entitlements they give and the Auth0 connection that logs in, which it
     * hands on to the library.
     */
    public static class Builder {
        private final Context context;
        private final UserLibBuilder userLibBuilder;
        private List<String> skuList = new ArrayList<>(0);
        private List<String> mainEntitlements = new ArrayList<>(0);
        private String connectionName = "";

        public Builder(Context context, UserLibBuilder userLibBuilder) {
            this.context = context.getApplicationContext();
            this.userLibBuilder = userLibBuilder;
        }

        public Builder setProductSkus(List<String> skuList) {
            this.skuList = new ArrayList<>(skuList);
            userLibBuilder.addProductSkus(skuList);
            return this;
        }

        /**
         * The entitlements that make a subscriber; without them nobody is one.
         */
        public Builder setMainEntitlements(List<String> mainEntitlements) {
            this.mainEntitlements = new ArrayList<>(mainEntitlements);
            userLibBuilder.setMainEntitlements(mainEntitlements);
            return this;
        }

        public Builder setConnectionName(String connectionName) {
            this.connectionName = connectionName;
            userLibBuilder.setConnectionName(connectionName);
            return this;
        }
    }
}
