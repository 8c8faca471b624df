/*
 * Last activity in the chain: it loads the native cocos2dcpp library, builds the GL surface view,
 * and provides the static showIconAd. showIconAd switches the Asta and i-mobile icon views between
 * shown and hidden on the UI thread of me.
 */
package jp.seltabex.BlockJump;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class BlockJump extends IMobileActivity
{
	// The method loads lib cocos2dcpp that has been built as c++ module - the method of NDK
	static
	{
		// A static initializer runs when the class is first loaded, so the native library is in
		// place before any instance method such as onCreate runs.
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) // Main
	{
		super.onCreate(savedInstanceState);
	}

	/**
	 *	Sizes buffer (R,G,B,A) to 565 and depth to 16 bit
	 */
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// BlockJump should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	public static void showIconAd(int scene)
	{
		Log.d("Gamemaster","showIconAd");
		// Scene 2 shows the two Asta side columns and both i-mobile icons; scene 1 and every other
		// value hide all five views. The house-ad row stays hidden in every branch, and case 2
		// ends in break, so it does not fall through.
		switch(scene) {
		case 1:
			Log.d("Gamemaster","Case 1");
			// View changes must happen on the UI thread, so the work is posted through me, which
			// must already be set by onCreate.
			me.runOnUiThread( new Runnable() {
				@Override
				public void run() {
					// BANNER
					iconAdViewHouseAd.setVisibility(View.GONE);
					iconAdViewRight.setVisibility(View.GONE);
					iconAdViewLeft.setVisibility(View.GONE);
					iconAdViewImobileLeft.setVisibility(View.GONE);
					iconAdViewImobileRight.setVisibility(View.GONE);
				}
			});
			break;
		case 2:
			{
				Log.d("Gamemaster","Case 2");
				me.runOnUiThread( new Runnable() {
					@Override
					public void run() {
						// ICON
						iconAdViewHouseAd.setVisibility(View.GONE);
						iconAdViewRight.setVisibility(View.VISIBLE);
						iconAdViewLeft.setVisibility(View.VISIBLE);
						iconAdViewImobileLeft.setVisibility(View.VISIBLE);
						iconAdViewImobileRight.setVisibility(View.VISIBLE);
					}
				});
				break;
			}
		default:
			Log.d("Gamemaster","Case default");
			me.runOnUiThread( new Runnable() {
				@Override
				public void run() {
					// NONE
					iconAdViewHouseAd.setVisibility(View.GONE);
					iconAdViewRight.setVisibility(View.GONE);
					iconAdViewLeft.setVisibility(View.GONE);
					iconAdViewImobileLeft.setVisibility(View.GONE);
					iconAdViewImobileRight.setVisibility(View.GONE);
				}
			});
			break;
		}
	}

}
