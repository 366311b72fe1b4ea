// Stand-in for QuickPermissions-Kotlin in this build: what runWithPermissions does when the user
// refuses (for now, or for good with "don't ask again").
package com.livinglifetechway.quickpermissions_kotlin.util

class QuickPermissionsOptions(
    var permissionsDeniedMethod: (() -> Unit)? = null,
    var permanentDeniedMethod: (() -> Unit)? = null
)
