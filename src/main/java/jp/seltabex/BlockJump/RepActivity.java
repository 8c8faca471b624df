/*
 * Base of the activity chain. onCreate stores the running instance in the static me and the screen
 * orientation in isPortrait. The class also holds the ad settings and static ad views shared by
 * the subclasses. Its static helpers open a URL, share text, show the nend banner and vibrate, all
 * through me, so they depend on onCreate having run. launchUrl, launchTwitter and vibrate catch
 * any exception and only log it.
 */
package jp.seltabex.BlockJump;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import java.util.Locale;

import jp.co.imobile.android.AdIconView;

import net.nend.android.NendAdView;

import org.cocos2dx.lib.Cocos2dxActivity;

public class RepActivity extends Cocos2dxActivity
{
	// The TAG to be displayed in log info
	private static final String TAG = "RepActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) // Main
	{
		super.onCreate(savedInstanceState);

		// Every static helper in the chain uses me; each new instance overwrites it.
		me = this;
		WindowManager wm = getWindowManager();
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		Log.d(TAG,"Rotation:"+display.getRotation());
		// getRotation returns one of the four ROTATION_ constants, so exactly one branch assigns
		// isPortrait: 0 and 180 mean portrait, while 90 and 270 mean landscape.
		if (display.getRotation() == (Surface.ROTATION_0))
		{
			Log.d(TAG,"Rotation constant: 0 degree rotation (natural orientation)");
			isPortrait = true;
		}
		else if (display.getRotation() == (Surface.ROTATION_90))
		{
			Log.d(TAG,"Rotation constant: 90 degree rotation");
			isPortrait = false;
		}
		else if (display.getRotation() == (Surface.ROTATION_180))
		{
			Log.d(TAG,"Rotation constant: 180 degree rotation");
			isPortrait = true;
		}
		else if (display.getRotation() == (Surface.ROTATION_270))
		{
			Log.d(TAG,"Rotation constant: 270 degree rotation");
			isPortrait = false;
		}

	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	public static void launchUrl(final String urlStr)
	{
		try {
			// If no activity can handle the URI, startActivity throws; that exception, like a null
			// me, is caught and only logged.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr));
			me.startActivity(i);
		} catch (Exception e)
		{
			Log.d("fail to launch Url","Error");
		}
	}

	public static void launchTwitter(final String tweet)
	{
		Intent i = null;
		try {
			// Shares the text as text/plain through any app that handles ACTION_SEND.
			i = new Intent(Intent.ACTION_SEND);
			i.setAction(Intent.ACTION_SEND);
			i.setType( "text/plain" );
			i.putExtra(Intent.EXTRA_TEXT, tweet);

			me.startActivity(i);
		} catch (Exception e)
		{
			Log.d("fail to launch Twitter","Error");
		}
	}

	public static void showAd() {
		// The banner is built hidden in BannerAdActivity.onCreate; views change on the UI thread.
		me.runOnUiThread( new Runnable() {
			@Override
			public void run() {
				// Runs on the UI thread, so nendAdView must be set by the time the posted task
				// runs.
				nendAdView.setVisibility(View.VISIBLE);
			}
		});
	}

	public static void vibrate() // 「振動」メソッド
	{
		try {
			Vibrator vibrator = (Vibrator)me.getSystemService(Context.VIBRATOR_SERVICE);
			// Vibrates for 100 ms; without the VIBRATE permission the call throws, and the
			// exception is caught and logged.
			vibrator.vibrate(100);
		} catch (Exception e)
		{
			Log.d("fail to vibrate","Error");
		}
	}


	/**
	 * Returns the density bucket in dots per inch, for example 160, 320 or 480; the subclasses
	 * take half of it as the cell size.
	 */
	protected int getDpi()
	{
		DisplayMetrics metrics = new DisplayMetrics();
		Display disp = getWindowManager().getDefaultDisplay();
		disp.getMetrics(metrics);
		return metrics.densityDpi;
	}


	protected static boolean isLocaleJPN()
	{
		boolean isLocaleJPN = false;

		Locale locale;
		locale = Locale.getDefault();
		// Locale.JAPAN requires both language ja and country JP, so ja with another country, or
		// with none, returns false.
		if( locale.equals( Locale.JAPAN ) == true )
		{
			isLocaleJPN = true;
		}

		return isLocaleJPN;
	}


	protected static Cocos2dxActivity me;
	/**
	 * Defaults to portrait until onCreate reads the rotation.
	 */
	protected static Boolean isPortrait = true;

	protected final String NEND_API_KEY = "YOUR_NEND_API_KEY";
	protected final String NEND_INTERSTITIAL_API_KEY = "YOUR_NEND_INTERSTITIAL_API_KEY";

	/**
	 * Used with the interstitial key by NendAdInterstitial.loadAd in SplashAdActivity.
	 */
	protected final static int NEND_SPOT_ID = 0; // NENDの広告枠
	protected final static int NEND_INTERSTITIAL_SPOT_ID = 0; // NENDの広告枠

	protected final String AID_MEDIA_CODE = "YOUR_AID_MEDIA_CODE";

	protected static final String _MEDIA_CODE_ASTA = "YOUR_ASTA_MEDIA_CODE";

	//imobileの設定値
	protected static final int IMOBILE_MEDIA_ID = 0;
	protected static final int IMOBILE_SPOT_ID = 0;
	protected static final int IMOBILE_SPOT_ID_R = 0;

	/**
	 * Set by initIconAdImobile and toggled by showIconAd.
	 */
	protected static AdIconView iconAdViewImobileRight;
	protected static AdIconView iconAdViewImobileLeft;

	protected static NendAdView nendAdView;
}
