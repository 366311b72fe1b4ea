/*
 * Deferred handler that, once the deferred App Check provider becomes available, passes it
 * together with the FirebaseAppCheckTokenProvider it was built with to the static
 * FirebaseAppCheckTokenProvider.b.
 */
package auth.listeners;

import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class AppCheckProviderHandler implements Deferred.DeferredHandler {
   public final FirebaseAppCheckTokenProvider provider;

   public AppCheckProviderHandler(FirebaseAppCheckTokenProvider provider) {
      this.provider = provider;
   }

   @Override
   public final void handle(Provider appCheckProvider) {
      FirebaseAppCheckTokenProvider.b(this.provider, appCheckProvider);
   }
}
