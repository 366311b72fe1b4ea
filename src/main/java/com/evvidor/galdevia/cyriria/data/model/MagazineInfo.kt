/*
 * Describes a magazine issue, and is Serializable so instances can be written with Java object
 * serialization.
 */
package com.evvidor.galdevia.cyriria.data.model

import java.io.Serializable

data class MagazineInfo(
        val date: String,
        val pubDate: String,
        val issueName: String,
        val theaterId: String,
        val contentTheaterId: String
) : Serializable
