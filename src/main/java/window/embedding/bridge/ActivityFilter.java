/*
 * Predicate over activities: test casts its argument to Activity and returns EmbeddingAdapter.a
 * for the held set; a non-Activity argument throws ClassCastException.
 */
package window.embedding.bridge;

import android.app.Activity;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class ActivityFilter implements Predicate {
   public final Set activityTokens;

   public ActivityFilter(Set activityTokens) {
      this.activityTokens = activityTokens;
   }

   @Override
   public final boolean test(Object activity) {
      return EmbeddingAdapter.a(this.activityTokens, (Activity)activity);
   }
}
