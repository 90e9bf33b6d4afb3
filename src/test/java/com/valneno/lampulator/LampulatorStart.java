/*
 * Starts the main activity under Robolectric, fills its six input fields, taps the calculate
 * button and reads the result field. The two static helpers are shared with the activity tests,
 * and the single test runs them with values from the werte system property.
 */
package com.valneno.lampulator;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

/** The start: types -Dwerte=Faktor,EN,Flaeche,Raum,Leuchten,Lampen, taps Berechne, prints the result. */
@RunWith(RobolectricTestRunner.class)
public class LampulatorStart {

	/**
	 * The order here sets which value of werte goes into which field, and the activity tests rely
	 * on it.
	 */
	static final int[] FELDER = { R.id.editTextFaktor, R.id.editTextEN, R.id.editTextFlaeche,
			R.id.editTextRaum, R.id.editTextLeuchten, R.id.editTextLampen };

	static Activity starte(Intent start) {
		Activity activity = Robolectric.buildActivity(LampulatorMainActivity.class, start).setup().get();
		// Runs the main looper's pending tasks so the activity is settled before it is returned.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Needs at least six values; any extra ones are ignored.
	 */
	static String berechne(Activity activity, String... werte) {
		for (int i = 0; i < FELDER.length; i++) {
			((EditText)activity.findViewById(FELDER[i])).setText(werte[i]);
		}
		activity.findViewById(R.id.buttonBerechne).performClick();
		// The result is read as the text of editTextNumber, whatever it holds, including "Fehler".
		return ((EditText)activity.findViewById(R.id.editTextNumber)).getText().toString();
	}

	@Test
	public void starte() {
		// Sends log output to the console next to the printed result.
		ShadowLog.stream = System.out;
		// Fewer than six comma-separated values make berechne index past the array, and the test
		// fails.
		System.out.println("Anzahl Lampen: " + berechne(starte(null), System.getProperty("werte", "").split(",")));
	}
}
