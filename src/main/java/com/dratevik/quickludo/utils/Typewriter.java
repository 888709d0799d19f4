/*
 * Text view that builds a Handler on the creating thread's looper when constructed; the listener,
 * delay and music setters have empty bodies, so delay stays 0 and musicEnabled stays false.
 */
package com.dratevik.quickludo.utils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ui.TypewriterListener;

public class Typewriter extends AppCompatTextView {

    public int             delay   = 0;

    public final Handler handler;
    public final boolean musicEnabled = false;

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler();
    }

    public void setTypeWriterListener(TypewriterListener typeWriterListener) {

    }

    public void setDelay(int delay) {

    }

    public void setWithMusic(boolean soundNeeded) {

    }



}
