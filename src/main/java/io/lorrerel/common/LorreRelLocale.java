/*
 * Keeps the user's chosen locale in default SharedPreferences as a "language" or
 * "language-COUNTRY" string and applies it to a Context. onAttach reads the stored value, falling
 * back to the given or system locale, and writes it back through setLocale. getResource then
 * builds a Context whose configuration uses that locale, taking the createConfigurationContext
 * route on N and later and updating Resources in place before that. getPersistedData is the one
 * parser of the stored string, and other classes call it to learn the current language.
 */
package io.lorrerel.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public class LorreRelLocale {

  private static final String TAG = LorreRelLocale.class.getSimpleName();
  private static final String SELECTED_LANGUAGE = "LorreRel.Locale.Helper.Selected.Language";
  public static final String DELIMETER = "-";
  
  /**
   * Meant to wrap a base context; it returns the Context whose resources use the stored locale.
   */
  public static Context onAttach(Context context) {
    Log.d(TAG, "onAttach");

    Locale locale = getPersistedData(context, Locale.getDefault());
    setLocale(context, locale);
    return getResource(context);
  }

  public static Context onAttach(Context context, Locale defaultLocale) {

    Log.d(TAG, "onAttach - " + defaultLocale.getLanguage() + ", " + defaultLocale.getCountry());

    Locale locale = getPersistedData(context, defaultLocale);
    setLocale(context, locale);

    return getResource(context);
  }

  /**
   * Only stores the tag; resources change on the next getResource or onAttach call. Example:
   * Locale("pt","BR") is stored as "pt-BR" and Locale("fr") as "fr".
   */
  public static void setLocale(Context context, Locale locale) {

    Log.d(TAG, "setLocale - " + locale.getLanguage() + ", " + locale.getCountry());

    String lang = locale.getLanguage();

    if(!TextUtils.isEmpty(locale.getCountry())) {
      lang += DELIMETER + locale.getCountry();
    }

    persist(context, lang);

    return;
  }

  public static Context getResource(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return updateResources(context, getPersistedData(context, Locale.getDefault()));
    } else {
      return updateResourcesLegacy(context, getPersistedData(context, Locale.getDefault()));
    }
  }

  /**
   * Unlike getPersistedData, this falls back to a bare language code, or "en" when the system
   * gives none, before passing the stored value to LorreRelUtils.getLanguageCode.
   */
  public static String getServerLanguage(Context context) {
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    String lang = Locale.getDefault().getLanguage();
    if(TextUtils.isEmpty(lang)) lang = "en";
    lang = preferences.getString(SELECTED_LANGUAGE, lang);
    lang = LorreRelUtils.getLanguageCode(lang);
    return lang;
  }

  public static Locale getPersistedData(Context context, Locale defaultLocale) {

    Log.d(TAG, "getPersistedData default locale - " + defaultLocale.getLanguage() + ", " + defaultLocale.getCountry());

    String lang = defaultLocale.getLanguage();
    if(!TextUtils.isEmpty(defaultLocale.getCountry())) {
      lang += LorreRelLocale.DELIMETER + defaultLocale.getCountry();
    }

    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    String stringlocale = preferences.getString(SELECTED_LANGUAGE, lang);

    Log.d(TAG, "getPersistedData stringlocale - " + stringlocale);


    Locale result;
    try {
      // "pt-BR" splits into two parts and gives Locale("pt","BR"), and "fr" gives Locale("fr"); a
      // three-part value such as "zh-Hant-TW" falls back to the system default.
      String[] arr = stringlocale.split(LorreRelLocale.DELIMETER);
      if (arr != null) {
        if (arr.length == 2) {
          result = new Locale(arr[0], arr[1]);
        }
        else if (arr.length == 1){
          result = new Locale(arr[0]);
        }
        else {
          result = Locale.getDefault();
        }
      }
      else {
        result = Locale.getDefault();
      }
    }catch (Exception e){
      result = Locale.getDefault();
    }
    Log.d(TAG, "getPersistedData result - " + result.getLanguage() + ", " + result.getCountry());
    return result;
  }

  private static void persist(Context context, String language) {
    Log.d(TAG, "persist - " + language);

    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    SharedPreferences.Editor editor = preferences.edit();

    editor.putString(SELECTED_LANGUAGE, language);
    // apply() writes to disk asynchronously, but the in-memory preferences update at once, so an
    // immediate getPersistedData sees the new value.
    editor.apply();
  }

  @TargetApi(Build.VERSION_CODES.N)
  private static Context updateResources(Context context, Locale locale) {

    Log.d(TAG, "updateResources - " + locale.getLanguage() + ", " + locale.getCountry());
    // Changing the JVM default also changes the fallback that later getResource calls use and what
    // Locale.getDefault reports to other code.
    Locale.setDefault(locale);

    // The Configuration from getResources is changed directly and then used to build a new
    // Context, so the caller must use the returned Context.
    Configuration configuration = context.getResources().getConfiguration();
    configuration.setLocale(locale);
    configuration.setLayoutDirection(locale);

    return context.createConfigurationContext(configuration);
  }

  @SuppressWarnings("deprecation")
  private static Context updateResourcesLegacy(Context context, Locale locale) {

    Log.d(TAG, "updateResourcesLegacy - " + locale.getLanguage() + ", " + locale.getCountry());

    Locale.setDefault(locale);

    Resources resources = context.getResources();

    Configuration configuration = resources.getConfiguration();
    // Before N the locale is written into the context's Resources, so the same context is returned
    // and every user of those Resources sees the change.
    configuration.locale = locale;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      configuration.setLayoutDirection(locale);
    }

    resources.updateConfiguration(configuration, resources.getDisplayMetrics());

    return context;
  }
}
