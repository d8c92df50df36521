package com.lantano.linternapotenteconsonidosemergencia.presentation;

import android.app.Activity;
import android.app.AlertDialog;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lantano.adsmobusi2.AdConfig;
import com.lantano.adsmobusi2.AdsMobusi;
import com.lantano.adsmobusi2.NetworkType;
import com.lantano.linternapotenteconsonidosemergencia.R;
import com.lantano.linternapotenteconsonidosemergencia.preferences.Preferences;
import com.lantano.linternapotenteconsonidosemergencia.widgets.HorizontalScrollViewSelector;

/**
 * Main screen: the torch with its strobe levels, emergency sounds, SOS and text in Morse, and
 * skins. Only one light mode runs at a time: steady, strobe, SOS or text.
 */
public class MainActivityView extends Activity {

  private static final String KEY_SKIN = "skin";
  private static final int STROBE_LEVELS = 9;
  /** Half a blink at strobe level 1; level n blinks n times as fast. */
  private static final long STROBE_MS = 500;
  private static final int[] NUMBERS = {R.drawable.number0, R.drawable.number1, R.drawable.number2,
      R.drawable.number3, R.drawable.number4, R.drawable.number5, R.drawable.number6,
      R.drawable.number7, R.drawable.number8, R.drawable.number9};
  private static final int[] SKINS = {R.drawable.skin1, R.drawable.skin2, R.drawable.skin3,
      R.drawable.skin4, R.drawable.skin5};

  ImageButton buttonSwitch;
  ImageButton buttonFire;
  ImageButton buttonNuclear;
  ImageButton buttonSiren;
  ImageButton buttonMore;
  ImageButton buttonSOS;
  ImageButton buttonText;
  ImageView imageNumberStrobe;
  HorizontalScrollViewSelector horizontalScrollView;

  Unbinder unbinder;
  MediaPlayer mediaPlayer;
  private View soundButton;
  private Blinker blinker;
  private Preferences preferences;
  private boolean lightOn;
  private boolean sosOn;
  private int strobeLevel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    unbinder = ButterKnife.bind(this);
    blinker = new Blinker((CameraManager) getSystemService(CAMERA_SERVICE));
    preferences = new Preferences(this);
    skin(preferences.getInt(KEY_SKIN, 1));

    buttonSwitch.setOnClickListener(v -> light(!lightOn));
    horizontalScrollView.setFlingState(false);
    horizontalScrollView.setListener((maxScroll, currentScroll) -> {
      int level = strobeLevel(maxScroll, currentScroll);
      // Scrolling reports every pixel; the light restarts only when the level changes.
      if (level != strobeLevel) {
        strobeLevel = level;
        imageNumberStrobe.setImageResource(NUMBERS[level]);
        if (lightOn) {
          light(true);
        }
      }
    });

    AdsMobusi.show(this, new AdConfig(getPackageName(), NetworkType.GENERAL));
  }

  static int strobeLevel(int maxScroll, int currentScroll) {
    return maxScroll == 0 ? 0 : Math.round(currentScroll * (float) STROBE_LEVELS / maxScroll);
  }

  /** Steady or strobe light on, or every light mode off. */
  private void light(boolean on) {
    lightOn = on;
    sosOn = false;
    blinker.stop();
    buttonSwitch.setImageResource(on ? R.drawable.bt_on : R.drawable.bt_off);
    if (on && strobeLevel == 0) {
      blinker.torch(true);
    } else if (on) {
      long time = STROBE_MS / strobeLevel;
      blinker.start(new long[] {time, time}, true);
    }
  }

  void viewOnClick(View view) {
    if (view == buttonMore) {
      AdsMobusi.show(this, new AdConfig(getPackageName(), NetworkType.CROSS));
    } else if (view == buttonSOS) {
      boolean start = !sosOn;
      light(false);
      if (start) {
        sosOn = true;
        blinker.start(Blinker.morse("SOS"), true);
      }
    } else if (view == buttonText) {
      askText();
    } else {
      sound(view);
    }
  }

  private void askText() {
    final EditText editText = new EditText(this);
    new AlertDialog.Builder(this)
        .setTitle(R.string.text_title)
        .setView(editText)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          String text = editText.getText().toString().trim();
          if (text.isEmpty()) {
            Toast.makeText(this, R.string.text_empty, Toast.LENGTH_SHORT).show();
          } else {
            light(false);
            blinker.start(Blinker.morse(text), false);
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  /** Loops the button's sound; the button already playing stops it. */
  private void sound(View button) {
    boolean start = button != soundButton;
    stopSound();
    if (start) {
      soundButton = button;
      mediaPlayer = MediaPlayer.create(this, button == buttonFire ? R.raw.fire
          : button == buttonNuclear ? R.raw.nuclear : R.raw.siren);
      mediaPlayer.setLooping(true);
      mediaPlayer.start();
    }
  }

  private void stopSound() {
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
    soundButton = null;
  }

  void skinChangeOnClick(ImageButton button) {
    int skin = Integer.parseInt((String) button.getTag());
    skin(skin);
    preferences.save(KEY_SKIN, skin);
  }

  private void skin(int skin) {
    getWindow().setBackgroundDrawableResource(SKINS[skin - 1]);
  }

  @Override
  protected void onDestroy() {
    blinker.stop();
    stopSound();
    unbinder.unbind();
    super.onDestroy();
  }
}
