/*
 * Checks a SleepTimerFrameParams. It confirms the object's type, then runs the validator
 * registered for the ColorString annotation on the background color, the only value checked by the
 * validator here.
 */
package com.sylavel.galdevia.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class SleepTimerFrameParams_Verifier implements Verifier {
  @SuppressWarnings("all")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // A null argument also fails the instanceof test and raises IllegalArgumentException.
    if (!(verifiableObj instanceof SleepTimerFrameParams))  {
      throw new IllegalArgumentException("expected verifiableObj as instance of SleepTimerFrameParams");
    }
    SleepTimerFrameParams o = (SleepTimerFrameParams) verifiableObj;
    o.getItems();
    FieldValidator ann_ColorString_validator = validatorMap.get(ColorString.class);
    // The map has no entry for ColorString.class here, so the check fails with a RuntimeException
    // instead of passing quietly.
    if (ann_ColorString_validator == null)  {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else  {
      ann_ColorString_validator.validate(o.getBackgroundColor());
    }
  }
}
