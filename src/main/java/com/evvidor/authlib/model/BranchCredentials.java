/*
 * Holds a Branch user's names, roles and expiry, built once through the nested Builder and then
 * read from public final fields; isExpired checks the expiry against the device clock.
 */
package com.evvidor.authlib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A Branch user as OneID's userinfo describes it, valid until expiresAt (epoch milliseconds).
 */
public final class BranchCredentials {
    public final String familyName;
    public final String givenName;
    public final List<String> roles;
    public final long expiresAt;

    private BranchCredentials(Builder builder) {
        familyName = builder.familyName;
        givenName = builder.givenName;
        roles = builder.roles;
        expiresAt = builder.expiresAt;
    }

    public boolean isExpired() {
        // Uses >=, so the user counts as expired from the very millisecond of expiresAt on.
        return System.currentTimeMillis() >= expiresAt;
    }

    public static final class Builder {
        /**
         * Names and roles start empty rather than null, so a build with no setters still gives
         * non-null fields.
         */
        private String familyName = "";
        private String givenName = "";
        private List<String> roles = new ArrayList<>(0);
        /**
         * Left unset it stays 0, so the built user is already expired.
         */
        private long expiresAt;

        public Builder setFamilyName(String familyName) {
            this.familyName = familyName;
            return this;
        }

        public Builder setGivenName(String givenName) {
            this.givenName = givenName;
            return this;
        }

        public Builder setRoles(List<String> roles) {
            // Copies the list, so later changes to the caller's list do not reach the builder.
            this.roles = new ArrayList<>(roles);
            return this;
        }

        public Builder setExpiresAt(long expiresAt) {
            this.expiresAt = expiresAt;
            return this;
        }

        public BranchCredentials build() {
            return new BranchCredentials(this);
        }
    }
}
