package ge.myvideo.tv.library.util;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader;

/**
 * Loads the drawer's URL images (the profile avatar) with Glide, the app's image loader; the drawer
 * shows the placeholder until the image arrives.
 */
public class GlideDrawerImageLoader extends AbstractDrawerImageLoader {

    @Override
    public void set(ImageView imageView, Uri uri, Drawable placeholder) {
        Glide.with(imageView.getContext()).load(uri).placeholder(placeholder).into(imageView);
    }

    @Override
    public void cancel(ImageView imageView) {
        Glide.clear(imageView);
    }
}
