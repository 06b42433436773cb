// Stand-in for ExoPlayer r1's HlsPlaylistParser (not served here): really parses an M3U8 playlist into a master playlist (#EXT-X-STREAM-INF variants) or a media playlist (#EXTINF segments).
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A playlist must start with #EXTM3U. URI lines resolve against the playlist URL. Unknown tags and
 * comments are skipped.
 */
public final class HlsPlaylistParser implements ManifestFetcher.Parser<HlsPlaylist> {

    @Override
    public HlsPlaylist parse(String connectionUrl, InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String first = reader.readLine();
        if (first == null || !first.replace("\uFEFF", "").trim().equals("#EXTM3U")) {
            throw new IOException("Not an HLS playlist (no #EXTM3U): " + connectionUrl);
        }
        List<Variant> variants = new ArrayList<>();
        List<HlsMediaPlaylist.Segment> segments = new ArrayList<>();
        boolean ended = false;
        boolean variantPending = false;
        Double segmentDuration = null;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            // The attribute list after the colon is dropped, so a Variant holds only its URL,
            // unlike ExoPlayer's parser, which reads BANDWIDTH, CODECS and RESOLUTION from it.
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                variantPending = true;
            } else if (line.startsWith("#EXTINF:")) {
                String value = line.substring("#EXTINF:".length());
                int comma = value.indexOf(',');
                try {
                    segmentDuration = Double.parseDouble((comma >= 0 ? value.substring(0, comma) : value).trim());
                } catch (NumberFormatException e) {
                    throw new IOException("Bad #EXTINF in " + connectionUrl + ": " + line);
                }
            } else if (line.equals("#EXT-X-ENDLIST")) {
                ended = true;
            } else if (!line.startsWith("#")) {
                String url = resolve(connectionUrl, line);
                if (variantPending) {
                    variants.add(new Variant(url));
                    variantPending = false;
                } else if (segmentDuration != null) {
                    segments.add(new HlsMediaPlaylist.Segment(url, segmentDuration));
                    segmentDuration = null;
                }
            }
        }
        if (!variants.isEmpty()) {
            return new HlsMasterPlaylist(connectionUrl, variants);
        }
        return new HlsMediaPlaylist(connectionUrl, segments, !ended);
    }

    private static String resolve(String base, String uri) throws IOException {
        try {
            return URI.create(base).resolve(uri).toString();
        } catch (IllegalArgumentException e) {
            throw new IOException("Bad URI in " + base + ": " + uri);
        }
    }
}
