/*
 * An audio processing stage that declares no members of its own.
 */
package unnamed;

public final class SilenceTrimmer implements AudioStage {
}
