// Stand-in for ExoPlayer r1's VideoFormatSelectorUtil (not served here): nothing is decoded, so every variant counts as playable.
package com.google.android.exoplayer.chunk;

import android.content.Context;

import com.google.android.exoplayer.MediaCodecUtil.DecoderQueryException;

import java.util.List;

public final class VideoFormatSelectorUtil {

    private VideoFormatSelectorUtil() {
    }

    /** The indices of all given formats, in order. */
    public static int[] selectVideoFormatsForDefaultDisplay(Context context, List<?> formatWrappers,
            String[] allowedContainerMimeTypes, boolean filterHdFormats) throws DecoderQueryException {
        int[] indices = new int[formatWrappers.size()];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = i;
        }
        return indices;
    }
}
