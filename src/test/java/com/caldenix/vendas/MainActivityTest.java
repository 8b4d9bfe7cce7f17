/*
 * Fully starts MainActivity under Robolectric, then checks that the app label equals app_name and
 * that the active theme's colorPrimary equals the colorPrimary color resource.
 */
package com.caldenix.vendas;

import static org.junit.Assert.assertEquals;

import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsWithAppLabelAndAppTheme() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(activity.getString(R.string.app_name),
        activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
    TypedArray theme = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    // Index 0 is the only requested attribute, and the 0 default is returned only if the theme
    // leaves it unset.
    assertEquals(activity.getColor(R.color.colorPrimary), theme.getColor(0, 0));
    theme.recycle();
  }
}
