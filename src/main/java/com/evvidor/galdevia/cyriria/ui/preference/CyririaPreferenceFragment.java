/*
 * Builds and drives a settings screen. onCreate inflates preferences from XML, injects
 * dependencies through the application component, wires click and change listeners, and removes
 * entries that don't apply to the user's consent region or build. Each onResume refreshes account
 * state: a logged-in user is fetched again through CyririaUserActionHelper, and updateUser
 * rebuilds the login or logout entry, the subscribe entry and the saved-articles and watchlist
 * entries. A PreferenceAction passed to createInstance waits in pendingAction and runs once, after
 * the first user refresh. Login, purchase and logout flows report back through the
 * UserActionObserver callbacks, which show or hide a loading state on the host activity.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.view.MenuItem;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.evvidor.common.featureflag.ui.FeatureFlagActivity;
import com.evvidor.common.paywall.UserActionHelper;
import com.evvidor.common.util.PermissionUtils;
import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.data.user.CyririaUser;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserActionHelper;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.debug.IDebugProvider;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.pdfRenderer.FileUtils;
import com.evvidor.galdevia.cyriria.utils.CyririaNotificationPreference;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.user.User;
import com.sylavel.galdevia.ui.collection.BookmarkManager;
import com.welredor.android.Alias;
import com.welredor.android.Welredor;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import timber.log.Timber;

public class CyririaPreferenceFragment extends PreferenceFragment implements UserActionHelper.UserActionObserver {

    public static final String IN_APP_TESTING_WEBVIEW_URL = "https://www.publisher.example/livecoverage/stock-market-today-111423/card/odds-for-another-rate-hike-vanish-DDjEPrl1HP8aLRs0CNVK";
    public static final String SUBSCRIPTION_AGREEMENT_ASSET = "Subscriber Agreement and Terms Of Use.pdf";
    public static final String NEW_FEATURES_ASSET = "New Features.pdf";
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult. Because it is a
     * final field with a literal initializer, it is a compile-time constant and can serve as a
     * switch case label.
     */
    private final int permissionRequestCode = 5001;

    /**
     * All injected fields stay null until the inject call in onCreate, and they stay null if
     * onCreate returns early because there is no activity.
     */
    @Inject
    CyririaUserManager userManager;

    @Inject
    Router router;

    @Inject
    IntentHelper intentHelper;

    @Inject
    CyririaOfflineManager offlineManager;

    @Inject
    CyririaPreferenceManager preferenceManager;

    @Inject
    @Named("file-cache")
    File fileCache;

    @Inject
    BookmarkManager bookmarkManager;

    @Inject
    CyririaAnalyticsManager analyticsManager;

    @Inject
    AppRepository appRepository;

    @Inject
    SchedulersProvider schedulersProvider;

    @Inject
    CyririaSourcePointConsentManager consentManager;

    @Inject
    IDebugProvider debugProvider;

    @Inject
    Welredor welredor;

    /**
     * These hold preferences found once in onCreate, so updateUser can remove and re-add them on
     * every refresh without looking them up again.
     */
    private Preference accountPreference;
    private ListPreference autoDownloadIssuesPreference;
    private Preference subscribePreference;
    private PreferenceCategory userAccountCategory;
    private Preference savedArticlesPreference;
    private Preference watchlistPreference;
    private PreferenceCategory subscriptionSupportCategory;
    private Preference emailAdditionPreference;

    private CyririaUserActionHelper userActionHelper;
    /**
     * Holds the argument action, or NONE, until handlePendingAction runs it. It is then set to
     * null, which marks it as consumed.
     */
    private PreferenceAction pendingAction;
    private CyririaNotificationPreference notificationPreference;

    /**
     * The action is stored under "preference_action_key", the key onCreate reads back. A null
     * action becomes NONE there, because null fails the instanceof check.
     */
    public static CyririaPreferenceFragment createInstance(PreferenceAction action) {
        CyririaPreferenceFragment fragment;
        fragment = new CyririaPreferenceFragment();
        Bundle args = new Bundle();
        args.putSerializable("preference_action_key", action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        Serializable lcActionSerializable = args.getSerializable("preference_action_key");
        // Any value that is not a PreferenceAction, including a missing entry, falls back to NONE.
        pendingAction = lcActionSerializable instanceof PreferenceAction ? (PreferenceAction) lcActionSerializable : PreferenceAction.NONE;

        setHasOptionsMenu(true);

        Activity activity = getActivity();

        // Without an activity there is no application to get the component from, so setup stops
        // before inflation and injection.
        if (activity == null) {
            Timber.e("Null activity in user account fragment");
            return;
        }

        // Inflation must come before every findPreference call below, or those lookups find
        // nothing.
        addPreferencesFromResource(R.xml.cyriria_preference);

        ((CyririaApp) activity.getApplication()).cyririaComponent().inject(this);

        // Assumes the injected Router is a CyririaRouter; any other type throws ClassCastException
        // here.
        CyririaRouter cyririaRouter = (CyririaRouter)router;

        // The helper receives this fragment as its observer, so its flows call back into loading,
        // userActionSuccess and userActionFail.
        userActionHelper = new CyririaUserActionHelper(userManager, analyticsManager, this);

        userAccountCategory = (PreferenceCategory) findPreference(getString(R.string.preferences_key_category_user_account));

        savedArticlesPreference = findPreference(getString(R.string.preferences_key_user_saved_articles));
        savedArticlesPreference.setOnPreferenceClickListener(preference -> openSavedArticles(activity, cyririaRouter, preference));

        watchlistPreference = findPreference(getString(R.string.preferences_key_user_watchlist));
        watchlistPreference.setOnPreferenceClickListener(preference -> openMarketList(activity, cyririaRouter, preference));
        emailAdditionPreference = findPreference(getString(R.string.preferences_key_user_e_addition));
        userAccountCategory.addPreference(emailAdditionPreference);

        accountPreference = findPreference(getString(R.string.preferences_key_user_action));

        autoDownloadIssuesPreference = (ListPreference) findPreference(getString(R.string.preferences_key_num_auto_download_issues));
        // The choices run from 1 to the maximum. For example, getMaxIssue of 3 gives "1", "2",
        // "3", used both as visible labels and as stored values. A maximum of 0 gives an empty
        // list.
        int maxIssueSize = this.preferenceManager.getMaxIssue();

        CharSequence[] preferenceListValues = new CharSequence[maxIssueSize];
        for (int i = 0; i < maxIssueSize; i++) {
            preferenceListValues[i] = String.valueOf(i + 1);
        }
        autoDownloadIssuesPreference.setEntries(preferenceListValues);
        autoDownloadIssuesPreference.setEntryValues(preferenceListValues);

        // If reading the stored count throws ClassCastException, the error is logged and the
        // summary stays as inflated.
        try {
            autoDownloadIssuesPreference.setSummary(this.preferenceManager.getAutoDownloadIssueCount());
        } catch (ClassCastException e) {
            Timber.w("Invalid preference type: %s", e.getMessage());
            e.printStackTrace();
        }

        autoDownloadIssuesPreference.setOnPreferenceChangeListener(this::autoDownloadChanged);

        subscriptionSupportCategory = (PreferenceCategory) findPreference(getString(R.string.preferences_key_category_subscription_support));
        subscribePreference = findPreference(getString(R.string.preferences_key_subscribe));
        subscribePreference.setOnPreferenceClickListener(this::purchaseClicked);

        Preference restorePurchasePreference = findPreference(getString(R.string.preferences_key_restore_purchases));
        restorePurchasePreference.setSummary("Register account if you are already subscribed");
        restorePurchasePreference.setOnPreferenceClickListener(this::restorePurchaseClicked);

        findPreference(getString(R.string.preferences_key_subscription_agreement)).setOnPreferenceClickListener(this::subscriberAgreementClicked);
        findPreference(getString(R.string.preferences_key_support_email_customer_support)).setOnPreferenceClickListener(this::sendSupportEmailClicked);
        findPreference(getString(R.string.preferences_key_settings_preferences_support_contact_customer_support)).setOnPreferenceClickListener(preference -> openCustomerCenter(cyririaRouter, preference));
        findPreference(getString(R.string.preferences_key_cookie_notice)).setOnPreferenceClickListener(preference -> openCookieNotice(cyririaRouter, preference));
        findPreference(getString(R.string.preferences_key_subscription_support_privacy_notice)).setOnPreferenceClickListener(preference -> openPrivacyNotice(cyririaRouter, preference));

        findPreference(getString(R.string.preferences_key_new_feature_overview)).setOnPreferenceClickListener(this::openNewFeaturesPdf);

        // The validator is attached before the entry is removed from the screen, so the entry is
        // not shown here.
        Preference baseUrl = findPreference(getString(R.string.preferences_key_base_url));
        baseUrl.setOnPreferenceChangeListener(CyririaPreferenceFragment::validateUrl);

        Preference version = findPreference(getString(R.string.preferences_key_version));
        getPreferenceScreen().removePreference(baseUrl);
        version.setSummary("2.17.5");

        // Both entries stay in the subscription-support category only when the consent
        // repository's isCaliforniaUser returns true. Their click listeners are set either way.
        Preference dnsmpiPreference = findPreference(getString(R.string.preferences_key_dnsmpi));
        Preference preferenceLimitUsage = findPreference(getString(R.string.preferences_key_limit_user_information));
        if (!consentManager.getConsentRepository().isCaliforniaUser()) {
            subscriptionSupportCategory.removePreference(dnsmpiPreference);
            subscriptionSupportCategory.removePreference(preferenceLimitUsage);
        }
        preferenceLimitUsage.setOnPreferenceClickListener(preference -> openLimitUserInfo(cyririaRouter, preference));
        dnsmpiPreference.setOnPreferenceClickListener(this::doNotSellClicked);

        // The debug provider may add its own controls. The feature-flag and in-app testing entries
        // are then removed wherever they sit. Null checks guard them because they may not exist in
        // the inflated tree.
        if (debugProvider.isActive()) {
            debugProvider.createPreferenceControls(this);
        }
        Preference featureFlag = findPreference(getString(R.string.preferences_key_feature_flag));
        Preference inAppTestingPreference = findPreference(getString(R.string.preferences_key_debug_inapp_webview));
        if(featureFlag != null) {
            PreferenceGroup preferenceScreen = featureFlag.getParent();
            preferenceScreen.removePreference(featureFlag);
        }
        if(inAppTestingPreference != null) {
            PreferenceGroup preferenceScreen = inAppTestingPreference.getParent();
            preferenceScreen.removePreference(inAppTestingPreference);
        }

        // Kept only when the consent repository's isEUUser returns true.
        Preference gdprPreference = findPreference(getString(R.string.preferences_key_gdpr));
        gdprPreference.setOnPreferenceClickListener(this::manageConsentClicked);
        if (!consentManager.getConsentRepository().isEUUser()) {
            subscriptionSupportCategory.removePreference(gdprPreference);
        }

        // The notification toggle is looked up by the key "test". Its initial state comes from the
        // consent repository, and toggles go through handleNotificationToggle.
        notificationPreference = (CyririaNotificationPreference) findPreference("test");
        notificationPreference.setOnToggleListener(preferenceToggle -> handleNotificationToggle(activity, preferenceToggle));
        notificationPreference.setPreferenceEnable(consentManager.getConsentRepository().areNotificationsEnable());
    }

    /**
     * Stores the choice and sets the title to "true" or "false". The toggle state is applied 1000
     * ms later, on the looper of the calling thread.
     */
    private void onNotificationPermissionResult(final CyririaNotificationPreference notificationPreference, Boolean preferenceToggle) {
        consentManager.updateNotificationEnable(preferenceToggle);
        new Handler().postDelayed(() -> notificationPreference.setToggleEnabled(preferenceToggle), 1000);
        notificationPreference.setTitle(preferenceToggle.toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up starts CyririaPreferenceActivity instead of popping back.
        if (item.getItemId() == android.R.id.home) {
            // The Up button starts CyririaPreferenceActivity rather than falling through to the
            // default handling.
            startActivity(new Intent(getActivity(), CyririaPreferenceActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * After a successful login, refreshAfterLogin updates the screen and runs any pending action.
     */
    private boolean loginClicked(Preference preference) {
        return userActionHelper.login(getActivity(), this::refreshAfterLogin, null);
    }

    /**
     * Both buttons store notifications as disabled. Approve also opens the system notification
     * settings for this app's package, where the user can grant the permission. The dialog is
     * shown without waiting, so the method always returns true.
     */
    private boolean showNotificationDialog(CyririaNotificationPreference pref) {
        final Activity activity = getActivity();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.DarkAlertDialog);
        alertDialogBuilder.setTitle(R.string.menu_notification_push_dialog_title);
        alertDialogBuilder.setMessage(R.string.menu_notification_push_dialog_message);
        alertDialogBuilder.setNegativeButton(R.string.menu_notification_push_dialog_reject,
                (dialog, which) -> consentManager.updateNotificationEnable(false));
        alertDialogBuilder.setPositiveButton(R.string.menu_notification_push_dialog_approve, (dialog, which) -> {
            consentManager.updateNotificationEnable(false);
            // Send the user to the system notification settings of this app
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            activity.startActivity(intent);
        });

        alertDialogBuilder.show();
        return true;
    }


    private boolean logoutClicked(Preference preference) {
        return userActionHelper.logout(getActivity());
    }

    /**
     * Uses the same refresh callback as login, so the screen updates in place after a purchase.
     */
    private boolean purchaseClicked(Preference preference) {
        return userActionHelper.purchase(getActivity(), this::refreshAfterLogin, null);
    }

    private boolean restorePurchase() {
        userActionHelper.restorePurchase(getActivity());
        return true;
    }

    private boolean restorePurchaseClicked(Preference preference) {
        return restorePurchase();
    }

    /**
     * Shows the loading state, hands off to the consent manager's flow, then finishes the host
     * activity.
     */
    private boolean manageConsentClicked(Preference preference) {
        loading();
        consentManager.manageConsent();

        getActivity().finish();
        return true;
    }

    /**
     * Follows the same sequence as consent management: show loading, start the consent manager's
     * flow, then finish the host activity.
     */
    private boolean doNotSellClicked(Preference preference) {
        loading();
        consentManager.doNotSellMyPersonalInformation();

        getActivity().finish();
        return true;
    }

    /**
     * Opens a bundled asset through FileUtils, with the injected file cache. The
     * subscriber-agreement method below works the same way with another asset name.
     */
    private boolean openNewFeaturesAsset() {
        FileUtils.openAssetFile(getActivity(), intentHelper, fileCache, NEW_FEATURES_ASSET);
        return true;
    }

    private boolean openNewFeaturesPdf(Preference preference) {
        return openNewFeaturesAsset();
    }

    private boolean openSubscriberAgreement() {
        FileUtils.openAssetFile(getActivity(), intentHelper, fileCache, SUBSCRIPTION_AGREEMENT_ASSET);
        return true;
    }

    private boolean subscriberAgreementClicked(Preference preference) {
        return openSubscriberAgreement();
    }

    private boolean sendSupportEmailClicked(Preference preference) {
        return sendSupportEmail();
    }

    /**
     * Builds an email to the support address with the support subject and an empty body. It
     * attaches the log file resolved from the file-cache directory path.
     */
    private boolean sendSupportEmail() {
        ((CyririaRouter) router).sendEmail(
                getActivity(),
                new String[]{getActivity().getResources().getString(R.string.customer_support_email)},
                getActivity().getResources().getString(R.string.customer_support_subject),
                "",
                FileUtils.getLogFile(fileCache.getAbsolutePath()));

        return true;
    }

    /**
     * Returning false for a non-String value makes the preference keep its stored value. Otherwise
     * the summary shows the new count. The count is saved before prefetchMagazines is called.
     */
    private boolean autoDownloadChanged(Preference preference, Object newValue) {
        if (!(newValue instanceof String)) {
            Timber.i("Invalid auto download issue type");
            return false;
        }

        autoDownloadIssuesPreference.setSummary((String) newValue);
        preferenceManager.updateAutoDownloadIssueCount((String) newValue);
        offlineManager.prefetchMagazines();

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case  permissionRequestCode: {
                // An empty result array, which happens when the request is cancelled, counts as
                // denied, the same as an explicit refusal.
                final boolean isGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                consentManager.updateNotificationEnable(isGranted);
                onNotificationPermissionResult(notificationPreference, isGranted);
            }
        }
    }


    /**
     * Runs on every resume, so the saved-articles count and the account state reflect changes made
     * on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (savedArticlesPreference != null) {
            savedArticlesPreference.setSummary(savedArticlesSummary());
        }

        // For a logged-in user, the pending action waits until the user fetch completes, through
        // refreshAfterPurchase. Logged-out users get the logged-out layout and the pending action
        // right away.
        if (userManager != null && userManager.isLoggedIn()) {
            userActionHelper.getUser(getActivity(), this::refreshAfterPurchase);
        } else {
            updateUser(null);
            handlePendingAction();
        }
    }

    /**
     * Gives an empty summary when nothing is saved. For example, 4 local bookmark ids give "4".
     */
    private String savedArticlesSummary() {
        List localDataIds = bookmarkManager.localDataIds();
        return localDataIds.isEmpty() ? "" : String.valueOf(localDataIds.size());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        userActionHelper.onDestroy();
    }

    /**
     * Does nothing unless the host is a CyririaPreferenceActivity. The same check guards
     * hideLoading in the callbacks below.
     */
    @Override
    public void loading() {
        Activity activity = getActivity();
        if (activity instanceof CyririaPreferenceActivity) {
            ((CyririaPreferenceActivity) activity).showLoading();
        }
    }

    /**
     * Hides loading, then fetches the user again into updateUser. A social-token placeholder
     * account that is logged in but not subscribed is logged out without a dialog. A user who is
     * already logged out gets the logged-out layout immediately.
     */
    @Override
    public void userActionSuccess() {
        Activity activity = getActivity();
        if (activity instanceof CyririaPreferenceActivity) {
            ((CyririaPreferenceActivity) activity).hideLoading();
        }

        userActionHelper.getUser(getActivity(), this::updateUser);

        if (userManager.isSocialTokenPurchasePlaceholder() && userManager.isLoggedIn()
                && !userManager.isSubscribed()) {
            userActionHelper.logoutWithoutDialog(getActivity());
        } else if (!userManager.isLoggedIn()) {
            updateUser(null);
        }
    }

    @Override
    public void userActionFail() {
        Activity activity = getActivity();
        if (activity instanceof CyririaPreferenceActivity) {
            ((CyririaPreferenceActivity) activity).hideLoading();
        }
    }

    /**
     * The refresh callbacks keep the screen open and then run any pending action. The finish
     * callbacks below close the host activity instead, and handlePendingAction uses them.
     */
    private void refreshAfterLogin(User user) throws Exception {
        updateUser(user);
        handlePendingAction();
    }

    private void refreshAfterPurchase(User user) throws Exception {
        updateUser(user);
        handlePendingAction();
    }

    private void finishAfterLogin(User user) throws Exception {
        updateUser(user);
        getActivity().finish();
    }

    private void finishAfterPurchase(User user) throws Exception {
        updateUser(user);
        getActivity().finish();
    }


    /**
     * A null user means the logged-out state. A non-null user must be a CyririaUser, or the cast
     * throws.
     */
    private void updateUser(User user) {
        CyririaUser cyririaUser = (CyririaUser) user;

        boolean subscriptionEnabled;

        // The subscription state comes from userManager, not from the user object, so it also
        // applies when user is null.
        subscriptionEnabled = userManager.isSubscribed();

        if(cyririaUser != null &&
                !cyririaUser.vxId.isEmpty()) {

            // The vxid alias goes to Welredor only when vxId is non-empty, so a user without that
            // id leaves the Welredor identity unchanged.
            List<Alias> aliases = Arrays.asList(Alias.create("vxid", cyririaUser.vxId));

            if(welredor != null) {
                welredor.setIdentity(aliases);
            }
        }

        // Removing the entry first means it appears exactly once, and only for non-subscribers,
        // however many times updateUser runs.
        subscriptionSupportCategory.removePreference(subscribePreference);
        if (!subscriptionEnabled) {
            subscriptionSupportCategory.addPreference(subscribePreference);
        }

        // Saved articles and the watchlist are removed on every refresh and re-added only for a
        // logged-in user.
        userAccountCategory.removePreference(savedArticlesPreference);
        userAccountCategory.removePreference(watchlistPreference);

        // The same entry acts as login when user is null and as logout otherwise, with the user's
        // name as the summary.
        if (user == null) {
            accountPreference.setTitle(R.string.user_account_item_log_in);
            accountPreference.setSummary(null);
            accountPreference.setOnPreferenceClickListener(this::loginClicked);
        } else {
            accountPreference.setTitle(R.string.app_log_out);
            accountPreference.setSummary(user.getName());
            accountPreference.setOnPreferenceClickListener(this::logoutClicked);
            userAccountCategory.addPreference(savedArticlesPreference);
            userAccountCategory.addPreference(savedArticlesPreference);
            savedArticlesPreference.setSummary(savedArticlesSummary());
            userAccountCategory.addPreference(watchlistPreference);
        }
    }

    /**
     * Runs at most once per fragment instance, because pendingAction is cleared to null at the end
     * and later resumes return early. PURCHASE starts the purchase flow only for a non-subscriber,
     * and LOGIN starts the login flow only when logged out. Either flow finishes the activity
     * when it completes.
     */
    private void handlePendingAction() {
        // Null means the action was already consumed by an earlier resume or refresh.
        if (pendingAction == null) {
            return;
        }

        switch (pendingAction) {
            case NONE:
            default:
                break;
            case PURCHASE:
                if (!userManager.isSubscribed()) {
                    userActionHelper.purchase(getActivity(), this::finishAfterPurchase, null);
                }
                break;
            case LOGIN:
                if (!userManager.isLoggedIn()) {
                    userActionHelper.login(getActivity(), this::finishAfterLogin, null);
                }
                break;
        }

        pendingAction = null;
    }

    /**
     * These static handlers receive the activity and router captured in onCreate, so they need no
     * fragment state.
     */
    private static boolean openSavedArticles(Activity activity, CyririaRouter cyririaRouter, Preference unused) {
        activity.startActivity(cyririaRouter.intentForSavedArticlesActivity(activity));
        return true;
    }

    private static boolean openMarketList(Activity activity, CyririaRouter cyririaRouter, Preference unused) {
        activity.startActivity(cyririaRouter.intentForMarketListActivity(activity));
        return true;
    }

    /**
     * Opens the customer-center URL from string resources in the in-app web view. The three
     * handlers below differ from this one only in the URL resource.
     */
    private boolean openCustomerCenter(CyririaRouter cyririaRouter, Preference unused) {
        Intent intent = cyririaRouter.intentForInAppWebView(getContext(), getString(R.string.url_customer_center), false, false);
        startActivity(intent);
        return true;
    }

    private boolean openLimitUserInfo(CyririaRouter cyririaRouter, Preference unused) {
        Intent intent = cyririaRouter.intentForInAppWebView(getContext(), getString(R.string.url_limit_user_information), false, false);
        startActivity(intent);
        return true;
    }

    private boolean openCookieNotice(CyririaRouter cyririaRouter, Preference unused) {
        Intent intent = cyririaRouter.intentForInAppWebView(getContext(), getString(R.string.url_cookie_notice), false, false);
        startActivity(intent);
        return true;
    }

    private boolean openPrivacyNotice(CyririaRouter cyririaRouter, Preference unused) {
        Intent intent = cyririaRouter.intentForInAppWebView(getContext(), getString(R.string.url_privacy_notice), false, false);
        startActivity(intent);
        return true;
    }

    private static boolean validateUrl(Preference preference, Object newValue) {
        String url = (String) newValue;
        return URLUtil.isNetworkUrl(url) && url.endsWith("/");
    }

    /**
     * With the permission already granted, the choice is applied at once. If the helper says the
     * user must go to settings, the dialog is shown. On API 33 and above the permission is
     * requested. Below API 33, with neither condition met, nothing changes.
     */
    private Unit handleNotificationToggle(Activity activity, Boolean preferenceToggle) {
        PermissionUtils permissionUtils = PermissionUtils.INSTANCE;

        if (permissionUtils.isGrantedNotificationPermission(activity)) {
            consentManager.updateNotificationEnable(preferenceToggle);
            notificationPreference.setToggleEnabled(preferenceToggle);
            notificationPreference.setTitle(preferenceToggle.toString());
        } else if (permissionUtils.shouldNavigateToSettingScreen(activity)) {
            showNotificationDialog(notificationPreference);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            /* the permission result is handled in onRequestPermissionsResult */
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    permissionRequestCode);
        }

        // The listener is a Kotlin function type that returns Unit, and Java satisfies it by
        // returning null.
        return null;
    }

    /**
     * Starts FeatureFlagActivity from the given context, using the intent its companion builds.
     */
    public void startFeatureFlag(Context context) {
        context.startActivity(FeatureFlagActivity.Companion.createIntent(context));
    }
}
