/*
 * Facebook share callback that only logs the result of a share under the
 * MovieFullDetailedPresenter tag. None of its three methods uses the presenter it holds or changes
 * any state, so success, cancel and error all end with a log line.
 */
package ge.myvideo.hlsstremreader.presenters;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import ge.myvideo.tv.library.core.AppUtils;

class MovieFullDetailedShareCallback implements FacebookCallback<com.facebook.share.Sharer.Result> {

	final MovieFullDetailedPresenter presenter;

	MovieFullDetailedShareCallback(MovieFullDetailedPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(com.facebook.share.Sharer.Result result) {
		// The result's toString is logged inside brackets.
		AppUtils.logInfo("MovieFullDetailedPresenter", "onSuccess() called with: result = [" + result + "]");
	}

	@Override
	public void onCancel() {
		AppUtils.logInfo("MovieFullDetailedPresenter", "onCancel() called with: " + "");

	}

	@Override
	public void onError(FacebookException error) {
		// Only the exception's message is logged, not its stack trace, and error must be non-null.
		AppUtils.logInfo("MovieFullDetailedPresenter", "onError() called with: " + "error = [" + error.getMessage() + "]");

	}
}
