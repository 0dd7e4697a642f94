/*
 * Callback that passes on an activity result's request code, result code and Intent.
 */
package com.mivavia.koyeel.interfaces;

import android.content.Intent;

public interface OnActivityResultInterface {
    void onActivityResultInterface(int requestCode, int resultCode, Intent data);
}
