/*
 * Checks that a Verifiable is a DJLinkAddition and throws IllegalArgumentException for any other
 * object, including null. The overrides map is never read.
 */
package com.evvidor.common.addition;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class DJLinkAddition_Verifier implements Verifier {
  public DJLinkAddition_Verifier() {
  }

  public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> overrides) {
    if(verifiableObj instanceof DJLinkAddition) {
      DJLinkAddition instanceObj = (DJLinkAddition)verifiableObj;
      // The returned type is discarded; this call is the only work done on an accepted object.
      instanceObj.getType();
    } else {
      throw new IllegalArgumentException("expected verifiableObj as instance of DJLinkAddition");
    }
  }
}
