/*
 * Declares an empty final class with no fields or methods.
 */
package com.evvidor.galdevia.cyriria.frames;

public final class UnusedFrameMarker4 {
}
