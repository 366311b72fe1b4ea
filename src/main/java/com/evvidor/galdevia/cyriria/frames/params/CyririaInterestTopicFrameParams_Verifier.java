/*
 * Checks that the object is interest topic params, throwing IllegalArgumentException otherwise,
 * then runs the lateinit pass before the annotated pass. The lateinit pass only calls the portrait
 * layout ID getter and drops the value, so it matters only for any exception that getter raises.
 * The annotated pass looks up the ColorString validator and fails with RuntimeException if the map
 * lacks it.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CyririaInterestTopicFrameParams_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    final CyririaInterestTopicFrameParams obj;
    if(verifiableObj instanceof CyririaInterestTopicFrameParams) {
      obj = (CyririaInterestTopicFrameParams)verifiableObj;
    }
    else {
      throw new IllegalArgumentException("expected verifiableObj as instance of CyririaInterestTopicFrameParams");
    }
    verifyLateinitFields(obj, validatorMap);
    verifyAnnotatedMembers(obj, validatorMap);
  }

  private static void verifyAnnotatedMembers(final CyririaInterestTopicFrameParams obj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    FieldValidator validator;

    validator = validatorMap.get(ColorString.class);
    if(validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // Only the inherited background color reaches the validator; the portrait and landscape colors
    // declared on the params class are not passed here.
    validator.validate(obj.getBackgroundColor());
  }

  private static void verifyLateinitFields(final CyririaInterestTopicFrameParams obj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    obj.getPortraitLayoutID();
  }
}
