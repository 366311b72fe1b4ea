package com.evvidor.galdevia.cyriria.iteractor;

import com.adobe.marketing.mobile.AdobeCallback;

/**
 * Hands the callback value unchanged to CyririaAnalyticService.configure.
 */
public final class AnalyticsCallback implements AdobeCallback {
  @Override
  public final void call(Object o) {
    CyririaAnalyticService.configure(o);
  }
}
