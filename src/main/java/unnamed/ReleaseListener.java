/*
 * Declares one callback with no arguments, onLoaderReleased.
 */
package unnamed;

public interface ReleaseListener {
    void onLoaderReleased();
}
