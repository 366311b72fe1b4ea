/*
 * Keeps a cached DjUser built either from ID-token claims or from saved branch credentials, and
 * answers login, access and receipt questions by combining the authenticator's state with the
 * bouncer's subscription state. The cached user is replaced only inside updateUserFromClaims and
 * updateUserFromBranchCredentials, under the write half of one fair read-write lock; getUserCached
 * reads it under the read half. Login, logout, refresh and purchase calls pass callbacks to the
 * authenticator or bouncer, and on success those callbacks rebuild the user and hand the fresh
 * object to the caller's listener. After a purchase while verification status is ACTIVE, a
 * one-shot local broadcast receiver waits for the registration result and then either starts web
 * login or repeats the purchase-success path.
 */
package com.evvidor.userlib;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.collection.ArraySet;
import androidx.collection.SimpleArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.auth0.android.authentication.AuthenticationException;
import com.evvidor.android_bouncer_lib.bouncer.Bouncer;
import com.evvidor.android_bouncer_lib.bouncer.billingProvider.BillingDelegate;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.VerificationStatus;
import com.evvidor.authlib.Authenticator;
import com.evvidor.authlib.model.BranchCredentials;
import com.evvidor.userlib.model.DjUser;
import com.evvidor.userlib.model.UserType;

import evvidor.com.logflume.Flume;

