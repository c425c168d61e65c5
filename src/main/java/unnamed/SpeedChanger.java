/*
 * Audio stage that only holds state: speed and pitch, pending and current stream formats, two byte
 * buffers and a pending output sample rate.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SpeedChanger implements AudioStage {
    public float speed;
    public float pitch;
    public StreamFormat pendingInputFormat;
    public StreamFormat pendingOutputFormat;
    public StreamFormat inputFormat;
    public StreamFormat outputFormat;
    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;
    public int pendingOutputSampleRate;
}
