// Stand-in for the Ooyala Player SDK in this build: the domain a player is embedded for.
package com.ooyala.android;

public final class PlayerDomain {
    public final String domain;

    public PlayerDomain(String domain) {
        this.domain = domain;
    }
}
