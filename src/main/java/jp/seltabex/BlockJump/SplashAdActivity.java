/*
 * Adds full-screen ads from nend and AID. onCreate loads a nend interstitial and builds the AID
 * controller, whose preloading runs between onResume and onPause. The Back key always triggers the
 * nend finish ad through showExitAd. Static methods show the nend optional ad, the finish ad or an
 * AID dialog, each posted to the UI thread of me, with any exception logged rather than thrown.
 */
package jp.seltabex.BlockJump;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import jp.live_aid.aid.AdController;

import net.nend.android.NendAdInterstitial;

public class SplashAdActivity extends BannerAdActivity
{
	// The TAG to be displayed in log info
	private static final String TAG = "SplashAdActivity";

	// With AID
	private static AdController mAidAdController;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Nend
		NendAdInterstitial.loadAd(getApplicationContext(), NEND_INTERSTITIAL_API_KEY, NEND_INTERSTITIAL_SPOT_ID); //Nendの幕間広告読込（params:context,apiKey,spotId）

		// With AID
		mAidAdController = new AdController( AID_MEDIA_CODE , this );
		mAidAdController.setCreativeStyle(AdController.CreativeStyle.POPUP_IMAGE);
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// With AID
		mAidAdController.setCreativeStyle(AdController.CreativeStyle.POPUP_IMAGE);
		mAidAdController.startPreloading();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// With AID
		mAidAdController.stopPreloading();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// super.onKeyDown still runs for every key. Back is always marked as consumed, other keys as super says.
		boolean handled = super.onKeyDown(keyCode,event);

		if( keyCode == KeyEvent.KEYCODE_BACK )
		{
			showExitAd();
		}

		// return superでは無いので注意
		return keyCode == KeyEvent.KEYCODE_BACK || handled;
	}


	public static void showAdSplash(int fixedRatio)
	{
		// Shows the AID ad with a chance of 1 in fixedRatio
		int val = 0;
		// When fixedRatio is 0 or less, val stays 0 and the ad always shows.
		if( fixedRatio > 0 )
		{
			// val is an integer from 0 to fixedRatio-1; for example, fixedRatio 4 gives 0 to 3,
			// and the ad shows only on 0, while fixedRatio 1 always shows it.
			val = (int)(Math.random() * fixedRatio);
		}
		Log.d(TAG,"showAdSplash:"+fixedRatio+", "+val);
		if( val == 0 )
		{
			showAidAd();
		}
	}


	public static void showExitAd()
	{
		Log.d(TAG,"showExitAd");
		showNendFinishAd();
	}


	public static void showNendOptionalAd()
	{
		me.runOnUiThread(new Runnable () {
			@Override
			public void run() {
				try {
					// Shows the interstitial that onCreate loaded.
					NendAdInterstitial.showAd(me);
				} catch (Exception ex){
					Log.v(TAG, String.valueOf(ex.getMessage()));
				}
			}
		});
	}


	public static void showNendFinishAd()
	{
		me.runOnUiThread(new Runnable () {
			@Override
			public void run() {
				try {
					// The finish-ad variant, reached from the Back key through showExitAd.
					NendAdInterstitial.showFinishAd(me);
				} catch (Exception ex){
					Log.v(TAG, String.valueOf(ex.getMessage()));
				}
			}
		});
	}


	public static void showAidAd()
	{
		me.runOnUiThread(new Runnable () {
			@Override
			public void run() {
				try {
					mAidAdController.showDialog(AdController.DialogType.ON_DEMAND);
				} catch (Exception ex){
					Log.v(TAG, String.valueOf(ex.getMessage()));
				}
			}
		});
	}

}
