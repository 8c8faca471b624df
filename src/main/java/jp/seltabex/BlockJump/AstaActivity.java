/*
 * Builds the Asta icon-ad panels on top of the splash and banner layers. onCreate calls
 * initIconAd, which creates two IconLoader instances and three LinearLayout containers, then fills
 * each container with weighted cells that are handed to Asta together with one of the loaders. All
 * three containers are added to one RelativeLayout centred over the content, and each starts GONE.
 * The containers are static, so BlockJump.showIconAd can switch their visibility later. onResume
 * starts both loaders and onPause stops them, tying loading to the foreground lifecycle.
 */
package jp.seltabex.BlockJump;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.maru.mrd.IconLoader;

public class AstaActivity extends SplashAdActivity
{
	// The TAG to be displayed in log info
	private static final String TAG = "AstaActivity";
	
	private final int FP = FrameLayout.LayoutParams.FILL_PARENT; // Same value as MATCH_PARENT
	
	/**
	 * Feeds the top row of cells (iconAdViewHouseAd).
	 */
	private IconLoader<Integer> iconAdTitle;
	/**
	 * Feeds the cells in both side columns (iconAdViewRight and iconAdViewLeft).
	 */
	private IconLoader<Integer> iconAdEnding;
	
	/**
	 * Static so the static showIconAd can reach these views without an instance; each onCreate
	 * replaces them with new views.
	 */
	protected static LinearLayout iconAdViewHouseAd;
	protected static LinearLayout iconAdViewRight;
	protected static LinearLayout iconAdViewLeft;
	

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// super.onCreate must run before initIconAd, which reads isPortrait and getDpi() and adds
		// views to the window.
		super.onCreate(savedInstanceState);
		RelativeLayout ad_main = new RelativeLayout( this );
		// Must come before the addView calls, because those add the static views that initIconAd
		// creates; on a first launch the fields would otherwise still be null.
		initIconAd();
		ad_main.addView(iconAdViewHouseAd);
		ad_main.addView(iconAdViewRight);
		ad_main.addView(iconAdViewLeft);
		// With wrap-content size and centre gravity, the RelativeLayout is sized by its three
		// children and placed in the middle of the frame.
		FrameLayout.LayoutParams content = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT );
		content.gravity = Gravity.CENTER;
		addContentView( ad_main , content );
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Paired with the stopLoading calls in onPause, so both loaders run only between resume
		// and pause.
		iconAdTitle.startLoading();
		iconAdEnding.startLoading();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		iconAdTitle.stopLoading();
		iconAdEnding.stopLoading();
	}
	
	private void initIconAd()
	{
		//アイコンを読み込む
		iconAdTitle = new IconLoader<Integer>( _MEDIA_CODE_ASTA , this );
		// Both loaders use the same media code; they differ only in which cells they are given
		// below.
		iconAdEnding = new IconLoader<Integer>( _MEDIA_CODE_ASTA , this );
		iconAdTitle.setRefreshInterval( 15 );
		iconAdEnding.setRefreshInterval( 15 );
		
		// Cell edge in pixels is half the screen's dots-per-inch, rounded; for example, densityDpi
		// 320 gives 0.5*320+0.5 = 160.5, which becomes 160 px.
		int single_cell_size = (int)( 0.5f * getDpi() + 0.5f );
		
		iconAdViewHouseAd = new LinearLayout(this);
		// The top row spans the full width and is one cell tall.
		RelativeLayout.LayoutParams layoutParams = 
			new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, single_cell_size );
		
		iconAdViewHouseAd.setGravity( Gravity.CENTER_HORIZONTAL );
		iconAdViewHouseAd.setLayoutParams(layoutParams);
		
		// Five icons in portrait and seven in landscape share the row width.
		int iconNum = 0;
		if (isPortrait) iconNum = 5;
		else iconNum = 7;
			
		for ( int i = 0 ; i < iconNum ; i++ ) {
			LinearLayout cell = new LinearLayout(this);
			// A base width of 1 with weight 1.0 lets the row split its width equally; for example,
			// 5 cells in a 1080 px row get about 216 px each.
			LinearLayout.LayoutParams param_cell = 
				new LinearLayout.LayoutParams(
					1,		// width
					single_cell_size, 	// height
					1.0f);										// weight
			cell.setLayoutParams( param_cell );

			// Each cell is passed, with the shared iconAdTitle loader, to a new Asta.
			new Asta( AstaActivity.this , cell , iconAdTitle );
			iconAdViewHouseAd.addView(cell);
		}
		
		// Starts hidden; showIconAd changes visibility later on the UI thread.
		iconAdViewHouseAd.setVisibility(View.GONE);
		
		iconAdViewRight = new LinearLayout(this);
		iconAdViewLeft = new LinearLayout(this);
		
		if (isPortrait)
		{
			// In portrait, each side column is one cell wide and five cells tall, pinned to its
			// screen edge and centred vertically.
			RelativeLayout.LayoutParams right_layout =
				new RelativeLayout.LayoutParams(single_cell_size, single_cell_size * 5); 
			RelativeLayout.LayoutParams left_layout =
				new RelativeLayout.LayoutParams(single_cell_size, single_cell_size * 5); 
			right_layout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			right_layout.addRule(RelativeLayout.CENTER_VERTICAL);
			left_layout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			left_layout.addRule(RelativeLayout.CENTER_VERTICAL);
			
			iconAdViewRight.setLayoutParams( right_layout );
			iconAdViewRight.setOrientation( LinearLayout.VERTICAL );
			// A top padding of four cells leaves one cell height at the bottom of the five-cell
			// column; with 160 px cells, the column is 800 px and the padding 640 px, leaving 160
			// px.
			iconAdViewRight.setPadding( 0, single_cell_size*4 , 0 , 0 );
			iconAdViewLeft.setLayoutParams( left_layout );
			iconAdViewLeft.setOrientation( LinearLayout.VERTICAL );
			iconAdViewLeft.setPadding( 0, single_cell_size*4 , 0 , 0 );
			// This loop runs once, so each side holds a single icon cell.
			for ( int i = 0 ; i < 1 ; i++ )
			{
				LinearLayout cell = new LinearLayout(this);
				LinearLayout.LayoutParams param_cell = 
					new LinearLayout.LayoutParams(
							single_cell_size,				// width
							single_cell_size*3,	// height
						1.0f);												// weight
						cell.setLayoutParams( param_cell );
						new Asta( AstaActivity.this , cell , iconAdEnding );
						iconAdViewRight.addView(cell);
			}
			
			for ( int i = 0 ; i < 1 ; i++ )
			{
				LinearLayout cell = new LinearLayout(this);
				LinearLayout.LayoutParams param_cell =
					new LinearLayout.LayoutParams(
					single_cell_size, 				// width
					single_cell_size * 3, 			// height
					1.0f);							// weight
				cell.setLayoutParams( param_cell );
				new Asta( AstaActivity.this , cell , iconAdEnding );
				iconAdViewLeft.addView(cell);
			}
		}
		else
		{
			// In landscape, the columns are two cells wide and 1.5 cells tall, with the cast
			// truncating; for example, 160 * 1.5 gives 240.
			RelativeLayout.LayoutParams right_layout = 
					new RelativeLayout.LayoutParams(single_cell_size*2, (int)(single_cell_size*1.5));
			RelativeLayout.LayoutParams left_layout =
					new RelativeLayout.LayoutParams(single_cell_size*2, (int)(single_cell_size*1.5)); 
			
			right_layout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			right_layout.addRule(RelativeLayout.CENTER_VERTICAL);
			left_layout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			left_layout.addRule(RelativeLayout.CENTER_VERTICAL);

			iconAdViewRight.setLayoutParams(right_layout);
			iconAdViewLeft.setLayoutParams(left_layout);

			// The columns keep LinearLayout's default horizontal orientation, so the two weighted
			// cells share the two-cell width, about one cell each.
			for (int i=0;i<2;i++)
			{
				LinearLayout cell = new LinearLayout(this);

				LinearLayout.LayoutParams param_cell =
					new LinearLayout.LayoutParams(
							1,				// width
							single_cell_size,	// height
							1.0f);			// weight
				cell.setLayoutParams(param_cell);
				new Asta(AstaActivity.this,cell,iconAdEnding);

				iconAdViewRight.addView(cell);
			}
			
			for (int i=0;i<2;i++)
			{
				LinearLayout cell = new LinearLayout(this);

				LinearLayout.LayoutParams param_cell =
					new LinearLayout.LayoutParams(
							1,				// width
							single_cell_size,	// height
							1.0f);			// weight
				cell.setLayoutParams(param_cell);
				new Asta(AstaActivity.this,cell,iconAdEnding);

				iconAdViewLeft.addView(cell);
			}
		}
		
		// Both side columns start hidden; showIconAd with scene 2 shows them.
		iconAdViewRight.setVisibility(View.GONE);
		iconAdViewLeft.setVisibility(View.GONE);

	}
	

}
