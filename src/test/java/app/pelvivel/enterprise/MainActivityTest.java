/*
 * Resolves the package's launch intent and builds the activity it names with Robolectric. The test
 * then checks the theme the activity is created with, runs its lifecycle, and checks the resulting
 * class, theme and title against MainActivity, AppTheme and app_name.
 */
package app.pelvivel.enterprise;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchIntentOpensMainActivityInSplashThenAppTheme() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Going through the launch intent tests the launch component itself rather than assuming
        // it is MainActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        // Before any lifecycle call, the instance carries the theme it was launched with, expected
        // to be the splash theme.
        assertEquals(R.style.Theme_App_SplashScreen, controller.get().getThemeResId());
        // setup() drives creation through resume, so the setTheme call in onCreate has run by the
        // next checks.
        Activity activity = controller.setup().get();
        assertEquals(MainActivity.class, activity.getClass());
        assertEquals(R.style.AppTheme, activity.getThemeResId());
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    }
}
