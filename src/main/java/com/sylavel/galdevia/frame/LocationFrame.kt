/*
 * Shows the device's current address as a tappable screen frame. The frame factory builds a
 * LocationFrame from params registered under "location", and the view-holder factory inflates a
 * ViewHolder for the same view type. The ViewHolder gets its ReelLocationManager from the
 * application's component and then picks one of three display states: permission prompt, address,
 * or error message. It collects address updates when bound with permission and each time it
 * appears, and calls clear() when it disappears. Tapping the frame asks for permission if none is
 * held, then makes one address lookup.
 */
package com.sylavel.galdevia.frame

import android.Manifest
import android.content.Context
import android.location.Address
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.util.extensions.checkSelfAnyLocationPermissionGranted
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.ReelLocationManager
import com.sylavel.galdevia.data.api.model.LocationFrameParams
import com.sylavel.galdevia.di.HasGaldeViaComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

open class LocationFrame(context: Context, params: LocationFrameParams) : Frame<LocationFrameParams>(context, params) {

    companion object {
        /**
         * This key must match the one in ViewHolderFactory.getViewTypes, because that shared value
         * is what pairs this frame with its view holder.
         */
        private const val VIEW_TYPE_LOCATION = "LocationFrame.VIEW_TYPE_LOCATION"
    }

    override val viewType: String get() {
        return VIEW_TYPE_LOCATION
    }

    /**
     * Stores a styled Text with empty text in params.location. The view holder later only swaps in
     * its text, so the frame's text styles carry over to the prompt and address strings.
     */
    override fun setFrameTextStyle() {
        val textStyle = Text()
        textStyle.text = ""
        applyTextStylesToText(textStyle, textStyles)
        params.location = textStyle
    }

    /**
     * Registered under typeKey "location". Each make call returns a new LocationFrame over the
     * given params.
     */
    open class Factory : FrameFactory<LocationFrameParams> {
        override fun paramClass(): Class<LocationFrameParams> =
            LocationFrameParams::class.java

        override fun typeKey(): String = "location"

        override fun make(
            context: Context,
            params: LocationFrameParams
        ): Frame<*> {
            return LocationFrame(context, params)
        }
    }

