/*
 * A final class without members, used only as a type.
 */
package unnamed;

public final class ResourceKey {
}
