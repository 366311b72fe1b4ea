// Stand-in for the app maker's DjAuthenticationActivity, a class placed in Auth0's package that no
// Auth0 release holds. It is opened when the app-scheme login has won over the web login: it
// brings the app's task back over the browser page and closes.
package com.auth0.android.provider;

import android.app.Activity;
import android.os.Bundle;

public class DjAuthenticationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
