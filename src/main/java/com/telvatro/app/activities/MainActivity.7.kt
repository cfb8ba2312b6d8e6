package com.telvatro.app.activities

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.palette.graphics.Palette

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.makeramen.roundedimageview.RoundedImageView
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.adapters.MultiradioAdapter
import com.telvatro.app.databinding.ActivityMainBinding
import com.telvatro.app.dialogs.MenuDialog
import com.telvatro.app.new_m.init.InitFragment
import com.telvatro.app.new_radio.NewRadioFragment
import com.telvatro.app.services.MetadataEvent
import com.telvatro.app.services.RadioManager
import com.telvatro.app.utilities.PreferencesTelvaTro
import com.telvatro.app.utilities.Tools

import eu.gsottbauer.equalizerview.EqualizerView
import org.greenrobot.eventbus.EventBus

class MainActivity : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener,
    Tools.EventListener, MenuDialog.OnMenuListener {

    var radioManager: RadioManager? = null
    private var urlToPlay: String? = "none"
    private var imageBottom: RoundedImageView? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: androidx.appcompat.widget.Toolbar? = null
    private var bottomNavigationView: BottomNavigationView? = null
    private var linearLayoutTools: LinearLayout? = null
    private var playPause: RoundedImageView? = null
    private var fabPlayPause: ImageView? = null
    private var equalizerView: EqualizerView? = null
    private var imageArt: ImageView? = null
    private var rotate: RotateAnimation? = null
    private var pos: Int = 0
    private var drawer: DrawerLayout? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var newRadio: NewRadioFragment? = null
    private lateinit var binding: ActivityMainBinding
    private var radioModel: RadioModel? = null
    private var isTv: Boolean = false
    private var isPIP: Boolean = false
    private var isFullScreen: Boolean = false
    private var adapterMulti: MultiradioAdapter? = null
    private var colorBack: Int? = null
    internal var isFirst: Boolean = false


    private fun changeColorStatusNavToolbar(image: Bitmap) {
        // Palette generation runs asynchronously, and the window and view changes are made inside
        // the callback.
        Palette.Builder(image).generate { palette ->
            Log.e("Palette", palette?.dominantSwatch?.rgb.toString())
            // The dominant swatch can be null for images with no usable colours; in that case the
            // status bar, navigation bar, toolbar and bottom backgrounds keep their previous
            // colours and colorBack is not set.
            if (palette?.dominantSwatch?.rgb != null) {
                Log.e("Palette Color", palette.dominantSwatch!!.rgb.toString())
                window.statusBarColor = palette.dominantSwatch!!.rgb
                window.navigationBarColor = palette.dominantSwatch!!.rgb
                toolbar?.setBackgroundColor(palette.dominantSwatch!!.rgb)
                // Masking with 0xFFFFFF drops the alpha byte, so the "%06X" result is always six
                // hex digits; for example an rgb of 0xFF336699 becomes "336699".
                var hexcolor = String.format("%06X", 0xFFFFFF and palette.dominantSwatch!!.rgb)
                Log.e("Palette Hex Color", hexcolor)
                if (hexcolor.length > 6) {
                    hexcolor = hexcolor.substring(3)
                }
                // The "CC" prefix gives both bottom backgrounds an alpha of 204 out of 255, about
                // 80% opacity, over the dominant colour.
                val hexColorAlpha = "#CC$hexcolor"
                Log.e("Palette Hex Color ARGB", hexColorAlpha)
                binding.layoutBorromRadio.viewBackBottom.setBackgroundColor(Color.parseColor(hexColorAlpha))
                binding.layoutBorromRadio.viewBackRadio.setBackgroundColor(Color.parseColor(hexColorAlpha))
                colorBack = palette.dominantSwatch!!.rgb
            }
        }
    }

    private fun changeImagesMulti() {
        // Cached adapter bitmaps are cleared, and the current row is refreshed before the new
        // image loads.
        adapterMulti?.clearBitmaps()
        adapterMulti?.notifyItemChanged(pos)
        // pos selects the multiradio entry, so pos must be a valid index into radioModel's
        // multiradio list, and radioModel must be non-null before this is called.
        Glide.with(this).load("https://panel.example/panelradiotv/server/public/" + radioModel!!.multiradio[pos].multiradio_imagen)
            .into(object :
                ImageViewTarget<Drawable>(binding.layoutBorromRadio.imageFondoRadioMain) {
                override fun setResource(resource: Drawable?) {
                    if (resource != null) {
                        imageBottom!!.setImageDrawable(resource)
                        // The cast assumes Glide delivered a BitmapDrawable; any other drawable
                        // type would throw here.
                        val fotoMiniatura = (resource as BitmapDrawable).bitmap
                        newRadio?.setImageBitmap(fotoMiniatura)
                        // The play data must already hold a value, because it is unwrapped with !!
                        // and then sent back through changePlayData with the new drawable.
                        val playData = getViewModelNewModel().getPlayData().value!!
                        playData.drawable = resource
                        changeColorStatusNavToolbar(resource.toBitmap())
                        getViewModelNewModel().changePlayData(playData)
                        fragmentInit?.changeImage(resource.toBitmap())
                    }
                }
            })
    }


    internal var fragmentInit: InitFragment? = null


    override fun onResume() {
        super.onResume()
        initObservers()
        val idSelect = PreferencesTelvaTro.getIdSelect(this)
        if (idSelect > 0) {
            getViewModel().getProgramas(idSelect)
        }
        radioManager?.bind(this)
        getHashCodeFacebook()
        // isFirst is set on every resume, not only on the first one.
        isFirst = true
        // Playback is resumed automatically only when nothing is playing, so returning to the
        // activity does not restart a stream that is already running.
        if (!isPlaying()) {
            // The two 10 ms posts run startResume first and the view model's play() only
            // afterwards, each on the main looper, so the resume request reaches the radio manager
            // before play is triggered.
            Handler(Looper.getMainLooper()).postDelayed({
                startResume()
                Handler(Looper.getMainLooper()).postDelayed({
                    getViewModelNewModel().play()
                }, 10)
            }, 10)
        }
    }

    fun startStopPlaying() {
        radioManager!!.playOrPause(urlToPlay)
        updateButtons()
    }

    fun playOrPausePlaying() {
        radioManager!!.playOrPause(urlToPlay)
    }

    fun play() {
        radioManager!!.play(urlToPlay)
    }

    fun pause() {
        radioManager!!.pause()
    }

    private fun startResume() {
        radioManager!!.playResume(urlToPlay)
        updateButtons()
        playPause!!.setImageResource(R.drawable.boton_pausa)
        fabPlayPause!!.setImageResource(R.drawable.boton_pausa)
        imageArt?.startAnimation(rotate)
        equalizerView?.animateBars()
    }

    private fun updateButtons() {
        if (isPlaying()) {
            if (RadioManager.getService() != null) {
                // When the service is playing a different stream from urlToPlay, this screen shows
                // the play state, because its own station is not the one being heard.
                if (urlToPlay != null && urlToPlay != RadioManager.getService().streamUrl) {
                    playPause!!.setImageResource(R.drawable.boton_play)
                    fabPlayPause!!.setImageResource(R.drawable.boton_play)
                    rotate!!.cancel()
                    rotate!!.reset()
                    equalizerView?.stopBars()
                    return
                }
            }
            playPause!!.setImageResource(R.drawable.boton_pausa)
            fabPlayPause!!.setImageResource(R.drawable.boton_pausa)
            imageArt?.startAnimation(rotate)
            equalizerView?.animateBars()

        } else {
            playPause!!.setImageResource(R.drawable.boton_play)
            fabPlayPause!!.setImageResource(R.drawable.boton_play)
            rotate!!.cancel()
            rotate!!.reset()
            equalizerView?.stopBars()
            // Clearing the media info happens only in the not-playing branch; the branch for a
            // different stream returns early and leaves it untouched.
            updateMediaInfoFromBackground(null, null, null)
        }
    }

    /**
     * Unlike stopRadio, this also removes the activity as a Tools listener.
     */
    fun stopService() {
        radioManager!!.stopServices()
        Tools.unregisterAsListener(this)
    }

    fun stopRadio() {
        radioManager!!.stopServices()
    }

    /**
     * The back button closes the drawer first, then collapses an expanded bottom sheet, and only
     * shows the exit dialog when neither is open.
     */
    override fun onBackPressed() {
        if (drawer!!.isDrawerOpen(GravityCompat.START)) {
            drawer!!.closeDrawer(GravityCompat.START)
        } else if (bottomSheetBehavior != null && bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            exitDialog()
        }
    }

    fun exitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setTitle(R.string.message2)
        builder.setMessage(resources.getString(R.string.message))
        // Quit stops the services and unregisters the Tools listener before finishing; Minimize
        // only sends the app to the home screen and leaves playback running.
        builder.setPositiveButton(resources.getString(R.string.quit)) { dialogInterface, i ->
            stopService()
            finish()
        }
        builder.setNegativeButton(resources.getString(R.string.minimize)) { dialogInterface, i ->
            minimizeApp()
        }
        builder.setNeutralButton(resources.getString(R.string.cancel)) { dialogInterface, i ->
        }
        builder.show()
    }

    fun minimizeApp() {
        val home = Intent(Intent.ACTION_MAIN)
        home.addCategory(Intent.CATEGORY_HOME)
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(home)
    }

    /**
     * Picture-in-picture needs API 24 or higher and the system feature; on API 26 and up the
     * params-based call is used, and on other devices nothing happens.
     */
    fun enterPIPMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(PictureInPictureParams.Builder().build())
            } else {
                enterPictureInPictureMode()
            }
        }
    }


    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        isPIP = isInPictureInPictureMode
        Log.e("ConfigP", newConfig.orientation.toString() + "")
        Log.e("PIP", isPIP.toString() + "")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("ConfigC", newConfig.orientation.toString() + "")

        // Landscape, or portrait while in picture-in-picture, switches to the fullscreen theme,
        // hides the bars and stops fitting system windows; other orientations fall through this
        // when unchanged.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                if (isPIP) {
                    isFullScreen = true
                    setTheme(R.style.FullscreenTheme)
                    hideViews()
                    drawer!!.fitsSystemWindows = false
                } else {
                    isFullScreen = false
                    setTheme(R.style.tvTheme)
                    showViews()
                    // showViews makes the tools row visible, so it is hidden again here for
                    // portrait outside picture-in-picture.
                    linearLayoutTools!!.visibility = View.GONE
                    drawer!!.fitsSystemWindows = true
                }
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                isFullScreen = true
                setTheme(R.style.FullscreenTheme)
                hideViews()
                drawer!!.fitsSystemWindows = false
            }
        }
    }

    fun hideViews() {
        appBarLayout!!.visibility = View.GONE
        toolbar!!.visibility = View.GONE
        bottomNavigationView!!.visibility = View.GONE
        linearLayoutTools!!.visibility = View.GONE
    }

    fun showViews() {
        appBarLayout!!.visibility = View.VISIBLE
        toolbar!!.visibility = View.VISIBLE
        // The bottom navigation stays hidden even when the other bars are shown.
        bottomNavigationView!!.visibility = View.GONE
        linearLayoutTools!!.visibility = View.VISIBLE
    }

    /**
     * Leaving the app through Home enters picture-in-picture only on TV.
     */
    public override fun onUserLeaveHint() {
        Log.e("isTV", isTv.toString() + "")
        if (isTv) {
            enterPIPMode()
        }
    }

    public override fun onStart() {
        super.onStart()
        Tools.registerAsListener(this)
        // The activity is registered with EventBus before the sticky metadata is read, so metadata
        // posted earlier is still applied when the activity starts.
        EventBus.getDefault().register(this)
        // Verifica si hay metadatos pendientes en EventBus
        val event = EventBus.getDefault().getStickyEvent(MetadataEvent::class.java)
        if (event != null) {
            handleMetadata(event.metadata, event.albumArt)
        }
    }

}
