/*
 * Builds the ad SDK's dislike dialog from plain views. The constructor makes one padded TextView
 * per filter word, stacks them vertically, and sets that list as the dialog's content. Tapping a
 * word hands it to the registered listener and then dismisses the dialog.
 */
package com.jaltelin.fdjsq.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.List;

/**
 * The app's own dislike dialog: lists the ad's filter words; choosing one reports it and closes.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    /**
     * Must be set before any word is tapped, because the click handler calls it without a null
     * check.
     */
    private OnDislikeItemClick onDislikeItemClick;

    public DislikeDialog(Context context, List<FilterWord> words, PersonalizationPrompt personalizationPrompt) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // An empty word list gives a dialog with nothing to tap.
        for (final FilterWord word : words) {
            TextView item = new TextView(context);
            item.setText(word.getName());
            item.setPadding(40, 30, 40, 30);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDislikeItemClick.onItemClick(word);
                    dismiss();
                }
            });
            list.addView(item);
        }
        setContentView(list);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
