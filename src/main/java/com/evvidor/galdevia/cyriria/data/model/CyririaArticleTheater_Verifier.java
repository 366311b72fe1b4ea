/*
 * Checks a parsed CyririaArticleTheater by calling its ID and type getters and discarding the
 * values, so an exception from an unset value surfaces during verification. It checks no annotated
 * members, so the validator map is passed along but never read.
 */
package com.evvidor.galdevia.cyriria.data.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

@SuppressWarnings({"unused", "unchecked"})
public final class CyririaArticleTheater_Verifier implements Verifier {
  // Only CyririaArticleTheater passes; any other Verifiable throws IllegalArgumentException.
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> typeValidators) {
    if(verifiable instanceof CyririaArticleTheater) {
      CyririaArticleTheater obj = (CyririaArticleTheater)verifiable;
      verifyLateinitFields(obj, typeValidators);
      verifyAnnotatedMembers(obj, typeValidators);
    } else {
      throw new IllegalArgumentException("expected verifiableObj as instance of CyririaArticleTheater");
    }
  }

  private static void verifyAnnotatedMembers(CyririaArticleTheater obj, Map<Class<?>, ? extends FieldValidator> typeValidators) {
  }

  // The ID is read before the type, so if both getters throw, the ID exception is the one that
  // propagates.
  private static void verifyLateinitFields(CyririaArticleTheater obj, Map<Class<?>, ? extends FieldValidator> typeValidators) {
      ((CyririaArticleTheater)obj).getId();
      ((CyririaArticleTheater)obj).getType();
  }
}
