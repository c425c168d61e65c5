/*
 * Final class without fields or methods, so it holds no data.
 */
package unnamed;

public final class FileMetadata {
}
