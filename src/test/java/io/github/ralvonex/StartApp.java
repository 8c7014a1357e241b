/*
 * Starts whatever activity the manifest declares as launcher under Robolectric and saves a picture
 * of its first screen. The launch intent names the class, which is loaded by name and taken
 * through create, start and resume by setup(). The window's decor view is then drawn into a bitmap
 * and written as a PNG.
 */
package io.github.ralvonex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the launcher activity under Robolectric and writes its screen to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // asSubclass throws ClassCastException if the launcher class is not an Activity.
    Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    View screen = Robolectric.buildActivity(launcher, intent).setup().get().getWindow().getDecorView();
    // The bitmap takes the decor view's laid-out size, which the configured qualifiers fix at 360
    // by 640 dp at xhdpi density.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    // The path is relative, so the target directory must already exist under the working
    // directory.
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      // The quality value is ignored for PNG, which is lossless.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
