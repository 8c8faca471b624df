package jp.seltabex.BlockJump;

import android.content.Context;
import android.widget.LinearLayout;

import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;

/**
 * Fills one cell with an Asta icon view and hands that view to the loader that feeds it.
 */
public class Asta
{
	public Asta(Context context, LinearLayout cell, IconLoader<Integer> loader)
	{
		IconCell icon = new IconCell(context);
		cell.addView(icon, new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT ));
		loader.addIconCell(icon);
	}
}
