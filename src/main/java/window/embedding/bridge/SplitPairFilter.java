/*
 * Predicate over pairs: test casts its argument to android.util.Pair and returns
 * EmbeddingAdapter.d for the stored adapter and rule set; a non-Pair argument throws
 * ClassCastException.
 */
package window.embedding.bridge;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class SplitPairFilter implements Predicate {
   public final EmbeddingAdapter adapter;
   public final Set rules;

   public SplitPairFilter(EmbeddingAdapter adapter, Set rules) {
      this.adapter = adapter;
      this.rules = rules;
   }

   @Override
   public final boolean test(Object pair) {
      return EmbeddingAdapter.d(this.adapter, this.rules, (Pair)pair);
   }
}
