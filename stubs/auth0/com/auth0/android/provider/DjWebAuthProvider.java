// Stand-in for the app maker's DjWebAuthProvider, a class placed in Auth0's package that no Auth0
// release holds. It hands the web login on to the served Auth0 library's WebAuthProvider, and adds
// the one option that library lacks, the id-token issuer.
package com.auth0.android.provider;

import android.util.Log;

import com.auth0.android.Auth0;

import java.util.Map;

public final class DjWebAuthProvider {

    private DjWebAuthProvider() { }

    public static Builder login(Auth0 account) {
        return new Builder(account);
    }

    public static final class Builder extends WebAuthProvider.Builder {
        private final Auth0 account;

        Builder(Auth0 account) {
            super(account);
            this.account = account;
        }

        @Override
        public Builder withScope(String scope) {
            super.withScope(scope);
            return this;
        }

        @Override
        public Builder withConnection(String connectionName) {
            super.withConnection(connectionName);
            return this;
        }

        @Override
        public Builder withScheme(String scheme) {
            super.withScheme(scheme);
            return this;
        }

        @Override
        public Builder withResponseType(int type) {
            super.withResponseType(type);
            return this;
        }

        @Override
        public Builder withParameters(Map<String, Object> parameters) {
            super.withParameters(parameters);
            return this;
        }

        /**
         * The served Auth0 1.x always checks the id token's issuer against the account's domain
         * ("https://{domain}/"); another issuer is reported and the domain's is checked.
         */
        public Builder withIdTokenVerificationIssuer(String issuer) {
            if (issuer != null && !issuer.isEmpty() && !issuer.equals(account.getDomainUrl())) {
                Log.w("DjWebAuthProvider", "Id tokens are checked against " + account.getDomainUrl() + ", not " + issuer);
            }
            return this;
        }
    }
}
