/*
 * Verifies podcast params. After the type check, which raises IllegalArgumentException for any
 * other object, it calls the media getter and then the portrait layout ID getter, ignoring both
 * values, so an exception from the media getter surfaces first. It then fetches the ColorString
 * validator, failing with RuntimeException if the map lacks one, and runs it over seven color
 * values.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CyririaPodcastFrameParams_Verifier implements Verifier {
  public static final void verify(final Verifiable verifiableObj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    final CyririaPodcastFrameParams obj;
    if(verifiableObj instanceof CyririaPodcastFrameParams) {
      obj = (CyririaPodcastFrameParams)verifiableObj;
    }
    else {
      throw new IllegalArgumentException("expected verifiableObj as instance of CyririaPodcastFrameParams");
    }
    verifyLateinitFields(obj, validatorMap);
    verifyAnnotatedMembers(obj, validatorMap);
  }

  private static void verifyAnnotatedMembers(final CyririaPodcastFrameParams obj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    FieldValidator validator;

    validator = validatorMap.get(ColorString.class);
    if(validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // Each color goes through the same validator in turn; if validate throws, the colors after it
    // are not checked.
    validator.validate(obj.getBackgroundColor());
    validator.validate(obj.getControlsBackground());
    validator.validate(obj.getControlsIconColor());
    validator.validate(obj.getProgressIndicatorColor());
    validator.validate(obj.getTrackBackgroundColor());
    validator.validate(obj.getTrackProgressColor());
    validator.validate(obj.getTrackSecondaryProgressColor());
  }

  private static void verifyLateinitFields(final CyririaPodcastFrameParams obj,
      final Map<Class<?>, ? extends FieldValidator> validatorMap) {
    obj.getMedia();
    obj.getPortraitLayoutID();
  }
}
