/*
 * Cyriria half-screen podcast player that inherits the common player unchanged.
 */
package com.evvidor.galdevia.cyriria.ui.podcast

class PodcastHalfScreenPlayer : com.evvidor.common.podcast.PodcastHalfScreenPlayer() {
}
