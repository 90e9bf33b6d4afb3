/*
 * Checks the main activity through its launcher intent, its layout, its calculation and its
 * options menu. Each test starts the activity with the shared helpers from LampulatorStart, then
 * either reads view positions and texts or types values and taps the calculate button. The layout
 * test walks label and field pairs in the same order as FELDER.
 */
package com.valneno.lampulator;

import static com.valneno.lampulator.LampulatorStart.FELDER;
import static com.valneno.lampulator.LampulatorStart.berechne;
import static com.valneno.lampulator.LampulatorStart.starte;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class LampulatorMainActivityTest {

	@Test
	public void launcherZeigtJedeBeschriftungNebenIhremFeld() {
		Intent start = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.valneno.lampulator");
		// The package's launch intent must resolve to the main activity, or the layout checks
		// below would run against some other screen.
		assertEquals(LampulatorMainActivity.class.getName(), start.getComponent().getClassName());
		Activity activity = starte(start);
		int[] beschriftungen = { R.id.textViewFaktor, R.id.textViewEN, R.id.textViewFlaeche,
				R.id.textViewRaum, R.id.textViewLeuchten, R.id.textViewLampen, R.id.buttonBerechne };
		View oben = activity.findViewById(R.id.textViewIntro);
		for (int i = 0; i < beschriftungen.length; i++) {
			TextView links = activity.findViewById(beschriftungen[i]);
			// The first six labels pair with FELDER by index; the seventh entry, the calculate
			// button, pairs with the result field editTextNumber.
			View feld = activity.findViewById(i < FELDER.length ? FELDER[i] : R.id.editTextNumber);
			// The label must end left of its field, the field must start at or below the previous
			// row, and label and field must overlap vertically.
			assertTrue(links.getText().toString(), links.getRight() <= feld.getLeft() && feld.getTop() >= oben.getBottom()
					&& links.getTop() < feld.getBottom() && feld.getTop() < links.getBottom());
			// Each row is then compared with the field above it, starting from the intro text.
			oben = feld;
		}
		assertEquals("Lichtstrom je Lampe in lm", ((TextView)activity.findViewById(R.id.textViewLampen)).getText());
	}

	@Test
	public void berechneZeigtAnzahlAuchUeberDemIntBereich() {
		// The result is compared as text, so its formatting is tested as well as its value.
		assertEquals("427", berechne(starte(null), "125", "500", "400", "45", "65", "2000"));
	}

	@Test
	public void fehlerZeigenFehlerUndDieAppLaeuftWeiter() {
		Activity activity = starte(null);
		// An empty second field must give "Fehler", and the second call on the same activity shows
		// that input is still handled after an error.
		assertEquals("Fehler", berechne(activity, "125", "", "400", "45", "65", "2000"));
		// A zero in the fourth field must also give "Fehler".
		assertEquals("Fehler", berechne(activity, "125", "500", "400", "0", "65", "2000"));
	}

	@Test
	public void optionsMenueHatEinstellungen() {
		Activity activity = starte(null);
		Menu menu = new RoboMenu(activity);
		// The options panel must be created with exactly one item titled "Einstellungen".
		assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		assertEquals(1, menu.size());
		assertEquals("Einstellungen", menu.findItem(R.id.action_settings).getTitle());
	}
}
