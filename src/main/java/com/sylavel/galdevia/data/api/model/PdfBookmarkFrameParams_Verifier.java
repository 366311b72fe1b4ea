/*
 * Checks a PdfBookmarkFrameParams by running the ColorString validator from the given map on its
 * background color. The object is treated as a plain FrameParams, so only that type's background
 * color is checked.
 */
package com.sylavel.galdevia.data.api.model;

import com.news.annotation.Verifier;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class PdfBookmarkFrameParams_Verifier implements Verifier {
  @SuppressWarnings("all")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Both a null argument and an object of any other class are rejected here with
    // IllegalArgumentException.
    if (!(verifiableObj instanceof PdfBookmarkFrameParams))  {
      throw new IllegalArgumentException("expected verifiableObj as instance of PdfBookmarkFrameParams");
    }
    FrameParams o = (PdfBookmarkFrameParams) verifiableObj;
    FieldValidator ann_ColorString_validator = validatorMap.get(ColorString.class);
    // The validator map must hold an entry under ColorString.class; without one, the check fails
    // with a RuntimeException instead of passing quietly.
    if (ann_ColorString_validator == null)  {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else  {
      ann_ColorString_validator.validate(o.getBackgroundColor());
    }
  }
}
