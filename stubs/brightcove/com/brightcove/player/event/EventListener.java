// Stand-in for the Brightcove Player SDK in this build: hears the events of one type.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
