/*
 * An unchanging snapshot of a user that can only be made through newInstance, because the
 * constructor is private. Every field is final, and roles is copied, so later changes to the
 * caller's list never reach the snapshot.
 */
package com.evvidor.userlib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A snapshot of the user: its type, names and ids from the id token (or the Branch lookup), the
 * tokens, and its roles.
 */
public final class DjUser {
    public final UserType userType;
    public final String familyName;
    public final String givenName;
    public final String djId;
    public final String trackId;
    public final String suuid;
    public final String email;
    public final String idToken;
    public final String accessToken;
    /**
     * Never null, because a missing list becomes empty.
     */
    public final List<String> roles;

    private DjUser(UserType userType, String familyName, String givenName, String djId, String trackId,
                   String suuid, String email, String idToken, String accessToken, List<String> roles) {
        this.userType = userType;
        this.familyName = familyName;
        this.givenName = givenName;
        this.djId = djId;
        this.trackId = trackId;
        this.suuid = suuid;
        this.email = email;
        this.idToken = idToken;
        this.accessToken = accessToken;
        // A null list becomes an empty list of capacity 0, and any other list is copied element by
        // element into a new ArrayList.
        this.roles = roles == null ? new ArrayList<>(0) : new ArrayList<>(roles);
    }

    /**
     * This is the only way to build a DjUser. The arguments go through in the same order as the
     * fields.
     */
    public static DjUser newInstance(UserType userType, String familyName, String givenName, String djId,
                                     String trackId, String suuid, String email, String idToken,
                                     String accessToken, List<String> roles) {
        return new DjUser(userType, familyName, givenName, djId, trackId, suuid, email, idToken, accessToken, roles);
    }
}
