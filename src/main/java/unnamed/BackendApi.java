/*
 * Fetches the update list for a version code over HTTP. getUpdates builds the URL, requires a 200
 * answer, reads the whole body as UTF-8 and hands it to parse, which turns the JSON into an
 * UpdateResult. Network and format errors both reach the caller as IOException.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * HTTP client of the update server: asks for the releases newer than a version code.
 */
public class BackendApi {
    public UpdateResult getUpdates(String baseUrl, int versionCode) throws IOException {
        // Trailing slashes are stripped first, so a base ending in "api//" with code 42 yields
        // "api/updates?version_code=42".
        URL url = new URL(baseUrl.replaceAll("/+$", "") + "/updates?version_code=" + versionCode);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                // Any status other than 200 fails before the body is read.
                throw new IOException("Update server answered " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return parse(readAll(in));
            }
        } finally {
            connection.disconnect();
        }
    }

    static UpdateResult parse(String body) throws IOException {
        try {
            JSONArray updates = new JSONObject(body).getJSONArray("updates");
            List<UpdateInfo> list = new ArrayList<>();
            for (int i = 0; i < updates.length(); i++) {
                JSONObject u = updates.getJSONObject(i);
                list.add(new UpdateInfo(u.getInt("version_code"), u.getString("version_name"),
                        u.optString("changelog")));
            }
            UpdateResult result = new UpdateResult();
            // An empty array becomes null, so callers must test for null rather than for an empty
            // list.
            result.availableUpdates = list.isEmpty() ? null : list;
            return result;
        } catch (JSONException e) {
            // A missing updates key, missing version fields or invalid JSON all become an
            // IOException here.
            throw new IOException("Bad update list", e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
