/*
 * Predicate over intents: test casts its argument to Intent and returns EmbeddingAdapter.e for the
 * held set; a non-Intent argument throws ClassCastException.
 */
package window.embedding.bridge;

import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class IntentMatchFilter implements Predicate {
   public final Set intentFilters;

   public IntentMatchFilter(Set intentFilters) {
      this.intentFilters = intentFilters;
   }

   @Override
   public final boolean test(Object intent) {
      return EmbeddingAdapter.e(this.intentFilters, (Intent)intent);
   }
}
