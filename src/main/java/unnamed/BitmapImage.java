/*
 * A decoded image with an Android Bitmap, a rotation angle and an EXIF orientation value.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImage extends DecodedImage {
    public Bitmap bitmap;
    public int rotationAngle;
    public int exifOrientation;
}
