/*
 * Unchecked exception that carries a failure code beside its message or cause. DjBranchAuthService
 * passes it to callbacks rather than throwing it: the SUUID code marks an empty SUUID, and the
 * user-info code marks every other failure there.
 */
package com.evvidor.authlib.service;

public class BranchAuthException extends RuntimeException {
    public static final String CODE_SUUID_FAILURE = "com.evvidor.authlib.service.branchauthexception.suuidfailure";
    public static final String CODE_USERINFO_FAILURE = "com.evvidor.authlib.service.branchauthexception.userinfailure";
    public static final String CODE_OTHER = "com.evvidor.authlib.service.branchauthexception.otherfailure";

    public String code;

    public BranchAuthException(String code, String message) {
        super(message);
        this.code = code;
    }

    public BranchAuthException(String code, Throwable exception) {
        super(exception);
        this.code = code;
    }
}
