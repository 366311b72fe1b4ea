/*
 * Checks that a parsed object is a CyririaRouteAddition and then runs its per-field verification
 * steps, type first and ids second, each receiving the map of field validators keyed by class.
 */
package com.evvidor.galdevia.cyriria.utils;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CyririaRouteAddition_Verifier implements Verifier {
  private static void verifyType(final CyririaRouteAddition verifiedObject,
                                 final Map<Class<?>, ? extends FieldValidator> fieldValidatorsMap) {
    verifiedObject.getType();
  }

  private static void verifyIds(final CyririaRouteAddition verifiedObject,
                                final Map<Class<?>, ? extends FieldValidator> fieldValidatorsMap) {
  }

  /**
   * Any other Verifiable, including null, fails the instanceof test and raises
   * IllegalArgumentException before any field step runs.
   */
  public static final void verify(Verifiable verifiedAbsObj,
                                  final Map<Class<?>, ? extends FieldValidator> fieldValidatorsMap) {
    if (!(verifiedAbsObj instanceof CyririaRouteAddition)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of CyririaRouteAddition");
    }
    CyririaRouteAddition verifiedObject = (CyririaRouteAddition) verifiedAbsObj;
    CyririaRouteAddition_Verifier.verifyType(verifiedObject, fieldValidatorsMap);
    CyririaRouteAddition_Verifier.verifyIds(verifiedObject, fieldValidatorsMap);
  }
}
