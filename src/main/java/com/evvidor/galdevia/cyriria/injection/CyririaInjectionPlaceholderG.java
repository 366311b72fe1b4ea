/*
 * Declares an empty final class with no members or behavior.
 */
package com.evvidor.galdevia.cyriria.injection;

public final class CyririaInjectionPlaceholderG {

	/* Intentionally empty */

}
