// Stand-in for the Brightcove Player SDK in this build: what shows a video view's video.
package com.brightcove.player.display;

public abstract class VideoDisplayComponent {
}
