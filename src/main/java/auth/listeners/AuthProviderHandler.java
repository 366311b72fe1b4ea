/*
 * Deferred handler that, once the deferred auth provider becomes available, passes it along with
 * the stored FirebaseAuthCredentialsProvider to the static FirebaseAuthCredentialsProvider.b.
 */
package auth.listeners;

import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class AuthProviderHandler implements Deferred.DeferredHandler {
   public final FirebaseAuthCredentialsProvider provider;

   public AuthProviderHandler(FirebaseAuthCredentialsProvider provider) {
      this.provider = provider;
   }

   @Override
   public final void handle(Provider authProvider) {
      FirebaseAuthCredentialsProvider.b(this.provider, authProvider);
   }
}
