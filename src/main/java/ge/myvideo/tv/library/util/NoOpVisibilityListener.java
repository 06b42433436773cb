/*
 * Ignores every call; FullscreenHelper uses it in place of null.
 */
package ge.myvideo.tv.library.util;

final class NoOpVisibilityListener implements VisibilityListener {
    @Override
    public void onVisibilityChanged(boolean visible) { }
}
