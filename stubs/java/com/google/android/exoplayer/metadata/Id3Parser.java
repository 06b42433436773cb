// Stand-in for ExoPlayer r1's Id3Parser (not served here): a type only; no ID3 data is read, since no sample is.
package com.google.android.exoplayer.metadata;

public final class Id3Parser {
}
