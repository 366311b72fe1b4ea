/*
 * Collects configuration for a UserLib, starting every optional value at an empty string, empty
 * list, false or null. build rejects a missing appId, plsAppId or plsHost, then builds an
 * Authenticator and a DjBouncer from the fields as they are at that moment and passes both to
 * UserLib. Most setters ignore empty or null input so the default stays; setOneIdHost,
 * setOnRegistrationCompletedListener, setSupportedPlsLanguages and withDirectRegisterFlow assign
 * whatever they get. Each setter returns the builder for chaining.
 */
package com.evvidor.userlib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evvidor.android_bouncer_lib.bouncer.DjBouncer;
import com.evvidor.authlib.Authenticator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a UserLib object.
 */
public class UserLibBuilder {

  private final String appId;
  private final String plsAppId;
  private final String plsHost;
  private final List<String> mainEntitlements;
  private final List<String> productSkus;
  private String connectionName;
  private String userAgent;
  private String device;
  private String appsFlyerId;
  private String advertisingId;
  private String oneIdHost;
  private String idTokenIssuer;
  private FirebaseAnalytics firebaseAnalytics;
  private List<String> supportedPlsLanguages;
  private  OnRegistrationCompletedListener registrationListener;
  private boolean directRegisterFlow;


  public UserLibBuilder(String appId, String plsAppId, String plsHost) {
    this.appId = appId;
    this.plsAppId = plsAppId;
    this.plsHost = plsHost;

    // set defaults
    this.device = "";
    // This list object itself is given to UserLib, so calling setMainEntitlements after build also
    // changes the entitlements that UserLib holds.
    this.mainEntitlements = new ArrayList<>(0);
    this.connectionName = "";
    this.userAgent = "";
    this.productSkus = new ArrayList<>(0);
    this.supportedPlsLanguages = new ArrayList<>(0);
    this.appsFlyerId = "";
    this.advertisingId = "";
    this.oneIdHost = "";
    this.idTokenIssuer = "";
    this.directRegisterFlow = false;
    registrationListener = null;
  }

  /**
   * Replaces the product SKUs with the given list.
   *
   * @param productSkus the list of product SKUs
   */
  @SuppressWarnings("unused")
  public UserLibBuilder addProductSkus(List<String> productSkus) {
    // The argument's elements are copied into the builder's own list; a null argument throws from
    // addAll after the list has already been cleared.
    this.productSkus.clear();
    this.productSkus.addAll(productSkus);
    return this;
  }

  /**
   * Replaces the product SKUs with the given ones.
   *
   * @param productSkus the Product SKUs
   */
  @SuppressWarnings("unused")
  public UserLibBuilder addProductSkus(String... productSkus) {
    this.addProductSkus(Arrays.asList(productSkus));
    return this;
  }

  /**
   * Constructs the UserLib object with the parameters specified.
   *
   * @param context a valid application context
   */
  @SuppressWarnings("unused")
  public UserLib build( @NonNull Context context) {

    // validate params
    if (TextUtils.isEmpty(appId)) {
      // Checked in order, so only the first missing value is reported; TextUtils.isEmpty treats
      // null and "" alike.
      throw new IllegalArgumentException("Invalid appId submitted!");
    } else if (TextUtils.isEmpty(plsAppId)) {
      throw new IllegalArgumentException("Invalid plsAppId value submitted!");
    } else if (TextUtils.isEmpty(plsHost)) {
      throw new IllegalArgumentException("Invalid plsHost value submitted!");
    }

    // build dependencies
    Authenticator authenticator = new Authenticator.Builder(context, appId, connectionName)
            .setUserAgent(this.userAgent)
            .setDevice(this.device)
            .setFirebaseAnalytics(firebaseAnalytics)
            .setOneIdHost(this.oneIdHost)
            .setIdTokenIssuer(this.idTokenIssuer)
            .build();

    DjBouncer bouncer = new DjBouncer.Builder(context, plsHost, plsAppId)
            .setProductSkus(productSkus)
            .setAdvertisingId(advertisingId)
            .setAppsFlyerId(appsFlyerId)
            .setSupportedPlsLanguages(supportedPlsLanguages)
            .withDirectRegisterFlow(directRegisterFlow)
            .build();

    // build the client
    if (registrationListener != null) {
      return new UserLib(context, authenticator, bouncer, mainEntitlements, registrationListener);
    } else{
      return new UserLib(context, authenticator, bouncer, mainEntitlements);
    }
  }

  public UserLibBuilder setConnectionName(String connectionName) {
    // Null or empty input is ignored, so the connection name stays "" unless a non-empty value is
    // set.
    if (!TextUtils.isEmpty(connectionName)) this.connectionName = connectionName;
    return this;
  }

  public UserLibBuilder setDevice(String device) {
    if (!TextUtils.isEmpty(device)) this.device = device;
    return this;
  }

  public UserLibBuilder setFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
    // Null is ignored, so the field stays null when never set, and null is what the authenticator
    // builder receives.
    if (firebaseAnalytics != null) this.firebaseAnalytics = firebaseAnalytics;
    return this;
  }

  public UserLibBuilder setIdTokenIssuer(String idTokenIssuer) {
    if (!TextUtils.isEmpty(idTokenIssuer)) this.idTokenIssuer = idTokenIssuer;
    return this;
  }

  public UserLibBuilder setMainEntitlements(List<String> mainEntitlements) {
    // Copies the elements, so later changes to the caller's list do not reach the builder.
    this.mainEntitlements.clear();
    this.mainEntitlements.addAll(mainEntitlements);
    return this;
  }

  public UserLibBuilder setOnRegistrationCompletedListener(OnRegistrationCompletedListener registrationListener) {
    this.registrationListener = registrationListener;
    return this;
  }

  public UserLibBuilder setOneIdHost(String oneIdHost) {

    // No empty check here: null or "" replaces the default and is passed to the authenticator
    // builder unchanged.
    this.oneIdHost = oneIdHost;
    return this;
  }

  public UserLibBuilder setPlsAppsFlyerExtras(String appsFlyerId, String advertisingId) {
    // Both values are stored when either is non-empty. Example: ("id", "") stores "id" and "",
    // while ("", null) changes nothing.
    if (!TextUtils.isEmpty(appsFlyerId) || !TextUtils.isEmpty(advertisingId)) {
      this.appsFlyerId = appsFlyerId;
      this.advertisingId = advertisingId;
    }
    return this;
  }

  @SuppressWarnings("unused")
  public UserLibBuilder setSupportedPlsLanguages(List<String> supportedPlsLanguages) {
    // Clears the list held before, then keeps the caller's list itself. Example: set L1 then L2,
    // and L1 ends up empty while the builder holds L2; a null argument is stored, and a later call
    // then throws on clear.
    this.supportedPlsLanguages.clear();
    this.supportedPlsLanguages = supportedPlsLanguages;
    return this;
  }

  public UserLibBuilder setUserAgent(String userAgent) {
    // Null or empty input is ignored, keeping the current user agent.
    if (!TextUtils.isEmpty(userAgent)) this.userAgent = userAgent;
    return this;
  }

  public UserLibBuilder withDirectRegisterFlow(boolean directRegisterFlow) {
    // Stored as given and forwarded to the DjBouncer builder in build.
    this.directRegisterFlow = directRegisterFlow;
    return this;
  }
}
