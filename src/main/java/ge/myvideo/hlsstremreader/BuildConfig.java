package ge.myvideo.hlsstremreader;

public final class BuildConfig {
    public static final boolean IS_AZERI = true;
}
