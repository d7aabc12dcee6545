package com.syleto.tuvungtiengnhat;

import app.ads.banner.PlaybackState;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

public final class SoundService extends Service {
    public MediaPlayer player;

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // The player is prepared synchronously from PlaybackState.audioPath at creation, so that URL
            // must be set before the service starts.
            this.player = new MediaPlayer();
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            } else {
                mediaPlayer.setDataSource(PlaybackState.audioPath);
                mediaPlayer = this.player;
                if (mediaPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                } else {
                    mediaPlayer.prepare();
                    mediaPlayer = this.player;
                    if (mediaPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    } else {
                        mediaPlayer.getDuration();
                    }
                }
            }
        } catch (Exception ignored) {
            // playback stays unavailable when the source cannot be prepared
        }
    }


    @Override
    public void onStart(Intent intent, int startId) {
        Intrinsics.checkNotNullParameter(intent, "intent");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startid) {
        // A sticky restart after the system killed the service brings no intent, so no command.
        if (intent == null) {
            return START_STICKY;
        }
        Intrinsics.checkNotNullParameter(intent, "intent");

        MediaPlayer mediaPlayer;
        // The action decides the command: "PLAY" starts playback, "STOP" pauses without resetting,
        // and any other action seeks to PlaybackState.seekPosition.
        if (Intrinsics.areEqual(intent.getAction(), "PLAY")) {
            mediaPlayer = this.player;
            if (mediaPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            } else {
                mediaPlayer.start();
            }
        } else if (Intrinsics.areEqual(intent.getAction(), "STOP")) {
            mediaPlayer = this.player;
            if (mediaPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            } else {
                mediaPlayer.pause();
            }
        } else {
            mediaPlayer = this.player;
            if (mediaPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            } else {
                mediaPlayer.seekTo(PlaybackState.seekPosition);
            }
        }

        // Returning START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "arg0");
        // Returning null means the service is started only and cannot be bound.
        return null;
    }

    @Override
    public void onDestroy() {
        // Stop comes before release; the player cannot be used after release, so the service must
        // not issue commands after destruction.
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        } else {
            mediaPlayer.stop();
            mediaPlayer = this.player;
            if (mediaPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            } else {
                mediaPlayer.release();
            }
        }
    }

    @Override
    public void onLowMemory() {
    }
}
