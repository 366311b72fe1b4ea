/*
 * Wraps an identifier string as an ad tech identifier, the type the seller setter expects.
 */
package app.adservices.adselection;

import android.adservices.common.AdTechIdentifier;

public final class AdTechIdentifierFactory {
    public static AdTechIdentifier parseAdTechIdentifier(final String identifier) {
        return AdTechIdentifier.fromString(identifier);
    }
}
