/*
 * Writes the final ping, download and upload figures, names the server in the status, and
 * re-enables the start button.
 */
package ui;

import app.analytics.tasks.DispatchTask;
import app.speedtest.R;
import java.util.List;
import speedtest.DownloadTest;
import speedtest.PingTest;
import speedtest.UploadTest;

/** The final figures, and the start button usable again. */
public class TestFinishedTask extends UiTask {
    private final PingTest ping;
    private final DownloadTest download;
    private final UploadTest upload;
    private final List<String> server;

    public TestFinishedTask(DispatchTask task, PingTest ping, DownloadTest download, UploadTest upload, List<String> server, int kind) {
        super(task, kind);
        this.ping = ping;
        this.download = download;
        this.upload = upload;
        this.server = server;
    }

    @Override
    public void run() {
        // Fields are read once, as they stand; an average that was never parsed shows as "0.0 ms".
        fragment.pingText.setText(SpeedTestFragment.format(ping.averagePing, "ms"));
        fragment.downloadText.setText(SpeedTestFragment.format(download.finalRate, "Mbit/s"));
        fragment.uploadText.setText(SpeedTestFragment.format(upload.finalRate, "Mbit/s"));
        // Index 2 of a serverDetails row is the server name, passed as the format argument.
        fragment.statusText.setText(fragment.getString(R.string.finished, server.get(2)));
        fragment.startButton.setEnabled(true);
    }
}
