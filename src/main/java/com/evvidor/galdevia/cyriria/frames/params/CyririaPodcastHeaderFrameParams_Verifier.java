/*
 * Verifies podcast header params with a type check, a lateinit pass and an annotated pass. The
 * type check throws IllegalArgumentException for other objects. The lateinit pass calls the
 * portrait layout ID getter and drops its result. The annotated pass looks up the validator by the
 * ColorString class, throws RuntimeException when the map has none, and otherwise validates the
 * inherited background color.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CyririaPodcastHeaderFrameParams_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    final CyririaPodcastHeaderFrameParams obj;
    if(verifiableObj instanceof CyririaPodcastHeaderFrameParams) {
      obj = (CyririaPodcastHeaderFrameParams)verifiableObj;
    }
    else {
      throw new IllegalArgumentException("expected verifiableObj as instance of CyririaPodcastHeaderFrameParams");
    }
    verifyLateinitFields(obj, validatorMap);
    verifyAnnotatedMembers(obj, validatorMap);
  }

  private static void verifyAnnotatedMembers(final CyririaPodcastHeaderFrameParams obj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    FieldValidator validator;

    validator = validatorMap.get(ColorString.class);
    if(validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator.validate(obj.getBackgroundColor());
  }

  private static void verifyLateinitFields(final CyririaPodcastHeaderFrameParams obj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    obj.getPortraitLayoutID();
  }
}
