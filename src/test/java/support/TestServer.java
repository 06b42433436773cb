package support;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import contentserver.ContentServer;

/**
 * One content-server stand-in for the test run, on a data folder that the tests write. Call
 * {@link #start()} from {@code @BeforeClass}: the app reads {@code videoservice.url} when it first
 * loads its endpoints, which happens as the application starts, before {@code @Before}.
 */
public final class TestServer {

    private static ContentServer server;
    private static File data;

    private TestServer() {
    }

    public static synchronized ContentServer start() throws IOException {
        if (server == null) {
            data = Files.createTempDirectory("content").toFile();
            server = new ContentServer(data, new File(data, "uploads"));
            System.setProperty("videoservice.url", server.url());
            write("livetv/boxAlertV2.json", "{\"server_time\":\"2026-12-17 10:00:00\",\"vast\":{}}");
        }
        return server;
    }

    /** Writes a data file of the server, e.g. {@code write("livetv/chanList.json", "{...}")}. */
    public static void write(String path, String content) throws IOException {
        File file = new File(data, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }
}
