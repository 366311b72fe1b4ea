/*
 * Checks a VideoFrameParams object in a fixed order: it confirms the type first, then calls the
 * portrait layout ID getter, then passes the background colour to the validator registered for the
 * ColorString annotation.
 */
package com.sylavel.galdevia.video.params;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * An implementation of {@link com.news.annotation.Verifier} interface generated for
 * {@link VideoFrameParams}.
 */
public final class VideoFrameParams_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof VideoFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of VideoFrameParams");
    }
    final VideoFrameParams obj = (VideoFrameParams) verifiableObj;
    verifyLateinitFields(obj, validators);
    verifyAnnotatedMembers(obj, validators);
  }

  private static void verifyLateinitFields(final VideoFrameParams obj,
      final Map<Class<?>, ? extends FieldValidator> validators) {
    // The returned value is dropped; the call exists only so that whatever the getter does on an
    // unset value happens during verification.
    obj.getPortraitLayoutID();
  }

  private static void verifyAnnotatedMembers(final VideoFrameParams obj,
      final Map<Class<?>, ? extends FieldValidator> validators) {
    FieldValidator validator;
    validator = validators.get(ColorString.class);
    // If the map has no ColorString entry, this throws before any colour is checked, so callers
    // must register that validator.
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator.validate(obj.getBackgroundColor());
  }
}
