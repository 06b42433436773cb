// Stand-in for ExoPlayer r1's MetadataTrackRenderer (not served here): a timed-metadata renderer over a sample source; renders nothing.
package com.google.android.exoplayer.metadata;

import android.os.Looper;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.TrackRenderer;

public class MetadataTrackRenderer<T> extends TrackRenderer {

    /** Receives parsed metadata on the renderer's looper. */
    public interface MetadataRenderer<T> {
        void onMetadata(T metadata);
    }

    public MetadataTrackRenderer(SampleSource source, Id3Parser metadataParser, MetadataRenderer<T> metadataRenderer,
                                 Looper metadataRendererLooper) {
        super(source);
    }
}
