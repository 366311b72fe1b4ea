package com.evvidor.galdevia.cyriria.ui.marketlist;

import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Rx mapping step that turns an incoming list of charting symbols into a basic quote details
 * request.
 */
public final class BasicQuoteDetailsFunction implements Function<List<String>, ObservableSource<List<QuoteDetails>>> {
  public final DylanService dylanService;

  public BasicQuoteDetailsFunction(DylanService dylanService) {
    this.dylanService = dylanService;
  }

  @Override
  public final ObservableSource<List<QuoteDetails>> apply(List<String> chartingSymbolList) {
    return this.dylanService.getBasicQuoteDetails(chartingSymbolList);
  }
}
