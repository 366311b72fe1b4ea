/*
 * Checks that a Verifiable is a TickerAddition and then runs the type check followed by the range
 * check, passing each the same field-validator map.
 */
package com.evvidor.galdevia.cyriria.ui.ticker;

import com.news.annotation.Verifier;
import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TickerAddition_Verifier implements Verifier {
  public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    // The instanceof test is false for null as well, so a null argument gets this same
    // IllegalArgumentException rather than a NullPointerException.
    if (!(verifiableObj instanceof TickerAddition)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TickerAddition");
    }
    TickerAddition _verifiable = (TickerAddition)verifiableObj;
    validateType(_verifiable, fieldValidators);
    validateRange(_verifiable, fieldValidators);
  }

  private static void validateType(TickerAddition _verifiable,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
    String type = _verifiable.getType();
  }

  private static void validateRange(TickerAddition _verifiable,
      Map<Class<?>, ? extends FieldValidator> fieldValidators) {
  }
}
