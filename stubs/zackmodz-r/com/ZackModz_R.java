// Stand-in in this build for a class that no library or registry provides (com.ZackModz_R): its one
// member, called where the app once loaded or showed ads, does nothing and returns nothing.
package com;

public final class ZackModz_R {
    private ZackModz_R() {
    }

    public static void Zack_Null() {
    }
}
