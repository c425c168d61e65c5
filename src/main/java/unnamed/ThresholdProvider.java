/*
 * Supplies a Number on each call; snap target computation reads it as a threshold.
 */
package unnamed;

public interface ThresholdProvider {
    Number invoke();
}
