package ge.myvideo.tv.library.activities;

import ge.myvideo.tv.library.R;
import ge.myvideo.tv.library.bases.BaseActivity;

/**
 * Concrete BaseActivity whose initContent adds nothing, so all setup comes from the base class.
 */
public class TvActivity extends BaseActivity
{
	{
		// BaseActivity.onCreate reads it before its connection check.
		layoutResId = R.layout.activity_tv;
	}

	@Override
	protected void initContent()
	{
	}
}
