// Stand-in for ExoPlayer r1's DefaultBandwidthMeter (not served here): a type only; nothing is measured.
package com.google.android.exoplayer.upstream;

public class DefaultBandwidthMeter {
}