import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLib implements UserFlow {

  private static final String TAG = "UserLib";
  /**
   * Same list reference the builder passes in; hasPrimaryAccess checks against it, and hasAccess
   * adds all of it to the granted set whenever the bouncer reports a subscription.
   */
  private final List<String> primaryEntitlements;
  private final Authenticator authenticator;
  private final Bouncer bouncer;
  private final Lock readLock;
  private final Lock writeLock;
  private Context context;
  private DjUser user;
  private final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock(true);
  /**
   * Stays null unless the five-argument constructor is used; only RegistrationReceiver reads it,
   * after a successful registration.
   */
  private OnRegistrationCompletedListener registrationListener;


  public UserLib(Context context, Authenticator authenticator, Bouncer bouncer, List<String> primaryEntitlements) {
    this.context = context;
    readLock = rwLock.readLock();
    writeLock = rwLock.writeLock();
    this.authenticator = authenticator;
    this.bouncer = bouncer;
    // Must be assigned before the user is built below, because both update methods call
    // hasPrimaryAccess, which reads primaryEntitlements through hasAccess.
    this.primaryEntitlements = primaryEntitlements;

    // Chooses the data source for the first cached user: saved branch names and roles when
    // branch-authenticated, otherwise the claims of the current ID token.
    if (authenticator.isBranchAuthenticated()) {
      BranchCredentials branchCredentials = authenticator.getSavedBranchCredentials();
      updateUserFromBranchCredentials(
              authenticator,
              bouncer,
              branchCredentials.familyName,
              branchCredentials.givenName,
              branchCredentials.roles);

    } else {
      updateUserFromClaims(authenticator, bouncer);
    }

    // Clear stored user preferences
    SharedPreferences prefs =
            context.getSharedPreferences("com.evvidor.userlib.user", Context.MODE_PRIVATE);
    // clear() empties the whole "com.evvidor.userlib.user" file on every construction, not just
    // the named key. apply() writes the change asynchronously.
    prefs.edit().remove("store_logged_in").clear().apply();
  }

  /**
   * Delegates first, so the listener is still null while the four-argument constructor builds the
   * initial user; nothing there reads it.
   */
  public UserLib(Context context, Authenticator authenticator, Bouncer bouncer, List<String> primaryEntitlements, OnRegistrationCompletedListener registrationListener ) {
    this(context, authenticator, bouncer, primaryEntitlements);
    this.registrationListener = registrationListener;
  }

  @Override
  public DjUser getUserCached() {
    // Concurrent readers can hold the read lock together, but each waits while an update method
    // holds the write lock, so a caller never sees a half-set field.
    readLock.lock();
    try {
      return user;
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public void cancelBackgroundRefresh(Context context) {
    authenticator.cancelBackgroundRefresh(context);
  }

  @Override
  public void fetchAvailablePurchaseItems(Bouncer.StoreListener storeListener) {
    bouncer.fetchAvailablePurchaseItems(storeListener);
  }

  /**
   * Rebuilds the whole cached user from the current token claims plus ID and access tokens.
   * hasPrimaryAccess is evaluated while the write lock is held; it never calls getUserCached, so
   * it does not wait on the read lock.
   */
  void updateUserFromClaims(Authenticator authenticator, Bouncer bouncer) {
    // update cached user
    writeLock.lock();

    try {
      UserType userType = UserType.determine(
              authenticator.isAuthenticated(),
              hasPrimaryAccess(),
              bouncer.getPlsVerificationStatus(),
              authenticator.hasBranchAccess());

      user = DjUser.newInstance(
              userType,
              authenticator.getClaim("family_name"),
              authenticator.getClaim("given_name"),
              authenticator.getClaim("djid"),
              authenticator.getClaim("trackid"),
              authenticator.getClaim("suuid"),
              authenticator.getClaim("email"),
              authenticator.getIdToken(),
              authenticator.getAccessToken(),
              authenticator.getClaim("roles", String.class));
    } finally {
      writeLock.unlock();
    }
  }

  @Override
  public void getBranchUserAsync(final BranchUserFlowListener listener) {

    Flume.v(TAG, "getBranchUserAsync() initiated for Branch Auto-login.");

    // On success the user is rebuilt from the returned names and roles before the listener is
    // told, so the listener receives the updated object; on failure the cached user is left as it
    // was.
    authenticator.getBranchUserInfo(context, new Authenticator.BranchUserInfoResult() {
      @Override
      public void failure(Throwable error) {
        Flume.d(TAG, "getUserInfo() failed.");
        Flume.w(TAG, error.getMessage());
        listener.onUserFlowFailure(error);
      }

      @Override
      public void success(List<String> roles, String firstName, String lastName) {
        Flume.d(TAG, "getUserInfo() succeed.");
        // The callback gives firstName before lastName, but the update method takes lastName
        // first, so the arguments are swapped here to match.
        updateUserFromBranchCredentials(authenticator, bouncer, lastName, firstName, roles);
        listener.onUserFlowSuccess(getUserCached());
      }
    });
  }

  @Override
  public String getReceiptPurchaseToken() {
    // Uses the receipt at the highest index of the map. An empty map makes valueAt(-1) throw, and
    // a null map throws NullPointerException; both are caught, so the result is "" in those cases.
    SimpleArrayMap<String, String> receipts = bouncer.getReceipts();
    String purchaseToken = "";
    try {
      JSONObject object = new JSONObject(receipts.valueAt(receipts.size() - 1));
      purchaseToken = object.getString("purchaseToken");
    } catch (NullPointerException | JSONException | IllegalStateException | ArrayIndexOutOfBoundsException e) {
      /* do nothing, return default */
    }
    return purchaseToken;
  }

  @Override
  public String getReceiptSku() {
    // Three outcomes: "" when not subscribed or when the receipt cannot be read, null when the
    // receipt's acknowledged flag is false, and the productId otherwise.
    if (!bouncer.isSubscribed()) {
      return "";
    }

    SimpleArrayMap<String, String> receipts = bouncer.getReceipts();
    String sku = "";
    try {
      JSONObject object = new JSONObject(receipts.valueAt(receipts.size() - 1));
      if (object.getBoolean("acknowledged")) {
        sku = object.getString("productId");
      } else {
        sku = null;
      }
    } catch (NullPointerException | JSONException | IllegalStateException | ArrayIndexOutOfBoundsException e) {
      sku = "";
      /* do nothing, return default */
    }
    return sku;
  }

  /**
   * Unlike the other flows, listener may be null here; both callbacks check it before use.
   */
  public void getRefreshAsync(Context context, final UserFlowListener listener) {

    authenticator.getIdTokenDirectRegister(
            context,
            new Authenticator.LoginResult() {
              @Override
              public void failure(AuthenticationException exception) {
                Flume.w(TAG, exception.getDescription());
                if(listener != null) {
                  listener.onUserFlowFailure(exception);
                }
              }

              @Override
              public void success(String idToken) {
                updateUserFromClaims(authenticator, bouncer);
                if(listener != null) {
                  listener.onUserFlowSuccess(getUserCached());
                }
              }
            });
  }

  @Override
  public void getUserAsync(final UserFlowListener listener) {
    // On success the user is rebuilt only when the new ID token differs from the cached one; with
    // the same token the existing cached object is returned.
    authenticator.getIdTokenAsync(
            new Authenticator.LoginResult() {
              @Override
              public void failure(AuthenticationException exception) {
                Flume.w(TAG, exception.getDescription());
                listener.onUserFlowFailure(exception);
              }

              @Override
              public void success(String idToken) {
                // look for an updated token
                if (!idToken.equals(user.idToken)) {
                  updateUserFromClaims(authenticator, bouncer);
                }

                // return local user obj
                listener.onUserFlowSuccess(getUserCached());
              }
            });
  }

  public String getVerificationStatus(){
    return bouncer.getPlsVerificationStatus().name();
  }

  /**
   * Branch users carry only names, roles and the computed type; the id, track, suuid, email and
   * both token fields are set to empty strings.
   */
  void updateUserFromBranchCredentials(Authenticator authenticator, Bouncer bouncer, String lastName, String firstName, List<String> roles) {
    // update cached user
    writeLock.lock();

    try {
      UserType userType = UserType.determine(
              authenticator.isAuthenticated(),
              hasPrimaryAccess(),
              bouncer.getPlsVerificationStatus(),
              authenticator.hasBranchAccess()
      );

      user = DjUser.newInstance(
              userType,
              lastName,
              firstName,
              "",
              "",
              "",
              "",
              "",
              "",
              roles);
    } finally {
      writeLock.unlock();
    }
  }

  /**
   * Returns true when any requested entitlement is granted. Example: requested ["a","b"] and a
   * valid token granting ["b"] gives the intersection {"b"}, so true. A null or empty request
   * list, or a branch entitlement, returns true at once.
   */
  @Override
  public boolean hasAccess(List<String> entitlements) {
    // passthrough
    if (entitlements == null || entitlements.isEmpty() || authenticator.hasBranchEntitlement()) {
      // Because of this early return, hasPrimaryAccess is true whenever primaryEntitlements is
      // empty, which is the builder's default.
      return true;
    }

    // build entitlement set
    Set<String> entitlementsSet = new ArraySet<>();

    // collect id token entitlements
    if (authenticator.hasValidIdToken()) {
      entitlementsSet.addAll(authenticator.getEntitlements());
    }

    // add entitlements from subscription
    if (bouncer.isSubscribed()) {
      // getReceiptSku may return null or "" here; that value goes to the bouncer unchanged.
      entitlementsSet.addAll(bouncer.getEntitlements(getReceiptSku()));

      // add primary entitlements
      entitlementsSet.addAll(primaryEntitlements);
    }

    // return set intersection boolean value
    Set<String> intersection = new ArraySet<>(entitlementsSet);
    // retainAll leaves only the granted values that were also requested; the check succeeds if at
    // least one remains.
    intersection.retainAll(entitlements);
    return (!intersection.isEmpty());
  }

  @Override
  public boolean hasBranchCredentials() {
    return authenticator.getSavedBranchCredentials() != null;
  }

  @Override
  public boolean hasPrimaryAccess() {
    return hasAccess(primaryEntitlements);
  }

  @Override
  public boolean hasSUuId() {
    return !TextUtils.isEmpty(authenticator.getSavedSUuId());
  }

  @Override
  public boolean isBranchAutoLoggedIn() {
    // True only when a cached user exists and its type is BRANCH. Each getUserCached call takes
    // the read lock separately.
    if (getUserCached() != null && getUserCached().userType != null && getUserCached().userType == UserType.BRANCH) {
      return true;
    }
    return false;
  }

  @Override
  public boolean isLoggedIn() {
    if (getUserCached() == null || getUserCached().userType == null) {
      return false;
    }

    // ANONYMOUS and FREEREG users count as logged in only while the ID token is valid, and BRANCH
    // users only while branch authentication holds. REGISTERED and any other type fall through to
    // false.
    switch (getUserCached().userType) {
      case ANONYMOUS:
        return authenticator.hasValidIdToken();
      case FREEREG:
        return authenticator.hasValidIdToken();
      case BRANCH:
        return authenticator.isBranchAuthenticated();
      case REGISTERED:
      default:
        return false;
    }
  }

  @Override
  public void login(Activity activity, String lookupCode, UserFlowListener listener) {
    // The lookup code goes to the web login; on success LoginResultHandler rebuilds the user from
    // the new claims before notifying the listener.
    authenticator.webLogin(
            activity,
            lookupCode,
            new LoginResultHandler(
                    authenticator,
                    bouncer,
                    listener));
  }

  @Override
  public void logout(UserFlowListener listener) {
    // Success rebuilds the user from whatever claims remain after logout, so the listener gets the
    // signed-out state.
    authenticator.logout(new LogoutResultHandler(authenticator, bouncer, listener));
  }

  /**
   * Holds the dependencies passed in and turns an authenticator login result into a user rebuild
   * followed by a listener call; the outer methods create it, and the purchase flow reuses it for
   * the login that follows registration.
   */
  private class LoginResultHandler implements Authenticator.LoginResult {
    Authenticator authenticator;
    Bouncer bouncer;
    UserFlowListener listener;

    LoginResultHandler(Authenticator authenticator, Bouncer bouncer, UserFlowListener userFlowListener) {
      this.authenticator = authenticator;
      this.bouncer = bouncer;
      this.listener = userFlowListener;
    }

    @Override
    public void failure(AuthenticationException exception) {
      listener.onUserFlowFailure(exception);
    }

    @Override
    public void success(String idToken) {
      updateUserFromClaims(authenticator, bouncer);
      listener.onUserFlowSuccess(getUserCached());
    }
  }

  private class LogoutResultHandler implements Authenticator.LogoutResult {
    Authenticator authenticator;
    Bouncer bouncer;
    UserFlowListener listener;

    LogoutResultHandler(Authenticator authenticator, Bouncer bouncer, UserFlowListener userFlowListener) {
      this.authenticator = authenticator;
      this.bouncer = bouncer;
      this.listener = userFlowListener;
    }

    @Override
    public void failure(AuthenticationException exception) {
      listener.onUserFlowFailure(exception);
    }

    @Override
    public void success() {
      updateUserFromClaims(authenticator, bouncer);
      listener.onUserFlowSuccess(getUserCached());
    }
  }

  /**
   * Turns bouncer purchase results into listener calls. A cancel is reported as success with the
   * unchanged cached user, and a failure is wrapped in an AuthenticationException.
   */
  private class PurchaseResultHandler implements Bouncer.PurchaseResultListener {
    Activity activity;
    String connectionName;
    Authenticator authenticator;
    Bouncer bouncer;
    RegistrationReceiver registrationReceiver;
    LoginResultHandler loginListener;
    UserFlowListener userFlowListener;
    LocalBroadcastManager broadcastManager;
    String purchaseRefId;

    PurchaseResultHandler(Activity activity, String connection, String purchaseRefId, Authenticator authenticator, Bouncer bouncer, LoginResultHandler loginListener, UserFlowListener userFlowListener) {
      this.activity = activity;
      this.connectionName = connection;
      this.authenticator = authenticator;
      this.bouncer = bouncer;
      this.loginListener = loginListener;
      this.userFlowListener = userFlowListener;
      this.purchaseRefId = purchaseRefId;
    }

    @Override
    public void onPurchaseCanceled() {
      userFlowListener.onUserFlowSuccess(getUserCached());
    }

    @Override
    public void onPurchaseFailed() {
      userFlowListener.onUserFlowFailure(new AuthenticationException("Purchase failed"));
    }

    @Override
    public void onPurchaseSuccessful() {
      // With ACTIVE status, a receiver is registered before success is reported, so the
      // registration event arriving later can still start web login. The listener therefore gets
      // one success here and may get another through that login.
      if (bouncer.getPlsVerificationStatus() == VerificationStatus.ACTIVE) {
        registrationReceiver = new RegistrationReceiver(
                activity,
                connectionName,
                authenticator,
                loginListener,
                this);

        // Uses the outer UserLib's context, not the Activity, to get the LocalBroadcastManager.
        broadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
        broadcastManager.registerReceiver(registrationReceiver, new IntentFilter("bouncer_register_event"));
      }

      // Runs in both cases, so the listener is told right away with a user rebuilt from the
      // current claims.
      updateUserFromClaims(authenticator, bouncer);
      userFlowListener.onUserFlowSuccess(getUserCached());
    }
  }

  @Override
  public void purchase(
          Activity activity,
          String connection,
          String sku,
          UserFlowListener userFlowListener) {
    // Passes null as purchaseRefId; the full overload below forwards it unchanged to the bouncer.
    purchase(activity, connection, sku, null, userFlowListener);
  }

  @Override
  public void purchase(
      Activity activity,
      String connection,
      String sku,
      String purchaseRefId,
      UserFlowListener userFlowListener) {

    // create login listener
    LoginResultHandler loginListener = new LoginResultHandler(
        authenticator,
        bouncer,
        userFlowListener);

    // create purchase listener
    PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(
        activity,
        connection,
        purchaseRefId,
        authenticator,
        bouncer,
        loginListener,
        userFlowListener);

    // start purchase flow
    bouncer.purchase(activity, sku, purchaseRefId, purchaseResultHandler);
  }

  @Override
  public void purchaseUpgrade(Activity activity, String connection, String oldSku, String newSku,
      String purchaseRefId,
      UserFlowListener userFlowListener) throws NoSuchMethodException {
    // create login listener
    LoginResultHandler loginListener = new LoginResultHandler(
        authenticator, bouncer, userFlowListener);

    // create purchase listener
    PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(
        activity,
        connection,
        purchaseRefId,
        authenticator,
        bouncer,
        loginListener,
        userFlowListener);

    // start purchase-upgrade flow
    bouncer.purchaseUpgrade(activity, oldSku, newSku, purchaseRefId, purchaseResultHandler);

  }

  @Override
  public void restorePurchases(
          Activity activity,
          String connection,
          UserFlowListener userFlowListener) {
    restorePurchases(activity, connection, null, userFlowListener);
  }

  @Override
  public void restorePurchases(Activity activity, String connection,
      String purchaseRefId,
      UserFlowListener userFlowListener) {
    // Restores using the SKU of the current receipt, which can be "", null or a productId, as
    // described at getReceiptSku.
    String sku = getReceiptSku();

    // create login listener
    LoginResultHandler loginListener = new LoginResultHandler(
            authenticator, bouncer, userFlowListener);

    // create purchase listener
    PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(
        activity,
        connection,
        purchaseRefId,
        authenticator,
        bouncer,
        loginListener,
        userFlowListener);

    // start restore-purchase flow
    bouncer.restorePurchases(activity, sku, purchaseRefId, purchaseResultHandler);
  }

  @Override
  public void saveSUuId(String suuid) {
    authenticator.saveSUuId(suuid);
  }

  @Override
  public void scheduleBackgroundRefresh(Context context) {
    authenticator.scheduleBackgroundRefresh(context);
  }

  @Override
  public void startBillingClientConnection(BillingDelegate.BillingSetupListener listener){
    bouncer.startBillingClientConnection(listener);
  }

  /**
   * Broadcast receiver for the Bouncer registration event.
   */
  private class RegistrationReceiver extends BroadcastReceiver {

    private final Activity activity;
    private final String connectionName;
    private final Authenticator authenticator;
    private final LoginResultHandler loginListener;
    private final PurchaseResultHandler purchaseResultHandler;

    RegistrationReceiver(Activity activity, String connectionName, Authenticator authenticator, LoginResultHandler loginListener, PurchaseResultHandler purchaseResultHandler) {
      this.activity = activity;
      this.connectionName = connectionName;
      this.authenticator = authenticator;
      this.loginListener = loginListener;
      this.purchaseResultHandler = purchaseResultHandler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {


      // A missing extra defaults to 0, and Activity.RESULT_OK is -1, so an intent without a result
      // code takes the cancel branch. After either branch the receiver unregisters itself, so it
      // handles one event.
      int returnCode = intent.getIntExtra("bouncer_register_result_code", 0);
      if (returnCode == Activity.RESULT_OK) {
        Flume.i(TAG, "Registration completed. Showing Web Login.");

        // The connection name is passed as the lookup code; the resulting login goes through
        // loginListener, which rebuilds the user and notifies the purchase's listener.
        authenticator.webLogin(activity, connectionName, loginListener);

        if(registrationListener != null) {
          String oneidToken = intent.getStringExtra("extra_one_id_token");
          registrationListener.onRegistrationCompleted(oneidToken);
        }

      } else {
        Flume.i(TAG, "Registration cancelled. User is an Anonymous subscriber.");
        // Repeats the purchase-success path. If the status is still ACTIVE, this registers a new
        // receiver again before reporting success.
        purchaseResultHandler.onPurchaseSuccessful();
      }

      // unregister the receiver
      LocalBroadcastManager.getInstance(context.getApplicationContext())
              .unregisterReceiver(this);
    }
  }
}
