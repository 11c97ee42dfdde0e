package com.fakevideocall.app.components.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored user details ("USER_DETAILS"): the launch count, the rate prompt, the login
 * flag and the chosen caller.
 */
public class RatePrefs {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public RatePrefs(Context context) {
        preferences = context.getSharedPreferences("USER_DETAILS", Context.MODE_PRIVATE);
        // One shared editor: writers put their values and then commit; nothing is saved until that
        // commit.
        editor = preferences.edit();
    }
}
