/*
 * Checks a deserialized SponsoredHeadlineFrameParams in sequence. verify refuses other Verifiable
 * types, reads the portrait layout ID, then looks up the ColorString validator in the supplied map
 * and applies it to the background color. Neither body nor image is examined, so only inherited
 * members are checked.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SponsoredHeadlineFrameParams_Verifier implements Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotation) {
    // The instanceof test comes first, so an unrelated Verifiable raises IllegalArgumentException
    // and never reaches the cast.
    if (!(verifiableObj instanceof SponsoredHeadlineFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of SponsoredHeadlineFrameParams");
    }
    SponsoredHeadlineFrameParams obj = (SponsoredHeadlineFrameParams)verifiableObj;
    // The order matters: the accessor read comes before the color validation, so a layout failure
    // surfaces first.
    SponsoredHeadlineFrameParams_Verifier.verifyLateinitFields(obj, validatorsByAnnotation);
    SponsoredHeadlineFrameParams_Verifier.verifyAnnotatedMembers(obj, validatorsByAnnotation);
  }

  private static final void verifyAnnotatedMembers(SponsoredHeadlineFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotation) {
    // Validators are found by annotation class, not by field name. Any field's color check would
    // use this same lookup.
    FieldValidator<ColorString, String> backgroundColorValidator = (FieldValidator<ColorString, String>) validatorsByAnnotation.get(ColorString.class);
    // A missing validator is a configuration error and throws RuntimeException before the color
    // value is even read.
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(obj.getBackgroundColor());
  }

  private static final void verifyLateinitFields(SponsoredHeadlineFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotation) {
    /* Access lateinit fields to throw an UninitializedPropertyAccessException if
     * they're not initialized */
    obj.getPortraitLayoutID();
  }
}
