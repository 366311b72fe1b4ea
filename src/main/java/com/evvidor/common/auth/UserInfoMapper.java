/*
 * RxJava Function that maps each DJUserInfo to the result of DJUserManager.toUser. Any other input
 * type fails the cast.
 */
package com.evvidor.common.auth;

import com.evvidor.common.user.DJUserInfo;

import io.reactivex.functions.Function;

public final class UserInfoMapper implements Function {

    @Override
    public final Object apply(Object userInfo) {
        return DJUserManager.toUser((DJUserInfo) userInfo);
    }
}
