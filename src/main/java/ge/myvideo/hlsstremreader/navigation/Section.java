/*
 * Lists six navigation areas, each passed to NavigationBuilder's constructor.
 */
package ge.myvideo.hlsstremreader.navigation;

public enum Section {
    HOME, VIDEOS, TELEVISION, MOVIES, LOOPS, OVERLAY
}
