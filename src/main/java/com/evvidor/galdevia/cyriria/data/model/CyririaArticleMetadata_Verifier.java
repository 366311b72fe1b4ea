/*
 * Checks a parsed CyririaArticleMetadata against a map of validators keyed by annotation class.
 * verify casts the object and runs the lateinit step. It then fetches the ColorString validator
 * and passes it the background colour read from the object. A map without a ColorString entry
 * makes every call throw a RuntimeException, even when the colour is well formed.
 */
package com.evvidor.galdevia.cyriria.data.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

@SuppressWarnings({"unused", "unchecked"})
public final class CyririaArticleMetadata_Verifier implements Verifier {
  // Only CyririaArticleMetadata passes; any other Verifiable throws IllegalArgumentException.
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> typeValidators) {
    if(verifiable instanceof CyririaArticleMetadata) {
      CyririaArticleMetadata obj = (CyririaArticleMetadata)verifiable;
      verifyLateinitFields(obj, typeValidators);
      verifyAnnotatedMembers(obj, typeValidators);
    } else {
      throw new IllegalArgumentException("expected verifiableObj as instance of CyririaArticleMetadata");
    }
  }

  private static void verifyAnnotatedMembers(CyririaArticleMetadata obj, Map<Class<?>, ? extends FieldValidator> typeValidators) {
    FieldValidator validator = typeValidators.get(ColorString.class);
    if(validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator.validate(obj.getBackgroundColor());
  }

  // Declares no lateinit reads for this type, so the colour check is the only work verify does.
  private static void verifyLateinitFields(CyririaArticleMetadata obj, Map<Class<?>, ? extends FieldValidator> typeValidators) {
  }
}
