/*
 * Id token listener that forwards each token-change callback, together with the stored provider,
 * to the static FirebaseAuthCredentialsProvider.c and keeps no other state.
 */
package auth.listeners;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.internal.InternalTokenResult;

public final class IdTokenForwarder implements IdTokenListener {
   public final FirebaseAuthCredentialsProvider provider;

   public IdTokenForwarder(FirebaseAuthCredentialsProvider provider) {
      this.provider = provider;
   }

   @Override
   public final void onIdTokenChanged(InternalTokenResult result) {
      FirebaseAuthCredentialsProvider.c(this.provider, result);
   }
}
