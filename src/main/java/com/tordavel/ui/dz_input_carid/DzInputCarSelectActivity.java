/*
 * Declares an empty Activity subclass with no behaviour of its own.
 */
package com.tordavel.ui.dz_input_carid;

import android.app.Activity;

public class DzInputCarSelectActivity extends Activity {
}
