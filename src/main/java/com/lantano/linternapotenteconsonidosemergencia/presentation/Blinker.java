package com.lantano.linternapotenteconsonidosemergencia.presentation;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import com.lantano.mediationlayer.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Drives the torch of the first camera: steadily, or through a pattern of on and off times in
 * milliseconds (on first), once or again and again. Also turns text into such a Morse pattern.
 */
class Blinker implements Runnable {

  /** Length of a Morse dot; a dash is three, the gap between letters three, between words seven. */
  static final long UNIT = 200;

  private static final String[] MORSE = {
      ".-", "-...", "-.-.", "-..", ".", "..-.", "--.", "....", "..", ".---", "-.-", ".-..", "--",
      "-.", "---", ".--.", "--.-", ".-.", "...", "-", "..-", "...-", ".--", "-..-", "-.--", "--..",
      "-----", ".----", "..---", "...--", "....-", ".....", "-....", "--...", "---..", "----."};

  private final CameraManager cameraManager;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private long[] pattern;
  private boolean repeat;
  private int step;

  Blinker(CameraManager cameraManager) {
    this.cameraManager = cameraManager;
  }

  void torch(boolean on) {
    try {
      cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], on);
    } catch (CameraAccessException e) {
      Logger.INSTANCE.d("Torch", e);
    }
  }

  void start(long[] pattern, boolean repeat) {
    stop();
    this.pattern = pattern;
    this.repeat = repeat;
    step = 0;
    run();
  }

  /** Stops any pattern and turns the torch off. */
  void stop() {
    handler.removeCallbacks(this);
    torch(false);
  }

  @Override
  public void run() {
    if (step == pattern.length) {
      if (!repeat) {
        torch(false);
        return;
      }
      step = 0;
    }
    torch(step % 2 == 0);
    handler.postDelayed(this, pattern[step++]);
  }

  /** Letters and digits in Morse; anything else separates words. */
  static long[] morse(String text) {
    List<Long> times = new ArrayList<>();
    for (char c : text.toUpperCase(Locale.ROOT).toCharArray()) {
      int index = c >= 'A' && c <= 'Z' ? c - 'A' : c >= '0' && c <= '9' ? 26 + c - '0' : -1;
      if (index < 0) {
        if (!times.isEmpty()) {
          times.set(times.size() - 1, 7 * UNIT);
        }
        continue;
      }
      for (char symbol : MORSE[index].toCharArray()) {
        times.add(symbol == '.' ? UNIT : 3 * UNIT);
        times.add(UNIT);
      }
      times.set(times.size() - 1, 3 * UNIT);
    }
    if (!times.isEmpty()) {
      times.set(times.size() - 1, 7 * UNIT);
    }
    long[] pattern = new long[times.size()];
    for (int i = 0; i < pattern.length; i++) {
      pattern[i] = times.get(i);
    }
    return pattern;
  }
}
