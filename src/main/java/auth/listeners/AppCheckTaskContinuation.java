/*
 * Continuation with no state that passes the completed Task to FirebaseAppCheckTokenProvider.a and
 * returns whatever that method returns.
 */
package auth.listeners;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;

public final class AppCheckTaskContinuation implements Continuation {
   @Override
   public final Object then(Task task) {
      return FirebaseAppCheckTokenProvider.a(task);
   }
}
