/*
 * Checks a deserialized TitleImageFrameParams in three steps: a type test, a read of the portrait
 * layout ID, and a background color check by the ColorString validator found in the caller's map.
 * An exception at any step stops the rest. Style, title, image and divider are not examined.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TitleImageFrameParams_Verifier implements Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotation) {
    // The instanceof guard turns a wrong input type into IllegalArgumentException before the cast.
    if (!(verifiableObj instanceof TitleImageFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TitleImageFrameParams");
    }
    TitleImageFrameParams obj = (TitleImageFrameParams)verifiableObj;
    TitleImageFrameParams_Verifier.verifyLateinitFields(obj, validatorsByAnnotation);
    TitleImageFrameParams_Verifier.verifyAnnotatedMembers(obj, validatorsByAnnotation);
  }

  private static final void verifyAnnotatedMembers(TitleImageFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotation) {
    // The lookup uses the annotation class as key. A null result from a missing entry is caught by
    // the next test.
    FieldValidator<ColorString, String> backgroundColorValidator = (FieldValidator<ColorString, String>) validatorsByAnnotation.get(ColorString.class);
    // The check fails even if the background color is valid, because without a validator nothing
    // can be checked.
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(obj.getBackgroundColor());
  }

  /**
   * Runs first in verify, so a failing layout ID accessor pre-empts the color validation.
   */
  private static final void verifyLateinitFields(TitleImageFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotation) {
    /* Access lateinit fields to throw an UninitializedPropertyAccessException if
     * they're not initialized */
    obj.getPortraitLayoutID();
  }
}
