/*
 * App Check token listener that forwards each token-change callback, together with the provider it
 * was built with, to the static FirebaseAppCheckTokenProvider.c; it keeps no state beyond that
 * provider.
 */
package auth.listeners;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;

public final class AppCheckTokenForwarder implements AppCheckTokenListener {
   public final FirebaseAppCheckTokenProvider provider;

   public AppCheckTokenForwarder(FirebaseAppCheckTokenProvider provider) {
      this.provider = provider;
   }

   @Override
   public final void onAppCheckTokenChanged(AppCheckTokenResult result) {
      FirebaseAppCheckTokenProvider.c(this.provider, result);
   }
}
