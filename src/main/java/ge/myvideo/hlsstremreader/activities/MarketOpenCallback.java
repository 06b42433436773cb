/*
 * Button handler for the update dialog that builds an ACTION_VIEW intent for the URL in the
 * market_url string resource and starts it from the main activity reached through the
 * UpdateCheckCallback parent.
 */
package ge.myvideo.hlsstremreader.activities;

import android.content.Intent;
import android.net.Uri;

import az.myvideo.mobile.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class MarketOpenCallback implements MaterialDialog.SingleButtonCallback {
    final UpdateCheckCallback parent;

    MarketOpenCallback(UpdateCheckCallback updateCheckCallback) {
        this.parent = updateCheckCallback;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
        goToMarket.setData(Uri.parse(parent.activity.getString(R.string.market_url)));
        parent.activity.startActivity(goToMarket);
    }
}
