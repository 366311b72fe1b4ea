package com.news.screens.models.base

import java.io.Serializable

/**
 * Settings of the app's own that the documents carry. The app names its subclass when it builds
 * its component, and Gson reads the documents into that subclass.
 */
open class VendorExtensions : Serializable
