/*
 * Covers two holders. One keeps weak references to engine resources in a map and, as the garbage
 * collector clears them, rebuilds cacheable ones and reports them to a listener. The other turns
 * decoded images into drawables, wrapping bitmaps with their rotation and mirroring and asking
 * fallback providers, in order, for anything else.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesAndDrawablesTest {
    /**
     * Written once a reference is dequeued, apart from the test thread, and read by the test
     * thread, hence a thread-safe list.
     */
    List<Object[]> released = new CopyOnWriteArrayList<>();
    ObjectHolder active = new ObjectHolder(3);

    {
        // The listener goes in the tertiary slot; each release records its key and resource.
        active.tertiary = (ResourceListener)(key, resource) -> released.add(new Object[] {key, resource});
    }

    // Leaves no strong reference to the engine resource.
    void putUnreferenced(ResourceKey key, CachedResource resource, boolean cacheable) {
        active.putSession(key, new EngineResource(resource, cacheable, true, key, null));
    }

    @Test
    public void aCollectedCacheableResourceReachesTheListener() throws Exception {
        ResourceKey key = new ResourceKey();
        CachedResource resource = new CachedResource();
        putUnreferenced(key, resource, true);
        // Up to 200 rounds of gc and a 10 ms sleep, stopping at the first release, since the
        // timing of collection is not guaranteed.
        for(int i = 0; i < 200 && released.isEmpty(); ++i) {
            System.gc();
            Thread.sleep(10);
        }

        assertEquals(1, released.size());
        assertSame(key, released.get(0)[0]);
        EngineResource engine = (EngineResource)released.get(0)[1];
        // The original engine wrapper was collected, so the listener receives a new wrapper around
        // the same retained resource.
        assertSame(resource, engine.resource);
        // Handling the release also removes the key's entry from the map.
        assertTrue(((HashMap)active.primary).isEmpty());
    }

    @Test
    public void aReplacedReferenceIsClearedAndAnUncacheableOneDroppedQuietly() {
        ResourceKey key = new ResourceKey();
        EngineResource first = new EngineResource(new CachedResource(), true, true, key, null);
        // first stays strongly referenced here, so only the replacement below can clear its weak
        // reference.
        active.putSession(key, first);
        ResourceWeakRef replaced = (ResourceWeakRef)((HashMap)active.primary).get(key);
        EngineResource second = new EngineResource(new CachedResource(), false, true, key, null);
        active.putSession(key, second);
        // Putting a second resource under the key clears the old reference and drops its resource.
        assertNull(replaced.get());
        assertNull(replaced.resource);

        // Removing the uncacheable entry empties the map without calling the listener.
        active.removeCachedSession((ResourceWeakRef)((HashMap)active.primary).get(key));
        assertTrue(((HashMap)active.primary).isEmpty());
        assertTrue(released.isEmpty());
    }

    static BitmapImage image(int rotationAngle, int exifOrientation) {
        BitmapImage image = new BitmapImage();
        image.bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        image.rotationAngle = rotationAngle;
        image.exifOrientation = exifOrientation;
        return image;
    }

    /**
     * Provider whose canHandle answer can be switched, always returning the same drawable.
     */
    static class Fallback implements DrawableProvider {
        boolean handles;
        Drawable drawable = new ColorDrawable();

        Fallback(boolean handles) {
            this.handles = handles;
        }

        public Drawable getDrawable(DecodedImage image) {
            return drawable;
        }

        public boolean canHandle(DecodedImage image) {
            return handles;
        }
    }

    @Test
    public void imagesBecomeDrawables() {
        Fallback last = new Fallback(true);
        // Two fallbacks: the first never handles an image, so only last can answer.
        ObjectHolder factory = new ObjectHolder(RuntimeEnvironment.getApplication().getResources(), new Fallback(false), last, 6);

        BitmapImage upright = image(0, 1);
        // Rotation 0 with EXIF orientation 1 gives a plain BitmapDrawable over the same bitmap.
        assertSame(upright.bitmap, ((BitmapDrawable)factory.getDrawable(upright)).getBitmap());
        RotatedDrawable turned = (RotatedDrawable)factory.getDrawable(image(90, 0));
        assertEquals(90, turned.angle);
        // A quarter turn swaps the intrinsic sizes, so the wrapper's width is the inner drawable's
        // height.
        assertEquals(turned.drawable.getIntrinsicHeight(), turned.getIntrinsicWidth());
        turned.setBounds(0, 0, 20, 40);
        // Bounds of 20 by 40 on the turned wrapper give the inner drawable the unturned width of
        // 40.
        assertEquals(40, turned.drawable.getBounds().width());
        // With rotation -1, EXIF orientation 5 decides: mirrored, at angle 270.
        RotatedDrawable mirrored = (RotatedDrawable)factory.getDrawable(image(-1, 5));
        assertTrue(mirrored.mirrored);
        assertEquals(270, mirrored.angle);

        BitmapImage recycled = image(0, 0);
        recycled.bitmap.recycle();
        // A recycled bitmap yields null rather than a drawable.
        assertNull(factory.getDrawable(recycled));
        // A non-bitmap image goes to the fallbacks in order; the first refuses, so last's drawable
        // comes back, and once none handles the image the result is null.
        assertSame(last.drawable, factory.getDrawable(new DecodedImage()));
        last.handles = false;
        assertNull(factory.getDrawable(new DecodedImage()));
    }
}
