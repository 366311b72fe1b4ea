// Stand-in for the Ooyala Player SDK in this build: the type of a player's control set.
package com.ooyala.android.ui;

public interface OoyalaPlayerControls {
}
