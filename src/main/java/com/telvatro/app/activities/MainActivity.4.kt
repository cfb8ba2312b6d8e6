package com.telvatro.app.activities

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.labo.kaji.relativepopupwindow.RelativePopupWindow
import com.makeramen.roundedimageview.RoundedImageView
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.dialogs.MenuDialog
import com.telvatro.app.fragments.FragmentWeb
import com.telvatro.app.new_m.init.InitFragment
import com.telvatro.app.services.RadioManager
import com.telvatro.app.utilities.SharedPref
import com.telvatro.app.utilities.SleepTimeReceiver
import com.telvatro.app.utilities.Tools
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import eu.gsottbauer.equalizerview.EqualizerView
import java.util.Random
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, Tools.EventListener, MenuDialog.OnMenuListener {

    private var pos = 0

    private var toolbar: Toolbar? = null
    private var imagePrev: ImageButton? = null
    private var imagePrevMini: ImageView? = null
    private var imageNext: ImageButton? = null
    private var imageNextMini: ImageView? = null
    private var imageArrowUp: RoundedImageView? = null
    private var imageArt: ImageView? = null
    private var fabPlayPause: ImageView? = null
    private var imageVolumen: ImageButton? = null
    private var imageTimer: ImageButton? = null
    private var playPause: RoundedImageView? = null
    private var equalizerView: EqualizerView? = null
    private var sharedPref: SharedPref? = null
    private var tools: Tools? = null
    private var rotate: RotateAnimation? = null
    private var viewPagerMultiradio: ViewPager2? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetBehaviorChat: BottomSheetBehavior<*>? = null

    private var isRadio = false

    private var coordinatorSingleRadio: CoordinatorLayout? = null
    private var coordinatorNewRadio: CoordinatorLayout? = null
    private var fragmentWebMess: FragmentWeb? = null

    private var constraintChatMain: ConstraintLayout? = null

    private var isChat = false
    private var isTv = false
    /**
     * Single-station layout: the pager and the previous/next controls are hidden or disabled, and
     * the single-radio panel with its volume and timer buttons is shown.
     */
    private fun changeSingleRadio() {
        if (viewPagerMultiradio != null) {
            viewPagerMultiradio!!.visibility = View.GONE
        }
        if (imagePrev != null) {
            imagePrev!!.isEnabled = false
        }
        if (imageNext != null) {
            imageNext!!.isEnabled = false
        }
        if (imagePrevMini != null) {
            imagePrevMini!!.visibility = View.GONE
        }
        if (imageNextMini != null) {
            imageNextMini!!.visibility = View.GONE
        }
        if (coordinatorSingleRadio != null) {
            coordinatorSingleRadio!!.visibility = View.VISIBLE
        }
        if (imageVolumen != null) {
            imageVolumen!!.visibility = View.VISIBLE
        }
        if (imageTimer != null) {
            imageTimer!!.visibility = View.VISIBLE
        }
    }

    /**
     * Multi-station layout: the inverse of changeSingleRadio. It also hides the arrow, which
     * changeSingleRadio does not show again.
     */
    private fun changeMultiradio() {
        if (viewPagerMultiradio != null) {
            viewPagerMultiradio!!.visibility = View.VISIBLE
        }
        if (imagePrev != null) imagePrev!!.visibility = View.VISIBLE
        if (imagePrevMini != null) {
            imagePrevMini!!.visibility = View.VISIBLE
        }
        if (imageNextMini != null) {
            imageNextMini!!.visibility = View.VISIBLE
        }
        if (imageNext != null) imageNext!!.visibility = View.VISIBLE
        if (imagePrev != null) {
            imagePrev!!.isEnabled = true
        }
        if (imageNext != null) {
            imageNext!!.isEnabled = true
        }
        if (imageArrowUp != null) {
            imageArrowUp!!.visibility = View.GONE
        }
        if (coordinatorSingleRadio != null) {
            coordinatorSingleRadio!!.visibility = View.GONE
        }
        if (imageVolumen != null) {
            imageVolumen!!.visibility = View.GONE
        }
        if (imageTimer != null) {
            imageTimer!!.visibility = View.GONE
        }
    }

    private var seekbarLoading = false
    private fun updateSeekBarValues() {
        // The loading flag is cleared one second later on the main thread, without regard to any
        // other pending clear.
        Handler(Looper.getMainLooper()).postDelayed({ seekbarLoading = false }, 1000)
    }

    fun nextRadio() {
        // Wraps around: moving past the last station returns to index 0. Assumes radioModel has
        // already been assigned.
        if (pos < radioModel!!.multiradio.size - 1) {
            pos++
        } else {
            pos = 0
        }
        if (viewPagerMultiradio != null) {
            viewPagerMultiradio!!.setCurrentItem(pos, true)
        }
        // The pager position and the playing station are kept on the same index.
        resetRadio(pos)
    }

    fun prevRadio() {
        // Wraps backwards: stepping before index 0 jumps to the last station.
        if (pos > 0) {
            pos--
        } else {
            pos = radioModel!!.multiradio.size - 1
        }
        if (viewPagerMultiradio != null) {
            viewPagerMultiradio!!.setCurrentItem(pos, true)
        }
        resetRadio(pos)
    }

    fun playOrPause() {
        // fragmentInit receives true when the radio is being paused and false when it is being
        // started. This mirrors the new state, not the old one.
        if (isPlaying) {
            onPauseRadio()
            if (fragmentInit != null) fragmentInit!!.playOrPauseRadio(true)
        } else {
            onPlayRadio()
            if (fragmentInit != null) fragmentInit!!.playOrPauseRadio(false)
        }
    }

    fun onPlayRadio() {
        if (playPause != null) {
            playPause!!.setImageResource(R.drawable.boton_pausa)
        }
        if (fabPlayPause != null) {
            fabPlayPause!!.setImageResource(R.drawable.boton_pausa)
        }
        play()
    }

    fun onPauseRadio() {
        if (playPause != null) {
            playPause!!.setImageResource(R.drawable.boton_play)
        }
        if (fabPlayPause != null) {
            fabPlayPause!!.setImageResource(R.drawable.boton_play)
        }
        pause()
    }

    private var handler: Handler? = null
    private fun playPauseClick() {
        isRadio = true
        // Artwork rotation and equalizer bars are started and stopped together with playback, so
        // the visuals follow the actual state.
        if (!isPlaying) {
            onPlayRadio()
            if (imageArt != null) {
                imageArt!!.startAnimation(rotate)
            }
            if (equalizerView != null) {
                equalizerView!!.animateBars()
            }
        } else {
            onPauseRadio()
            // Cancel followed by reset returns the rotation to its starting angle, so a later
            // start does not resume from the old angle.
            rotate!!.cancel()
            rotate!!.reset()
            if (equalizerView != null) {
                equalizerView!!.stopBars()
            }
        }
    }

    private fun changeVolume() {
        val popupWindow = RelativePopupWindow(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.lyt_volume, null)
        val imageMaxVolume = view.findViewById<ImageView>(R.id.img_volume_max)
        val imageMinVolume = view.findViewById<ImageView>(R.id.img_volume_min)
        imageMaxVolume.setColorFilter(Color.BLACK)
        imageMinVolume.setColorFilter(Color.BLACK)
        val seekBar = view.findViewById<VerticalSeekBar>(R.id.seek_bar_volume)
        val thumb = seekBar.thumb
        thumb.setColorFilter(sharedPref!!.firstColor, PorterDuff.Mode.SRC_IN)
        val progress = seekBar.progressDrawable
        progress.setColorFilter(sharedPref!!.secondColor, PorterDuff.Mode.SRC_IN)
        val mAudioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The bar's range equals the music stream's own volume steps, so progress can be passed
        // straight to setStreamVolume without scaling.
        seekBar.max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        seekBar.progress = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, value: Int, fromUser: Boolean) {
                // Flags 0 changes the volume without showing the system volume UI.
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0)
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {}

            override fun onStopTrackingTouch(bar: SeekBar?) {}
        })
        // Focusable together with a transparent background lets a tap outside dismiss the popup.
        popupWindow.isFocusable = true
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.contentView = view
        // The popup is anchored to the volume button, so imageVolumen must already be bound when
        // this runs.
        popupWindow.showOnAnchor(imageVolumen!!, 1, 0)
    }

    fun openTimeSelectDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.sleep_time))
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.lyt_dialog_select_time, null)
        builder.setView(dialogView)
        val txtMinutes = dialogView.findViewById<TextView>(R.id.txt_minutes)
        txtMinutes.text = "1 " + getString(R.string.min)
        val frameLayout = dialogView.findViewById<FrameLayout>(R.id.frameLayout)
        val seekBar = IndicatorSeekBar.with(this)
                .min(1f)
                .max(120f)
                .progress(1f)
                .thumbColor(sharedPref!!.secondColor)
                .indicatorColor(sharedPref!!.firstColor)
                .trackProgressColor(sharedPref!!.firstColor)
                .build()
        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                txtMinutes.text = seekParams.progress.toString() + " " + getString(R.string.min)
            }

            override fun onStartTrackingTouch(bar: IndicatorSeekBar?) {}

            override fun onStopTrackingTouch(bar: IndicatorSeekBar?) {}
        })
        frameLayout.addView(seekBar)
        builder.setPositiveButton(getString(R.string.set)) { dialog: DialogInterface?, which: Int ->
            var minsString = (seekBar.progress / 60).toString()
            var secsString = (seekBar.progress % 60).toString()
            if (minsString.length == 1) {
                minsString = "0$minsString"
            }
            if (secsString.length == 1) {
                secsString = "0$secsString"
            }
            val timeString = "$minsString:$secsString"
            // An absolute wall-clock deadline, because RTC_WAKEUP alarms take a time measured
            // against System.currentTimeMillis().
            val milliseconds = tools!!.convertToMilliSeconds(timeString) + System.currentTimeMillis()
            val random = Random()
            // The request code, from 0 to 99, is stored with the deadline. openTimeDialog rebuilds
            // a PendingIntent with the same code and Intent, so that it matches this one and can
            // be cancelled.
            val id = random.nextInt(100)
            sharedPref!!.setSleepTime(true, milliseconds, id)
            val alarmIntent = Intent(this, SleepTimeReceiver::class.java)
            // FLAG_ONE_SHOT lets the broadcast fire only once. An explicit mutability flag is
            // required when targeting Android 12 and above.
            val pendingIntent = PendingIntent.getBroadcast(this, id, alarmIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE)
            // setExact fires at the deadline even in idle states where an inexact alarm could be
            // deferred.
            val manager = getSystemService(ALARM_SERVICE) as AlarmManager
            manager.setExact(AlarmManager.RTC_WAKEUP, milliseconds, pendingIntent)
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface?, which: Int -> }
        val dialog = builder.create()
        dialog.show()
    }

    fun openClock() {
        // With a timer already running, the dialog shows the countdown and offers to stop it.
        // Otherwise it offers to pick a new duration.
        if (sharedPref!!.isSleepTimeOn) {
            openTimeDialog()
        } else {
            openTimeSelectDialog()
        }
    }

    fun openTimeDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.sleep_time))
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.lyt_dialog_time, null)
        builder.setView(dialogView)
        val txtTime = dialogView.findViewById<TextView>(R.id.txt_time)
        builder.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface?, which: Int -> }
        builder.setPositiveButton(getString(R.string.stop)) { dialog: DialogInterface?, which: Int ->
            val alarmIntent = Intent(this, SleepTimeReceiver::class.java)
            // This must use the same request code and the same receiver Intent as when the alarm
            // was set, or it will not match the pending alarm.
            val pendingIntent = PendingIntent.getBroadcast(this, sharedPref!!.sleepID, alarmIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE)
            val manager = getSystemService(ALARM_SERVICE) as AlarmManager
            // Both the PendingIntent and the AlarmManager entry are cancelled. Afterwards the
            // stored state is cleared so openClock goes back to the selection dialog.
            pendingIntent.cancel()
            manager.cancel(pendingIntent)
            sharedPref!!.setSleepTime(false, 0, 0)
        }
        updateTimer(txtTime, sharedPref!!.sleepTime)
        builder.show()
    }

    // Shows the remaining sleep time and refreshes it every second while the timer is on
    private fun updateTimer(textView: TextView, timeInMilliseconds: Long) {
        // Remaining time until the stored sleep deadline. At zero or below nothing is shown and no
        // refresh is scheduled, so the loop ends by itself once the deadline passes.
        val diff = timeInMilliseconds - System.currentTimeMillis()
        if (diff > 0) {
            // Splits the difference into hours, minutes within the hour and seconds within the
            // minute. For example, 3,725,000 ms shows as 01:02:05.
            val diffString = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(diff),
                    TimeUnit.MILLISECONDS.toMinutes(diff) % TimeUnit.HOURS.toMinutes(1),
                    TimeUnit.MILLISECONDS.toSeconds(diff) % TimeUnit.MINUTES.toSeconds(1))
            textView.text = diffString
            // Re-arms itself every second. It reads the stored deadline again each time and only
            // continues while the sleep timer is still on, so stopping the timer also ends the
            // refresh loop.
            handler!!.postDelayed({ if (sharedPref!!.isSleepTimeOn) updateTimer(textView, sharedPref!!.sleepTime) }, 1000)
        }
    }

    /**
     * False whenever the manager field or the service is not available, so callers treat "not
     * ready" as "not playing".
     */
    val isPlaying: Boolean
        get() = radioManager != null && RadioManager.getService() != null && RadioManager.getService().isPlaying()

    private fun showNewRadio() {
        if (coordinatorNewRadio != null) {
            coordinatorNewRadio!!.visibility = View.VISIBLE
        }
    }

    /**
     * Leaves the chat and TV modes, hides the chat sheet and prevents it from being dragged back.
     * The player sheet is collapsed before the web fragment replaces the container.
     * fragmentWebMess must already be created.
     */
    private fun changeWebMess() {
        isChat = false
        isTv = false
        hideNewRadio()
        if (bottomSheetBehaviorChat != null) {
            bottomSheetBehaviorChat!!.isDraggable = false
        }
        if (toolbar != null) {
            toolbar!!.title = "NOTICIAS"
        }
        if (bottomSheetBehaviorChat != null) {
            bottomSheetBehaviorChat!!.state = BottomSheetBehavior.STATE_HIDDEN
        }
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        if (constraintChatMain != null) {
            constraintChatMain!!.visibility = View.GONE
        }
        // commit() is asynchronous, so the fragment is attached after this method returns.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragmentWebMess!!).commit()
    }

    private var radioModel: RadioModel? = null

    var fragmentInit: InitFragment? = null
    var radioManager: RadioManager? = null

}
