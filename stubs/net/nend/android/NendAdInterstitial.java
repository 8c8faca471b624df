// Stand-in for the nend SDK's interstitial ads: no network; a loaded ad shows as a plain magenta
// dialog, and the finish ad's Quit button finishes the activity.
package net.nend.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class NendAdInterstitial
{
	// The app the ad was loaded for; an app that loaded none has nothing to show.
	private static Context loadedFor;

	public static void loadAd(Context context, String apiKey, int spotId)
	{
		loadedFor = context.getApplicationContext();
	}

	public static void showAd(Activity activity)
	{
		AlertDialog.Builder ad = ad(activity);
		if (ad != null) ad.setPositiveButton("Close", null).show();
	}

	public static void showFinishAd(final Activity activity)
	{
		AlertDialog.Builder ad = ad(activity);
		if (ad == null) return;
		ad.setPositiveButton("Quit", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				activity.finish();
			}
		}).setNegativeButton("Cancel", null).show();
	}

	private static AlertDialog.Builder ad(Activity activity)
	{
		if (loadedFor != activity.getApplicationContext()) return null;
		View image = new View(activity);
		image.setBackgroundColor(0xFFCC22AA);
		image.setMinimumHeight(300);
		return new AlertDialog.Builder(activity).setView(image);
	}
}
