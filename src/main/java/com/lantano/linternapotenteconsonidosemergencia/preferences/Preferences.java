/*
 * Reads and saves string, int and boolean settings by key, with each method forwarding the key,
 * value or default to the Prefs library for the held Context.
 */
package com.lantano.linternapotenteconsonidosemergencia.preferences;

import android.content.Context;
import android.support.annotation.NonNull;

import me.alexrs.prefs.lib.Prefs;

public class Preferences implements PreferencesInterface {

	/**
	 * Every method passes this context to Prefs.with on each call, so this class keeps no handle
	 * of its own.
	 */
	private final Context context;

	public Preferences(Context context) {
		this.context = context;
	}

	@Override
	public String getString(@NonNull String key, String defaultValue) {
		return Prefs.with(context).getString(key, defaultValue);
	}

	@Override
	public int getInt(@NonNull String key, int defaultValue) {
		return Prefs.with(context).getInt(key, defaultValue);
	}

	@Override
	public boolean getBoolean(@NonNull String key, boolean defaultValue) {
		return Prefs.with(context).getBoolean(key, defaultValue);
	}

	@Override
	public void save(@NonNull String key, String value) {
		Prefs.with(context).save(key, value);
	}

	@Override
	public void save(@NonNull String key, boolean value) {
		Prefs.with(context).save(key, value);
	}

	@Override
	public void save(@NonNull String key, int value) {
		Prefs.with(context).save(key, value);
	}

}
