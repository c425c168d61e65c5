/*
 * Holds one Android AudioTrack in a public field and adds no behaviour.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioOutput {
    public AudioTrack audioTrack;
}
