/*
 * Holds per-app resources, built once in the constructor: typefaces loaded from assets into
 * integer slots, the URL table taken from Endpoints, and the static isAzerbaijan copied from
 * Flags.mode. getUrl and getTypeface look up by key and return null for any key that was never
 * put.
 */
package ge.myvideo.tv.library.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.SparseArray;

import ge.myvideo.tv.library.Flags;

public class AppResources {

    private static String touchAlertKey = "canShowTouchAlert";

    private int flavor;

    /**
     * This field is static, so every new AppResources overwrites it with the current Flags.mode.
     */
    public static boolean isAzerbaijan = false;

    private Boolean debugMode = false;

    private SparseArray<String> urls;

    private SparseArray<Typeface> typefaces;

    public AppResources(int flavor, Boolean debugMode, Context context) {
        this.flavor = flavor;
        this.debugMode = debugMode;
        loadTypefaces(context);
        initUrls();
        initFlags();
    }

    private void initFlags() {
        isAzerbaijan = Flags.mode;
    }

    private void initUrls() {
        urls = Endpoints.getEndpoints();
    }

    private void loadTypefaces(Context context) {
        typefaces = new SparseArray<Typeface>();
        AssetManager am = context.getAssets();

        // The slot layout depends on this flag. Slot 2 holds a different font in each branch, and
        // slot 4 is filled only in the else branch, so getTypeface(4) returns null when the flag
        // is true.
        if (Flags.isAzerbaijan) {
            typefaces.put(0, Typeface.createFromAsset(am, "fonts/bpg_arial_2009.ttf"));
            typefaces.put(1, Typeface.createFromAsset(am, "fonts/bpg_nino_mtavruli_bold.ttf"));
            typefaces.put(2, Typeface.createFromAsset(am, "fonts/arialbd.ttf"));
            typefaces.put(3, Typeface.createFromAsset(am, "fonts/BebasNeue.otf"));
        } else {
            typefaces.put(0, Typeface.createFromAsset(am, "fonts/bpg_arial_2009.ttf"));
            typefaces.put(1, Typeface.createFromAsset(am, "fonts/bpg_nino_mtavruli_bold.ttf"));
            typefaces.put(2, Typeface.createFromAsset(am, "fonts/bpg_nino_mtavruli_normal.ttf"));
            typefaces.put(3, Typeface.createFromAsset(am, "fonts/BebasNeue.otf"));
            typefaces.put(4, Typeface.createFromAsset(am, "fonts/arial.ttf"));
        }
    }

    public String getUrl(int code) {
        return urls.get(code);
    }

    public Typeface getTypeface(int type) {
        return typefaces.get(type);
    }

}
