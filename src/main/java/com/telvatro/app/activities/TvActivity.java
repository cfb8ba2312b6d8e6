/*
 * Plays a station's HLS video stream full screen in landscape with ExoPlayer, with a tap-to-toggle
 * overlay holding a play/pause button and an exit button. The static start helpers pack RadioModel
 * objects and a page flag into the Intent. onCreate reads the main model, finishing if it is
 * absent, and picks the stream URL; onStart builds, prepares and starts a fresh player, and onStop
 * releases it. Hiding and showing the controls and system bars run in two phases through one
 * Handler, so pending steps can be cancelled. Back hands the same models to MainActivity, and
 * leaving via Home enters picture-in-picture where the device supports it.
 */
package com.telvatro.app.activities;

import android.annotation.SuppressLint;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.telvatro.app.R;
import com.telvatro.app.Remote.RadioModel;

public class TvActivity extends AppCompatActivity {
    private static final String TAG = "TvActivity";
    /**
     * Holds the stream URL, or "none" when the model has no video URL; initializePlayer parses
     * whichever value is here.
     */
    private String urlTV = "";
    /**
     * radio1 and radio2 are only filled from the Intent in onBackPressed; until then they are
     * empty models.
     */
    private RadioModel radioModel = new RadioModel();
    private RadioModel radio1 = new RadioModel();
    private RadioModel radio2 = new RadioModel();

    private PlayerView playerView;
    private ImageView imagePlayAndPause;
    private SimpleExoPlayer simpleExoPlayer;
    /**
     * Extra keys shared by the start helpers, onCreate and onBackPressed; the IS_VIDEO_PAGE value
     * is passed back to MainActivity unchanged.
     */
    static final String IS_VIDEO_PAGE = "IS_VIDEO_PAGE";
    static final String RADIO_REMOTE = "RADIO_REM";
    static final String RADIO_1 = "RADIO_1";
    static final String RADIO_2 = "RADIO_2";
    private static final boolean AUTO_HIDE = true;
    /**
     * A touch-down on the frame hides the controls after 3000 ms; the 300 ms delay separates the
     * app-controls step from the system-bar step in hide and show.
     */
    private static final int AUTO_HIDE_DELAY_MILLIS = 3000;
    private static final int UI_ANIMATION_DELAY = 300;
    private final Handler mHideHandler = new Handler();
    /**
     * Second phase of hide, posted 300 ms after the controls go; immersive sticky lets a swipe
     * bring the bars back briefly without leaving the mode.
     */
    private final Runnable mHidePart2Runnable = new Runnable() {
        @SuppressLint("InlinedApi")
        @Override
        public void run() {
            // Delayed removal of status and navigation bar
            playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    };

    private View mContentView;
    private FrameLayout mControlsView;

    private boolean isPlaying = false;

    /**
     * Second phase of show, posted by show(); hide() removes it if it has not run yet, so a quick
     * show-then-hide leaves the controls hidden.
     */
    private final Runnable mShowPart2Runnable = new Runnable() {
        @Override
        public void run() {
            // Delayed display of UI elements
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
            mControlsView.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Flipped at once by hide and show, not by the delayed runnables, so toggle acts on the most
     * recently requested state.
     */
    private boolean mVisible;
    /**
     * A single instance lets delayedHide cancel a pending hide by reference before posting a new
     * one.
     */
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };
    public static void start(Context context, RadioModel radioRemote, int isVideoPage){
        Intent intent = new Intent(context, TvActivity.class);
        intent.putExtra(RADIO_REMOTE, radioRemote);
        intent.putExtra(IS_VIDEO_PAGE, isVideoPage);
        context.startActivity(intent);
    }

    /**
     * The shorter overload puts no RADIO_1 or RADIO_2 extras, so onBackPressed forwards null for
     * both.
     */
    public static void start(Context context, RadioModel radioRemote, RadioModel radio1, RadioModel radio2, int isVideoPage){
        Intent intent = new Intent(context, TvActivity.class);
        intent.putExtra(RADIO_REMOTE, radioRemote);
        intent.putExtra(RADIO_1, radio1);
        intent.putExtra(RADIO_2, radio2);
        intent.putExtra(IS_VIDEO_PAGE, isVideoPage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return after finish() is required because everything below dereferences radioModel.
        radioModel = getIntent().getParcelableExtra(RADIO_REMOTE);
        if(radioModel == null){
            Toast.makeText(this, "Error al recuparar información", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // A null or empty video URL becomes the literal "none" rather than an empty string.
        if(radioModel.getRadio_video() != null && !radioModel.getRadio_video().isEmpty()){
            urlTV = radioModel.getRadio_video();
        }else urlTV = "none";

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_tv);

        mVisible = true;
        mControlsView = findViewById(R.id.frame_control_tv);
        playerView = findViewById(R.id.player_tv);
        imagePlayAndPause = findViewById(R.id.image_play_tv);

        ImageView imageView = findViewById(R.id.imageExitFull);
        imageView.setOnClickListener(view->{
            onBackPressed();
        });

        playerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TvActivity.this.toggle();
            }
        });

        // The listener returns false, so touches still reach other handlers; each ACTION_DOWN
        // restarts the 3000 ms auto-hide countdown.
        findViewById(R.id.frame_tv).setOnTouchListener(mDelayHideTouchListener);

        imagePlayAndPause.setOnClickListener(view->{
            if(isPlaying){
                pause();
            }else play();
        });

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Trigger the initial hide() shortly after the activity has been
        // created, to briefly hint to the user that UI controls
        // are available.
        delayedHide(100);
    }

    private void toggle() {
        if (mVisible) {
            hide();
        } else {
            show();
        }
    }

    private void hide() {
        // Hide UI first
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        mControlsView.setVisibility(View.GONE);
        mVisible = false;

        // Schedule a runnable to remove the status and navigation bar after a delay
        mHideHandler.removeCallbacks(mShowPart2Runnable);
        // If show() ran less than 300 ms earlier, its delayed show was just removed above, so the
        // controls do not reappear.
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY);
    }
    private void show() {
        // Show the system bar
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        // The system bars come back immediately through the flags above, while the action bar and
        // controls follow 300 ms later.
        mVisible = true;

        // Schedule a runnable to display UI elements after a delay
        mHideHandler.removeCallbacks(mHidePart2Runnable);
        mHideHandler.postDelayed(mShowPart2Runnable, UI_ANIMATION_DELAY);
    }

