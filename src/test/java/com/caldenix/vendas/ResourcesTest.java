/*
 * Reflects over every nested class of R to check that each generated id resolves back to its own
 * type and entry name, then reads one raw resource and decodes one drawable to show their files
 * are packaged.
 */
package com.caldenix.vendas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdInRResolvesAndBundledAssetsAreThePackagesFiles() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Entry names may hold dots, which R field names carry as underscores, so dots are mapped
        // before comparing.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
    try (InputStream font = resources.openRawResource(
        R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons)) {
      // read returns -1 only at end of stream, so this needs a non-empty file.
      assertTrue(font.read() >= 0);
    }
    assertTrue(BitmapFactory.decodeResource(resources,
        R.drawable.node_modules_reactnavigation_elements_lib_module_assets_backicon).getWidth() > 1);
  }
}
