/*
 * Task continuation that hands the completed Task, plus the provider and int captured at
 * construction, to FirebaseAuthCredentialsProvider.a and returns its result.
 */
package auth.listeners;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;

public final class AuthTaskContinuation implements Continuation {
   public final FirebaseAuthCredentialsProvider provider;
   /**
    * Passed through unchanged to FirebaseAuthCredentialsProvider.a; this class gives it no meaning
    * of its own.
    */
   public final int tokenMode;

   public AuthTaskContinuation(FirebaseAuthCredentialsProvider provider, int tokenMode) {
      this.provider = provider;
      this.tokenMode = tokenMode;
   }

   @Override
   public final Object then(Task task) {
      return FirebaseAuthCredentialsProvider.a(this.provider, this.tokenMode, task);
   }
}
