package unnamed;

/**
 * What a failed load does next: type 0 retries, 2 stops, 3 stops with a fatal error. A retry delay
 * of -9223372036854775807L means none was set.
 */
public final class RetryAction {
    public int type;
    public long retryDelayMs;
    public boolean resetErrorCount;

    public RetryAction(int type, long retryDelayMs, boolean resetErrorCount) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
        this.resetErrorCount = resetErrorCount;
    }
}
