/*
 * Offers one static method whose body is empty, so calling it has no effect.
 */
package app.adservices.adselection;

public final class AdSelectionNoOp {
    public static void doNothing() {}
}
