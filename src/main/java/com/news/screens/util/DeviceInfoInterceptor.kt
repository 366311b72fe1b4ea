/*
 * OkHttp interceptor that stamps each request with headers describing the app, OS, device and
 * screen size. getRequestBuilder builds the modified request and intercept sends it, so a subclass
 * can override the builder to change the headers.
 */
package com.news.screens.util

import android.app.Application
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class DeviceInfoInterceptor(
  private val app: Application,
  private val deviceManager: DeviceManager
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response =
    chain.proceed(getRequestBuilder(chain).build())

  /**
   * Uses addHeader, so a header with the same name already on the request is kept alongside the
   * new one. The app version and identifier are fixed strings rather than values read from the
   * build.
   */
  open fun getRequestBuilder(chain: Interceptor.Chain): Request.Builder {
    return chain.request()
      .newBuilder()
      .apply {
        addHeader(APP_VERSION, "1")
        addHeader(APP_IDENTIFIER, "com.news.screens")
        addHeader(DEVICE_TYPE, deviceManager.getDeviceType().toString())
        addHeader(OS_VERSION, Build.VERSION.SDK_INT.toString())
        addHeader(OS_NAME, "Android")
        addHeader(DEVICE_NAME, Build.MODEL)
        addHeader(DEVICE_BRAND, Build.MANUFACTURER)
        addHeader(SCREEN_WIDTH, Util.getScreenWidth(app).toString())
        addHeader(SCREEN_HEIGHT, Util.getScreenHeight(app).toString())
      }
  }

  companion object {
    const val APP_VERSION = "App-Version"
    const val APP_IDENTIFIER = "App-Identifier"
    const val DEVICE_TYPE = "Device-Type"
    const val OS_VERSION = "OS-Version"
    const val OS_NAME = "OS-Name"
    const val DEVICE_NAME = "Device-Name"
    const val DEVICE_BRAND = "Device-Brand"
    const val SCREEN_WIDTH = "Screen-Width"
    const val SCREEN_HEIGHT = "Screen-Height"
  }
}
