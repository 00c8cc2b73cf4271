/*
 * Reflects over the generated R class, resolving each id back to its package, type and entry name,
 * then spot-checks several values and the splash theme's window background.
 */
package com.ixraRel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    int count = 0;
    // Each nested class of R holds the static int ids of one resource type.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "/" + field.getName();
        assertEquals(name, "com.ixraRel.android", res.getResourcePackageName(id));
        assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
        // Entry names may contain dots that R turns into underscores, e.g. style
        // Theme.App.SplashScreen is field Theme_App_SplashScreen, so dots are mapped before
        // comparing.
        assertEquals(name, field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        count++;
      }
    }
    // Total of fields across all R classes; adding or removing any resource changes it.
    assertEquals(334, count);

    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertEquals("ixraRel", res.getString(R.string.app_name));
    assertEquals("", res.getString(R.string.google_api_key));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertNotNull(res.getDrawable(R.drawable.splashscreen_image, null));
    assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
    try (InputStream font = res.openRawResource(
        R.raw.node_modules_expogooglefonts_opensans_opensans_400regular)) {
      assertEquals(-1, font.read());
    }

    Resources.Theme theme = res.newTheme();
    // A fresh theme holds only what this style sets, so the lookup below reflects the splash style
    // alone.
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
    assertEquals(R.drawable.splashscreen, a.getResourceId(0, 0));
    a.recycle();
  }
}
