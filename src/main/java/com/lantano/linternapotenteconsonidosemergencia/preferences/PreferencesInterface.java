/*
 * Declares the keyed read and save methods that Preferences implements; it is package-private, so
 * only this package can refer to it.
 */
package com.lantano.linternapotenteconsonidosemergencia.preferences;

import android.support.annotation.NonNull;

interface PreferencesInterface {

	String getString(@NonNull String key, String defaultValue);

	int getInt(@NonNull String key, int defaultValue);

	boolean getBoolean(@NonNull String key, boolean defaultValue);

	void save(@NonNull String key, String value);

	void save(@NonNull String key, boolean value);

	void save(@NonNull String key, int value);

}
