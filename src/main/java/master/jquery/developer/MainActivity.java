/*
 * Runs a Cordova web app inside an Android activity and adds interstitial ads. onCreate loads the
 * launch page and requests the first ad. Each back press shows the ad loaded so far, asks in a
 * dialog whether to close, then requests a fresh ad for the next press.
 */
package master.jquery.developer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import fensazo.learn.excel.advance.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{
	/**
	 * Replaced on each back press, so show() acts on the ad requested by onCreate or the previous
	 * press.
	 */
	private InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN";
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);
        // Create the interstitial.
    	interstitial = new InterstitialAd(this);
    	interstitial.setAdUnitId(AD_UNIT_ID);
    	AdRequest adRequest = new AdRequest.Builder().build();
    	
    	interstitial.loadAd(adRequest);
           
    }

    @Override
    public void onBackPressed() {
    	Log.d(TAG, "onBackPressed Called");
    	interstitial.show();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(R.string.app_name);
        alertDialog.setIcon(R.drawable.iconexit);
        alertDialog.setMessage("Close Applications");
        // Only Yes ends the activity; No just lets the dialog dismiss.
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                  keluar();
            }
        });
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        });
        alertDialog.show();
        // Create the interstitial.
    	interstitial = new InterstitialAd(this);
    	interstitial.setAdUnitId(AD_UNIT_ID);
    	AdRequest adRequest = new AdRequest.Builder().build();
    	interstitial.loadAd(adRequest);
        
    }   
     public void keluar(){
        finish();
    }
}
