// Stand-in for ExoPlayer r1's Mp4Extractor (not served here): really reads an MP4 (ISO BMFF) stream's top-level boxes up to moov and takes the duration from its mvhd box.
package com.google.android.exoplayer.extractor.mp4;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.extractor.Extractor;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Boxes before moov (ftyp, mdat, ...) are skipped. A stream with no moov, or a moov with no mvhd,
 * is not an MP4 this can play and fails. An mvhd duration of all ones means unknown.
 */
public final class Mp4Extractor implements Extractor {

    private static final int MOOV = 0x6d6f6f76;
    private static final int MVHD = 0x6d766864;

    @Override
    public long readDurationMs(InputStream input) throws IOException {
        DataInputStream in = new DataInputStream(input);
        try {
            while (true) {
                long[] header = readBoxHeader(in);
                long size = header[0];
                int type = (int) header[1];
                long bodySize = size == 0 ? Long.MAX_VALUE : size - header[2];
                if (type == MOOV) {
                    return readMoov(in, bodySize);
                }
                if (size == 0) {
                    break;
                }
                skipFully(in, bodySize);
            }
        } catch (EOFException e) {
            // Fall through: the stream ended before a moov box.
        }
        throw new IOException("Not a playable MP4: no moov box");
    }

    private static long readMoov(DataInputStream in, long moovSize) throws IOException {
        long read = 0;
        while (read < moovSize) {
            long[] header = readBoxHeader(in);
            long size = header[0];
            long bodySize = size - header[2];
            if ((int) header[1] == MVHD) {
                int version = in.readUnsignedByte();
                in.skipBytes(3);
                long timescale;
                long duration;
                if (version == 1) {
                    skipFully(in, 16);
                    timescale = in.readInt() & 0xffffffffL;
                    duration = in.readLong();
                } else {
                    skipFully(in, 8);
                    timescale = in.readInt() & 0xffffffffL;
                    duration = in.readInt() & 0xffffffffL;
                    if (duration == 0xffffffffL) {
                        duration = -1;
                    }
                }
                if (duration == -1 || timescale == 0) {
                    return ExoPlayer.UNKNOWN_TIME;
                }
                return duration * 1000 / timescale;
            }
            skipFully(in, bodySize);
            read += size;
        }
        throw new IOException("Not a playable MP4: no mvhd box");
    }

    /** Returns {size, type, header length}; a 64-bit size follows a size field of 1. */
    private static long[] readBoxHeader(DataInputStream in) throws IOException {
        long size = in.readInt() & 0xffffffffL;
        int type = in.readInt();
        long headerLength = 8;
        if (size == 1) {
            size = in.readLong();
            headerLength = 16;
        }
        if (size != 0 && size < headerLength) {
            throw new IOException("Not a playable MP4: bad box size " + size);
        }
        return new long[] {size, type, headerLength};
    }

    private static void skipFully(DataInputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            count -= skipped;
        }
    }
}
