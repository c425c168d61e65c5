/*
 * Holds an image's raw bytes and a Uri in public fields.
 */
package unnamed;

import android.net.Uri;

public final class ImageSource {
    public byte[] data;
    public Uri uri;
}
