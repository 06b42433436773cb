package az.myvideo.mobile;

public final class BuildConfig {
    public static final String FLAVOR = "mobileAz";
}
