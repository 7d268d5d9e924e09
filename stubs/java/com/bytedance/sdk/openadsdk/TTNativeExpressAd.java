/*
 * Plain stand-in for the ad SDK: one ad whose render() builds a placeholder view reading 广告 with
 * a close mark ×; tapping × reports a dislike through the callback or dialog the app set.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class TTNativeExpressAd {

    private Context context;
    private final AdSlot adSlot;
    private final List<FilterWord> filterWords = Collections.singletonList(new FilterWord("不感兴趣"));
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTDislikeDialogAbstract dislikeDialog;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        FrameLayout view = new FrameLayout(context);
        TextView label = new TextView(context);
        label.setText("广告");
        label.setPadding(24, 24, 24, 24);
        view.addView(label);
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dislikeDialog != null) {
                    dislikeDialog.show();
                } else if (dislikeCallback != null) {
                    dislikeCallback.onSelected(0, filterWords.get(0).getName());
                }
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        listener.onRenderSuccess(view, adSlot.expressWidth, adSlot.expressHeight);
    }

    public void destroy() {
        context = null;
        listener = null;
        dislikeCallback = null;
        dislikeDialog = null;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        dislikeDialog = dialog;
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    /** The placeholder carries no personalization prompt. */
    public PersonalizationPrompt getPersonalizationPrompt() {
        return null;
    }

    /** The placeholder downloads nothing, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** The placeholder is not a download ad. */
    public int getInteractionType() {
        return 0;
    }

    /** A single placeholder has nothing to rotate. */
    public void setSlideIntervalTime(int intervalTime) {
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
