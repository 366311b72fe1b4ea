// Stand-in for the Play services Cast framework in this build: the type of extra session providers an
// OptionsProvider may list (no kind of session can start here).
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
