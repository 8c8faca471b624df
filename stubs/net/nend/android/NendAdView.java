// Stand-in for the nend SDK's banner: no network; once loaded it is a plain red 320x50 dp bar.
package net.nend.android;

import android.content.Context;
import android.widget.TextView;

public class NendAdView extends TextView
{
	public NendAdView(Context context, int spotId, String apiKey)
	{
		super(context);
	}

	public void loadAd()
	{
		float density = getResources().getDisplayMetrics().density;
		setBackgroundColor(0xFFCC2222);
		setMinWidth((int)(320 * density));
		setMinHeight((int)(50 * density));
	}
}
