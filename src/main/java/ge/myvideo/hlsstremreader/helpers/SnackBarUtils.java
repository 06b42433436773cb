/*
 * Both methods build a Snackbar on the parent view and restyle its view before show is called.
 * They differ in a single line, the text color.
 */
package ge.myvideo.hlsstremreader.helpers;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.core.TvApplication;

/**
 * Long snackbars on the drawer background with the app typeface. showSnack uses white text and
 * showErrorSnack red text.
 */
public class SnackBarUtils {
    public static void showSnack(View parent, String message) {
        Snackbar snackbar = Snackbar.make(parent, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(parent.getResources().getColor(R.color.material_drawer_background));
        // snackbar_text is the id the design library gives the message TextView inside the
        // Snackbar layout, and the cast relies on it being a TextView.
        TextView textView = ((TextView) snackbarView.findViewById(R.id.snackbar_text));
        // Typeface index 0 is the same one NavHelper applies to its tab strip.
        textView.setTypeface(TvApplication.getTypeface(0));
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    public static void showErrorSnack(View parent, String message) {
        Snackbar snackbar = Snackbar.make(parent, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(parent.getResources().getColor(R.color.material_drawer_background));
        TextView textView = ((TextView) snackbarView.findViewById(R.id.snackbar_text));
        textView.setTypeface(TvApplication.getTypeface(0));
        textView.setTextColor(Color.RED);
        snackbar.show();
    }
}
