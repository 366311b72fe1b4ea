package com.evvidor.galdevia.cyriria.data.user;

import com.evvidor.common.user.DJUserInfo;
import com.evvidor.userlib.model.UserType;

public class CyririaUser extends DJUserInfo {

    public final boolean isNonRegistered;

    public CyririaUser(DJUserInfo userInfo) {
        super(userInfo.givenName,
                userInfo.familyName,
                userInfo.mosaicIdentifier,
                userInfo.vxId,
                userInfo.idToken,
                userInfo.email,
                userInfo.roles,
                userInfo.userType,
                userInfo.accessToken);
        // Only the anonymous user type counts as non-registered. CyririaUserManager.setCurrentUser
        // never stores such a user as current.
        isNonRegistered = userInfo.userType == UserType.ANONYMOUS;
    }
}
