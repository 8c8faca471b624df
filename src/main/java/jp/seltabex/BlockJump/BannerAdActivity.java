package jp.seltabex.BlockJump;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import net.nend.android.NendAdView;

/**
 * Adds the nend banner at the bottom centre, over the game, loaded but hidden. RepActivity.showAd
 * shows it later.
 */
public class BannerAdActivity extends RepActivity
{
	// The TAG to be displayed in log info
	private static final String TAG = "BannerAdActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");

		nendAdView = new NendAdView(this, NEND_SPOT_ID, NEND_API_KEY);
		FrameLayout.LayoutParams content = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT );
		content.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		addContentView( nendAdView , content );
		nendAdView.loadAd();
		nendAdView.setVisibility(View.GONE);
	}
}
