/*
 * Robolectric tests that launch the app's main screen and drive its Collatz calculator through the
 * input field and two buttons. launch() starts the activity, and press() types an input, clicks
 * the first button and reads the result label without its prefix. The tests check that the first
 * press reads the field, that later presses step from the previous result, and that the second
 * button clears both texts so the next press reads the field again.
 */
package jp.raltarex.wuena.myp3xplus1eng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	// Starts the app as the launcher does, from the intent that the manifest declares.
	static MainActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
			.getLaunchIntentForPackage("jp.raltarex.wuena.myp3xplus1eng");
		// Fails here unless the package's launch intent resolves to MainActivity.
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	static String press(MainActivity activity, String input) {
		activity.edit1.setText(input);
		activity.button1.performClick();
		// Dropping the fixed prefix leaves only the number, so input 6 yields "3".
		return activity.text15.getText().toString().replace("　　Calculation result : ", "");
	}

	@Test
	public void launch_showsTheScreen() {
		MainActivity activity = launch();
		for (View view : new View[] {activity.text, activity.text2, activity.edit1,
				activity.button1, activity.button2, activity.text13}) {
			assertTrue(view.isShown());
		}
		assertTrue(activity.text.getText().toString().contains("Collatz Problem"));
		assertTrue(activity.text13.getText().toString().contains("Copyright"));
	}

	@Test
	public void calculation_stepsFromTheFirstPressOnly() {
		MainActivity activity = launch();
		assertEquals("3", press(activity, "6"));
		assertEquals(Color.RED, activity.text15.getCurrentTextColor());
		// The typed 99 is ignored: the previous result 3 is odd, so 3*3+1 = 10, and the next press
		// halves 10 to 5.
		assertEquals("10", press(activity, "99"));
		assertEquals("5", press(activity, "99"));

		activity = launch();
		// 3*999999999+1 = 2999999998 is above the int maximum 2147483647, so this checks the
		// result does not wrap.
		assertEquals("2999999998", press(activity, "999999999"));
		// The empty field is not read; 2999999998 is even and halves to 1499999999.
		assertEquals("1499999999", press(activity, ""));
	}

	@Test
	public void calculation_nonNumericGivesZeroAndOneStaysOne() {
		// Each call launches a fresh activity, so each input is a first press.
		assertEquals("0", press(launch(), "x"));
		assertEquals("1", press(launch(), "1"));
	}

	@Test
	public void initialization_clearsAndRereadsTheField() {
		MainActivity activity = launch();
		press(activity, "6");
		activity.button2.performClick();
		assertEquals("", activity.text15.getText().toString());
		assertEquals("", activity.edit1.getText().toString());
		// After clearing, 7 is read from the field: odd, so 3*7+1 = 22.
		assertEquals("22", press(activity, "7"));
	}
}
