// Stand-in for the Asta SDK's icon loader: no network; a started loader fills its cells with a
// solid orange placeholder icon and a stopped one empties them.
package jp.maru.mrd;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.List;

public class IconLoader<T>
{
	private final List<IconCell> cells = new ArrayList<IconCell>();

	public IconLoader(String mediaCode, Context context)
	{
	}

	public void addIconCell(IconCell cell)
	{
		cells.add(cell);
	}

	// The placeholder never changes, so there is nothing to refresh.
	public void setRefreshInterval(int seconds)
	{
	}

	public void startLoading()
	{
		for (IconCell cell : cells) {
			cell.setImageDrawable(new ColorDrawable(0xFFFF8800));
		}
	}

	public void stopLoading()
	{
		for (IconCell cell : cells) {
			cell.setImageDrawable(null);
		}
	}
}
