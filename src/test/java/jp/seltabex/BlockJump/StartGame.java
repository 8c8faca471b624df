package jp.seltabex.BlockJump;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start, run only when the README's start command names it: the game is launched as Android
 * launches it, from the manifest's launcher intent, and taken to resumed. The tests start it the
 * same way.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame
{
	@SuppressWarnings("unchecked")
	static ActivityController<? extends Activity> launch() throws ClassNotFoundException
	{
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
			.getLaunchIntentForPackage("jp.seltabex.BlockJump");
		Class<? extends Activity> launcher =
			(Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(launcher, intent).setup();
	}

	@Test
	public void start() throws Exception
	{
		launch();
	}
}
