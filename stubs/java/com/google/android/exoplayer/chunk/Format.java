// Stand-in for ExoPlayer r1's chunk Format (not served here): a type only, in the load-event signatures the app implements.
package com.google.android.exoplayer.chunk;

public class Format {
}
