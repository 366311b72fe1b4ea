/*
 * Holds one int field, android, exposed through getAppMinVersionCode and never set by this class.
 */
package com.evvidor.galdevia.cyriria.model;

import java.io.Serializable;

public class CyririaMinAppVersion implements Serializable{

    private int android;

    public int getAppMinVersionCode() {
        return android;
    }
}
