// TEMPORARY (owned by lead): the smallest version the ad code needs while
// src/main/java/com/syvano/core/BGNBaseActivity.java is not in this branch's build. Delete it once the real file is in.
package com.syvano.core;

import androidx.appcompat.app.AppCompatActivity;

public class BGNBaseActivity extends AppCompatActivity {
}
