/*
 * Verifies interest topic button params. The type is checked first, with IllegalArgumentException
 * for any other object, and then the portrait layout ID getter is called and its result thrown
 * away. Last, the inherited background color is passed to the ColorString validator. That
 * validator comes from the supplied map, keyed by the annotation class, and a map lacking the key
 * fails with RuntimeException before anything is validated.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CyririaInterestTopicArticleButtonFrameParams_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    final CyririaInterestTopicArticleButtonFrameParams obj;
    if(verifiableObj instanceof CyririaInterestTopicArticleButtonFrameParams) {
      obj = (CyririaInterestTopicArticleButtonFrameParams)verifiableObj;
    }
    else {
      throw new IllegalArgumentException("expected verifiableObj as instance of CyririaInterestTopicArticleButtonFrameParams");
    }
    verifyLateinitFields(obj, validatorMap);
    verifyAnnotatedMembers(obj, validatorMap);
  }

  private static void verifyAnnotatedMembers(
      final CyririaInterestTopicArticleButtonFrameParams obj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    FieldValidator validator;

    validator = validatorMap.get(ColorString.class);
    if(validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // This pass checks only the color inherited from the common frame params.
    validator.validate(obj.getBackgroundColor());
  }

  private static void verifyLateinitFields(
      final CyririaInterestTopicArticleButtonFrameParams obj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    obj.getPortraitLayoutID();
  }
}
