/*
 * Casts each activity result to ActivityResult and passes it to the player activity's companion.
 * It also offers a static helper that stores a new empty list in a map.
 */
package com.xt.reader.qz.ui.main.player;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityResultHandler implements ActivityResultCallback {
    /* Stores a new empty list under the key and returns it. */
    public static ArrayList putNewList(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList<>();
        map.put(key, list);
        return list;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        DetailPlayerViewActivity.Companion.onLauncherResult(result);
    }
}
