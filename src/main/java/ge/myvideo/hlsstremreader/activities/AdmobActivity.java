package ge.myvideo.hlsstremreader.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import az.myvideo.mobile.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Activity that shows an interstitial ad between levels
 */
public class AdmobActivity extends AppCompatActivity {

    /**
     * The interstitial ad
     */
    private InterstitialAd interstitialAd;

    /**
     * The button to move to the next level
     */
    Button nextLevelButton;
    private TextView levelText;
    private int level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admob);

        // load the button, disable it, and add a listener
        nextLevelButton = (Button) findViewById(R.id.next_level_button);
        // The button starts disabled, and loadAd() disables it again before every new ad request.
        nextLevelButton.setEnabled(false);
        nextLevelButton.setOnClickListener(new AdmobClickListener(this));

        // display the first level
        levelText = (TextView) findViewById(R.id.level);
        // Levels count from 1. nextLevel() pre-increments before displaying, so the first advance
        // shows "Level 2".
        level = 1;

        // create the interstitial
        interstitialAd = createInterstitial();

        // load the first ad
        loadAd();
        Toast.makeText(this,
                "Test ads are being shown. " +
                        "To show live ads, replace the ad unit ID in " +
                        "res/values/strings.xml with your own ad unit ID.",
                Toast.LENGTH_LONG
        ).show();
    }

    /**
     * Creates a new interstitial and sets its ad listener
     *
     * @return the new interstitial
     */
    private InterstitialAd createInterstitial() {

        // create the interstitial and set the adUnitId
        InterstitialAd interstitial = new InterstitialAd(this);
        // The ad unit ID comes from strings.xml, so switching between test and live ads needs no
        // code change.
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // Prepare an ad listener
        interstitial.setAdListener(new AdmobAdListener(this));

        return interstitial;
    }

    /**
     * Shows the ad if it's ready, otherwise toasts the user
     */
    final void showAd() {

        // show the ad if it's ready
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {

            // otherwise, toast and move to the next level
            Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
            // Without a loaded ad the user still advances, so a failed load never blocks progress.
            nextLevel();
        }
    }

    /**
     * Loads a new ad
     */
    private void loadAd() {

        // disable the next level button and load the ad
        nextLevelButton.setEnabled(false);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Moves to the next level
     */
    final void nextLevel() {

        // show the next level and reload the ad to prepare for the level after
        levelText.setText(String.format("Level %d", ++level));
        // Each level gets a new interstitial with its own listener before the next request is
        // sent.
        interstitialAd = createInterstitial();
        loadAd();
    }
}
