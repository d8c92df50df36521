package com.lantano.linternapotenteconsonidosemergencia;

import static org.robolectric.Shadows.shadowOf;

import adservice.AdService;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The README's start: runs the app in Robolectric as Android would, with the ad service stand-in
 * of stubs/. The host's part: a flash unit and the sounds' media info. Prints the launcher
 * activity's screen and saves a picture of it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

  @Test
  public void start() throws Exception {
    HttpServer adService = AdService.start(0);
    String base = "http://127.0.0.1:" + adService.getAddress().getPort();
    System.setProperty("adsmobusi2.ssp", base + "/ssp");
    System.setProperty("adsmobusi2.cross", base + "/cross");

    Context context = RuntimeEnvironment.getApplication();
    CameraCharacteristics flashUnit = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(flashUnit).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
    shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", flashUnit);
    for (int sound : new int[] {R.raw.fire, R.raw.nuclear, R.raw.siren}) {
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + sound),
          new ShadowMediaPlayer.MediaInfo());
    }

    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
        .setup().get();
    View screen = activity.getWindow().getDecorView();
    print(screen, "");

    Intent started = null;
    for (int i = 0; i < 50 && started == null; i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
      started = shadowOf(activity).getNextStartedActivity();
    }
    System.out.println("Started next: " + (started == null ? "nothing" : started.getComponent().getClassName()));

    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screen saved to target/screen.png");
    adService.stop(0);
  }

  private static void print(View view, String indent) {
    System.out.println(indent + view.getClass().getSimpleName()
        + (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "")
        + (view.isShown() ? "" : " (hidden)"));
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
