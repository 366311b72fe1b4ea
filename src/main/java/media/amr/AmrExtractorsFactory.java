/*
 * ExoPlayer ExtractorsFactory whose createExtractors returns the array produced by the static
 * AmrExtractor.a; it holds no state.
 */
package media.amr;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;

public final class AmrExtractorsFactory implements ExtractorsFactory {
   @Override
   public final Extractor[] createExtractors() {
      return AmrExtractor.a();
   }
}
