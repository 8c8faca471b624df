// Stand-in for the AID SDK's ad controller: no network; while preloading runs, showDialog shows a
// plain blue popup with a Close button.
package jp.live_aid.aid;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

public class AdController
{
	public enum CreativeStyle { POPUP_IMAGE }
	public enum DialogType { ON_DEMAND }

	private final Activity activity;
	private boolean preloaded;

	public AdController(String mediaCode, Activity activity)
	{
		this.activity = activity;
	}

	// The stand-in has one creative, a popup image.
	public void setCreativeStyle(CreativeStyle style)
	{
	}

	public void startPreloading()
	{
		preloaded = true;
	}

	public void stopPreloading()
	{
		preloaded = false;
	}

	public void showDialog(DialogType type)
	{
		if (!preloaded) return;
		View image = new View(activity);
		image.setBackgroundColor(0xFF2255CC);
		image.setMinimumHeight(300);
		new AlertDialog.Builder(activity).setView(image).setPositiveButton("Close", null).show();
	}
}
