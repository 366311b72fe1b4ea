/*
 * Verifies navigation toggle params in a fixed order: type check, then lateinit pass, then
 * annotated pass. A non-matching object raises IllegalArgumentException. The lateinit pass calls
 * the portrait layout ID getter and ignores its value. The annotated pass fetches the ColorString
 * validator from the map, throws RuntimeException when it is absent, and validates the inherited
 * background color.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CyririaNavigationToggleFrameParams_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    final CyririaNavigationToggleFrameParams obj;
    if(verifiableObj instanceof CyririaNavigationToggleFrameParams) {
      obj = (CyririaNavigationToggleFrameParams)verifiableObj;
    }
    else {
      throw new IllegalArgumentException("expected verifiableObj as instance of CyririaNavigationToggleFrameParams");
    }
    verifyLateinitFields(obj, validatorMap);
    verifyAnnotatedMembers(obj, validatorMap);
  }

  private static void verifyAnnotatedMembers(final CyririaNavigationToggleFrameParams obj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    FieldValidator validator;

    validator = validatorMap.get(ColorString.class);
    if(validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // The toggle items in the list are not visited by this verifier.
    validator.validate(obj.getBackgroundColor());
  }

  private static void verifyLateinitFields(final CyririaNavigationToggleFrameParams obj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    obj.getPortraitLayoutID();
  }
}
