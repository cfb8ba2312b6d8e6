package com.telvatro.app.activities

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.makeramen.roundedimageview.RoundedImageView
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.adapters.MultiradioAdapter
import com.telvatro.app.createGeovalla
import com.telvatro.app.databinding.ActivityMainBinding
import com.telvatro.app.dialogs.MenuDialog
import com.telvatro.app.fragments.FragmentWeb
import com.telvatro.app.getGeovalla
import com.telvatro.app.new_radio.NewRadioFragment
import com.telvatro.app.services.RadioManager
import com.telvatro.app.utilities.SharedPref
import com.telvatro.app.utilities.Tools
import eu.gsottbauer.equalizerview.EqualizerView

/**
 * This lives at file level, so every MainActivity instance shares it. onCreate resets it to 0 on a
 * fresh start but not on recreation.
 */
private var selectedIndex = 0

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, Tools.EventListener, MenuDialog.OnMenuListener
{
    private var tools: Tools? = null
    private var geofencingClient: GeofencingClient? = null
    private var sharedPref: SharedPref? = null
    var radioManager: RadioManager? = null
    private var newRadio: NewRadioFragment? = null
    private var coordinatorSingleRadio: CoordinatorLayout? = null
    private var coordinatorNewRadio: CoordinatorLayout? = null


    private var playPause: RoundedImageView? = null
    private var constraintChatMain: ConstraintLayout? = null
    private lateinit var binding: ActivityMainBinding
    private var seekbarLoading = false


    private var urlToPlay: String? = "none"

    private var imageArrowUp: RoundedImageView? = null
    private var imageBottom: RoundedImageView? = null
    private var linearLayoutTools: LinearLayout? = null
    private var imageVolumen: ImageButton? = null
    private var imageNext: ImageButton? = null
    private var imageTimer: ImageButton? = null
    private var imagePrev: ImageButton? = null
    private var textCancion: TextView? = null
    private var textArtista: TextView? = null
    private var textCancionFull: TextView? = null
    private var textArtistaFull: TextView? = null
    private var imageFondoBottom: ImageView? = null

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetBehaviorChat: BottomSheetBehavior<*>? = null
    private var fondoRadio: ConstraintLayout? = null
    private var fabPlayPause: ImageView? = null
    private var equalizerView: EqualizerView? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var imageArt: ImageView? = null
    private var cardChat: CardView? = null
    private var drawer: DrawerLayout? = null
    private var imageCurrent: Bitmap? = null
    private var bottomNavigationView: BottomNavigationView? = null
    private var fragmentWeb: FragmentWeb? = null
    private var fragmentWebInit: FragmentWeb? = null
    private var fragmentWebVideo: FragmentWeb? = null
    private var fragmentWebNoticias: FragmentWeb? = null
    private var fragmentWebProgram: FragmentWeb? = null
    private var fragmentWebMess: FragmentWeb? = null
    private var pos = 0
    private var constraintRegresar : ConstraintLayout? = null
    private var viewPagerMultiradio: ViewPager2? = null
    private var adapterMulti: MultiradioAdapter? = null
    private var imageNextMini: ImageView? = null
    private var imagePrevMini: ImageView? = null

    private var radioModel: RadioModel? = null
    private var rotate: RotateAnimation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Every later `radioModel!!` in onCreate relies on this extra being present.
        radioModel = intent.getParcelableExtra<RadioModel>("RADIO_RE")

        // Without the extra the activity closes at once. The return stops the rest of onCreate, so
        // no view or listener setup runs on a finished activity.
        if (radioModel == null){
            Toast.makeText(this@MainActivity, "Error en la radio", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // The geofencing client is created only when the radio has at least one geofence entry. A
        // null or empty list skips geofencing entirely.
        radioModel?.geovalla?.let {
            if(it.isNotEmpty()){
                geofencingClient = LocationServices.getGeofencingClient(this)
                val geo = it.map { createGeovalla(it) }
                getGeovalla(this)
            }
        }

        sharedPref = SharedPref(this)
        sharedPref!!.setCheckSleepTime()
        tools = Tools(this)
        coordinatorNewRadio = findViewById(R.id.containerRadioMain)
        constraintChatMain = findViewById(R.id.constraintChatMain)
        constraintChatMain?.visibility = View.GONE

        coordinatorSingleRadio = findViewById(R.id.coordinatoSingleRadio)
        viewPagerMultiradio = findViewById(R.id.viewpagerMultiradio)

        // If the adapter constructor throws, the exception is swallowed and adapterMulti stays
        // null. The pager then receives a null adapter and shows no pages.
        try {
            adapterMulti = MultiradioAdapter(
                radioModel!!.multiradio,
                onImageSetListener = { url: String, imageView: ImageView ->
                    Glide.with(this@MainActivity)
                        .load("https://media-panel.example/panelradiotv/server/public/" + url).into(imageView)

                }
            )
        } catch (e : Exception){ }
        viewPagerMultiradio?.adapter = adapterMulti
        viewPagerMultiradio?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback()
        {
            // Swiping stores the index in the field `pos` and restarts playback for that station.
            // Both the full-size and mini next/prev buttons also act through this page index.
            override fun onPageSelected(position: Int) {
                pos = position
                resetRadio(position)
            }
        })

        imageNext = findViewById(R.id.image_next)
        imagePrev = findViewById(R.id.image_prev)
        imageNextMini = findViewById(R.id.image_next_mini)
        imagePrevMini = findViewById(R.id.image_prev_mini)
        imageNext?.setOnClickListener {
            nextRadio()
        }
        imagePrev?.setOnClickListener {
            prevRadio()
        }
        imageNextMini?.setOnClickListener {
            nextRadio()
        }
        imagePrevMini?.setOnClickListener {
            prevRadio()
        }

        constraintRegresar = findViewById(R.id.constraintRegresar)
        constraintRegresar?.setOnClickListener {
            regresarLive()
        }
        rotate =RotateAnimation(0.0F, 0.0F, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F)
        // One animation cycle lasts 3200 ms and repeats until the animation is cleared.
        rotate!!.duration =3200
        rotate!!.repeatCount = Animation.INFINITE
        drawer = findViewById(R.id.drawer_layout)
        appBarLayout = findViewById(R.id.appBarMain)
        toolbar = findViewById(R.id.toolbar)
        toolbar?.title = getString(R.string.app_name)
        toolbar?.setTitleTextColor(getColor(R.color.white))
        setSupportActionBar(toolbar)

        fondoRadio = findViewById(R.id.constraintRadioBottomMain)
        fabPlayPause = findViewById(R.id.btn_play_pause)
        equalizerView = findViewById(R.id.equalizer)
        imageArt = findViewById(R.id.albumArt)
        imageFondoBottom = findViewById<ImageView>(R.id.imageBottomFondoMain)
        playPause = findViewById<RoundedImageView>(R.id.image_play_radio)
        linearLayoutTools = findViewById<LinearLayout>(R.id.linear_bottom_radio)
        imageArrowUp = findViewById<RoundedImageView>(R.id.image_arrowtop_radio)
        imageBottom = findViewById<RoundedImageView>(R.id.image_bottom_radio)
        textArtista = findViewById<TextView>(R.id.text_cancion_radio)
        textCancion = findViewById<TextView>(R.id.text_artista_radio)
        textArtistaFull = findViewById<TextView>(R.id.now_playing_title)
        textCancionFull = findViewById<TextView>(R.id.now_playing)

        // The player sheet starts collapsed with the tool row showing, which matches what the
        // STATE_COLLAPSED branch below sets.
        bottomSheetBehavior  = BottomSheetBehavior.from(binding.layoutBorromRadio.relativeRadioMain)

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        linearLayoutTools?.visibility = View.VISIBLE

        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Visibility rules by sheet state: dragging shows the full player and hides the tool
            // row. Collapsed hides the full player and shows the tool row and bottom navigation.
            // Expanded hides both the tool row and the navigation. Hidden only restores the
            // navigation.
            override fun onStateChanged(bottomSheet: View, newState: Int)
            {
                Log.e("STATUS", "" + newState)
                if (newState == BottomSheetBehavior.STATE_DRAGGING)
                {
                    linearLayoutTools?.visibility = View.GONE
                    binding.layoutBorromRadio.coordinatorRadioMain.visibility = View.VISIBLE
                }

                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                {
                    binding.layoutBorromRadio.coordinatorRadioMain.visibility = View.GONE
                    linearLayoutTools?.visibility = View.VISIBLE
                    bottomNavigationView?.visibility = View.VISIBLE
                    Log.e("TAG","MONITOR STATE_COLLAPSED")
                }

                if (newState == BottomSheetBehavior.STATE_HIDDEN)
                {

                    bottomNavigationView?.visibility = View.VISIBLE
                }

                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                {
                    bottomNavigationView?.visibility = View.GONE
                    linearLayoutTools?.visibility = View.GONE
                    if(imageCurrent != null)
                    {
                        Log.e("TAG","MONITOR STATE_EXPANDED CHANGE IMAGE")
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        cardChat = findViewById<CardView>(R.id.cardChat)
        // This requires cardChat to exist in the layout; a missing view throws here.
        bottomSheetBehaviorChat  = BottomSheetBehavior.from(cardChat!!)
        // The chat sheet starts hidden, and its container is kept GONE to match.
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        bottomSheetBehaviorChat?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int)
            {
                Log.e("BOTTOM_CHAT", "" + newState)
                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                {
                    // Dragging is enabled only once the chat is fully open, so the user can swipe
                    // it closed. It is disabled again when the sheet is hidden.
                    bottomSheetBehaviorChat?.isDraggable = true
                }

                // A collapsed chat sheet is pushed straight to hidden, so the chat only ever rests
                // expanded or hidden, never half-open.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                {
                    bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
                    constraintChatMain?.visibility = View.GONE
                }

                if (newState == BottomSheetBehavior.STATE_HIDDEN)
                {
                    bottomSheetBehaviorChat?.isDraggable = false
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        fragmentWeb = FragmentWeb.newInstance(radioModel!!.radio_web, false)
        fragmentWebInit = FragmentWeb.newInstance(radioModel!!.radio_menu_nicio, false)
        fragmentWebVideo = FragmentWeb.newInstance(radioModel!!.radio_video, false)
        fragmentWebNoticias = FragmentWeb.newInstance(radioModel!!.radio_menu_noticias, false)
        fragmentWebProgram = FragmentWeb.newInstance(radioModel!!.radio_menu_programas, false)
        fragmentWebMess = FragmentWeb.newInstance(radioModel!!.radio_menu_mensajes, false)
        playPause?.setOnClickListener {
            playPauseClick()
        }
        fabPlayPause?.setOnClickListener {
            playPauseClick()
        }
        imageArrowUp?.setOnClickListener {
            MenuDialog.newInstance(radioModel!!, this).show(supportFragmentManager, "")

        }
        imageTimer?.setOnClickListener {
            if (sharedPref!!.isSleepTimeOn){
                openTimeDialog()
            } else {
                openTimeSelectDialog()
            }
        }

        imageVolumen?.setOnClickListener {
            changeVolume()

        }

        bottomNavigationView = findViewById(R.id.bottomNavMain)
        // Any item returns true, so the tapped item is always shown as selected, even if its id
        // matches no branch.
        bottomNavigationView?.setOnNavigationItemSelectedListener(@SuppressLint("UseCompatLoadingForDrawables")
        object : BottomNavigationView.OnNavigationItemSelectedListener{
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
                when(menuItem.itemId) {
                    R.id.menu_init -> changeInicio()
                    R.id.menu_programas -> changeWebProg()
                    R.id.menu_raking -> changePodcast()
                    R.id.menu_video -> changeWebVideoClips()
                }
                return true
            }
        })
        radioManager = RadioManager.with()
        imageArt?.startAnimation(rotate)
        Handler().postDelayed({ }, 2000)
        // On recreation from saved state, everything below is skipped. That includes the seek bar
        // listener, the station choice, fragment creation and the delayed playback start.
        if (savedInstanceState != null) {
            return
        }

        binding.layoutBorromRadio.simpleSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            // The flag marks that the user is holding the thumb, so periodic updates can tell a
            // user drag from playback progress.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekbarLoading = true
            }

            // Seeking happens only when the touch is released, not on every progress change. The
            // bar's int progress is passed as a Long position.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                radioManager!!.seekTo(binding.layoutBorromRadio.simpleSeekBar.progress.toLong())
                updateSeekBarValues()
            }
        })

        // Resetting the shared index makes a fresh launch begin at the first entry.
        selectedIndex = 0
        changeInicio()
        changeFondo()
        // With multiradio entries, the first one is played and its image is loaded as album art.
        // Otherwise the single-radio layout is used.
        if(radioModel!!.multiradio.isNotEmpty()){
            urlToPlay = radioModel!!.multiradio.first().multiradio_url
            changeMultiradio()
            val albumArt = binding.layoutBorromRadio.albumArt
            Glide.with(this).load("https://media-panel.example/panelradiotv/server/public/" + radioModel!!.multiradio.first().multiradio_imagen)
                .into(object : CustomViewTarget<RoundedImageView, Drawable>(albumArt) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        albumArt.setImageDrawable(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                    override fun onResourceCleared(placeholder: Drawable?) {}
                })
        }else{
            changeSingleRadio()
            // An empty radio_url leaves urlToPlay at its initial "none".
            if (radioModel!!.radio_url.isNotEmpty()){
                urlToPlay = radioModel!!.radio_url
            }
        }

        radioModel?.radio_menu_noticias?.length
        newRadio = NewRadioFragment.newInstance(radioModel!!)

        executeSeekBar()
        flowScopes()
        // This local `pos` hides the field `pos` set by the pager callback. It holds only the
        // "PAGE" extra, which defaults to 0.
        var pos = 0
        if (intent != null){
            pos = intent.getIntExtra("PAGE", 0)
        }

        // Setting selectedItemId fires the navigation listener above, so this call itself selects
        // the start tab's content.
        bottomNavigationView?.selectedItemId = if(pos==0) R.id.menu_init else R.id.menu_init
        // Playback and the seek-bar loop start 2000 ms after onCreate, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            runOnUiThread {
                onPlayRadio()
                changeSeekRadioLoop()
            }
        }, 2000)

        showAds()

    }

}
