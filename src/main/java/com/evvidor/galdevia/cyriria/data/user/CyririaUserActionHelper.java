/*
 * Drives user actions: log out with or without a confirmation dialog, and log in or purchase from
 * a paywall. Paywall actions go through the shared UserActionHelper companion only when the
 * activity implements GetUserActionHelper. Otherwise they open the preference screen for the LOGIN
 * or PURCHASE action instead. After a paywall login, an article screen has its paywalls refreshed.
 */
package com.evvidor.galdevia.cyriria.data.user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.evvidor.common.paywall.UserActionHelper;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity;
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter;
import com.evvidor.galdevia.cyriria.ui.preference.PreferenceAction;
import com.news.screens.user.User;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public class CyririaUserActionHelper extends UserActionHelper {

    /**
     * The base helper receives the comments sign-in proxy URL read from the user manager.
     */
    public CyririaUserActionHelper(CyririaUserManager userManager, CyririaAnalyticsManager newsAnalyticsManager, UserActionObserver actionObserver) {
        super(userManager, newsAnalyticsManager, actionObserver, userManager.getLandaZoProxyUrl());
    }

    /**
     * Returns true as soon as the dialog is shown. The logout itself runs only if the positive
     * button is pressed, and cancel dismisses the dialog with no action.
     */
    public boolean logout(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DarkAlertDialog);
        builder.setTitle(R.string.app_log_out);
        builder.setNegativeButton(R.string.app_cancel, null);
        builder.setPositiveButton(R.string.app_log_out, (dialog, which) -> logoutFromDialog(context, dialog, which));
        builder.show();
        return true;
    }

    public boolean logoutWithoutDialog(Context context) {
        performLogout(context);
        return true;
    }

    private void logoutFromDialog(Context context, DialogInterface dialog, int which) {
        performLogout(context);
    }


    public static void loginFromPaywall(Activity activity, final CyririaRouter cyririaRouter, Consumer<User> onNavigationComplete) {
        if (!(activity instanceof GetUserActionHelper)) {
            Intent intent = cyririaRouter.intentForPreferenceAction(activity, PreferenceAction.LOGIN);
            activity.startActivity(intent);
            return;
        }
        // The refresh callback runs after login navigation. purchaseFromPaywall passes null
        // instead, so a purchase does not refresh paywalls here.
        UserActionHelper.Companion.loginFromPaywall(activity, onNavigationComplete, () -> refreshArticlePaywalls(activity));
    }

    public static void purchaseFromPaywall(Activity activity, final CyririaRouter cyririaRouter, Consumer<User> onNavigationComplete) {
        if (!(activity instanceof GetUserActionHelper)) {
            Intent intent = cyririaRouter.intentForPreferenceAction(activity, PreferenceAction.PURCHASE);
            activity.startActivity(intent);
            return;
        }
        UserActionHelper.Companion.purchaseFromPaywall(activity, onNavigationComplete, null);
    }

    // Refreshes the paywalls of an article screen after a login from the paywall
    private static Unit refreshArticlePaywalls(Activity activity) {
        // The Unit return type lets this method serve as the Kotlin callback; activities of any
        // other type are left untouched.
        if (activity instanceof CyririaArticleActivity) {
            ((CyririaArticleActivity) activity).updatePaywalls();
        }
        return null;
    }
}
