/*
 * Plays one video full screen in landscape, using a video model and a radio model that start puts
 * into the intent extras. The player loads the video once it is ready, and leaving the screen
 * opens the main activity again with the same radio model.
 */
package com.telvatro.app.new_m.video

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import androidx.appcompat.app.AppCompatActivity
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.ActivityVideoFullBinding
import com.telvatro.app.utilities.Log
import com.telvatro.app.videos.VideoModel

class VideoFullActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, v: VideoModel, radioModel: RadioModel) {
            val intent = Intent(context, VideoFullActivity::class.java).putExtra(VIDEO, v).putExtra(RADIO_MODEL, radioModel)
            context.startActivity(intent)
        }

        private const val TAG = "VideoFullActivity"
        private const val VIDEO = "VIDEO"
        private const val RADIO_MODEL = "RADIO_MODEL"
    }

    private lateinit var binding: ActivityVideoFullBinding
    /**
     * Read lazily and only on back press, so if the extra is missing or is not a RadioModel, the
     * !! or the cast throws at that moment rather than when the screen is created.
     */
    private val radioMod: RadioModel by lazy { intent.getParcelableExtra<Parcelable>(RADIO_MODEL)!! as RadioModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoFullBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Registers the player view as a lifecycle observer so that it follows the activity's
        // lifecycle.
        lifecycle.addObserver(binding.youtubeVideosFull)

        val v = intent.getParcelableExtra<VideoModel>(VIDEO)
        // With no video extra the player stays empty and no error is shown.
        if(v != null) {
            binding.youtubeVideosFull.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    Log.e("ErrorVideoID2", v.video_url)
                    // Passes video_url as the video id and starts playback at 0 seconds.
                    youTubePlayer.loadVideo(v.video_url, 0F)

                }
            })
        }
    }

    override fun onBackPressed() {
        // finish runs after the launch, so this screen is removed from the back stack instead of
        // staying under the main activity.
        MainActivity.start(this, radioMod, 0)
        finish()
    }
}
