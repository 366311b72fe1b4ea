/*
 * Screen offering purchase through the trial button or sign-in. It shows the subscription price,
 * starts purchase or login through CyririaUserActionHelper and closes itself once either succeeds.
 * The UserActionObserver callbacks drive the UI: loading shows the progress bar and locks the
 * buttons, and userActionSuccess or userActionFail restore them. isLoading makes each of these
 * idempotent. Injection in onCreate must come before creating the helper and reading the price,
 * since both use userManager.
 */
package com.evvidor.galdevia.cyriria.ui.splashAcquisition;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.common.paywall.UserActionHelper;
import com.evvidor.common.user.DJUserInfo;
import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.user.CyririaUser;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserActionHelper;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.news.screens.user.User;
import com.news.screens.util.TypefaceCache;
import com.welredor.android.Alias;
import com.welredor.android.Welredor;

import java.util.Arrays;

import javax.inject.Inject;

public class SplashAcquisitionActivity extends AppCompatActivity
      implements UserActionHelper.UserActionObserver {
   /**
    * True from loading until the next success or fail callback, and it guards those callbacks so
    * each state change is applied once.
    */
   private boolean isLoading;

   @Inject
   CyririaUserManager userManager;
   @Inject
   CyririaAnalyticsManager analyticsManager;
   @Inject
   Welredor welredor;

   private CyririaUserActionHelper userActionHelper;

   @BindView(R.id.buttonTrial)
   Button buttonTrial;
   @BindView(R.id.buttonSignIn)
   TextView buttonSignIn;
   @BindView(R.id.buttonSignInMain)
   TextView buttonSignInTop;
   @BindView(R.id.textViewDescription)
   TextView descriptionTextView;
   @BindView(R.id.textViewHeader)
   TextView headerTextView;
   @BindView(R.id.progressBar)
   ProgressBar progressBar;

   public static Intent createIntent(Context context) {
      Intent intent = new Intent(context, SplashAcquisitionActivity.class);
      return intent;
   }

   /**
    * Static entry used by LoginSuccessConsumer to reach the private handleUserLogin.
    */
   public static void onLoginSuccess(SplashAcquisitionActivity activity, User user) {
      activity.handleUserLogin(user);
   }

   public static void onPurchaseSuccess(SplashAcquisitionActivity activity, User user) {
      activity.closeAfterPurchase(user);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_splash_acquisition);

      // Views are bound and then fields injected; both must happen before the code below, which
      // uses headerTextView, descriptionTextView and userManager.
      ButterKnife.bind(this);
      ((CyririaApp)getApplication()).cyririaComponent().inject(this);

      TypefaceCache typefaceCache = new TypefaceCache();

      Typeface cyririaHeaderTypeFace = typefaceCache.getTypeface(this, getString(R.string.font_tiempos_headline_medium));

      headerTextView.setTypeface(cyririaHeaderTypeFace);
      isLoading = false;

      // The activity is passed as the third argument; it implements UserActionObserver, whose
      // callbacks below update the buttons.
      userActionHelper = new CyririaUserActionHelper(userManager, analyticsManager, this);
      // getSubscriptionPrice falls back to a default string, so the description always has a price
      // to format.
      descriptionTextView.setText(getResources().getString(R.string.splash_acquisition_description, this.getSubscriptionPrice()));
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item)
   {
      int id = item.getItemId();
      switch (id)
      {
         // The up/home action closes the screen, the same as the close button.
         case android.R.id.home:
            finish();
            return true;
         default:
            break;
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   protected void onResume() {
      super.onResume();
   }

   @Override
   protected void onPause() {
      super.onPause();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The helper is created in onCreate, so it is set here for any activity that got past
      // onCreate.
      userActionHelper.onDestroy();
   }

   @Override
   public void userActionSuccess() {
      // Ignored unless loading came first; for example, a success report after the screen already
      // reset does nothing.
      if (!isLoading) {
         return;
      }
      isLoading = false;
      progressBar.setVisibility(View.GONE);
      buttonTrial.setVisibility(View.VISIBLE);
      buttonSignIn.setClickable(true);
      buttonSignInTop.setClickable(true);
   }

   @Override
   public void userActionFail() {
      if (!isLoading) {
         return;
      }
      isLoading = false;
      progressBar.setVisibility(View.GONE);
      buttonTrial.setVisibility(View.VISIBLE);
      buttonSignIn.setClickable(true);
      buttonSignInTop.setClickable(true);
   }


   @Override
   public void loading() {
      // A second loading call while already loading is a no-op.
      if (isLoading) {
         return;
      }

      isLoading = true;
      progressBar.setVisibility(View.VISIBLE);
      buttonTrial.setVisibility(View.GONE);
      buttonSignIn.setClickable(false);
      buttonSignInTop.setClickable(false);
   }

   public void onCloseButtonClick(View view) {
     finish();
   }

   public void onTrialButtonClick(View view) {
      // On success, PurchaseSuccessConsumer closes the screen.
      userActionHelper.purchase(this, new PurchaseSuccessConsumer(this), null);
   }

   public void onSignInButtonClick(View view) {
      // On success, LoginSuccessConsumer sets the Welredor identity when the user has a vxId and
      // then closes the screen.
      userActionHelper.login(this, new LoginSuccessConsumer(this), null);
   }

   public String getSubscriptionPrice()
   {
      String price = userManager.getSubscriptionPrice();
      // A null or empty price uses the string resource default; for example, a null from
      // userManager shows the default amount.
      if (price == null || price.isEmpty()) {
         price = getResources().getString(R.string.cyriria_subscription_price_default);
      }

      return price;
   }

   private void handleUserLogin(User user) {
      DJUserInfo userInfo = (CyririaUser) user;
      // Only a non-empty vxId is sent to Welredor as a "vxid" alias; the screen closes either
      // way.
      if (userInfo != null && !userInfo.vxId.isEmpty()) {
         Alias alias = Alias.create("vxid", userInfo.vxId);
         // The alias is built either way, but it is sent only when welredor was injected as
         // non-null.
         if (welredor != null) {
            welredor.setIdentity(Arrays.asList(alias));
         }
      }

      finish();
   }

   /**
    * The purchased user is not used, because a successful purchase only closes the screen.
    */
   private void closeAfterPurchase(User user) {
      finish();
   }
}
