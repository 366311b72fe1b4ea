/*
 * Decides which frames of a screen are shown and pushes the kept list into a screen or container.
 * getFilterFrameList keeps every frame that is not FilterParams. It keeps a FilterParams frame
 * only when isFulfillFilter accepts that frame's composite filter, which maps the first condition
 * to a role, paywall, expiry or saved-preference check.
 */
package com.evvidor.common.util

import android.content.Context
import com.evvidor.common.auth.DJUserManager
import com.evvidor.common.model.FilterParams
import com.evvidor.common.storage.FramePreferenceManager
import com.news.screens.models.base.FrameList
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.news.screens.ui.container.Container
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

open class FilterUtils {
  /**
   * Replaces the frames with a mutable copy, then submits an update under the fixed key "key". Its
   * source yields an empty FrameParams, and its merge lambda ignores both inputs and returns
   * filteredList.
   */
  open fun updateContainerFilter(container: Container, filteredList: List<FrameParams>) {
    container.updateFrames(filteredList.toMutableList())
    container.submitFramesUpdate(
      "key", object : Container.UpdateSource<FrameParams> {
        override suspend fun retrieve(): FrameParams {
          return FrameParams()
        }

        override fun onRetrieved(t: FrameParams) {
        }
      },
      { emptyFrames, moreFrames -> filteredList },
      { }
    )
  }

  /**
   * Does nothing when screen is null; otherwise the screen gets a new FrameList over a mutable
   * copy of the list.
   */
  open fun updateScreenFilterList(screen: Screen<*>?, filteredList: List<FrameParams>) {
    screen?.frames = FrameList(filteredList.toMutableList())
  }

  open fun getFilterFrameList(
    context: Context,
    screen: Screen<*>?,
    userManager: DJUserManager? = null,
    framePreferenceManager: FramePreferenceManager? = null,
    isFreeArticle: Boolean? = false,
    isWebSubscribe: Boolean? = false
  ): List<FrameParams> {
    val frames: MutableList<FrameParams> = ArrayList()
    if (screen != null && screen.frames != null) {
      for (frame in screen.frames!!) {
        val filterParams: FilterParams?

        if (frame is FilterParams) {
          filterParams = frame
          // A frame whose filter fails is dropped; all other frames keep their original order.
          if (!isFulfillFilter(context, filterParams.filters, userManager, framePreferenceManager, isFreeArticle, isWebSubscribe)) continue
        }

        frames.add(frame)
      }
    }
    return frames
  }

  /**
   * Is Fulfill Filter to show Frame
   *
   * @param filters              filters
   * @return boolean
   */
  open fun isFulfillFilter(
    context: Context,
    filters: FilterParams.CompositeFilter?,
    userManager: DJUserManager?,
    framePreferenceManager: FramePreferenceManager?,
    isFreeArticle: Boolean? = false,
    isWebSubscribe: Boolean? = false
  ): Boolean {
    // A missing filter or a null condition list counts as passing, so the frame is shown.
    if (filters == null) return true
    val conditions = filters.conditions ?: return true
    // Only the first condition decides the result.
    for (filter in conditions) {
      // An empty condition list reaches the final return true, and unknown keys pass as well.
      when (filter.key) {
        "disabled" -> return filter.value.toBoolean()
        "withoutDJUserRoles" -> {
          // The value is a comma-separated role list, e.g. "a,b" becomes ["a","b"]. The frame is
          // hidden when the user has access for those roles and shown when userManager is null.
          var userRoles: MutableList<String?> = listOf(filter.value).toMutableList()
          if (filter.value.contains(",")) {
            userRoles = filter.value.split(",").toMutableList()
          }
          return !(userManager?.hasAccess(userRoles) ?: false)
        }

        "withDJUserRoles" -> return userManager?.hasAccess(listOf(filter.value)) ?: false
        "withPaywall" -> return if (filter.value.toBoolean()) !hasSubscriptionAccess(
          userManager,
          isFreeArticle,
          isWebSubscribe
        ) else true
        "expiration-date" -> return try {
          // Example: "2030-01-01T10:00:00+0000" parses, and the frame stays visible until now is
          // after that instant. A null or unparsable value is logged and keeps the frame visible.
          val dateExpire = filter.value
          val dateNow = Date()
          val expirationDate: Date? =
            SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ssZ", Locale.getDefault()).parse(dateExpire)
          !(dateNow.after(expirationDate))
        } catch (e: Exception) {
          Timber.d(e)
          true
        }
        "display-preference" -> {
          // Hides the frame when its value is in the stored bulletin id list; if the manager or
          // the list is null, the frame is shown.
          return !(framePreferenceManager?.getBulletinIdList()?.contains(filter.value) ?: false)
        }
        else -> return true
      }
    }
    return true
  }

  /**
   * Used by withPaywall=true, which shows the frame only when this returns false. A null
   * userManager, or a user without main access, therefore sees it.
   */
  private fun hasSubscriptionAccess(
    userManager: DJUserManager?,
    isFreeArticle: Boolean?,
    isWebSubscribe: Boolean?
  ): Boolean {
    return userManager != null && userManager.hasMainAccess() && isAccessGranted(
      userManager.skuList,
      isFreeArticle,
      isWebSubscribe
    )
  }

  private fun isAccessGranted(
    skuList: List<String>,
    isFreeArticle: Boolean?,
    isWebSubscribe: Boolean?
  ): Boolean {
    // An empty sku list grants access on its own; otherwise a free article or web subscription is
    // needed.
    return skuList.isEmpty() || isFreeArticle == true || isWebSubscribe == true
  }

  companion object
}
