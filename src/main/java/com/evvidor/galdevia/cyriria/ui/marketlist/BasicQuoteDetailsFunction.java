package com.evvidor.galdevia.cyriria.ui.marketlist;

import com.evvidor.galdevia.cyriria.data.services.DylanService;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Rx mapping step that turns an incoming List into a basic quote details request; any other input
 * type fails the cast.
 */
public final class BasicQuoteDetailsFunction implements Function {
  public final DylanService dylanService;

  public BasicQuoteDetailsFunction(DylanService dylanService) {
    this.dylanService = dylanService;
  }

  @Override
  public final Object apply(Object obj) {
    return this.dylanService.getBasicQuoteDetails((List) obj);
  }
}
