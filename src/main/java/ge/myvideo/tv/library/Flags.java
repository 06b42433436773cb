package ge.myvideo.tv.library;

/**
 * Build switches of the library, set for the Azerbaijani mobile flavour ("mobileAz").
 */
public class Flags {

    /**
     * Selects the .az server, its endpoint set and its typefaces.
     */
    public static Boolean isAzerbaijan = true;

    /**
     * Copied into AppResources.isAzerbaijan.
     */
    public static boolean mode = true;

    /**
     * Lets the fullscreen helpers hide the system bars.
     */
    public static boolean fullscreenEnabled = true;

    /**
     * Hides the drawer banner and the upload footer.
     */
    public static boolean hideDrawerExtras = false;

    /**
     * Movies play as MP4 instead of HLS.
     */
    public static Boolean useMp4 = false;
}
