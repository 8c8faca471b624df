// Stand-in for the i-mobile SDK's icon ad view: no network; once started it shows a solid green
// square, fitted to the view on the side its gravity names.
package jp.co.imobile.android;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;

public class AdIconView extends ImageView
{
	private final AdIconViewParams params;

	private AdIconView(Activity activity, AdIconViewParams params)
	{
		super(activity);
		this.params = params;
	}

	// This stand-in shows one icon, whatever number asks for.
	public static AdIconView create(Activity activity, int mediaId, int spotId, int number, AdIconViewParams params)
	{
		return new AdIconView(activity, params);
	}

	public void start()
	{
		int size = (int)(params.iconSize * getResources().getDisplayMetrics().density);
		GradientDrawable icon = new GradientDrawable();
		icon.setColor(0xFF22AA22);
		icon.setSize(size, size);
		setScaleType(params.iconGravity == Gravity.LEFT ? ScaleType.FIT_START
			: params.iconGravity == Gravity.RIGHT ? ScaleType.FIT_END : ScaleType.FIT_CENTER);
		setImageDrawable(icon);
	}
}
