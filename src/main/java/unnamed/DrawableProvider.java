/*
 * Declares a conversion from a decoded image to a Drawable, plus a boolean test on an image.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable getDrawable(DecodedImage image);

    boolean canHandle(DecodedImage image);
}
