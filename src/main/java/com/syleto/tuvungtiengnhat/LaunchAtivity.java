/*
 * Splash screen: it shows its layout, then a task posted with a 3000 ms delay starts MainActivity
 * and finishes the splash so Back does not return to it.
 */
package com.syleto.tuvungtiengnhat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public final class LaunchAtivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_launch);
        // A Handler built with no argument posts to the current thread's looper, here the main
        // thread running onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                Intent intent = new Intent(LaunchAtivity.this, MainActivity.class);
                LaunchAtivity.this.startActivity(intent);
                LaunchAtivity.this.finish();
            }
        }, 3000L);
    }

}
