/*
 * Checks a parsed CyririaArticleFrameParams in two steps. verify casts the object and reads its
 * portrait layout ID through the getter. It then looks up the ColorString validator in the
 * supplied map and applies it to the background colour. The map is keyed by annotation class, so
 * callers must register a validator under ColorString.class before calling verify.
 */
package com.evvidor.galdevia.cyriria.data.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

@SuppressWarnings({"unused", "unchecked"})
public final class CyririaArticleFrameParams_Verifier implements Verifier {
  // Checks a parsed CyririaArticleFrameParams. Any other Verifiable throws
  // IllegalArgumentException instead of being skipped.
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> typeValidators) {
    if(verifiable instanceof CyririaArticleFrameParams) {
      CyririaArticleFrameParams obj = (CyririaArticleFrameParams)verifiable;
      // The lateinit read runs first, so an exception raised by an unset getter stops verification
      // before the colour validator is looked up.
      verifyLateinitFields(obj, typeValidators);
      verifyAnnotatedMembers(obj, typeValidators);
    } else {
      throw new IllegalArgumentException("expected verifiableObj as instance of CyririaArticleFrameParams");
    }
  }

  private static void verifyAnnotatedMembers(CyririaArticleFrameParams obj, Map<Class<?>, ? extends FieldValidator> typeValidators) {
    FieldValidator validator = typeValidators.get(ColorString.class);
    if(validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator.validate(obj.getBackgroundColor());
  }

  private static void verifyLateinitFields(CyririaArticleFrameParams obj, Map<Class<?>, ? extends FieldValidator> typeValidators) {
      ((CyririaArticleFrameParams)obj).getPortraitLayoutID();
  }
}
