package unnamed;

import android.content.Context;

import java.util.List;

/**
 * A startup component, named in the manifest metadata. dependencies gives the ComponentInitializer
 * classes to create first.
 */
public interface ComponentInitializer {
    Object create(Context context);

    List dependencies();
}
