// Stand-in for Sourcepoint's CampaignsEnv (called members only).
package com.sourcepoint.cmplibrary.data.network.util

enum class CampaignsEnv(val env: String) {
    PUBLIC("prod")
}
