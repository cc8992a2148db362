/*
 * Runs the system ping command as a child process and scans its merged output line by line,
 * keeping the latest reply time and the summary average.
 */
package speedtest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Pings host count times with the system ping; times are in ms. */
public class PingTest extends Thread {
    private static final Pattern TIME = Pattern.compile("time=([\\d.]+)"), AVERAGE = Pattern.compile("= [\\d.]+/([\\d.]+)/");
    public volatile double instantPing, averagePing;
    public volatile boolean finished;
    public String host;
    public int count;

    @Override
    public void run() {
        try {
            // Probes go every 0.2 s; merging stderr means all output is drained through one
            // reader.
            Process ping = new ProcessBuilder("ping", "-c", String.valueOf(count), "-i", "0.2", host).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(ping.getInputStream()));
            for (String line; (line = reader.readLine()) != null; ) {
                Matcher time = TIME.matcher(line), average = AVERAGE.matcher(line);
                if (time.find()) instantPing = Double.parseDouble(time.group(1));
                // A line ending "= 10.1/12.4/15.0/1.2 ms" gives 12.4; with no such line
                // averagePing stays 0.
                if (average.find()) averagePing = Double.parseDouble(average.group(1));
            }
            ping.waitFor();
        } catch (Exception e) {
            System.out.println("Ping failed: " + e);
        } finally {
            // Set on failure too, so pollers stop waiting.
            finished = true;
        }
    }
}
