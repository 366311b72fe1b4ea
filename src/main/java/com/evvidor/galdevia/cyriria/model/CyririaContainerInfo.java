/*
 * Analytics ContainerInfo with an extra public, mutable list of subscription levels. The
 * constructor forwards only branch, name and node id to the parent.
 */
package com.evvidor.galdevia.cyriria.model;

import androidx.annotation.NonNull;

import com.news.screens.analytics.models.ContainerInfo;

import java.util.List;

public class CyririaContainerInfo extends ContainerInfo {

    /**
     * List of subscription levels
     */
    public List<Integer> subscriptionLevels;

    /**
     * subscriptionLevels is not set here, so it stays null until a caller assigns it.
     */
    public CyririaContainerInfo(@NonNull String containerBranch,
                                @NonNull String containerName,
                                @NonNull String containerNodeId) {
        super(containerBranch, containerName, containerNodeId);
    }
}