    /**
     * Serves only VIEW_TYPE_LOCATION and inflates R.layout.location_frame without attaching it to
     * the parent.
     */
    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_LOCATION)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder {
            val itemView = inflater.inflate(R.layout.location_frame, parent, false)
            return ViewHolder(itemView)
        }
    }

    /**
     * Acts as the injection target, so the ViewHolder can receive ReelLocationManager through
     * field injection without being injected itself.
     */
    class LocationFrameInjected {
        @Inject
        lateinit var reelLocationManager: ReelLocationManager
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<LocationFrame>(itemView) {

        protected val locationInfo: TextView = itemView.findViewById(R.id.locationInfo)
        protected val locationPermission: TextView = itemView.findViewById(R.id.locationPermission)
        protected val locationUpdateIcon: ImageView = itemView.findViewById(R.id.locationUpdateIcon)
        protected val locationIcon: ImageView = itemView.findViewById(R.id.locationIcon)
        /**
         * Both denial callbacks call getLocation(true). That call rechecks permission and returns
         * early when none is granted, so a denial leaves the current display state as it is.
         */
        protected open val quickPermissionsOptions =
            QuickPermissionsOptions(permanentDeniedMethod = { getLocation(true) }, permissionsDeniedMethod = { getLocation(true) })
        private val locationFrameInjected = LocationFrameInjected()

        /**
         * If the application is not a HasGaldeViaComponent, nothing is injected. Any later read of
         * reelLocationManager then throws UninitializedPropertyAccessException.
         */
        init {
            (itemView.context.applicationContext as? HasGaldeViaComponent)?.galdeViaComponent?.inject(
                locationFrameInjected
            )
            // If fine or coarse permission is already granted, the tap makes a one-shot lookup.
            // Otherwise it requests both permissions and does the lookup only after they are
            // granted.
            itemView.setOnClickListener {
                val context = itemView.context

                if (context.checkSelfAnyLocationPermissionGranted()) {
                    getLocation(false)
                } else {
                    itemView.context.runWithPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        options = quickPermissionsOptions
                    ) {
                        getLocation(false)
                    }
                }
            }
        }

        /**
         * Shows the permission prompt state. The location_title text is bound with the frame's
         * styles, and only the prompt and location icons are visible. When params.location is
         * null, the text is not updated.
         */
        private fun setLocationPermissionRequired() {
            frame?.params?.location?.also {
                it.text = locationInfo.context.getString(R.string.location_title)
                bindTextView(locationInfo, it)
            }
            locationPermission.visibility = View.VISIBLE
            locationIcon.visibility = View.VISIBLE
            locationUpdateIcon.visibility = View.GONE
        }

        /**
         * Chooses the state on each bind. It subscribes to updates when permission is held and
         * shows the prompt otherwise.
         */
        override fun bind(frame: LocationFrame) {
            super.bind(frame)
            val context = itemView.context
            if (context.checkSelfAnyLocationPermissionGranted()) {
                subscribeToAddressUpdates()
            } else {
                setLocationPermissionRequired()
            }
        }

        /**
         * When checkPermissions is false, the caller has already confirmed permission, so no
         * recheck is made.
         */
        open fun getLocation(checkPermissions: Boolean) {

            if (checkPermissions && !itemView.context.checkSelfAnyLocationPermissionGranted()) {
                return
            }

            launch {
                try {
                    val addressesResult = reelLocationManager.obtainCurrentAddresses()
                    // An empty result and any thrown exception both show the same trouble_finding
                    // message. Only the first address is displayed.
                    if (addressesResult.isEmpty()) {
                        setLocationDisabled(
                            R.string.location_trouble_finding
                        )
                    } else {
                        setLocationInfo(addressesResult[0])
                    }
                } catch (ex: Exception) {
                    setLocationDisabled(
                        R.string.location_trouble_finding
                    )
                }
            }
        }

        protected val reelLocationManager: ReelLocationManager
            get() = locationFrameInjected.reelLocationManager

        override fun needsLifeCycle(): Boolean = true

        /**
         * Subscribes without a permission check. Only isLocationEnabled is tested, inside
         * subscribeToAddressUpdates.
         */
        override fun onAppear() {
            super.onAppear()
            subscribeToAddressUpdates()
        }

        override fun onDisappear() {
            super.onDisappear()
            clear()
        }

        /**
         * Sets the text straight from the resource, so the frame's text styles are not reapplied.
         * All three icons are hidden.
         */
        protected open fun setLocationDisabled(@StringRes messageResId: Int) {
            locationInfo.setText(messageResId)
            locationUpdateIcon.visibility = View.GONE
            locationPermission.visibility = View.GONE
            locationIcon.visibility = View.GONE
        }

        protected open fun setLocationInfo(address: Address) {
            frame?.params?.location?.also {
                it.text = address.getAddressLine(0)
                bindTextView(locationInfo, it)
            }
            locationUpdateIcon.visibility = View.VISIBLE
            locationPermission.visibility = View.GONE
            locationIcon.visibility = View.GONE
        }

        /**
         * catch handles exceptions thrown upstream of it. After the error message is shown the
         * flow completes, so no further updates arrive until the next subscribe. Each emission is
         * handled as in getLocation: an empty array shows the error, otherwise the first address
         * is shown.
         */
        protected open fun subscribeToAddressUpdates() {
            if (reelLocationManager.isLocationEnabled()) {
                launch {
                    reelLocationManager.obtainAddressesUpdates()
                        .catch { ex ->
                            setLocationDisabled(
                                R.string.location_trouble_finding
                            )
                        }
                        .collect { addressArray ->
                            if (addressArray.isEmpty()) {
                                setLocationDisabled(
                                    R.string.location_trouble_finding
                                )
                            } else {
                                setLocationInfo(addressArray[0])
                            }
                        }
                }
            } else {
                // Location services are off, so no updates are collected and the settings message
                // is shown instead.
                setLocationDisabled(
                    R.string.location_settings_turned_off
                )
            }
        }
    }
}
