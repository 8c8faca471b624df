// Stand-in for the i-mobile SDK's icon ad settings: the icon's size in dp and its gravity.
package jp.co.imobile.android;

import android.content.Context;
import android.view.Gravity;

public class AdIconViewParams
{
	int iconSize = 60;
	int iconGravity = Gravity.CENTER;

	public AdIconViewParams(Context context)
	{
	}

	public void setIconSize(int size)
	{
		iconSize = size;
	}

	public void setIconGravity(int gravity)
	{
		iconGravity = gravity;
	}
}
