/*
 * Boots the app under Robolectric and checks the manifest's package name, label, launcher icon and
 * theme against generated resource ids.
 */
package com.ixraRel.android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
  @Test
  public void startsFromManifestWithLabelIconsAndTheme() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("com.ixraRel.android", app.getPackageName());
    // Loading via the package manager resolves the manifest's label reference, so this matches
    // only if it points at app_name.
    assertEquals(app.getString(R.string.app_name),
        info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
