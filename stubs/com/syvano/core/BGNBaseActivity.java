// TEMPORARY (owned by lead): the smallest version the ad code needs while
// src/main/java/com/syvano/core/BGNBaseActivity.java is not in this branch's build. Delete it once the real file is in.
// The ad loader also calls postDelayedRunnable(Runnable, long), which the real file lacks.
package com.syvano.core;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

public class BGNBaseActivity extends AppCompatActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public void postDelayedRunnable(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
