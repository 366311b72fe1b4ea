package com.evvidor.userlib;

/**
 * Hears how a Branch auto-login lookup ended.
 */
public interface BranchUserFlowListener extends UserFlowListener {
}
