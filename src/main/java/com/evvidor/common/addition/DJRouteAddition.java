/*
 * An Addition subtype that declares no members and adds nothing to Addition.
 */
package com.evvidor.common.addition;

import com.news.screens.models.base.Addition;

public class DJRouteAddition extends Addition {
}
