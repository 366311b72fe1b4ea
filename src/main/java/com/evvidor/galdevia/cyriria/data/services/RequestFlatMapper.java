/*
 * Raw flatMap function used by requestObservable: it casts each emitted item to an OkHttp Request
 * and runs it on the bound service through fetchRequest.
 */
package com.evvidor.galdevia.cyriria.data.services;

import io.reactivex.functions.Function;

import okhttp3.Request;

public final class RequestFlatMapper implements Function {
  public final BaseApiService service;

  public RequestFlatMapper(BaseApiService service) {
    this.service = service;
  }

  @Override
  public final Object apply(Object request) throws Exception {
    return BaseApiService.fetchRequest(service, (Request) request);
  }
}
