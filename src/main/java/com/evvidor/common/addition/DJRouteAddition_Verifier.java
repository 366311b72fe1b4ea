/*
 * Checks that a Verifiable is a DJRouteAddition and rejects any other object, null included, with
 * IllegalArgumentException. The overrides map goes unused.
 */
package com.evvidor.common.addition;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class DJRouteAddition_Verifier implements Verifier {
  public DJRouteAddition_Verifier() {
  }

  public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> overrides) {
    if(verifiableObj instanceof DJRouteAddition) {
      DJRouteAddition instanceObj = (DJRouteAddition)verifiableObj;
      // The value is thrown away; calling getType is all the check does once the type test passes.
      instanceObj.getType();
    } else {
      throw new IllegalArgumentException("expected verifiableObj as instance of DJRouteAddition");
    }
  }
}
