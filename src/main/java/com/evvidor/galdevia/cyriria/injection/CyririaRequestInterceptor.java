package com.evvidor.galdevia.cyriria.injection;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends every OkHttp request through the shared access-token handling in CyririaAbstractModule.
 */
public final class CyririaRequestInterceptor implements Interceptor {
	@Override
	public final Response intercept(Chain chain) throws IOException {
		return CyririaAbstractModule.interceptWithAccessToken(chain);
	}
}
