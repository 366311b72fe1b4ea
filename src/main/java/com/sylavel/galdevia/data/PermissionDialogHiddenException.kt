package com.sylavel.galdevia.data

/**
 * A permission was denied and the system will not show its dialog again ("don't ask again"), so
 * only the app settings can grant it now.
 */
open class PermissionDialogHiddenException : SecurityException("The permission was denied and its dialog is hidden")
