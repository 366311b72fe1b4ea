/*
 * An empty final class with no fields or methods, so nothing here runs.
 */
package com.evvidor.galdevia.cyriria.frames;

public final class PlaceholderFrameA {
}
