/*
 * Checks a deserialized RealTimeArticleFrameParams in a fixed order: verify rejects any other
 * Verifiable type, then reads the portrait layout ID and style accessors, then looks up the
 * ColorString validator in the caller's map and runs it on the background color. Whichever stage
 * fails first throws, and the later stages do not run.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class RealTimeArticleFrameParams_Verifier implements Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotation) {
    // A wrong type throws IllegalArgumentException before any field is touched, which is what
    // makes the cast below safe to perform.
    if (!(verifiableObj instanceof RealTimeArticleFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of RealTimeArticleFrameParams");
    }
    RealTimeArticleFrameParams obj = (RealTimeArticleFrameParams)verifiableObj;
    RealTimeArticleFrameParams_Verifier.verifyLateinitFields(obj, validatorsByAnnotation);
    RealTimeArticleFrameParams_Verifier.verifyAnnotatedMembers(obj, validatorsByAnnotation);
  }

  private static final void verifyAnnotatedMembers(RealTimeArticleFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotation) {
    // The map is keyed by annotation class. The cast is unchecked because the map holds raw
    // validators, hence the suppression on verify.
    FieldValidator<ColorString, String> backgroundColorValidator = (FieldValidator<ColorString, String>) validatorsByAnnotation.get(ColorString.class);
    // A map with no ColorString entry fails here even when the color itself is fine.
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(obj.getBackgroundColor());
  }

  private static final void verifyLateinitFields(RealTimeArticleFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotation) {
    /* Access lateinit fields to throw an UninitializedPropertyAccessException if
     * they're not initialized */
    obj.getPortraitLayoutID();
    // Style is read in addition to the layout ID. The return values are discarded, so only an
    // exception from either accessor has any effect.
    obj.getStyle();
  }
}
