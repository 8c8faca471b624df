/*
 * Robolectric tests that launch the game through StartGame.launch, which resolves the manifest's
 * launcher activity and drives it to resumed, then check the static views and static methods of
 * RepActivity, AstaActivity, SplashAdActivity and BlockJump. The static views are read only after
 * a launch, so every test starts the game before touching them. The ad SDK classes in the project
 * draw plain coloured icons and dialogs with no network. Tests read those dialogs through
 * ShadowDialog and the icons through each view's drawable.
 */
package jp.seltabex.BlockJump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test starts the game as Android does, from the manifest's launcher intent, and reads the
 * result the way a player meets it.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockJumpTest
{
	private static Activity start() throws Exception
	{
		// get returns the activity that setup has already taken through create, start and resume.
		return StartGame.launch().get();
	}

	/**
	 * isShown is true only when the view and every ancestor are visible and attached, so a strip
	 * whose parent is hidden also counts as hidden.
	 */
	private static void assertShown(boolean shown, View... views)
	{
		for (View view : views) {
			assertEquals(shown, view.isShown());
		}
	}

	/**
	 * Fails when no dialog exists or the latest one is closed. It dismisses the dialog so the next
	 * check starts clean, and returns it so callers can compare identity.
	 */
	private static Dialog shownDialog()
	{
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog != null && dialog.isShowing());
		dialog.dismiss();
		return dialog;
	}

	// Every Asta cell of a strip holds an icon view; true when all of them show an icon.
	private static boolean astaIcons(LinearLayout strip)
	{
		// Starting from the child count makes an empty strip count as not filled. Each child is a
		// cell layout whose first child is the IconCell that Asta added.
		boolean all = strip.getChildCount() > 0;
		for (int i = 0; i < strip.getChildCount(); i++) {
			all &= ((ImageView)((ViewGroup)strip.getChildAt(i)).getChildAt(0)).getDrawable() != null;
		}
		return all;
	}

	@Test
	public void startShowsTheGameSurfaceWithEveryAdHidden() throws Exception
	{
		Activity activity = start();
		assertTrue(activity instanceof BlockJump);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Cocos2dxActivity sets a FrameLayout holding the surface as its content, so the surface
		// is the first child of the content's first child.
		View surface = ((ViewGroup)content.getChildAt(0)).getChildAt(0);
		assertTrue(surface instanceof Cocos2dxGLSurfaceView);
		// The GLSurfaceView's config chooser is private, so its component sizes are read by
		// reflection: 5/6/5 RGB with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		Object chooser = ReflectionHelpers.getField(surface, "mEGLConfigChooser");
		String[] sizes = { "mRedSize", "mGreenSize", "mBlueSize", "mAlphaSize", "mDepthSize", "mStencilSize" };
		int[] expected = { 5, 6, 5, 0, 16, 8 };
		for (int i = 0; i < sizes.length; i++) {
			assertEquals(expected[i], (int)ReflectionHelpers.getField(chooser, sizes[i]));
		}
		assertShown(false, RepActivity.nendAdView, AstaActivity.iconAdViewHouseAd, AstaActivity.iconAdViewRight,
			AstaActivity.iconAdViewLeft, RepActivity.iconAdViewImobileLeft, RepActivity.iconAdViewImobileRight);
		// AdIconView.start is the only thing that sets a drawable, so these icons were started at
		// launch even though they are hidden.
		assertNotNull(RepActivity.iconAdViewImobileLeft.getDrawable());
		assertNotNull(RepActivity.iconAdViewImobileRight.getDrawable());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void rotationChoosesTheIconLayout() throws Exception
	{
		int[] rotations = { Surface.ROTATION_0, Surface.ROTATION_90, Surface.ROTATION_180, Surface.ROTATION_270 };
		for (int rotation : rotations) {
			// The rotation is set before each launch so that onCreate reads it. Rotations 0 and
			// 180 count as portrait.
			shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(rotation);
			start();
			boolean portrait = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180;
			assertEquals(portrait, RepActivity.isPortrait);
			assertEquals(portrait ? 5 : 7, AstaActivity.iconAdViewHouseAd.getChildCount());
			for (LinearLayout side : new LinearLayout[] { AstaActivity.iconAdViewRight, AstaActivity.iconAdViewLeft }) {
				assertEquals(portrait ? 1 : 2, side.getChildCount());
				assertEquals(portrait ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL, side.getOrientation());
			}
		}
	}

	@Test
	public void resumeLoadsTheAdsAndPauseStopsThem() throws Exception
	{
		ActivityController<? extends Activity> game = StartGame.launch();
		for (LinearLayout strip : new LinearLayout[] { AstaActivity.iconAdViewHouseAd, AstaActivity.iconAdViewRight, AstaActivity.iconAdViewLeft }) {
			// IconLoader.startLoading gives every registered cell a drawable, so full strips show
			// that loading ran by the time of resume.
			assertTrue(astaIcons(strip));
		}
		SplashAdActivity.showAidAd();
		// AdController.showDialog does nothing unless preloading is running, so a shown popup
		// proves that startPreloading ran.
		shownDialog();

		game.pause();
		// stopLoading clears every cell's drawable.
		assertFalse(astaIcons(AstaActivity.iconAdViewHouseAd));
		assertFalse(astaIcons(AstaActivity.iconAdViewRight));
		Dialog before = ShadowDialog.getLatestDialog();
		SplashAdActivity.showAidAd();
		// After pause, showDialog returns early and shows no new dialog, so the latest dialog is
		// still the earlier one.
		assertSame(before, ShadowDialog.getLatestDialog());
	}

	@Test
	public void showIconAdShowsTheSideIconsForSceneTwoOnly() throws Exception
	{
		start();
		View[] sideIcons = { AstaActivity.iconAdViewRight, AstaActivity.iconAdViewLeft,
			RepActivity.iconAdViewImobileLeft, RepActivity.iconAdViewImobileRight };
		// Each pass first shows the side icons with scene 2, so hiding them with scenes 1 and 7 is
		// checked from a visible state. The house strip stays hidden throughout.
		for (int scene : new int[] { 1, 7 }) {
			BlockJump.showIconAd(2);
			assertShown(true, sideIcons);
			assertShown(false, AstaActivity.iconAdViewHouseAd);
			BlockJump.showIconAd(scene);
			assertShown(false, sideIcons);
			assertShown(false, AstaActivity.iconAdViewHouseAd);
		}
	}

	@Test
	public void showAdSplashAlwaysShowsForRatioOneOrLess() throws Exception
	{
		start();
		SplashAdActivity.showAdSplash(0);
		Dialog first = shownDialog();
		SplashAdActivity.showAdSplash(1);
		// The first dialog was dismissed, so a different latest dialog proves that ratio 1 showed
		// one too.
		assertNotSame(first, shownDialog());
	}

	@Test
	public void showAidAdShowsThePopup() throws Exception
	{
		start();
		SplashAdActivity.showAidAd();
		shownDialog();
	}

	@Test
	public void showNendOptionalAdShowsTheInterstitial() throws Exception
	{
		start();
		// NendAdInterstitial.showAd shows nothing unless loadAd ran for the same application, so
		// this dialog also proves the load happened at launch.
		SplashAdActivity.showNendOptionalAd();
		shownDialog();
	}

	@Test
	public void backKeyShowsTheFinishAdWhoseQuitButtonFinishes() throws Exception
	{
		Activity activity = start();
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertNull(ShadowDialog.getLatestDialog());

		// Back is consumed and opens the finish ad, and the activity is not finishing until Quit
		// is pressed.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog finishAd = (AlertDialog)ShadowDialog.getLatestDialog();
		assertTrue(finishAd.isShowing());
		assertFalse(activity.isFinishing());
		finishAd.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work posted by the button click, whose listener calls
		// finish.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void launchTwitterSharesTheText() throws Exception
	{
		Activity activity = start();
		RepActivity.launchTwitter("Jumped 42 blocks");
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertEquals("Jumped 42 blocks", sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void launchUrlOpensTheUrl() throws Exception
	{
		Activity activity = start();
		RepActivity.launchUrl("https://example.com/blockjump");
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sent.getAction());
		assertEquals("https://example.com/blockjump", sent.getDataString());
	}

	@Test
	public void vibrateRunsTheVibrator() throws Exception
	{
		Activity activity = start();
		RepActivity.vibrate();
		assertTrue(shadowOf((Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
	}

	@Test
	public void showAdShowsTheBanner() throws Exception
	{
		start();
		RepActivity.showAd();
		assertShown(true, RepActivity.nendAdView);
	}

	@Test
	public void isLocaleJPNOnlyForJapaneseInJapan() throws Exception
	{
		start();
		// Only the full Japanese-in-Japan locale counts: language-only Japanese, which has no
		// country, returns false, as does US English.
		Locale.setDefault(Locale.JAPAN);
		assertTrue(RepActivity.isLocaleJPN());
		Locale.setDefault(Locale.JAPANESE);
		assertFalse(RepActivity.isLocaleJPN());
		Locale.setDefault(Locale.US);
		assertFalse(RepActivity.isLocaleJPN());
	}
}
