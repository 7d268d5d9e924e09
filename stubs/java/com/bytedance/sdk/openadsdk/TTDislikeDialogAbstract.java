/*
 * Plain stand-in for the ad SDK: the base of an app's own dislike dialog; the ad shows it when its
 * close mark is tapped.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;

public abstract class TTDislikeDialogAbstract extends Dialog {

    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }
}
