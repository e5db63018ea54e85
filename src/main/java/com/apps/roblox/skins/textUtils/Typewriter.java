/*
 * A text view that reveals fullText one character at a time. characterAdder shows the first
 * charIndex characters, advances charIndex, and reposts itself on the main-thread typeHandler
 * every characterDelay milliseconds until the whole text shows.
 */
package com.apps.roblox.skins.textUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

/** A text view that types fullText one character per characterDelay milliseconds. */
public class Typewriter extends MaterialTextView {
    public CharSequence fullText = "";
    public int charIndex;
    public long characterDelay = 150;
    public final Handler typeHandler = new Handler(Looper.getMainLooper());
    public final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // For "abc", starting at charIndex 0, the runs show "", "a", "ab" and "abc". After
            // that charIndex is 4, past the length, so the reposting stops.
            setText(fullText.subSequence(0, charIndex++));
            if (charIndex <= fullText.length()) {
                typeHandler.postDelayed(this, characterDelay);
            }
        }
    };

    public Typewriter(Context context) {
        super(context);
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCharacterDelay(long characterDelay) {
        this.characterDelay = characterDelay;
    }
}
