/*
 * Full-screen modal player for a video URL passed in its launch intent. onCreate reads the URL,
 * binds the video view and progress bar, attaches a media controller and starts loading. When the
 * player reports it is prepared, the progress bar is hidden and playback begins. onDestroy clears
 * that callback and runs the exit transition.
 */
package com.obvador.app.platform.view.modularPDP;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.obvador.pdp.R;
import com.obvador.platform.core.ui.ActivityUtils;
import com.obvador.platform.core.ui.BaseActivity;

import dagger.android.AndroidInjection;

import java.util.HashMap;
import java.util.Map;

public class VideoViewActivity extends BaseActivity {

    private VideoView videoView;
    private String videoUrl;
    private ProgressBar progressBar;

    private void bindViews() {
        videoView = (VideoView) findViewById(R.id.activity_video_view);
        progressBar = (ProgressBar) findViewById(R.id.activity_video_progress_bar);
    }

    /**
     * The "videoUrl" key must match the one read in onCreate.
     */
    public static Intent createIntent(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoViewActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        return intent;
    }

    private void setupController() {
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
    }

    private void setupPlayer() {
        // These headers are sent with the request for the video stream; no-cache asks caches along
        // the way not to serve a stored copy.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Cache-control", "no-cache");

        videoView.setVideoURI(Uri.parse(videoUrl), headers);
        // Hide the progress bar and start playback once the video is ready.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressBar.setVisibility(View.GONE);
                videoView.start();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        ActivityUtils.executeModalTransition(this);
        ActivityUtils.setDefaultActionBarWithCloseButton(this);


        // The URL is read before setupPlayer parses it. bindViews runs before the controller and
        // player setup because both use videoView.
        videoUrl = getIntent().getStringExtra("videoUrl");
        bindViews();
        setupController();
        setupPlayer();
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener stops a late prepared callback from starting playback or touching
        // the progress bar of a destroyed activity.
        videoView.setOnPreparedListener(null);
        ActivityUtils.executeModalExitTransition(this);
        super.onDestroy();
    }
}
