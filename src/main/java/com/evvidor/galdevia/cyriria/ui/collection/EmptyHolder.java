/*
 * Declares an empty final class with no fields or methods.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

public final class EmptyHolder {}
