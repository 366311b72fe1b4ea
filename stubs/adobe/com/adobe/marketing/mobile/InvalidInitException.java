// Stand-in for the Adobe Mobile SDK's InvalidInitException: an extension could not register.
package com.adobe.marketing.mobile;

public class InvalidInitException extends Exception {
    public InvalidInitException(String message) {
        super(message);
    }
}
