package com.sylavel.galdevia.push

/**
 * Handles what a push notification opens; the app provides the handling.
 */
interface PushIntentHandler
