package com.salmon.film.sb.widget.ext;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ui.ActionClickListener;

/**
 * A list's load-more footer: one line of text, whose tap loads the next page of the lists around it.
 */
public class SbLoadMoreLineView extends FrameLayout {
    private final TextView vText;

    public SbLoadMoreLineView(Context context) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.vText = new TextView(context);
        this.vText.setGravity(Gravity.CENTER);
        this.vText.setOnClickListener(new ActionClickListener(this, 14));
        addView(this.vText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getVText() {
        return this.vText;
    }
}
