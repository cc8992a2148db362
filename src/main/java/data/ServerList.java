/*
 * Downloads and parses the server list on a background thread; callers start() it, then poll
 * loaded before reading the coordinates and maps. Each server line goes under the next integer
 * key, from 0 upward, in both serverUrls and serverDetails.
 */
package data;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The test servers, loaded in its own thread from a plain text list: a first line
 * "latitude;longitude;info" for the client, then one line per server,
 * "url;latitude;longitude;name;country;sponsor;id;host:port".
 */
public class ServerList extends Thread {
    public final String address;
    public volatile boolean loaded;
    public double latitude, longitude;
    public String info;
    public HashMap<Integer, String> serverUrls = new HashMap<>();
    /** Per server: 0 latitude, 1 longitude, 2 name, 3 country, 4 sponsor, 5 id, 6 host:port. */
    public HashMap<Integer, List<String>> serverDetails = new HashMap<>();

    public ServerList(String address) {
        this.address = address;
    }

    @Override
    public void run() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(address).openStream()))) {
            // Limit 3 keeps further semicolons inside info; an empty response makes readLine()
            // return null, and the split throws, caught below.
            String[] client = reader.readLine().split(";", 3);
            latitude = Double.parseDouble(client[0]);
            longitude = Double.parseDouble(client[1]);
            info = client[2];
            for (String line; (line = reader.readLine()) != null; ) {
                List<String> row = Arrays.asList(line.split(";"));
                serverUrls.put(serverUrls.size(), row.get(0));
                serverDetails.put(serverDetails.size(), row.subList(1, row.size()));
            }
            // Written last and volatile, so a reader that sees true also sees the filled maps.
            loaded = true;
        } catch (Exception e) {
            System.out.println("Server list not loaded: " + e);
        }
    }
}
