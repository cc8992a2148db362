/*
 * Builds the speed test screen, starts loading the server list as soon as the view exists, and
 * starts a test from the button on a separate thread. The UI tasks in this package read its view
 * fields and call turnGauge and format. The static gauge values are shared by every instance and
 * copied by each UiTask when it is built.
 */
package ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.analytics.tasks.DispatchTask;
import app.speedtest.R;
import data.ServerList;
import java.util.HashSet;
import java.util.Set;
import speedtest.RateTest;

/** The speed test screen: server, gauge, ping, download and upload values and charts. */
public class SpeedTestFragment extends Fragment {
    /** The gauge runs from 0 to 270 degrees. */
    public static int gaugeValue, lastGaugeValue;
    public Activity activity;
    public View rootView, errorView, testPanel, gaugeNeedle;
    public ServerList serverList;
    /** Server ids (details column 5) that are never chosen. */
    public final Set<String> excludedServers = new HashSet<>();
    public TextView statusText, serverText, infoText, pingText, downloadText, uploadText;
    public LinearLayout pingChartLayout, downloadChartLayout, uploadChartLayout;
    public Button startButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        activity = getActivity();
        rootView = inflater.inflate(R.layout.speed_test, container, false);
        errorView = rootView.findViewById(R.id.errorView);
        testPanel = rootView.findViewById(R.id.testPanel);
        gaugeNeedle = rootView.findViewById(R.id.gaugeNeedle);
        statusText = rootView.findViewById(R.id.statusText);
        serverText = rootView.findViewById(R.id.serverText);
        infoText = rootView.findViewById(R.id.infoText);
        pingText = rootView.findViewById(R.id.pingText);
        downloadText = rootView.findViewById(R.id.downloadText);
        uploadText = rootView.findViewById(R.id.uploadText);
        startButton = rootView.findViewById(R.id.startButton);
        // The button stays disabled until SpeedTestUiTask kind 1 or TestFinishedTask enables it
        // again, so repeated clicks cannot start another run meanwhile.
        startButton.setOnClickListener(button -> {
            button.setEnabled(false);
            if (serverList == null) loadServerList();
            // Runs off the UI thread so network waits never block it.
            new Thread(new DispatchTask(this, 2)).start();
        });
        loadServerList();
        return rootView;
    }

    /** Starts loading the server list from the address in the settings. */
    public void loadServerList() {
        // Each call replaces the field with a new loader thread; an earlier one keeps running but
        // is no longer read.
        serverList = new ServerList(getString(R.string.server_list_url));
        serverList.start();
    }

    /** Maps a rate in Mbit/s onto the gauge: 1 gives 20, 10 gives 70, 100 gives 135, 10000 and more 270. */
    public static int speedToGauge(double rate) {
        // log10(1+rate) keeps 0 at 0 and stretches low rates; 67.5 is 270/4, so four decades fill
        // the gauge.
        return (int) Math.min(270, 67.5 * Math.log10(1 + rate));
    }

    public static String format(double value, String unit) {
        return RateTest.round(value) + " " + unit;
    }

    public void turnGauge(int from, int to) {
        // Gauge 0 turns the needle to -135°, 135 upright to 0°, 270 to +135°; 300 is capped to
        // +135°.
        ObjectAnimator.ofFloat(gaugeNeedle, View.ROTATION, Math.min(from, 270) - 135, Math.min(to, 270) - 135).setDuration(100).start();
    }
}
