/*
 * Hosts a VideosFragment on a screen that switches between a normal portrait layout with an app
 * bar and a full-screen layout. onConfigurationChanged picks the layout from the new orientation
 * and from the picture-in-picture flag that onPictureInPictureModeChanged records, then tells the
 * fragment. A back press in full screen only forces portrait and exits the full-screen video.
 * Otherwise it reopens MainActivity with the radio extras from the launch intent and finishes. The
 * user leave hint tries to enter picture-in-picture.
 */
package com.telvatro.app.videos

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.ActivityVideosBinding
import com.telvatro.app.utilities.Log

class VideosActivity : AppCompatActivity() {

    /**
     * Set by onConfigurationChanged and cleared by onBackPressed; decides whether back leaves full
     * screen or leaves the activity.
     */
    private var isFullScreen: Boolean = false
    private lateinit var binding: ActivityVideosBinding
    private var fr: VideosFragment? = null
    private var radioModel: RadioModel? = null
    /**
     * Last value reported by onPictureInPictureModeChanged; while true, a portrait configuration
     * still gets the full-screen layout.
     */
    private var isPIP: Boolean = false

    companion object {

        val RADIO_REMOTE = "RADIO_REMOTE"
        private val RADIO_1 = "RADIO_1"
        private val RADIO_2 = "RADIO_2"
        private const val PAGE = "PAge"

        @JvmStatic
        fun start(context: Context, r: RadioModel, page: Int = 0) {
            val starter = Intent(context, VideosActivity::class.java)
                .putExtra(RADIO_REMOTE, r)
                .putExtra(PAGE, page)
            context.startActivity(starter)
        }

        @JvmStatic
        fun start(context: Context, r: RadioModel, r1: RadioModel, r2: RadioModel, page: Int = 0) {
            val starter = Intent(context, VideosActivity::class.java)
                .putExtra(RADIO_REMOTE, r)
                .putExtra(RADIO_1, r1)
                .putExtra(RADIO_2, r2)
                .putExtra(PAGE, page)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarVideo)
        binding.toolbarVideo.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbarVideo.setNavigationOnClickListener { onBackPressed() }

        val intent = intent
        if (intent != null) {
            // Only the main model is kept in a field; RADIO_1, RADIO_2 and PAGE are read again
            // from the intent when back is pressed.
            radioModel = intent.getParcelableExtra(RADIO_REMOTE)
        }
        fr = VideosFragment()
        supportFragmentManager.beginTransaction().replace(R.id.containerVideos, fr!!, "Video").commit()
    }

    override fun onBackPressed() {
        // In full screen, back keeps the activity open: it locks the orientation to portrait and
        // asks the fragment to leave full-screen video.
        if (isFullScreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            isFullScreen = false
            fr?.setFullScreen(false)
            fr?.exitFullVideo()
        } else {
            // Requires a RADIO_REMOTE extra at launch; if it is missing, radioModel!! throws here.
            // The page defaults to 0 when absent.
            MainActivity.start(this, radioModel!!,
                intent?.getParcelableExtra(RADIO_1),
                intent?.getParcelableExtra(RADIO_2), intent?.getIntExtra(PAGE, 0) ?: 0
            )
            finish()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        isPIP = isInPictureInPictureMode
        Log.e("ConfigP", "" + newConfig.orientation)
        Log.e("PIP", "" + isPIP)

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("ConfigC", "" + newConfig.orientation)

        // Landscape always selects full screen, while portrait selects it only during
        // picture-in-picture. Any other orientation changes neither the flag nor the layout.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                isFullScreen = true
                setTheme(R.style.FullscreenTheme)
                hideViews()
                binding.root.fitsSystemWindows = false
                // Removing the scrolling behavior stops the container from being positioned
                // beneath the app bar, so it can use the whole screen.
                val params = binding.containerVideos.layoutParams as CoordinatorLayout.LayoutParams
                params.behavior = null
                binding.containerVideos.layoutParams = params
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                if (isPIP) {
                    isFullScreen = true
                    setTheme(R.style.FullscreenTheme)
                    hideViews()
                    binding.root.fitsSystemWindows = false
                    val params = binding.containerVideos.layoutParams as CoordinatorLayout.LayoutParams
                    params.behavior = null
                    binding.containerVideos.layoutParams = params
                } else {
                    isFullScreen = false
                    setTheme(R.style.tvTheme)
                    showViews()
                    binding.root.fitsSystemWindows = true
                    val params = binding.containerVideos.layoutParams as CoordinatorLayout.LayoutParams
                    // Restoring AppBarLayout.ScrollingViewBehavior lays the container out below
                    // the app bar again.
                    params.behavior = AppBarLayout.ScrollingViewBehavior()
                    binding.containerVideos.layoutParams = params
                }


            }
        }
        // Runs after every orientation, so the fragment gets the current flag even when no branch
        // above matched.
        fr?.setFullScreen(isFullScreen)
    }

    fun hideViews() {
        binding.appbarVideo.visibility = View.GONE
        // Passes the current picture-in-picture flag to the fragment along with the hide request.
        fr?.hideViews(isPIP)
    }

    fun showViews() {
        binding.appbarVideo.visibility = View.VISIBLE
        fr?.showViews()
    }

    /**
     * enter in PIP mode
     */
    fun enterPIPMode() {
        // Does nothing below API 24 or on devices without the picture-in-picture feature. API 26
        // and later use the overload that takes default-built params.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(PictureInPictureParams.Builder().build())
            } else {
                enterPictureInPictureMode()
            }
        }
    }

    /**
     * handle pip mode when user leaves app
     */
    @SuppressLint("MissingSuperCall")
    override fun onUserLeaveHint() {
        // The system calls this when the user leaves through Home or a similar action, so leaving
        // the app tries picture-in-picture. The superclass method is not called.
        enterPIPMode()
    }


}
