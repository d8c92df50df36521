// Stand-in for the Prefs library (me.alexrs.prefs), which no registry here serves: just the calls
// that preferences.Preferences makes, kept in the app's SharedPreferences.
package me.alexrs.prefs.lib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes string, int and boolean values in a private SharedPreferences file named after
 * the app's package, with each save applying its own edit.
 */
public final class Prefs {

  private final SharedPreferences sharedPreferences;

  private Prefs(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public static Prefs with(Context context) {
    return new Prefs(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE));
  }

  public String getString(String key, String defaultValue) {
    return sharedPreferences.getString(key, defaultValue);
  }

  public int getInt(String key, int defaultValue) {
    return sharedPreferences.getInt(key, defaultValue);
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    return sharedPreferences.getBoolean(key, defaultValue);
  }

  public void save(String key, String value) {
    sharedPreferences.edit().putString(key, value).apply();
  }

  public void save(String key, boolean value) {
    sharedPreferences.edit().putBoolean(key, value).apply();
  }

  public void save(String key, int value) {
    sharedPreferences.edit().putInt(key, value).apply();
  }
}
