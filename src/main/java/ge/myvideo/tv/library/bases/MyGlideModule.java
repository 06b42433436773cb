/*
 * Glide module whose two hooks are empty, so Glide keeps its default options and its registered
 * components.
 */
package ge.myvideo.tv.library.bases;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;

public class MyGlideModule implements GlideModule
{

    @Override
    public void applyOptions(Context context, GlideBuilder builder)
    {

    }

    @Override
    public void registerComponents(Context context, Glide glide)
    {

    }

}
