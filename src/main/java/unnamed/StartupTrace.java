/*
 * Thin helpers over the platform Trace API: whether tracing is on, and a clamp on section name
 * length.
 */
package unnamed;

import android.os.Trace;

public final class StartupTrace {
    // Trace refuses section names longer than this.
    private static final int MAX_SECTION_NAME_LENGTH = 127;

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static String sectionName(String name) {
        // Example: a 200-character name becomes its first 127 characters, while shorter names come
        // back unchanged.
        return name.length() <= MAX_SECTION_NAME_LENGTH ? name : name.substring(0, MAX_SECTION_NAME_LENGTH);
    }
}
