/*
 * Checks a deserialized TickerListFrameParams. verify confirms the type, reads the portrait layout
 * ID, then validates the background color with the ColorString validator from the caller's map.
 * refreshRate and the ticker list are not inspected here.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TickerListFrameParams_Verifier implements Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotation) {
    // Any other Verifiable is rejected with IllegalArgumentException so the downcast below cannot
    // fail.
    if (!(verifiableObj instanceof TickerListFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TickerListFrameParams");
    }
    TickerListFrameParams obj = (TickerListFrameParams)verifiableObj;
    TickerListFrameParams_Verifier.verifyLateinitFields(obj, validatorsByAnnotation);
    TickerListFrameParams_Verifier.verifyAnnotatedMembers(obj, validatorsByAnnotation);
  }

  private static final void verifyAnnotatedMembers(TickerListFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotation) {
    // The unchecked cast works because of erasure. A validator registered under ColorString but
    // built for another value type would only fail inside validate.
    FieldValidator<ColorString, String> backgroundColorValidator = (FieldValidator<ColorString, String>) validatorsByAnnotation.get(ColorString.class);
    // An absent map entry throws here, so callers must register a ColorString validator even when
    // the color is unset.
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(obj.getBackgroundColor());
  }

  /**
   * Called ahead of the color check. Reading the accessor is the whole test, and its result is
   * thrown away.
   */
  private static final void verifyLateinitFields(TickerListFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> validatorsByAnnotation) {
    /* Access lateinit fields to throw an UninitializedPropertyAccessException if
     * they're not initialized */
    obj.getPortraitLayoutID();
  }
}
