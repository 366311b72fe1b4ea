/*
 * Holds one static method whose body is empty, so calling it does nothing.
 */
package app.measurement;

public final class NoOpHelper {
    public static void noOp() {
    }
}
