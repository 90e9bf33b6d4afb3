/*
 * Computes a whole-number count from six integer input fields when the button is pressed and
 * writes it to a result field. The click handler parses all six inputs, multiplies four of them
 * with 100 into a numerator and the other three into a denominator, divides with truncation, and
 * logs each intermediate value.
 */
package com.valneno.lampulator;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class LampulatorMainActivity extends Activity {

	private static final String TAG = LampulatorMainActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lampulator_main);
		
		Button btnBerechne = (Button)findViewById(R.id.buttonBerechne);
		btnBerechne.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				EditText edtFaktor = (EditText)findViewById(R.id.editTextFaktor);
				EditText edtEN = (EditText)findViewById(R.id.editTextEN);
				EditText edtFlaeche = (EditText)findViewById(R.id.editTextFlaeche);
				EditText edtRaum = (EditText)findViewById(R.id.editTextRaum);
				EditText edtLeuchten = (EditText)findViewById(R.id.editTextLeuchten);
				EditText edtLampen = (EditText)findViewById(R.id.editTextLampen);
				long Zaehler = 0;
				long Nenner = 0;
				int Anzahl = 0;
										
				// On any failure the result field shows Fehler.
				try {
					// Integer.parseInt throws NumberFormatException on empty or non-numeric text,
					// which jumps straight to the catch.
					int Faktor = Integer.parseInt(edtFaktor.getText().toString());
					int EN = Integer.parseInt(edtEN.getText().toString());
					int Flaeche = Integer.parseInt(edtFlaeche.getText().toString());
					int Raum = Integer.parseInt(edtRaum.getText().toString());
					int Leuchten = Integer.parseInt(edtLeuchten.getText().toString());
					int Lampen = Integer.parseInt(edtLampen.getText().toString());
					// Casting to long first keeps the whole product in 64-bit arithmetic; for
					// example Faktor 2, EN 500, Flaeche 20 gives 2,000,000.
					Zaehler = (long)Faktor * 100 * EN * Flaeche;
					Log.i(TAG, "Wert im Zaehler = " + Zaehler);
					Nenner = (long)Raum * Leuchten * Lampen;
					Log.i(TAG, "Wert im Nenner = " + Nenner);
					// A zero denominator throws ArithmeticException, which is caught below;
					// otherwise the division truncates, so 2,000,000 / 120 gives 16666.
					Anzahl = (int)(Zaehler / Nenner);
					Log.i(TAG, "Anzahl Lampen = " + Anzahl);
				} catch (Throwable tr) {
					Log.e(TAG, "Fehler bei der Berechnung!", tr);
					((EditText)findViewById(R.id.editTextNumber)).setText("Fehler");
					// Returning here skips the normal result write, so "Fehler" stays in the
					// field.
					return;
				}
								
				EditText edtNumber = (EditText)findViewById(R.id.editTextNumber);
				edtNumber.setText(String.valueOf(Anzahl));
					
			}
		});
	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.lampulator_main, menu);
		// Returning true makes the inflated menu appear.
		return true;
	}

}
