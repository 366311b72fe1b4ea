/*
 * Checks a parsed CyririaCollectionScreenMetadata. After an empty lateinit step it looks up the
 * ColorString validator in the map keyed by annotation class. It applies that validator to the
 * inherited background colour. The freshnessColor map and display name are not checked here.
 */
package com.evvidor.galdevia.cyriria.data.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

@SuppressWarnings({"unused", "unchecked"})
public final class CyririaCollectionScreenMetadata_Verifier implements Verifier {
  // Only CyririaCollectionScreenMetadata passes. Lateinit checks run before the colour check.
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> typeValidators) {
    if(verifiable instanceof CyririaCollectionScreenMetadata) {
      CyririaCollectionScreenMetadata obj = (CyririaCollectionScreenMetadata)verifiable;
      verifyLateinitFields(obj, typeValidators);
      verifyAnnotatedMembers(obj, typeValidators);
    } else {
      throw new IllegalArgumentException("expected verifiableObj as instance of CyririaCollectionScreenMetadata");
    }
  }

  private static void verifyAnnotatedMembers(CyririaCollectionScreenMetadata obj, Map<Class<?>, ? extends FieldValidator> typeValidators) {
    // The lookup runs on every call, so a map missing ColorString throws a RuntimeException before
    // any colour is examined.
    FieldValidator validator = typeValidators.get(ColorString.class);
    if(validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // The caller's FieldValidator decides what colour values are accepted.
    validator.validate(obj.getBackgroundColor());
  }

  private static void verifyLateinitFields(CyririaCollectionScreenMetadata obj, Map<Class<?>, ? extends FieldValidator> typeValidators) {
  }
}
