/*
 * Appends the label to the caller's builder, which changes it, then always throws
 * IllegalArgumentException.
 */
package unnamed;

public final class Failures {
    public static void failWithLabel(StringBuilder message, String label) {
        message.append(label);
        throw new IllegalArgumentException(message.toString());
    }
}
