// Stand-in for ExoPlayer r1's TextRenderer (not served here): receives caption text.
package com.google.android.exoplayer.text;

public interface TextRenderer {
    void onText(String text);
}
