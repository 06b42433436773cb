package ge.myvideo.hlsstremreader.alphaPlayer.base;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.exoplayer.util.PlayerControl;

import ge.myvideo.hlsstremreader.alphaPlayer.playback.ListenablePlayerControl;

/**
 * Owns the container that the layers are added to and the player control they drive. Subclasses
 * set the fields in their constructors, the control before any layer is created.
 */
public abstract class BaseLayerHost {

    protected Activity activity;
    protected FrameLayout container;
    protected ListenablePlayerControl playerControl;

    public abstract PlayerControl getPlayerControl();

    public abstract Activity getActivity();

    public abstract FrameLayout getContainer();
}
