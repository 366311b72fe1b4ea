/*
 * Checks a CyririaCollectionScreen given as a Verifiable. verify first confirms the runtime type,
 * then runs verifyLateinitFields before verifyAnnotatedMembers, and passes both the same validator
 * map.
 */
package com.evvidor.galdevia.cyriria.model;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CyririaCollectionScreen_Verifier implements Verifier {
  /**
   * Anything that is not a CyririaCollectionScreen is rejected with IllegalArgumentException
   * before the cast, so the cast cannot throw ClassCastException.
   */
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    if (!(verifiableObj instanceof CyririaCollectionScreen)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of CyririaCollectionScreen");
    }
    CyririaCollectionScreen model = (CyririaCollectionScreen) verifiableObj;
    // Lateinit reads come first, so a failing getter stops verification before any member checks
    // run.
    verifyLateinitFields(model, fieldValidators);
    verifyAnnotatedMembers(model, fieldValidators);
  }

  private static final void verifyAnnotatedMembers(CyririaCollectionScreen model,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
  }

  /**
   * Reads the two values the constructor requires, frames and id, through their getters and
   * discards the results, so any failure here can only come from those getter calls.
   */
  private static final void verifyLateinitFields(CyririaCollectionScreen model,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    model.getFrames();
    model.getId();
  }
}
