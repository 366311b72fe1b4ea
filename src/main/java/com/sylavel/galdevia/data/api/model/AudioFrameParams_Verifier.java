/*
 * Checks an AudioFrameParams. It first confirms the object's type, then looks up the validator
 * registered for the ColorString annotation and runs it on seven color values, starting with the
 * background. A missing validator raises an error before any color is checked. An exception from
 * the validator stops the checks that remain.
 */
package com.sylavel.galdevia.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class AudioFrameParams_Verifier implements Verifier {
  @SuppressWarnings("all")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Any other type fails here with IllegalArgumentException, and so does null, because
    // instanceof is false for null.
    if (!(verifiableObj instanceof AudioFrameParams))  {
      throw new IllegalArgumentException("expected verifiableObj as instance of AudioFrameParams");
    }
    AudioFrameParams o = (AudioFrameParams) verifiableObj;
    o.getMedia();
    FieldValidator ann_ColorString_validator = validatorMap.get(ColorString.class);
    if (ann_ColorString_validator == null)  {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else  {
      ann_ColorString_validator.validate(o.getBackgroundColor());
    }
    // These calls sit outside the else branch, but they are reached only with a non-null
    // validator, because the null case has already thrown.
    ann_ColorString_validator.validate(o.getControlsBackground());
    ann_ColorString_validator.validate(o.getControlsIconColor());
    ann_ColorString_validator.validate(o.getProgressIndicatorColor());
    ann_ColorString_validator.validate(o.getTrackBackgroundColor());
    ann_ColorString_validator.validate(o.getTrackProgressColor());
    ann_ColorString_validator.validate(o.getTrackSecondaryProgressColor());
  }
}
