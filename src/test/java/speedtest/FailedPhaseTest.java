/*
 * Runs the ping, download and upload phases as threads against targets that cannot answer: an
 * empty host, and port 9 on loopback. Each phase must still set finished and leave its figure at
 * zero.
 */
package speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FailedPhaseTest {
    @Test
    public void aPhaseThatFailsStillFinishesWithoutAFigure() throws Exception {
        PingTest ping = new PingTest();
        ping.host = "";
        ping.count = 1;
        DownloadTest download = new DownloadTest();
        download.fileUrl = "http://127.0.0.1:9/";
        UploadTest upload = new UploadTest();
        upload.fileUrl = "http://127.0.0.1:9/upload";
        for (Thread phase : new Thread[] {ping, download, upload}) {
            phase.start();
            // The phases run one after another, each given at most 5 s.
            phase.join(5000);
        }
        assertTrue(ping.finished && download.finished && upload.finished);
        assertEquals(0.0, ping.averagePing + download.finalRate + upload.finalRate, 0);
    }
}
