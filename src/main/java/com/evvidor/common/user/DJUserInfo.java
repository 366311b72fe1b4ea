/*
 * Mutable holder for a signed-in user's names, identifiers, tokens, email, roles and UserType,
 * exposed through the User interface, which takes its id from vxId and its display name from the
 * two name fields.
 */
package com.evvidor.common.user;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evvidor.userlib.model.UserType;
import com.news.screens.user.User;

import java.util.List;

public class DJUserInfo implements User {
    public String   givenName;
    public String   familyName;
    public String   mosaicIdentifier;
    public String   vxId;
    public String   idToken;
    public String   accessToken;
    public String   email;
    public UserType userType;
    public List<String> roles;

    public DJUserInfo(String givenName, String familyName, String mosaicIdentifier, String vxId,
                      String idToken, String email, List<String> roles, UserType userType, String accessToken) {
        this.givenName = givenName;
        this.familyName = familyName;
        this.mosaicIdentifier = mosaicIdentifier;
        this.vxId = vxId;
        this.idToken = idToken;
        this.email = email;
        this.roles = roles;
        this.userType = userType;
        this.accessToken = accessToken;
    }

    @NonNull
    @Override
    public String getId() {
        // Returns vxId as stored by the constructor, not mosaicIdentifier.
        return vxId;
    }

    @NonNull
    @Override
    public String getName() {
        // Null or empty parts become empty strings and the format always keeps one space between
        // them: given "Ann" with a null family name yields "Ann ", and both missing yields a
        // single space.
        String grName = TextUtils.isEmpty(familyName) ? "" : familyName;
        String fName  = TextUtils.isEmpty(givenName) ? "" : givenName;
        return String.format("%s %s", fName, grName);
    }
}
