// Stand-in for ExoPlayer r1's HlsMasterPlaylist (not served here): the variants of a master playlist.
package com.google.android.exoplayer.hls;

import java.util.Collections;
import java.util.List;

public final class HlsMasterPlaylist extends HlsPlaylist {

    public final List<Variant> variants;

    public HlsMasterPlaylist(String baseUri, List<Variant> variants) {
        super(baseUri);
        this.variants = Collections.unmodifiableList(variants);
    }
}
