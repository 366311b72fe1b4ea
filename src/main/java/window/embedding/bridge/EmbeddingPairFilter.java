/*
 * Predicate over pairs: test casts its argument to android.util.Pair and returns
 * EmbeddingAdapter.c for the stored adapter and rule set; a non-Pair argument throws
 * ClassCastException.
 */
package window.embedding.bridge;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingPairFilter implements Predicate {
   public final EmbeddingAdapter adapter;
   public final Set rules;

   public EmbeddingPairFilter(EmbeddingAdapter adapter, Set rules) {
      this.adapter = adapter;
      this.rules = rules;
   }

   @Override
   public final boolean test(Object pair) {
      return EmbeddingAdapter.c(this.adapter, this.rules, (Pair)pair);
   }
}
