/*
 * Closes the host activity when the bound view is clicked; ControlLayer attaches it to the back
 * arrow button.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.view.View;

class BackClickHandler implements View.OnClickListener {


	final ControlLayer control;

	BackClickHandler(ControlLayer control) {
		this.control = control;
	}

    @Override
    public void onClick(View v) {
        control.getLayerHost().getActivity().finish();
    }

}
