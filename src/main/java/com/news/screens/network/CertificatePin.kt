package com.news.screens.network

/**
 * The certificate pins ("sha256/...") that the hosts matching [pattern] must present.
 */
data class CertificatePin(val pattern: String, val pins: List<String>)