    private final View.OnTouchListener mDelayHideTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    delayedHide(AUTO_HIDE_DELAY_MILLIS);
                    break;
                case MotionEvent.ACTION_UP:
                    // Calling performClick on ACTION_UP keeps the click reported for
                    // accessibility, since this listener handles raw touches.
                    view.performClick();
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Schedules a call to hide() in delay milliseconds, canceling any
     * previously scheduled calls.
     */
    private void delayedHide(int delayMillis) {
        // Removing first means only the latest request counts: a touch at 0 ms and another at 2000
        // ms hide at 5000 ms, not 3000 ms.
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, delayMillis);
    }

    private void initializePlayer(){
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(this);
        // A fresh player is built on every onStart; onStop releases the previous one.
        playerView.setPlayer(simpleExoPlayer);

        // Connect and read timeouts are both 30000 ms, and the final false disallows redirects
        // that switch between HTTP and HTTPS.
        DefaultHttpDataSourceFactory defaultHttpDataSourceFactory =
                new DefaultHttpDataSourceFactory(Util.getUserAgent(this, getString(R.string.app_name)), 30000, 30000, false);
        MediaSource mediaSource = new HlsMediaSource.Factory(defaultHttpDataSourceFactory).createMediaSource(Uri.parse(urlTV));

        // The built-in controller is off, so the overlay image is the only play/pause control.
        playerView.setUseController(false);
        playerView.requestFocus();

        simpleExoPlayer.prepare(mediaSource);
        // Playback starts once buffered, and the icon resets to pause, so every return to the
        // foreground resumes playing even if the user had paused.
        play();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initializePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is stopped and released; onStart builds a new one.
        if(simpleExoPlayer != null){
            simpleExoPlayer.stop();
            simpleExoPlayer.release();
        }
    }

    /**
     * The null check only matters before the first onStart; play and pause keep isPlaying and the
     * icon in step with playWhenReady.
     */
    private void play(){
        if(simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(true);
            imagePlayAndPause.setImageResource(R.drawable.ic_pause_white);
            isPlaying = true;
        }
    }

    private void pause(){
        if(simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
            imagePlayAndPause.setImageResource(R.drawable.ic_play_white);
            isPlaying = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Defaults to 0 when the extra is missing.
        int isVideo = 0;
        if(getIntent() != null){
            isVideo = getIntent().getIntExtra(IS_VIDEO_PAGE, 0);
        }else{
            isVideo = 0;
        }

        // Either value may be null when the activity was started through the shorter overload.
        radio1 = getIntent().getParcelableExtra(RADIO_1);
        radio2 = getIntent().getParcelableExtra(RADIO_2);

        MainActivity.start(this, radioModel, radio1, radio2, isVideo);
        finish();
    }

    /**
     * Needs API 24 and the picture-in-picture system feature; API 26 and later use default
     * PictureInPictureParams, older versions the no-argument call, and otherwise nothing happens.
     */
    public void enterPIPMode(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
            }else enterPictureInPictureMode();
        }
    }

    @Override
    public void onUserLeaveHint() {
        enterPIPMode();
    }
}
