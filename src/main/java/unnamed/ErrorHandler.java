/*
 * Has no members; any instance is interchangeable with any other.
 */
package unnamed;

public final class ErrorHandler {
}
