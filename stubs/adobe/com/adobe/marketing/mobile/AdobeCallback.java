// Stand-in for the Adobe Mobile SDK's AdobeCallback (called members only).
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
