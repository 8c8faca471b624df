/*
 * Adds two i-mobile icon ads, one at the top-left and one at the top-right of the window, after
 * super.onCreate has built the Asta and splash layers. initIconAdImobile adds a RelativeLayout to
 * the window and nests a wrap-content holder at each top corner. It then creates one AdIconView
 * per holder, each with its own spot ID, starts both and leaves them GONE. The views go into the
 * static iconAdViewImobileLeft and iconAdViewImobileRight, which showIconAd later toggles.
 */
package jp.seltabex.BlockJump;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import jp.co.imobile.android.AdIconView;
import jp.co.imobile.android.AdIconViewParams;

public class IMobileActivity extends AstaActivity
{
	// The TAG to be displayed in log info
	private static final String TAG = "IMobileActivity";
	/**
	 * Shorthands for the layout sizes used in initIconAdImobile.
	 */
	private static final int MP = FrameLayout.LayoutParams.MATCH_PARENT;
	private static final int WC = FrameLayout.LayoutParams.WRAP_CONTENT;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// super runs first, so this layer is added to the window after the Asta layer and draws
		// above it.
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");
		initIconAdImobile();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/**
	 * アイコン広告初期化
	 */
	private void initIconAdImobile()
	{
		// アイコンを読み込む画面の幅を取得
		DisplayMetrics metrics = new DisplayMetrics();
		// The metrics supply density, which converts the dp sizes below into pixels.
		Display disp = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		disp.getMetrics(metrics);

		// Uses the same half-inch cell formula as AstaActivity; it sets the width of each i-mobile
		// icon box.
		int single_cell_size = (int)( 0.5f * getDpi() + 0.5f );
		// Converts 75 dp to pixels, rounded; for example, density 2.0 gives 150.5, which becomes
		// 150 px.
		int imobile_icon_height_size = (int)( 75 * metrics.density + 0.5f);
		RelativeLayout MainLayout = new RelativeLayout(this);
        MainLayout.setLayoutParams(new RelativeLayout.LayoutParams(MP, MP));
        MainLayout.setGravity(Gravity.TOP);
        FrameLayout.LayoutParams content = new FrameLayout.LayoutParams(WC, WC);
        content.gravity = Gravity.TOP;
        addContentView(MainLayout, content);

        // 左アイコン広告貼付け場所
        RelativeLayout Layout_sub1 = new RelativeLayout(this);
        Layout_sub1.setLayoutParams(new RelativeLayout.LayoutParams(WC, WC));
        RelativeLayout.LayoutParams paramsIcon1 = new RelativeLayout.LayoutParams(WC, WC);
        // A 5 dp top margin, truncated to pixels; for example, density 3.0 gives 15 px.
        int positionY = (int)( 5 * metrics.density );
        paramsIcon1.setMargins(0, positionY, 0, 0);
        // With no alignment rule, this holder sits at the top-left of MainLayout.
        MainLayout.addView(Layout_sub1, paramsIcon1);

        // 右アイコン広告貼付け場所
        RelativeLayout Layout_sub2 = new RelativeLayout(this);
        Layout_sub2.setLayoutParams(new RelativeLayout.LayoutParams(WC, WC));
        RelativeLayout.LayoutParams paramsIcon2 = new RelativeLayout.LayoutParams(WC, WC);
        paramsIcon2.setMargins(0, positionY, 0, 0);
        // The right holder takes the same top margin and is pinned to the right edge.
        paramsIcon2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        MainLayout.addView(Layout_sub2, paramsIcon2);

        // アイコン広告パラメータの生成
        AdIconViewParams leftAdIconViewParams  = new AdIconViewParams(this);
        AdIconViewParams rightAdIconViewParams = new AdIconViewParams(this);

        // Each params object gets icon size 60 and a gravity that matches its holder's side.
        leftAdIconViewParams.setIconSize(60);
        leftAdIconViewParams.setIconGravity(Gravity.LEFT);
        rightAdIconViewParams.setIconSize(60);
        rightAdIconViewParams.setIconGravity(Gravity.RIGHT);

        // アイコン広告の挿入
        // 型：int
        // @param mediaId 対象メディアの i-mobile 上での ID
        // @param spotId 対象広告枠の i-mobile 上での ID
        // @param number アイコンの表示数を指定
        // @params params AdIconViewParams 登録済み広告アイテムの形式の指定
        int iconNum = 1;
        // Each view shows one icon; the two sides share the media ID but use different spot IDs.
        iconAdViewImobileLeft = AdIconView.create(this, IMOBILE_MEDIA_ID, IMOBILE_SPOT_ID, iconNum , leftAdIconViewParams);
        iconAdViewImobileRight = AdIconView.create(this, IMOBILE_MEDIA_ID, IMOBILE_SPOT_ID_R, iconNum , rightAdIconViewParams);
        // ２つ目以降のアイコン広告：開始
        iconAdViewImobileLeft.start();
        iconAdViewImobileRight.start();
        // ２つ目以降のアイコン広告：表示を非表示にする
        iconAdViewImobileLeft.setVisibility(View.GONE);
        iconAdViewImobileRight.setVisibility(View.GONE);

        // Each view is given one cell width and the 75 dp height inside its holder.
        Layout_sub1.addView(iconAdViewImobileLeft, new RelativeLayout.LayoutParams(single_cell_size , imobile_icon_height_size ));
        Layout_sub2.addView(iconAdViewImobileRight, new RelativeLayout.LayoutParams(single_cell_size, imobile_icon_height_size ));
	}
}
