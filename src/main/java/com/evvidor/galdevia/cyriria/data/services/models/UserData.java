/*
 * Pairs a CyririaUser with a payload of any type; both fields start null.
 */
package com.evvidor.galdevia.cyriria.data.services.models;

import com.evvidor.galdevia.cyriria.data.user.CyririaUser;

public class UserData<T> {
    public CyririaUser user;
    public T payload;
}
