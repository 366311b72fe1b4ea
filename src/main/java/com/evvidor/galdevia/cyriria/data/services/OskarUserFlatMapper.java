package com.evvidor.galdevia.cyriria.data.services;

import com.evvidor.galdevia.cyriria.data.user.CyririaUser;

import io.reactivex.functions.Function;

/**
 * Raw Function for flatMap over a user stream. Each item is cast to CyririaUser and passed, with
 * path, configurer and mapper, to invokeRequestForUser.
 */
public final class OskarUserFlatMapper implements Function {
  public final OskarService service;

  public final String path;

  public final BaseApiService.RequestConfigurer configurer;

  public final Function mapper;

  public OskarUserFlatMapper(OskarService service, String path, BaseApiService.RequestConfigurer configurer,
      Function mapper) {
    this.service = service;
    this.path = path;
    this.configurer = configurer;
    this.mapper = mapper;
  }

  @Override
  public final Object apply(Object user) {
    return OskarService.invokeRequestForUser(service, path, configurer, mapper, (CyririaUser) user);
  }
}
