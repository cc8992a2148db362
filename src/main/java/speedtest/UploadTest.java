/*
 * Streams a fixed-length body of zero bytes in 64 KiB writes, counting bytes for live polling,
 * then waits for the response before setting finalRate.
 */
package speedtest;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Posts SIZE bytes to fileUrl. */
public class UploadTest extends RateTest {
    /**
     * 32 MiB, a multiple of the 65536-byte buffer, so the write loop stops exactly at the declared
     * fixed length.
     */
    public static final int SIZE = 32 << 20;
    public volatile long uploadedBytes;

    public double getInstantRate() {
        // startTime stays 0 until run() sets it, meaning not yet started.
        return startTime == 0 ? 0 : rate(uploadedBytes);
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(fileUrl).openConnection();
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(SIZE);
            byte[] buffer = new byte[65536];
            startTime = System.nanoTime();
            try (OutputStream out = connection.getOutputStream()) {
                while (uploadedBytes < SIZE) {
                    out.write(buffer);
                    uploadedBytes += buffer.length;
                }
            }
            // Reading the response code completes the request, so finalRate includes the server's
            // reply time.
            connection.getResponseCode();
            finalRate = rate(uploadedBytes);
        } catch (Exception e) {
            System.out.println("Upload failed: " + e);
        } finally {
            if (connection != null) connection.disconnect();
            finished = true;
        }
    }
}
