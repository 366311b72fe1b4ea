/*
 * A LinkAddition subtype that declares no members of its own.
 */
package com.evvidor.common.addition;

import com.news.screens.models.LinkAddition;

public class DJLinkAddition extends LinkAddition {
}
