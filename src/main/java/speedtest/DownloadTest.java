/*
 * Streams the download in 64 KiB reads on its own thread, updating volatile progress fields that
 * another thread polls, then sets finalRate and finished.
 */
package speedtest;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads the data under fileUrl until it ends or timeout seconds have passed. */
public class DownloadTest extends RateTest {
    public volatile double instantRate, elapsedSeconds;
    public volatile long downloadedBytes;
    public HttpURLConnection connection;
    public int timeout;

    @Override
    public void run() {
        // Timing starts before connecting, so connection setup counts against the rate.
        startTime = System.nanoTime();
        try {
            connection = (HttpURLConnection) new URL(fileUrl + "download").openConnection();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[65536];
                // Elapsed time is checked before each read, so the last read may end past timeout;
                // timeout 0 reads nothing.
                for (int n; elapsedSeconds < timeout && (n = in.read(buffer)) >= 0; ) {
                    downloadedBytes += n;
                    elapsedSeconds = (System.nanoTime() - startTime) / 1e9;
                    instantRate = rate(downloadedBytes);
                }
            }
            finalRate = rate(downloadedBytes);
        } catch (Exception e) {
            System.out.println("Download failed: " + e);
        } finally {
            if (connection != null) connection.disconnect();
            // Set on failure too; finalRate then stays 0.
            finished = true;
        }
    }
}
