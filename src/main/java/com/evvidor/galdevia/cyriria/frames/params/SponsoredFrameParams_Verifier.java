/*
 * Checks a deserialized SponsoredFrameParams. verify refuses any other Verifiable, reads the
 * portrait layout ID accessor, then validates the background color with the ColorString validator
 * taken from the caller's map. The first failing step throws and ends the check.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SponsoredFrameParams_Verifier implements Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotation) {
    // The type test guards the cast on the next step, so a mismatched object fails with
    // IllegalArgumentException instead of ClassCastException.
    if (!(verifiableObj instanceof SponsoredFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of SponsoredFrameParams");
    }
    SponsoredFrameParams obj = (SponsoredFrameParams)verifiableObj;
    SponsoredFrameParams_Verifier.verifyLateinitFields(obj, validatorsByAnnotation);
    SponsoredFrameParams_Verifier.verifyAnnotatedMembers(obj, validatorsByAnnotation);
  }

  private static final void verifyAnnotatedMembers(SponsoredFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotation) {
    // get returns null when the map lacks a ColorString key, and the unchecked cast accepts that
    // null. This is why the explicit null test follows.
    FieldValidator<ColorString, String> backgroundColorValidator = (FieldValidator<ColorString, String>) validatorsByAnnotation.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(obj.getBackgroundColor());
  }

  /**
   * Runs before verifyAnnotatedMembers, so a failing layout ID accessor is reported ahead of any
   * color problem. Only that one accessor is read for this type.
   */
  private static final void verifyLateinitFields(SponsoredFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotation) {
    /* Access lateinit fields to throw an UninitializedPropertyAccessException if
     * they're not initialized */
    obj.getPortraitLayoutID();
  }
}
