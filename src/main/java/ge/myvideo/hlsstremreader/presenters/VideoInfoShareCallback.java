/*
 * Facebook share callback that only logs the result of a share under the VideoInfoPresenter tag.
 * It never uses the presenter it holds and changes no state, whatever the result.
 */
package ge.myvideo.hlsstremreader.presenters;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import ge.myvideo.tv.library.core.AppUtils;

class VideoInfoShareCallback implements FacebookCallback<com.facebook.share.Sharer.Result> {

	final VideoInfoPresenter presenter;

	VideoInfoShareCallback(VideoInfoPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(com.facebook.share.Sharer.Result result) {
		// The result's toString is logged inside brackets.
		AppUtils.logInfo("VideoInfoPresenter", "onSuccess() called with: result = [" + result + "]");
	}

	@Override
	public void onCancel() {
		AppUtils.logInfo("VideoInfoPresenter", "onCancel() called with: " + "");

	}

	@Override
	public void onError(FacebookException error) {
		// Only the exception's message is logged, and error must be non-null.
		AppUtils.logInfo("VideoInfoPresenter", "onError() called with: " + "error = [" + error.getMessage() + "]");

	}
}
