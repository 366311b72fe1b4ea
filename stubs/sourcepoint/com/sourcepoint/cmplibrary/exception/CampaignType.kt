// Stand-in for Sourcepoint's campaign types and the error its library reports.
package com.sourcepoint.cmplibrary.exception

enum class CampaignType {
    GDPR,
    CCPA
}

class ConsentLibException(message: String) : RuntimeException(message)
