// Stand-in for the Adobe Mobile SDK's LoggingMode (called members only).
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR,
    DEBUG
}
