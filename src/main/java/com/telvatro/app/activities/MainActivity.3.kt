package com.telvatro.app.activities

import android.content.Intent
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.databinding.ActivityMainBinding
import com.telvatro.app.dialogs.DialogMain
import com.telvatro.app.dialogs.MenuDialog
import com.telvatro.app.fragments.TvMainFragment
import com.telvatro.app.new_m.init.InitFragment
import com.telvatro.app.new_m.more.MoreFragment
import com.telvatro.app.services.RadioManager
import com.telvatro.app.utilities.Tools
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener,
    Tools.EventListener,
    MenuDialog.OnMenuListener {
    private lateinit var binding: ActivityMainBinding
    var radioManager: RadioManager? = null
    private var textArtista: TextView? = null
    private var textCancion: TextView? = null
    private var textArtistaFull: TextView? = null
    private var textCancionFull: TextView? = null
    private var isChat = false
    private var isTv = false
    private var constraintChatMain: ConstraintLayout? = null
    private var bottomSheetBehaviorChat: BottomSheetBehavior<*>? = null
    private var radioModel: RadioModel? = null

    private var urlToPlay: String = "none"
    private var imageCurrent: Bitmap? = null
    var fragmentInit: InitFragment? = null
    private var fragmentTv: TvMainFragment? = null

    private var toolbar: Toolbar? = null

    private fun showAds() {
        // One 1000 ms countdown with no ticks, used as a one-shot delay before the dialog opens;
        // the dialog is shown only if radio_menu_programas has entries.
        object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (!radioModel?.radio_menu_programas.isNullOrEmpty()) {
                    DialogMain.newInstance(radioModel?.radio_menu_programas!!).show(supportFragmentManager, DialogMain.TAG)
                }
            }
        }.start()
        binding.layoutBorromRadio.btnFaceRadio.setOnClickListener { facebook_link() }
        binding.layoutBorromRadio.btnWhatsRadio.setOnClickListener { whatsapp_link() }
        binding.layoutBorromRadio.btnInstaRadio.setOnClickListener { instagram_link() }
        binding.layoutBorromRadio.btnWebRadio.setOnClickListener { website_link() }
        binding.layoutBorromRadio.btnTiktok.setOnClickListener { tiktok_link() }
        binding.layoutBorromRadio.btnYoutubeRadio.setOnClickListener { youtube_link() }
        // Closing collapses the radio sheet instead of hiding it, so the player stays reachable.
        binding.layoutBorromRadio.ivClose.setOnClickListener { bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED }
    }


    private fun changeSeekRadioLoop() {
        Handler(Looper.getMainLooper()).postDelayed({
            runOnUiThread {
                changeSeekRadio()
            }
        }, 1000)
    }

    /**
     * Polls the service once per second through changeSeekRadioLoop, which calls back into this
     * method, so the polling never ends once it has started.
     */
    private fun changeSeekRadio() {
        val totalDuration = RadioManager.getService().duration
        val currentDuration = RadioManager.getService().currentPosition
        // The check skips positions past the end; the formatted string and the progress value are
        // computed but not used.
        if (totalDuration >= currentDuration) {
            val seconds =
                (TimeUnit.MILLISECONDS.toSeconds(currentDuration) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        currentDuration
                    )
                ))
            val minutes = TimeUnit.MILLISECONDS.toMinutes(currentDuration)
            String.format("%02d:%02d", minutes, seconds)
            // Percent of the track already played, for example 30000 of 120000 ms gives 25; a zero
            // totalDuration with a zero position passes the check and divides by zero.
            val progress = currentDuration * 100 / totalDuration
        }
        changeSeekRadioLoop()
    }

    /**
     * Stops playback and finishes this activity before TvActivity takes over, passing the current
     * RadioModel as "RADIO_REM" so the next screen has the same data.
     */
    fun changeTv() {
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        stopService()
        startActivity(
            Intent(this@MainActivity, TvActivity::class.java).putExtra("RADIO_REM", radioModel)
        )
        finish()
    }


    private fun changeMore() {
        isChat = false
        isTv = false
        hideNewRadio()
        fragmentTv = null
        bottomSheetBehaviorChat?.isDraggable = false
        toolbar?.title = "Más"
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        // Expects radioModel and both "RADIO_1" and "RADIO_2" extras to be present; a missing one
        // throws here, while changeInicio passes them through as nullable.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            MoreFragment.newInstance(radioModel!!, intent?.getParcelableExtra<RadioModel>("RADIO_1")!!, intent?.getParcelableExtra<RadioModel>("RADIO_2")!!)
        ).commit()
    }

    private fun changeInicio() {
        isChat = false
        isTv = false
        fragmentTv = null
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        binding.toolbar.visibility = View.GONE
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        // The home screen keeps the radio sheet collapsed and visible, unlike the More screen,
        // which hides it.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        constraintChatMain?.visibility = View.GONE
        fragmentInit = InitFragment.newInstance(radioModel!!, intent?.getParcelableExtra("RADIO_1"), intent?.getParcelableExtra("RADIO_2"))
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragmentInit!!)
            .commit()
        // The image is applied 500 ms later because commit() is asynchronous and the fragment may
        // not have its views yet; fragmentInit is read again at that point, so a later replacement
        // gets the image.
        Handler(Looper.getMainLooper()).postDelayed({
            runOnUiThread {
                fragmentInit?.changeImage(imageCurrent)
            }
        }, 500)
    }

    private fun flowScopes() {
        // Collection runs only while the activity is at least started, so player status events are
        // not handled in the background.
        lifecycleScope.launchWhenStarted {
            viewModelNewModel.playerStatus.collect(EventDeskPlayerStatus(this@MainActivity))
        }
    }

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null


    fun openMenu() {
        MenuDialog.newInstance(radioModel!!, this).show(supportFragmentManager, "")
    }

    private var seekbarLoading = false

    /**
     * Pauses before switching urlToPlay so the new stream starts from play() instead of continuing
     * the old one; selected must be a valid index into multiradio.
     */
    private fun resetRadio(selected: Int) {
        pause()
        urlToPlay = radioModel!!.multiradio[selected].multiradio_url
        play()
        val cancion: String = radioModel!!.multiradio[selected].multiradio_nombre
        val artista: String = radioModel!!.multiradio[selected].multiradio_descripcion
        // The same name and description go to both the compact and full player labels so they stay
        // in sync.
        textCancion?.text = cancion
        textArtista?.text = artista
        textCancionFull?.text = cancion
        textArtistaFull?.text = artista
        changeImagesMulti()
    }

    // Refreshes the time labels and the seek bar once per second
    private fun executeSeekBar() {
        // Reschedules itself on every run, even while seekbarLoading is true, so the refresh never
        // stops by itself; each call adds one more chain, so calling this twice doubles the update
        // rate.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!seekbarLoading) {
                val totalDuration = radioManager!!.durationSongTime
                var maxMinutes = TimeUnit.MILLISECONDS.toMinutes(totalDuration)
                var maxSeconds = TimeUnit.MILLISECONDS.toSeconds(totalDuration)
                val current = radioManager!!.currentSongTime
                var currentMinutes = TimeUnit.MILLISECONDS.toMinutes(current)
                var currentSeconds = TimeUnit.MILLISECONDS.toSeconds(current)
                // Subtracting 60 once per whole minute leaves the seconds within the minute. For
                // 125000 ms, currentMinutes is 2 and currentSeconds goes from 125 to 5, shown as 2
                // and "05".
                if (currentSeconds >= 60) {
                    var i = 0L
                    while (i < currentMinutes) {
                        currentSeconds -= 60
                        i++
                    }
                    // Seconds under 10 are passed as a pre-padded string to txt_time_with_zero, so
                    // 2:05 is not shown as 2:5.
                    if (currentSeconds < 10) {
                        binding.layoutBorromRadio.txtCurrentTime.text =
                            getString(
                                R.string.txt_time_with_zero,
                                currentMinutes,
                                "0$currentSeconds"
                            )
                    } else {
                        binding.layoutBorromRadio.txtCurrentTime.text =
                            getString(R.string.txt_time, currentMinutes, currentSeconds)
                    }
                } else {
                    if (currentSeconds < 10) {
                        binding.layoutBorromRadio.txtCurrentTime.text =
                            getString(
                                R.string.txt_time_with_zero,
                                currentMinutes,
                                "0$currentSeconds"
                            )
                    } else {
                        binding.layoutBorromRadio.txtCurrentTime.text =
                            getString(R.string.txt_time, currentMinutes, currentSeconds)
                    }
                }
                // A negative duration hides the total-time label rather than showing a negative
                // time; the current time and the seek bar are still updated.
                if (maxSeconds < 0) {
                    binding.layoutBorromRadio.txtMaxTime.visibility = View.INVISIBLE
                } else {
                    binding.layoutBorromRadio.txtMaxTime.visibility = View.VISIBLE
                    if (maxSeconds >= 60) {
                        var i = 0L
                        while (i < maxMinutes) {
                            maxSeconds -= 60
                            i++
                        }
                        if (maxSeconds < 10) {
                            binding.layoutBorromRadio.txtMaxTime.text =
                                getString(
                                    R.string.txt_time_with_zero,
                                    maxMinutes,
                                    "0$maxSeconds"
                                )
                        } else {
                            binding.layoutBorromRadio.txtMaxTime.text =
                                getString(R.string.txt_time, maxMinutes, maxSeconds)
                        }
                    } else {
                        if (maxSeconds < 10) {
                            binding.layoutBorromRadio.txtMaxTime.text = getString(
                                R.string.txt_time_with_zero,
                                maxMinutes,
                                "0$maxSeconds"
                            )
                        } else {
                            binding.layoutBorromRadio.txtMaxTime.text =
                                getString(R.string.txt_time, maxMinutes, maxSeconds)
                        }
                    }
                }
                // The seek bar works in raw milliseconds, so max and progress share one scale;
                // toInt truncates values beyond the Int range.
                binding.layoutBorromRadio.simpleSeekBar.max =
                    radioManager!!.durationSongTime.toInt()
                binding.layoutBorromRadio.simpleSeekBar.progress =
                    radioManager!!.currentSongTime.toInt()
            }
            executeSeekBar()
        }, 1000)
    }
}
