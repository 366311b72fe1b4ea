/*
 * Predicate over window metrics: test casts its argument to WindowMetrics and returns
 * EmbeddingAdapter.b for the stored SplitRule; any other argument type throws ClassCastException.
 */
package window.embedding.bridge;

import android.view.WindowMetrics;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitRule;

import java.util.function.Predicate;

public final class SplitRuleMetricsFilter implements Predicate {
   public final SplitRule rule;

   public SplitRuleMetricsFilter(SplitRule rule) {
      this.rule = rule;
   }

   @Override
   public final boolean test(Object windowMetrics) {
      return EmbeddingAdapter.b(this.rule, (WindowMetrics)windowMetrics);
   }
}
