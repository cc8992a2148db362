/*
 * Shared state for the transfer threads, polled by the UI.
 */
package speedtest;

/** A transfer measured in its own thread; rates are in Mbit/s. */
public abstract class RateTest extends Thread {
    public volatile double finalRate;
    public volatile boolean finished;
    public volatile long startTime;
    public String fileUrl;

    public static double round(double value) {
        // Two decimals: 1.236 gives round(123.6)/100 = 1.24.
        return Math.round(value * 100) / 100.0;
    }

    /** The rate of {@code bytes} moved since startTime (System.nanoTime()). */
    public double rate(long bytes) {
        long nanos = System.nanoTime() - startTime;
        // Bits over seconds, in millions: 12,500,000 bytes in 1e9 ns gives 100.
        return nanos <= 0 ? 0 : bytes * 8e3 / nanos;
    }
}
