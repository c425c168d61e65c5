package unnamed;

/**
 * No fields or methods are declared in this final class.
 */
public final class PlayerKey {
}
