package com.lantano.linternapotenteconsonidosemergencia.presentation;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.widget.EditText;
import android.widget.ImageView;

import com.lantano.linternapotenteconsonidosemergencia.R;
import com.lantano.linternapotenteconsonidosemergencia.widgets.HorizontalScrollViewSelector;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityViewTest {

  private static final long U = Blinker.UNIT;

  private ShadowCameraManager camera;
  private ActivityController<MainActivityView> controller;
  private MainActivityView activity;

  @Before
  public void launch() throws CameraAccessException {
    Context context = RuntimeEnvironment.getApplication();
    CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    camera = shadowOf(cameraManager);
    camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
    cameraManager.setTorchMode("0", false);
    for (int sound : new int[] {R.raw.fire, R.raw.nuclear, R.raw.siren}) {
      ShadowMediaPlayer.addMediaInfo(sound(sound), new ShadowMediaPlayer.MediaInfo());
    }
    controller = Robolectric.buildActivity(MainActivityView.class).setup();
    activity = controller.get();
  }

  @After
  public void idle() {
    // Lets ButterKnife's debouncing listener take clicks again in the next test.
    shadowOf(getMainLooper()).idle();
  }

  private static DataSource sound(int sound) {
    return DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + sound);
  }

  private boolean torch() {
    return camera.getTorchMode("0");
  }

  private void click(int id) {
    activity.findViewById(id).performClick();
    shadowOf(getMainLooper()).idle();
  }

  private void pass(long millis) {
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  private static int shown(Drawable drawable) {
    return shadowOf(drawable).getCreatedFromResId();
  }

  @Test
  public void switchTurnsTheTorchOnAndOff() {
    click(R.id.bt_switch);
    assertTrue(torch());
    assertEquals(R.drawable.bt_on, shown(activity.buttonSwitch.getDrawable()));
    click(R.id.bt_switch);
    assertFalse(torch());
    assertEquals(R.drawable.bt_off, shown(activity.buttonSwitch.getDrawable()));
  }

  @Test
  public void strobeLevelFromTheSelectorBlinksTheTorch() {
    HorizontalScrollViewSelector selector = activity.findViewById(R.id.horizontalScrollView);
    assertFalse(selector.isFlingState());
    selector.scrollTo(100_000, 0);
    assertEquals(R.drawable.number9, shown(((ImageView) activity.findViewById(R.id.img_numberStrobe)).getDrawable()));
    click(R.id.bt_switch);
    assertTrue(torch());
    pass(500 / 9);
    assertFalse(torch());
    pass(500 / 9);
    assertTrue(torch());

    selector.scrollTo(0, 0);
    pass(2000);
    assertTrue(torch());
  }

  @Test
  public void strobeLevelRoundsTheScrollToNineSteps() {
    assertEquals(0, MainActivityView.strobeLevel(0, 0));
    assertEquals(5, MainActivityView.strobeLevel(900, 450));
    assertEquals(9, MainActivityView.strobeLevel(680, 680));
  }

  @Test
  public void soundButtonsLoopTheirSoundSwitchAndStop() {
    click(R.id.bt_fire);
    MediaPlayer fire = activity.mediaPlayer;
    assertTrue(fire.isPlaying());
    assertTrue(fire.isLooping());
    assertEquals(sound(R.raw.fire), shadowOf(fire).getDataSource());
    click(R.id.bt_siren);
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(fire).getState());
    assertEquals(sound(R.raw.siren), shadowOf(activity.mediaPlayer).getDataSource());
    assertTrue(activity.mediaPlayer.isPlaying());
    click(R.id.bt_siren);
    assertNull(activity.mediaPlayer);
  }

  @Test
  public void sosBlinksAgainAndAgainUntilTappedOrAnotherModeStarts() {
    click(R.id.bt_sos);
    long cycle = 0;
    for (long time : Blinker.morse("SOS")) {
      cycle += time;
    }
    assertTrue(torch());
    pass(U);
    assertFalse(torch());
    pass(cycle - U);
    assertTrue(torch());
    click(R.id.bt_sos);
    pass(cycle);
    assertFalse(torch());

    click(R.id.bt_sos);
    click(R.id.bt_switch);
    pass(cycle);
    assertTrue(torch());
  }

  @Test
  public void morseTimesDotsDashesAndGaps() {
    assertArrayEquals(new long[] {U, U, U, U, U, 3 * U, 3 * U, U, 3 * U, U, 3 * U, 3 * U, U, U, U, U, U, 7 * U},
        Blinker.morse("SOS"));
    assertArrayEquals(new long[] {U, 7 * U, 3 * U, U, 3 * U, U, 3 * U, U, 3 * U, U, 3 * U, 7 * U}, Blinker.morse(" e 0"));
  }

  @Test
  public void textIsBlinkedOnceInMorseAndAnEmptyOneRefused() {
    click(R.id.bt_text);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) shadowOf(dialog).getView()).setText("  ");
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(getMainLooper()).idle();
    assertEquals(activity.getString(R.string.text_empty), ShadowToast.getTextOfLatestToast());
    assertFalse(torch());

    click(R.id.bt_text);
    dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) shadowOf(dialog).getView()).setText("e");
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(getMainLooper()).idle();
    assertTrue(torch());
    pass(U);
    assertFalse(torch());
    pass(20 * U);
    assertFalse(torch());
  }

  @Test
  public void skinIsShownSavedAndRestoredOnRelaunch() {
    click(R.id.bt_skin3);
    assertEquals(R.drawable.skin3, shown(shadowOf(activity.getWindow()).getBackgroundDrawable()));
    MainActivityView relaunched = Robolectric.buildActivity(MainActivityView.class).setup().get();
    assertEquals(R.drawable.skin3, shown(shadowOf(relaunched.getWindow()).getBackgroundDrawable()));
  }

  @Test
  public void destroyStopsLightAndSoundAndUnbindsOnce() {
    click(R.id.bt_sos);
    click(R.id.bt_nuclear);
    MediaPlayer nuclear = activity.mediaPlayer;
    controller.destroy();
    pass(10_000);
    assertFalse(torch());
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(nuclear).getState());
    assertNull(activity.buttonSwitch);
    assertThrows(IllegalStateException.class, activity.unbinder::unbind);
  }
}
