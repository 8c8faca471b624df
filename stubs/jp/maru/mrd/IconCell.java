// Stand-in for the Asta SDK's icon cell: a view that shows the icon its loader gives it.
package jp.maru.mrd;

import android.content.Context;
import android.widget.ImageView;

public class IconCell extends ImageView
{
	public IconCell(Context context)
	{
		super(context);
	}
}
