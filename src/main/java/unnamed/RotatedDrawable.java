package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws another drawable turned by the rotation angle, or, for the mirrored EXIF orientations 2, 4,
 * 5 and 7, mirrored and then turned as that orientation says.
 */
public final class RotatedDrawable extends Drawable {
    public Drawable drawable;
    public int angle;
    public boolean mirrored;

    public RotatedDrawable(Drawable drawable, int rotationAngle, int exifOrientation) {
        this.drawable = drawable;
        this.mirrored = exifOrientation == 2 || exifOrientation == 4 || exifOrientation == 5 || exifOrientation == 7;
        if(this.mirrored) {
            // Each mirrored orientation gets a fixed angle and rotationAngle is ignored: 2 gives
            // 0, 4 gives 180, 5 gives 270 and 7 gives 90.
            this.angle = exifOrientation == 2 ? 0 : exifOrientation == 4 ? 180 : exifOrientation == 5 ? 270 : 90;
        }
        else {
            // A negative angle counts as no turn.
            this.angle = Math.max(rotationAngle, 0);
        }
    }

    private boolean turnedSideways() {
        // True for any angle that is not a multiple of 180, such as 90 and 270; width and height
        // then trade places.
        return this.angle % 180 != 0;
    }

    @Override
    public int getIntrinsicWidth() {
        return turnedSideways() ? this.drawable.getIntrinsicHeight() : this.drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return turnedSideways() ? this.drawable.getIntrinsicWidth() : this.drawable.getIntrinsicHeight();
    }

    // The inner drawable gets bounds of the same centre which, once turned, cover these.
    @Override
    protected void onBoundsChange(Rect bounds) {
        // Example at 90: bounds 0,0,200,100 give half sizes 50 and 100 around centre 100,50. The
        // inner bounds become 50,-50,150,150, which is 100 wide and 200 tall and covers the outer
        // box once turned. An odd length loses one pixel to the halving.
        int halfWidth = (turnedSideways() ? bounds.height() : bounds.width()) / 2;
        int halfHeight = (turnedSideways() ? bounds.width() : bounds.height()) / 2;
        this.drawable.setBounds(bounds.centerX() - halfWidth, bounds.centerY() - halfHeight, bounds.centerX() + halfWidth, bounds.centerY() + halfHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int saved = canvas.save();
        // The scale call comes after rotate, so it acts on the drawing first: the picture is
        // flipped across its vertical axis, then turned.
        canvas.rotate(this.angle, bounds.exactCenterX(), bounds.exactCenterY());
        if(this.mirrored) {
            canvas.scale(-1f, 1f, bounds.exactCenterX(), bounds.exactCenterY());
        }

        this.drawable.draw(canvas);
        // Restoring to the saved count undoes both transforms, so later drawing on the canvas is
        // unaffected.
        canvas.restoreToCount(saved);
    }

    @Override
    public void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return this.drawable.getOpacity();
    }
}
