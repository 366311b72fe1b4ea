/*
 * Runnable that captures a split listener wrapper and a list of split infos, and each time it runs
 * passes both to the static SplitListenerWrapper.a, so the call happens on whatever thread
 * executes it.
 */
package window.embedding.bridge;

import androidx.window.embedding.ExtensionEmbeddingBackend;

import java.util.List;

public final class SplitUpdateRunnable implements Runnable {
   public final ExtensionEmbeddingBackend.SplitListenerWrapper listener;
   public final List splitInfos;

   public SplitUpdateRunnable(ExtensionEmbeddingBackend.SplitListenerWrapper listener, List splitInfos) {
      this.listener = listener;
      this.splitInfos = splitInfos;
   }

   @Override
   public final void run() {
      ExtensionEmbeddingBackend.SplitListenerWrapper.a(this.listener, this.splitInfos);
   }
}
