/*
 * Runs the main player screen for a radio described by the RADIO_REMOTE extra: it streams through
 * RadioManager, shows a single-station layout or a pager of stations, and swaps fragments into
 * fragment_container from the bottom bar, the drawer and MenuDialog. Metadata from
 * Tools.EventListener and sticky EventBus MetadataEvents flows into updateMediaInfoFromBackground,
 * which sets texts, artwork, blurred backgrounds and bar colours and pushes PlayData to
 * NewModelViewModel. The shared pos, urlToPlay, podcast and musica fields decide what plays;
 * playMusica and playPodcast leave live mode and regresarLive returns to it. A Firestore chat with
 * Facebook sign-in, a sleep timer, geofences and a lookup of today's schedule complete the screen.
 */
package com.telvatro.app.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.children
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.labo.kaji.relativepopupwindow.RelativePopupWindow
import com.makeramen.roundedimageview.RoundedImageView
import com.telvatro.app.Config
import com.telvatro.app.CustomTypefaceSpan
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.adapters.ChatAdapter
import com.telvatro.app.adapters.MultiradioAdapter
import com.telvatro.app.createGeovalla
import com.telvatro.app.createRequestGeovalla
import com.telvatro.app.databinding.ActivityMainBinding
import com.telvatro.app.dialogs.DialogMain
import com.telvatro.app.dialogs.MenuDialog
import com.telvatro.app.fragments.FragmentVacio
import com.telvatro.app.fragments.FragmentWeb
import com.telvatro.app.fragments.TvMainFragment
import com.telvatro.app.geovalla.GeovallaReceiver
import com.telvatro.app.saveGeovallas
import com.telvatro.app.models.Chat
import com.telvatro.app.new_m.init.InitFragment
import com.telvatro.app.new_m.more.MoreFragment
import com.telvatro.app.new_model.NewModelFragment
import com.telvatro.app.new_model.NewModelViewModel
import com.telvatro.app.new_model.PlayData
import com.telvatro.app.new_radio.NewRadioFragment
import com.telvatro.app.noticias.NoticiaFragment
import com.telvatro.app.podcast.PodcastModel
import com.telvatro.app.programa.ProgramaAllFragment
import com.telvatro.app.programa.ProgramaModel
import com.telvatro.app.programa.ProgramaViewModel
import com.telvatro.app.promotional.PromotionalFragment
import com.telvatro.app.ranking.RankingFragment
import com.telvatro.app.services.MetadataEvent
import com.telvatro.app.services.RadioManager
import com.telvatro.app.services.metadata.Metadata
import com.telvatro.app.slides.SlideFragment
import com.telvatro.app.tipo_musica.musica.MusicaModel
import com.telvatro.app.utilities.PreferencesTelvaTro
import com.telvatro.app.utilities.SharedPref
import com.telvatro.app.utilities.SleepTimeReceiver
import com.telvatro.app.utilities.Tools
import com.telvatro.app.videos.VideosActivity
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import eu.gsottbauer.equalizerview.EqualizerView
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.StringTokenizer
import java.util.concurrent.TimeUnit
import jp.wasabeef.blurry.Blurry
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Besides the activity, it is the drawer's item listener, the Tools.EventListener that gets
 * playback status and metadata, and the MenuDialog.OnMenuListener whose callbacks near the end of
 * the class map each menu entry onto one of the change* screen switches.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, Tools.EventListener,
    MenuDialog.OnMenuListener {


    /**
     * Single-method interface, so a lambda can be passed to setOnBackClickListener and stored in
     * onBackClickListener.
     */
    fun interface OnBackClickListener {
        fun onBackClick(): Boolean
    }

    /**
     * viewModel loads the programme list for the id stored in PreferencesTelvaTro (requested in
     * onResume) and feeds changeProg; viewModelNewModel holds the current PlayData, the schedule
     * position and the player status collected in flowScopes.
     */
    private val viewModel by viewModels<ProgramaViewModel>()
    private val viewModelNewModel by viewModels<NewModelViewModel>()

    private lateinit var binding: ActivityMainBinding

    /*Instancias de Views UI*/
    private var bottomNavigationView: BottomNavigationView? = null
    /**
     * Pager of stations, shown only in multi-station mode; its page callback records pos and
     * restarts playback on the selected station.
     */
    private var viewPagerMultiradio: ViewPager2? = null
    private var recyclerChat: RecyclerView? = null
    /**
     * Keeps one bitmap per station in arrayBitmap, indexed like pos; if its constructor throws in
     * onCreate it stays null and every use below is skipped by the null checks.
     */
    private var adapterMulti: MultiradioAdapter? = null
    private var tools: Tools? = null
    private var sharedPref: SharedPref? = null

    //Instancia de las vistas UI del Chat
    private var cardChat: CardView? = null
    private var constraintChatMain: ConstraintLayout? = null
    private var editChat: EditText? = null
    private var fabChat: FloatingActionButton? = null
    /**
     * Chat list adapter, created in initChatCom; getsChats inserts messages into it and the chat
     * sheet's hidden state empties it.
     */
    var adapter: ChatAdapter? = null

    private var linearLayoutTools: LinearLayout? = null
    private var constraintRegresar : ConstraintLayout? = null

    /*Instancia de las vistas UI del Radio Bottom*/
    private var playPause: RoundedImageView? = null
    private var imagePrev: ImageButton? = null
    private var imageNext: ImageButton? = null
    private var imageTimer: ImageButton? = null
    private var imageArrowUp: RoundedImageView? = null
    private var imageVolumen: ImageButton? = null
    private var fondoRadio: ConstraintLayout? = null
    private var imageBottom: RoundedImageView? = null
    private var textCancionFull: TextView? = null
    private var textArtistaFull: TextView? = null
    private var textVistas: TextView? = null
    private var fabPlayPause: ImageView? = null
    private var imagePrevMini: ImageView? = null
    private var imageNextMini: ImageView? = null
    private var equalizerView: EqualizerView? = null
    private var isCollapsed = false

    /*Instancia de las vistas UI de BottomSheet */
    private var isPIP: Boolean = false
    private var imageFondoBottom: ImageView? = null


    /*Instancias de vistas de Contenido*/
    private var imageArt: ImageView? = null
    private var textCancion: TextView? = null
    private var textArtista: TextView? = null


    /*Variables logicas de la UI*/
    private var isRadio = true
    /**
     * Guards chat paging: set when scrolling up to the first row starts an older-page query and
     * cleared when any chat snapshot arrives, so one scroll gesture cannot start several queries.
     */
    var isLoading: Boolean = false
    var isLastPage = false
    private var isChat = false
    /**
     * Only onUserLeaveHint reads this flag, to decide whether leaving the app enters
     * picture-in-picture.
     */
    private var isTv = false
    /**
     * True while the user drags the player seek bar; executeSeekBar skips its refresh so the thumb
     * is not pulled back under the finger.
     */
    private var seekbarLoading = false
    private var rotate: RotateAnimation? = null

    /*Variables de Fragmentos Instaces*/
    var fragmentInit: InitFragment? = null
    /**
     * The web fragments are built once in onCreate from the RadioModel URLs and reused, so
     * switching back to a web tab replaces the container with the same instance.
     */
    private var fragmentWeb: FragmentWeb? = null
    private var fragmentWebMess: FragmentWeb? = null
    private var fragmentWebInit: FragmentWeb? = null
    private var fragmentWebVideo: FragmentWeb? = null
    private var fragmentWebNoticias: FragmentWeb? = null
    private var fragmentWebProgram: FragmentWeb? = null
    private var fragmentTv: TvMainFragment? = null
    private var newRadio: NewRadioFragment? = null
    private var newRadioModel: NewModelFragment? = null
    private var fragmentPrograms: ProgramaAllFragment? = null


    /*Variable de crear NavBar  */
    private lateinit var navigationView: NavigationView
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Set in onCreate; bound in onResume and unbound in onDestroy only when nothing is playing, so
     * the stream can outlive the activity.
     */
    var radioManager: RadioManager? = null

    /**
     * True when the latest metadata carried artwork; changeFondo's loaders check it so a late
     * background load does not cover that artwork.
     */
    private var existFondo = false

    /*Variables de arte*/
    private var drawFondo: Drawable? = null
    private var gifFondo: GifDrawable? = null

    /*Variable para saber que ventana Mostrar*/
    private var shouldOpenFragment = false

    /*Variables de BottomSheet*/
    private var urlToPlay: String? = "none"
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var onBackClickListener: OnBackClickListener? = null

    /*Colores del Player*/
    private var colorBack: Int? = null

    private var buttonLogin: Button? = null
    /**
     * Non-null while a podcast plays; together with musica it tells updateMediaInfoFromBackground
     * to leave the player untouched until regresarLive clears both.
     */
    private var podcast: PodcastModel? = null

    private var isFullScreen: Boolean = false
    private var isGif = false

    /**
     * Index of the current station in radioModel.multiradio, shared by the pager callback,
     * nextRadio, prevRadio, metadata handling and changeImagesMulti.
     */
    private var pos = 0

    private var drawer: DrawerLayout? = null
    private var bottomSheetBehaviorChat: BottomSheetBehavior<*>? = null
    private var coordinatorNewRadio: CoordinatorLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var coordinatorSingleRadio: CoordinatorLayout? = null
    private lateinit var  navigationMenu:NavigationView
    private var musica: MusicaModel? = null
    private var geofencingClient: GeofencingClient? = null


    /**
     * Listener on the shared viewer counter, attached by changeChat and removed when the chat
     * sheet hides.
     */
    private var lisContador: ListenerRegistration? = null

    /**
     * Created during construction on the main thread, so its posts run there; updateTimer uses it
     * for the once-per-second countdown.
     */
    private var handler = Handler()

    private var radioModel: RadioModel? = null

    // Geofence
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(this,GeovallaReceiver::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls for this receiver resolve
        // to one PendingIntent whose extras are replaced rather than a new one being added;
        // FLAG_MUTABLE lets Play services fill in the geofence event.
        PendingIntent.getBroadcast(this,0,intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    /**
     * Artwork from the latest metadata or podcast; changeInicio hands it to the new InitFragment
     * after a short delay.
     */
    private var imageCurrent: Bitmap? = null

    /**
     * While true, a first-page chat snapshot scrolls the list to its newest message; set on chat
     * open and on resume, cleared once the user pages back to older messages.
     */
    var isFirst = true

    /**
     * Receives Facebook login results through onActivityResult and routes them to the callback
     * registered in loginFacebook.
     */
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * Every chat snapshot listener opened by getsChats, one per loaded page, so removeListeners
     * can detach them all when the chat sheet hides.
     */
    private val firestoreListener: ArrayList<ListenerRegistration> = ArrayList()

    /**
     * Set when a message is sent so the next chat snapshot scrolls to the bottom; cleared after
     * that scroll or when the write fails.
     */
    private var sendMessage: Boolean=false

    /**
     * Requires the RADIO_REMOTE extra, then registers geofences, looks up views and wires their
     * handlers, sets up both bottom sheets and the chat, and builds the web fragments; on a fresh
     * start it also picks single- or multi-station mode, shows Inicio, starts the seek bar and
     * status loops and starts playback two seconds later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)
        radioModel = intent.getParcelableExtra<RadioModel>(RADIO_REMOTE)

        // Nothing else can be built without a RadioModel; the return stops onCreate before the
        // many radioModel!! reads below.
        if (radioModel == null){
            Toast.makeText(this@MainActivity, "Error en la radio", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // Each entry becomes a geofence through createGeovalla, the raw list is saved with
        // saveGeovallas, and all are added in one request whose events reach GeovallaReceiver
        // through geofencePendingIntent; an empty list registers nothing.
        radioModel?.geovalla?.let {
            if(it.isNotEmpty()){
                geofencingClient = LocationServices.getGeofencingClient(this)
                val geo = it.map { createGeovalla(it) }
                saveGeovallas(this, it)
                geofencingClient?.addGeofences(createRequestGeovalla(geo), geofencePendingIntent)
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

        // The image lambda lets the adapter load each station's picture by appending its relative
        // path to a fixed media base; if construction throws, adapterMulti stays null and the
        // pager gets no adapter.
        try {
            adapterMulti = MultiradioAdapter(
                radioModel!!.multiradio,
                image = { url: String, imageView: ImageView ->
                    Glide.with(this@MainActivity)
                        .load("https://media-panel.example/panelradiotv/server/public/" + url).into(imageView)

                }
            )
        } catch (e : Exception){ }
        viewPagerMultiradio?.adapter = adapterMulti
        // Fires for swipes and also for setCurrentItem from nextRadio and prevRadio, so a button
        // press reaches resetRadio through this callback as well as directly.
        viewPagerMultiradio?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback()
        {
            override fun onPageSelected(position: Int) {
                pos = position
                resetRadio(position)
            }
        })

        imageNext = findViewById(R.id.image_next)
        imageTimer = findViewById(R.id.img_timer)
        imageVolumen = findViewById(R.id.img_volume)
        imagePrev = findViewById(R.id.image_prev)
        imageNextMini = findViewById(R.id.image_next_mini)
        imagePrevMini = findViewById(R.id.image_prev_mini)
        // Full-size and mini buttons share the same handlers; single-station mode disables or
        // hides all four in changeSingleRadio.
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
        // Pivots on the view's centre and repeats without end over 3.2 seconds per cycle; playback
        // start begins it on imageArt and pause cancels and resets it.
        rotate =RotateAnimation(0.0F, 0.0F, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F)
        rotate!!.duration =3200
        rotate!!.repeatCount = Animation.INFINITE
        drawer = findViewById(R.id.drawer_layout)
        // Takes the first NavigationView among the drawer's direct children; first() throws if the
        // layout has none.
        navigationView = drawer!!.children.filterIsInstance<NavigationView>().first()
        navigationView.setNavigationItemSelectedListener(this)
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

        // The player sheet starts collapsed, so only the mini player and tool row show until the
        // user drags it up.
        bottomSheetBehavior  = BottomSheetBehavior.from(binding.layoutBorromRadio.relativeRadioMain)

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        linearLayoutTools?.visibility = View.VISIBLE

        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Visibility rules by sheet state: dragging shows the full player and hides the tool
            // row. Collapsed hides the full player and shows the tool row and bottom navigation.
            // Expanded (also from code) shows the full player and hides both the tool row and the
            // navigation. Hidden only restores the navigation.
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
                    binding.layoutBorromRadio.coordinatorRadioMain.visibility = View.VISIBLE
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
        // The chat sheet starts hidden; only changeChat expands it.
        bottomSheetBehaviorChat  = BottomSheetBehavior.from(cardChat!!)
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        // A collapsed chat sheet is pushed straight to hidden, so it is only ever expanded or
        // hidden; reaching hidden decrements the viewer counter, empties the list and detaches
        // every chat and counter listener.
        bottomSheetBehaviorChat?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int)
            {
                Log.e("BOTTOM_CHAT", "" + newState)
                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                {
                    bottomSheetBehaviorChat?.isDraggable = true
                }

                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                {
                    bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
                    constraintChatMain?.visibility = View.GONE
                }

                if (newState == BottomSheetBehavior.STATE_HIDDEN)
                {
                    bottomSheetBehaviorChat?.isDraggable = false
                    setResContador()
                    adapter?.removeChats()
                    removeListeners()
                    removeLis()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Wires the chat views, send button, paging scroll listener and login button; the chat
        // stays idle until changeChat opens it.
        initChatCom()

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
        // Opens the menu with this activity as listener, so its choices come back through inicio,
        // programacion and the other overrides below.
        imageArrowUp?.setOnClickListener {
            MenuDialog.newInstance(radioModel!!, this).show(supportFragmentManager, "")

        }
        // A running timer shows its remaining time with a stop option; otherwise the minute picker
        // opens.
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
        // menu_raking opens changePodcast, which shows RankingFragment; menu_video leaves this
        // activity for VideosActivity.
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
        // On recreation after a state save everything below is skipped: the seek bar listener,
        // first fragment, station mode, seek and status loops and delayed playback start only run
        // on a fresh start.
        if (savedInstanceState != null) {
            return
        }

        binding.layoutBorromRadio.simpleSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            // Stops executeSeekBar from overwriting the thumb while the user drags it.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekbarLoading = true
            }

            // Progress is in milliseconds because executeSeekBar sets max to durationSongTime and
            // progress to currentSongTime; updateSeekBarValues re-enables the refresh one second
            // later so the seek can take effect first.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                radioManager!!.seekTo(binding.layoutBorromRadio.simpleSeekBar.progress.toLong())
                updateSeekBarValues()
            }
        })

        selectedIndex = 0
        changeInicio()
        changeFondo()
        // Multi-station mode plays the first station and loads its image into albumArt; single
        // mode keeps the previous urlToPlay when radio_url is empty.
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
            if (radioModel!!.radio_url.isNotEmpty()){
                urlToPlay = radioModel!!.radio_url
            }
        }

        radioModel?.radio_menu_noticias?.length
        // Created here but not attached by this class; it only receives artwork through
        // setImageBitmap, setImageDraw and setImageDrawRes.
        newRadio = NewRadioFragment.newInstance(radioModel!!)

        // executeSeekBar reposts itself every second from here on, and flowScopes starts
        // collecting the player status while the activity is started.
        executeSeekBar()
        flowScopes()
        var pos = 0
        if (intent != null){
            pos = intent.getIntExtra(PAGE, 0)
        }

        bottomNavigationView?.selectedItemId = if(pos==0) R.id.menu_init else R.id.menu_init
        // Playback begins two seconds after a fresh onCreate, and the changeSeekRadio loop starts
        // with it.
        Handler(Looper.getMainLooper()).postDelayed({
            runOnUiThread {
                onPlayRadio()
                changeSeekRadioLoop()
            }
        }, 2000)

        showAds()

    }

    /**
     * After a one-second timer, shows DialogMain with radio_menu_programas when that value is
     * non-empty; also wires the social buttons and the close icon, which collapses the player
     * sheet.
     */
    private fun showAds() {
        object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (!radioModel?.radio_menu_programas.isNullOrEmpty()) {
                    DialogMain.newInstance(radioModel?.radio_menu_programas!!).show(supportFragmentManager, DialogMain.getTAG())
                }
            }
        }.start()
        binding.layoutBorromRadio.btnFaceRadio.setOnClickListener { facebook_link() }
        binding.layoutBorromRadio.btnWhatsRadio.setOnClickListener { whatsapp_link() }
        binding.layoutBorromRadio.btnInstaRadio.setOnClickListener { instagram_link() }
        binding.layoutBorromRadio.btnWebRadio.setOnClickListener { website_link() }
        binding.layoutBorromRadio.btnTiktok.setOnClickListener { tiktok_link() }
        binding.layoutBorromRadio.btnYoutubeRadio.setOnClickListener { youtube_link() }
        binding.layoutBorromRadio.ivClose.setOnClickListener { bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED }
    }


    /**
     * Schedules one changeSeekRadio call a second later on the main looper; changeSeekRadio calls
     * this back at its end, so the pair keeps running once per second.
     */
    private fun changeSeekRadioLoop() {
        Handler(Looper.getMainLooper()).postDelayed({
            runOnUiThread {
                changeSeekRadio()
            }
        }, 1000)
    }

    /**
     * Reads duration and position from the service, using -1 and 0 when there is no service, and
     * always schedules the next run.
     */
    private fun changeSeekRadio() {
        val totalDuration = RadioManager.getService()?.duration ?: -1
        val currentDuration = RadioManager.getService()?.currentPosition ?: 0
        if (totalDuration >= currentDuration) {
            val seconds =
                (TimeUnit.MILLISECONDS.toSeconds(currentDuration) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        currentDuration
                    )
                ))
            val minutes = TimeUnit.MILLISECONDS.toMinutes(currentDuration)
            String.format("%02d:%02d", minutes, seconds)
            val progress = currentDuration * 100 / totalDuration
        }
        changeSeekRadioLoop()
    }

    /**
     * Stops the radio service and unregisters from Tools before handing the RadioModel to
     * TvActivity and finishing this screen.
     */
    fun changeTv() {
        isTv = false
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE
        stopService()
        startActivity(
            Intent(this@MainActivity, TvActivity::class.java).putExtra(TvActivity.RADIO_REMOTE, radioModel)
        )
        finish()
    }


    /**
     * Both RADIO_REMOTE_1 and RADIO_REMOTE_2 extras must be present; the !! on each throws when
     * either is missing. Both sheets are hidden so MoreFragment gets the whole screen.
     */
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
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            MoreFragment.newInstance(radioModel!!, intent?.getParcelableExtra<RadioModel>(RADIO_REMOTE_1)!!, intent?.getParcelableExtra<RadioModel>(RADIO_REMOTE_2)!!)
        ).commit()
    }

    /**
     * Shows a new InitFragment with the main and optional extra RadioModels, hides the toolbar,
     * collapses the player sheet and hides the chat.
     */
    private fun changeInicio() {
        isChat = false
        isTv = false
        fragmentTv = null
        hideNewRadio()
        bottomSheetBehaviorChat?.isDraggable = false
        binding.toolbar.visibility = View.GONE
        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        constraintChatMain?.visibility = View.GONE
        fragmentInit = InitFragment.newInstance(radioModel!!, intent?.getParcelableExtra(RADIO_REMOTE_1), intent?.getParcelableExtra(RADIO_REMOTE_2))
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragmentInit!!)
            .commit()
        // The replace is committed asynchronously, so the current artwork is handed over 500 ms
        // later, when the new fragment has had time to build its views.
        Handler(Looper.getMainLooper()).postDelayed({
            runOnUiThread {
                fragmentInit?.changeImage(imageCurrent)
            }
        }, 500)
    }

    /**
     * launchWhenStarted suspends collection while the activity is stopped; each status is handled
     * by EventDeskPlayerStatus.
     */
    private fun flowScopes() {
        lifecycleScope.launchWhenStarted {
            viewModelNewModel.playerStatus.collect(EventDeskPlayerStatus(this@MainActivity))
        }
    }


    fun openMenu() {
        MenuDialog.newInstance(radioModel!!, this).show(supportFragmentManager, "")
    }

    /**
     * Pauses before changing urlToPlay so the old stream stops, then plays the selected station
     * and copies its name and description into both the mini and the full player;
     * changeImagesMulti then loads its picture.
     */
    private fun resetRadio(selected: Int) {
        pause()
        urlToPlay = radioModel!!.multiradio[selected].multiradio_url
        play()
        val cancion: String = radioModel!!.multiradio[selected].multiradio_nombre
        val artista: String = radioModel!!.multiradio[selected].multiradio_descripcion
        textCancion?.text = cancion
        textArtista?.text = artista
        textCancionFull?.text = cancion
        textArtistaFull?.text = artista
        changeImagesMulti()
    }

    // Refreshes the time labels and the seek bar once per second
    private fun executeSeekBar() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!seekbarLoading) {
                val totalDuration = radioManager!!.durationSongTime
                var maxMinutes = TimeUnit.MILLISECONDS.toMinutes(totalDuration)
                var maxSeconds = TimeUnit.MILLISECONDS.toSeconds(totalDuration)
                val current = radioManager!!.currentSongTime
                var currentMinutes = TimeUnit.MILLISECONDS.toMinutes(current)
                var currentSeconds = TimeUnit.MILLISECONDS.toSeconds(current)
                // toSeconds gives the total, so one minute's worth is subtracted per whole minute:
                // 125000 ms gives 2 minutes and 125 seconds, reduced to 5, shown through
                // txt_time_with_zero with 2 and "05".
                if (currentSeconds >= 60) {
                    var i = 0L
                    while (i < currentMinutes) {
                        currentSeconds -= 60
                        i++
                    }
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
                // A negative duration hides the total-time label instead of formatting it.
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
                binding.layoutBorromRadio.simpleSeekBar.max =
                    radioManager!!.durationSongTime.toInt()
                binding.layoutBorromRadio.simpleSeekBar.progress =
                    radioManager!!.currentSongTime.toInt()
            }
            // Reposts itself whether or not the user is dragging, so the refresh loop never stops
            // once started.
            executeSeekBar()
        }, 1000)
    }
    /**
     * Single-station layout: hides the pager and the mini arrows, disables the large arrows so
     * nextRadio and prevRadio cannot be reached from them, and shows the volume and timer buttons.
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
     * Multi-station layout: shows and enables all arrows and the pager, hides the single-station
     * block, the menu arrow and the volume and timer buttons.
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
    /**
     * Clears seekbarLoading only after one second, so the next refresh reads the position after
     * the seek.
     */
    private fun updateSeekBarValues() {
        Handler(Looper.getMainLooper()).postDelayed({ seekbarLoading = false }, 1000)
    }

    /**
     * Wraps around: with three stations, pos 2 goes to 0; the pager move and the direct resetRadio
     * both apply the new index.
     */
    fun nextRadio() {
        if (pos < radioModel!!.multiradio.size - 1) {
            pos++
        } else {
            pos = 0
        }
        if (viewPagerMultiradio != null) {
            viewPagerMultiradio!!.setCurrentItem(pos, true)
        }
        resetRadio(pos)
    }

    /**
     * Wraps the other way: with three stations, pos 0 goes to 2.
     */
    fun prevRadio() {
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

    /**
     * Toggles by the live service state and tells fragmentInit which way it went, so the
     * fragment's own button stays in step.
     */
    fun playOrPause() {
        if (isPlaying) {
            onPauseRadio()
            if (fragmentInit != null) fragmentInit!!.playOrPauseRadio(true)
        } else {
            onPlayRadio()
            if (fragmentInit != null) fragmentInit!!.playOrPauseRadio(false)
        }
    }

    /**
     * Sets both play buttons to the pause icon before starting urlToPlay.
     */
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
    /**
     * Marks radio mode, then toggles playback together with the art rotation and equalizer bars;
     * cancel plus reset puts the animation back to its start.
     */
    private fun playPauseClick() {
        isRadio = true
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
            rotate!!.cancel()
            rotate!!.reset()
            if (equalizerView != null) {
                equalizerView!!.stopBars()
            }
        }
    }

    /**
     * The slider runs from zero to the device's maximum music-stream volume and sets the volume on
     * every change with no system volume UI; the popup is anchored to the volume button, which
     * must exist.
     */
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
        seekBar.max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        seekBar.progress = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, value: Int, fromUser: Boolean) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0)
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {}

            override fun onStopTrackingTouch(bar: SeekBar?) {}
        })
        popupWindow.isFocusable = true
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.contentView = view
        popupWindow.showOnAnchor(imageVolumen!!, 1, 0)
    }

    /**
     * Lets the user pick 1 to 120 on an IndicatorSeekBar tinted with the saved colours, then
     * schedules an exact wake-up alarm that fires SleepTimeReceiver.
     */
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
        // The progress is split into two zero-padded fields for convertToMilliSeconds: 90 gives
        // "01:30" and 5 gives "00:05"; the result is added to the current time to get the alarm
        // time.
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
            val milliseconds = tools!!.convertToMilliSeconds(timeString) + System.currentTimeMillis()
            val random = Random()
            // The random request code from 0 to 99 is saved with setSleepTime so openTimeDialog
            // can rebuild the same PendingIntent and cancel it.
            val id = random.nextInt(100)
            sharedPref!!.setSleepTime(true, milliseconds, id)
            val alarmIntent = Intent(this, SleepTimeReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(this, id, alarmIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE)
            val manager = getSystemService(ALARM_SERVICE) as AlarmManager
            manager.setExact(AlarmManager.RTC_WAKEUP, milliseconds, pendingIntent)
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface?, which: Int -> }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Same choice as the timer button: countdown dialog when a timer is on, picker otherwise.
     */
    fun openClock() {
        if (sharedPref!!.isSleepTimeOn) {
            openTimeDialog()
        } else {
            openTimeSelectDialog()
        }
    }

    /**
     * Shows the time left on the sleep timer, with Stop to cancel it.
     */
    fun openTimeDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.sleep_time))
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.lyt_dialog_time, null)
        builder.setView(dialogView)
        val txtTime = dialogView.findViewById<TextView>(R.id.txt_time)
        builder.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface?, which: Int -> }
        // A PendingIntent with the same receiver and the saved request code matches the scheduled
        // one, so cancelling it and the alarm removes the timer; the saved state is then reset to
        // off.
        builder.setPositiveButton(getString(R.string.stop)) { dialog: DialogInterface?, which: Int ->
            val alarmIntent = Intent(this, SleepTimeReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(this, sharedPref!!.sleepID, alarmIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE)
            val manager = getSystemService(ALARM_SERVICE) as AlarmManager
            pendingIntent.cancel()
            manager.cancel(pendingIntent)
            sharedPref!!.setSleepTime(false, 0, 0)
        }
        updateTimer(txtTime, sharedPref!!.sleepTime)
        builder.show()
    }

    // Shows the remaining sleep time and refreshes it every second while the timer is on
    private fun updateTimer(textView: TextView, timeInMilliseconds: Long) {
        val diff = timeInMilliseconds - System.currentTimeMillis()
        if (diff > 0) {
            // With 3725000 ms left this gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5
            // seconds, shown as "01:02:05".
            val diffString = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(diff),
                    TimeUnit.MILLISECONDS.toMinutes(diff) % TimeUnit.HOURS.toMinutes(1),
                    TimeUnit.MILLISECONDS.toSeconds(diff) % TimeUnit.MINUTES.toSeconds(1))
            textView.text = diffString
            // Only reschedules while a timer is on, and stops once the difference reaches zero or
            // below.
            handler!!.postDelayed({ if (sharedPref!!.isSleepTimeOn) updateTimer(textView, sharedPref!!.sleepTime) }, 1000)
        }
    }

    /**
     * True only when the manager exists, its service is running and the service reports that it is
     * playing.
     */
    val isPlaying: Boolean
        get() = radioManager != null && RadioManager.getService() != null && RadioManager.getService().isPlaying()

    private fun showNewRadio() {
        if (coordinatorNewRadio != null) {
            coordinatorNewRadio!!.visibility = View.VISIBLE
        }
    }

    /**
     * Switches to the messages web fragment with the player sheet collapsed and the chat hidden.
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
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragmentWebMess!!).commit()
    }


    /**
     * Saves the companion's selectedIndex under SELECTED_TAG.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_TAG, selectedIndex)
    }

    /**
     * Replaces the content with an empty FragmentVacio and then expands the player sheet, so the
     * full player fills the screen; the hidden state set first is overridden by the later expand.
     */
    private fun changeInit() {
        isChat = false
        isTv = false
        fragmentTv = null
        hideNewRadio()
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.isDraggable = false


        toolbar?.title = "Otros"
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.state = BottomSheetBehavior.STATE_HIDDEN

        if (bottomSheetBehavior != null)
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        constraintChatMain?.visibility = View.GONE

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container,FragmentVacio())
            .commit()

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN

        constraintChatMain?.visibility = View.GONE

        isChat = false

        bottomSheetBehaviorChat?.isDraggable = false
    }

    /**
     * Expands the player sheet and the chat sheet over it, counts this viewer, starts the counter
     * listener and loads the newest page of messages.
     */
    fun changeChat() {
        if (bottomSheetBehavior != null)
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.setState(BottomSheetBehavior.STATE_EXPANDED)
        if (constraintChatMain != null)
            constraintChatMain!!.visibility = View.VISIBLE

        isChat = true
        if (bottomSheetBehaviorChat != null) {
            bottomSheetBehaviorChat!!.isDraggable = true
        }
        setSumContador()
        listenerContador()
        isFirst = true
        getsChats(true, null)
    }

    /**
     * Shows RankingFragment with the toolbar visible and the player collapsed.
     */
    fun changePodcast() {
        isChat = false
        hideNewRadio()
        binding.toolbar.visibility = View.VISIBLE
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.isDraggable = false

        toolbar?.title = "PODCAST"
        isTv = false
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.state = BottomSheetBehavior.STATE_HIDDEN

        if (constraintChatMain != null)
            constraintChatMain!!.visibility = View.GONE

        if (bottomSheetBehavior != null)
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED

        val rankingFragment = RankingFragment()

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, rankingFragment)
            .commit()
    }

    /**
     * Shows NoticiaFragment for the station's RSS address, or null when there is no RadioModel.
     */
    private fun changeNot() {
        isChat = false
        hideNewRadio()
        binding.toolbar.visibility = View.VISIBLE
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.isDraggable = false

        toolbar?.title = "SALA DE CHAT"
        isTv = false
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.state = BottomSheetBehavior.STATE_HIDDEN
        if (bottomSheetBehavior != null)
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
        if (constraintChatMain != null)
            constraintChatMain!!.visibility = View.GONE

        val fragmentNot =
            NoticiaFragment.newInstance(if (radioModel != null) radioModel!!.radio_url_rss else null)
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragmentNot)
            .commit()
    }

    /**
     * Switches to the news web fragment; unlike most switches it leaves the player sheet in its
     * current state.
     */
    private fun changeWebNot() {
        isChat = false
        hideNewRadio()
        binding.toolbar.visibility = View.VISIBLE
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.isDraggable = false


        toolbar?.title = "Pedidos"
        isTv = false
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.state = BottomSheetBehavior.STATE_HIDDEN

        if (constraintChatMain != null)
            constraintChatMain!!.visibility = View.GONE
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragmentWebNoticias!!).commit()
    }

    /**
     * Only sets the title and the content fragment; the sheets are set by its caller,
     * changeWebPromotional.
     */
    private fun onPromotional() {
        toolbar?.title = "PROMOCIONES"
        isCollapsed = true

        hideNewRadio()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, PromotionalFragment())
            .commit()
    }

    /**
     * Builds a fresh ProgramaAllFragment on each call and keeps it in fragmentPrograms.
     */
    private fun onProgramas() {
        toolbar?.title = "PROGRAMACIÓN"
        isCollapsed = true

        hideNewRadio()

        fragmentPrograms = ProgramaAllFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragmentPrograms!!).commit()
    }

    /**
     * Shows SlideFragment with the player collapsed and the chat hidden.
     */
    fun changeSlides() {
        isChat = false
        hideNewRadio()

        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.isDraggable = false


        toolbar?.title = "ANUNCIOS / EVENTOS"
        isTv = false
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.state = BottomSheetBehavior.STATE_HIDDEN
        if (bottomSheetBehavior != null)
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
        if (constraintChatMain != null)
            constraintChatMain!!.visibility = View.GONE

        val fragment = SlideFragment()
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * Same hand-off as changeTv: stops the service and opens TvActivity with the RadioModel before
     * finishing.
     */
    fun changeVideo() {
        isTv = false
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.state = BottomSheetBehavior.STATE_HIDDEN
        if (constraintChatMain != null)
            constraintChatMain!!.visibility = View.GONE

        stopService()
        val i = Intent(this@MainActivity, TvActivity::class.java)
        i.putExtra(TvActivity.RADIO_REMOTE, radioModel)
        startActivity(i)
        finish()
    }

    /**
     * Collapses the player, shows the toolbar and opens the programme list through onProgramas.
     */
    private fun changeWebProg() {
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.state = BottomSheetBehavior.STATE_HIDDEN
        if (constraintChatMain != null)
            constraintChatMain!!.visibility = View.GONE

        if (bottomSheetBehavior != null)
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)


            binding.toolbar.visibility = View.VISIBLE


        onProgramas()
        isChat = false
        hideNewRadio()
        fragmentTv = null
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.isDraggable = false

    }

    /**
     * Stops playback and opens VideosActivity with the RadioModel; this activity finishes.
     */
    private fun changeWebVideoClips() {
        isChat = false
        isTv = false
        stopService()
        val i = Intent(this@MainActivity, VideosActivity::class.java)
        i.putExtra(VideosActivity.RADIO_REMOTE, radioModel)
        startActivity(i)
        finish()
    }

    /**
     * Shows the programmes web fragment with the player collapsed.
     */
    fun changeProgM() {
        isChat = false
        isTv = false

        hideNewRadio()

            if (bottomSheetBehaviorChat != null)
                bottomSheetBehaviorChat!!.isDraggable = false

            toolbar?.title = "Otros"
            if (bottomSheetBehaviorChat != null)
                bottomSheetBehaviorChat!!.state = BottomSheetBehavior.STATE_HIDDEN
            if (bottomSheetBehavior != null)
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            if (constraintChatMain != null)
                constraintChatMain!!.visibility = View.GONE
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragmentWebProgram!!).commit()


    }

    /**
     * Hides both sheets, then opens promotions or the programme list by the flag.
     */
    private fun changeWebPromotional(isPromo: Boolean) {
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.state = BottomSheetBehavior.STATE_HIDDEN
        if (constraintChatMain != null)
            constraintChatMain!!.visibility = View.GONE

        if (bottomSheetBehavior != null)
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_HIDDEN)

        if (isPromo)
            onPromotional()
        else
            onProgramas()

        isChat = false
        hideNewRadio()
        fragmentTv = null
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.isDraggable = false

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }


    /**
     * Share offers the app name as subject and the share text plus the store page for this
     * package; other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var returnValue = true

        if (item.itemId == R.id.share) {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                """
                    ${getString(R.string.share_text)}
                    https://play.google.com/store/apps/details?id=$packageName
                    """.trimIndent()
            )
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, "Share"))
        } else {
            returnValue = super.onOptionsItemSelected(item)
        }

        return returnValue
    }

    /**
     * Opens the fragment only when both requested permissions come back granted for REQUEST_CODE.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE) {
            if (grantResults.size > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openFragment()
                }
            }
        }
    }

    private fun permissionsNotGranted() {
        Toast.makeText(
            this@MainActivity,
            R.string.toast_permissions_not_granted,
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }

    /**
     * Asks for audio recording and audio settings together under REQUEST_CODE; the answer arrives
     * in onRequestPermissionsResult.
     */
    private fun requestPermissions() {
        ActivityCompat.requestPermissions(
            this@MainActivity,
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS), REQUEST_CODE
        )
    }

    /**
     * Closes the drawer first, then handles one item; unknown ids return false.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        drawer!!.closeDrawer(Gravity.START)
        val itemId = menuItem.itemId

        if (itemId == R.id.drawer_web) {
            website_link()
            return true
        }

        if (itemId == R.id.drawer_facebook) {
            facebook_link()
            return true
        }

        if (itemId == R.id.drawer_whatsapp) {
            whatsapp_link()
            return true
        }

        if (itemId == R.id.drawer_youtube) {
            youtube_link()
            return true
        }

        // Tries the store app's market link first and falls back to the web store page when no app
        // handles it.
        if (itemId == R.id.drawer_calificar) {
            val appPackageName = packageName
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
                )
            }

            return true

        }

        if (itemId == R.id.drawer_compartir) {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            sendIntent.putExtra(
                Intent.EXTRA_TEXT, """
     ${getString(R.string.share_text)}
     https://play.google.com/store/apps/details?id=$packageName
     """.trimIndent()
            )
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, "Share"))
            return true
        }

        // Opens the fixed terms and privacy page in any handler for web links.
        if (itemId == R.id.drawer_terminos) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://radio-provider.example/terms-conditions-privacy-policies-app/")
                )
            )
            return true
        }

        return false
    }

    /**
     * The artist must be present for either field to be used; with a null artist both go on as
     * null and the defaults apply.
     */
    override fun onMetaDataReceived(meta: Metadata?, image: Bitmap?) {

        var artista : String? = null
        var cancion : String? = null

        if (meta != null && meta.artist != null) {
            artista = meta.artist
            cancion = meta.song
        } else {
            artista = null
            cancion = null
        }

        updateMediaInfoFromBackground(artista, cancion, image)

        Log.e("TAG", "METADATA RECEIVED MAIN: " + artista)

    }

    /**
     * Called on the main thread for every metadata update; stores the image, then, only in live
     * mode, fills the texts with fallbacks, places the artwork or a background, and publishes a
     * PlayData through changePlayData. The marquee selection at the end runs in every mode.
     */
    fun updateMediaInfoFromBackground(
        art: String?,
        song: String?,
        image: Bitmap?
    ) {

        imageCurrent = image


        // While a podcast or music item plays, metadata from the radio service must not overwrite
        // its title and art.
        if (podcast == null && musica == null) {

            var data: PlayData = PlayData()

            if (image == null) {

                existFondo = false
                Log.e("ART", "nulo")
            } else {
                existFondo = true
                Log.e("ART", "no nulo")
            }

            if (art != null) {
                textArtista!!.text = art
                textArtistaFull!!.text = art
                data.art = art
            } else {

                textArtista!!.setText(R.string.app_name)
                textArtistaFull!!.setText(R.string.app_name)
                data.art = getString(R.string.app_name)
            }

            if (song != null) {
                textCancion!!.text = song
                textCancionFull!!.text = song
                data.title = song
            } else {

                textCancion!!.setText(R.string.now_playing)
                textCancionFull!!.setText(R.string.now_playing)
                data.title = getString(R.string.now_playing)
            }

            // When either field is missing, a single station shows the app name and the
            // now-playing label, and a multi-station setup shows the current station's name and
            // description instead.
            if (art != null && song != null) {

                textCancion!!.visibility = View.VISIBLE
                textArtista!!.visibility = View.VISIBLE

                textCancionFull!!.visibility = View.VISIBLE
                textArtistaFull!!.visibility = View.VISIBLE

            } else if (art == null || song == null) {
                textCancion!!.visibility = View.VISIBLE
                textArtista!!.visibility = View.VISIBLE

                textCancionFull!!.visibility = View.VISIBLE
                textArtistaFull!!.visibility = View.VISIBLE

                if (radioModel!!.multiradio.isEmpty()) {

                    textCancion!!.setText(R.string.now_playing)
                    textArtista!!.setText(R.string.app_name)

                    textCancionFull!!.setText(R.string.now_playing)
                    textArtistaFull!!.setText(R.string.app_name)
                    data.title = getString(R.string.now_playing)
                    data.art = getString(R.string.app_name)
                } else {
                    val nombre_d = radioModel!!.multiradio.get(pos).multiradio_nombre
                    val descripcion_d = radioModel!!.multiradio.get(pos).multiradio_descripcion

                    if (textCancion != null) {
                        textCancion!!.text = nombre_d
                    }


                    if (textArtista != null) {
                        textArtista!!.text = descripcion_d
                    }

                    if (textCancionFull != null) {
                        textCancionFull!!.text = nombre_d
                    }


                    if (textArtistaFull != null) {
                        textArtistaFull!!.text = descripcion_d
                    }

                    data.title = nombre_d.toString()
                    data.art = descripcion_d.toString()
                }
            }

            // With artwork, it goes to InitFragment, to imageArt for a single station or to the
            // adapter slot at pos for several, and to the bottom image, the blurred backgrounds,
            // newRadio and the bar colours.
            if (image != null) {

                if (fragmentInit != null) {
                    fragmentInit!!.changeImage(image)
                }
                Log.e("TAG", "MONITOR MULTIRADIO: " + radioModel?.multiradio)
                if (radioModel!!.multiradio.isEmpty()) {

                    if (imageArt != null) {
                        imageArt!!.setImageBitmap(image)
                    }
                } else {

                    // Stores the bitmap at the current station's slot and redraws only that page.
                    if (adapterMulti != null) {
                        adapterMulti!!.arrayBitmap.set(pos, image)
                        adapterMulti!!.notifyItemChanged(pos)
                    }
                }

                data.bitmap = image

                if (imageBottom != null) {
                    imageBottom!!.setImageBitmap(image)
                }


                Blurry.with(this@MainActivity)
                    .radius(25)
                    .from(image)
                    .into(binding.layoutBorromRadio.imageFondoRadioMain)


                Log.e("Pallete image", image.toString())
                changeColorStatusNavToolbar(image)


                Blurry.with(this@MainActivity)
                    .radius(100)
                    .from(image)
                    .into(imageFondoBottom)

                Blurry.with(this@MainActivity)
                    .radius(100)
                    .from(image)
                    .into(binding.layoutBorromRadio.imageFondoRadioMain)

                if (newRadio != null) {
                    newRadio!!.setImageBitmap(image)
                }
            } else {
                // Without artwork a single station falls back to the default images, then to the
                // loaded GIF or still background, or, if none loaded, to the default background
                // resource blurred into the player views.
                if (radioModel!!.multiradio.isEmpty()) {


                    imageBottom!!.setImageResource(Tools.BACKGROUND_IMAGE_BG)

                    imageArt!!.setImageResource(Tools.BACKGROUND_IMAGE_BG)

                    imageFondoBottom!!.setImageResource(Tools.BACKGROUND_IMAGE_MINI)
                    if (isGif) {
                        if (gifFondo != null) {
                            if (newRadio != null) {
                                newRadio!!.setImageDraw(gifFondo!!)
                            }

                            data.drawable = gifFondo!!
                            binding.layoutBorromRadio.imageFondoRadioMain.setImageDrawable(gifFondo)
                            changeColorStatusNavToolbar(gifFondo!!.toBitmap())
                            if (fragmentInit != null) {
                                fragmentInit!!.changeImage(gifFondo!!.toBitmap())
                            }
                        } else {
                            if (newRadio != null) {
                                newRadio!!.setImageDrawRes(Tools.BACKGROUND_IMAGE_ID)
                            }
                            data.drawRes = Tools.BACKGROUND_IMAGE_BG
                            val res = ContextCompat.getDrawable(
                                this@MainActivity,
                                Tools.BACKGROUND_IMAGE_ID
                            )
                            if (res != null) {
                                changeColorStatusNavToolbar(res.toBitmap())
                                if (fragmentInit != null) {
                                    fragmentInit!!.changeImage(res.toBitmap())
                                }
                                Blurry.with(this@MainActivity)
                                    .radius(350)
                                    .from(res.toBitmap())
                                    .into(binding.layoutBorromRadio.imageFondoRadioMain)


                                Log.e("Pallete image", res.toBitmap().toString())
                                changeColorStatusNavToolbar(res.toBitmap())


                                Blurry.with(this@MainActivity)
                                        .radius(100)
                                        .from(res.toBitmap())
                                        .into(imageFondoBottom)

                                Blurry.with(this@MainActivity)
                                        .radius(100)
                                        .from(res.toBitmap())
                                        .into(binding.layoutBorromRadio.imageFondoRadioMain)
                            }

                        }
                    } else {
                        if (drawFondo != null) {

                            if (newRadio != null) {
                                newRadio!!.setImageDraw(drawFondo!!)
                            }
                            data.drawable = drawFondo!!
                            changeColorStatusNavToolbar(
                                drawFondo!!.toBitmap()
                            )
                            binding.layoutBorromRadio.imageFondoRadioMain.setImageDrawable(drawFondo)
                            if (fragmentInit != null) {
                                fragmentInit!!.changeImage(drawFondo!!.toBitmap())
                            }
                        } else {

                            if (newRadio != null) {
                                newRadio!!.setImageDrawRes(Tools.BACKGROUND_IMAGE_ID)
                            }
                            data.drawRes = Tools.BACKGROUND_IMAGE_BG
                            val res = ContextCompat.getDrawable(
                                this@MainActivity,
                                Tools.BACKGROUND_IMAGE_ID
                            )

                            if (res != null) {
                                changeColorStatusNavToolbar(res.toBitmap())

                                if (fragmentInit != null) {
                                    fragmentInit!!.changeImage(res.toBitmap())
                                }
                                Blurry.with(this@MainActivity)
                                    .radius(25)
                                    .from(res.toBitmap())
                                    .into(binding.layoutBorromRadio.imageFondoRadioMain)


                                Log.e("Pallete image", res.toBitmap().toString())
                                changeColorStatusNavToolbar(res.toBitmap())


                                Blurry.with(this@MainActivity)
                                        .radius(100)
                                        .from(res.toBitmap())
                                        .into(imageFondoBottom)

                                Blurry.with(this@MainActivity)
                                        .radius(100)
                                        .from(res.toBitmap())
                                        .into(binding.layoutBorromRadio.imageFondoRadioMain)
                            }

                        }
                    }
                } else {
                    // Multi-station mode without artwork uses the current station's picture
                    // address and reloads it through changeImagesMulti.
                    data.urlImage = "https://panel.example/panelradiotv/server/public/" + radioModel!!.multiradio.get(pos).multiradio_imagen
                    changeImagesMulti()
                }

            }


            // Runs after every branch in live mode, so observers of playData always get the texts
            // chosen above.
            viewModelNewModel.changePlayData(data)


        }


        // Marquee scrolling in a TextView runs only while the view is selected.
        if (textCancion != null) {

            textCancion!!.isSelected = true
        }

        if (textArtista != null) {
            textArtista!!.isSelected = true
        }

        if (textCancionFull != null) {

            textCancionFull!!.isSelected = true
        }

        if (textArtistaFull != null) {
            textArtistaFull!!.isSelected = true
        }

    }

    /**
     * Cancels any pending Glide load on imageArt, then loads the bitmap into albumArt with no disk
     * or memory cache.
     */
    fun loadBitmapIntoImageView(bitmap: Bitmap) {

        Glide.with(imageArt!!.context)
            .clear(imageArt!!)

        Glide.with(binding.layoutBorromRadio.albumArt.getContext())
                .load(bitmap)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)

            .into(binding.layoutBorromRadio.albumArt)
    }


    /**
     * Palette runs asynchronously; when it finds a dominant swatch its colour fills the status
     * bar, navigation bar and toolbar, and an 80%-opaque version goes behind the player.
     */
    private fun changeColorStatusNavToolbar(image: Bitmap) {
        Palette.Builder(image).generate { palette ->
            Log.e("Palette", palette?.dominantSwatch?.rgb.toString())
            if (palette?.dominantSwatch?.rgb != null) {
                Log.e("Palette Color", palette.dominantSwatch!!.rgb.toString())
                window.statusBarColor = palette.dominantSwatch!!.rgb
                window.navigationBarColor = palette.dominantSwatch!!.rgb
                toolbar?.setBackgroundColor(palette.dominantSwatch!!.rgb)
                // The mask drops the alpha byte and %06X pads to six hex digits: a swatch of
                // 0xFF336699 gives "336699", then "#CC336699" with CC as the alpha.
                var hexcolor = String.format("%06X", 0xFFFFFF and palette.dominantSwatch!!.rgb)
                Log.e("Palette Hex Color", hexcolor)
                if (hexcolor.length > 6) {
                    hexcolor = hexcolor.substring(3)
                }
                val hexColorAlpha = "#CC$hexcolor"
                Log.e("Palette Hex Color ARGB", hexColorAlpha)
                binding.layoutBorromRadio.viewBackBottom.setBackgroundColor(Color.parseColor(hexColorAlpha))
                binding.layoutBorromRadio.viewBackRadio.setBackgroundColor(Color.parseColor(hexColorAlpha))
                colorBack = palette.dominantSwatch!!.rgb
            }
        }
    }

    /**
     * Loads the current station's picture; because setResource is overridden, the target view only
     * anchors the request, and the image goes to imageBottom, newRadio, the stored PlayData, the
     * bar colours and InitFragment.
     */
    private fun changeImagesMulti() {
        adapterMulti?.clearBitmaps()
        adapterMulti?.notifyItemChanged(pos)
        Glide.with(this).load("https://panel.example/panelradiotv/server/public/" + radioModel!!.multiradio[pos].multiradio_imagen)
            .into(object :
                ImageViewTarget<Drawable>(binding.layoutBorromRadio.imageFondoRadioMain) {
                override fun setResource(resource: Drawable?) {
                    if (resource != null) {
                        imageBottom!!.setImageDrawable(resource)
                        val fotoMiniatura = (resource as BitmapDrawable).bitmap
                        newRadio?.setImageBitmap(fotoMiniatura)
                        val playData = viewModelNewModel.playData.value
                        playData.drawable = resource
                        changeColorStatusNavToolbar(resource.toBitmap())
                        viewModelNewModel.changePlayData(playData)
                        fragmentInit?.changeImage(resource.toBitmap())
                    }
                }
            })
    }


    /**
     * Observers attach here and detach in onPause. The radio manager is rebound and, when nothing
     * plays, playback resumes after 10 ms and the view model's play runs 10 ms after that.
     */
    override fun onResume() {
        super.onResume()
        initObservers()
        val idSelect = PreferencesTelvaTro.getIdSelect(this)
        if (idSelect > 0) {
            viewModel.getProgramas(idSelect)
        }
        radioManager?.bind(this)
        getHashCodeFacebook()
        isFirst = true
        if (!isPlaying) {
            Handler(Looper.getMainLooper()).postDelayed({
                startResume()
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModelNewModel.play()
                }, 10)
            }, 10)
        }
    }

    /**
     * Toggles the stream at urlToPlay and then syncs the buttons to the resulting state.
     */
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

    /**
     * Resumes urlToPlay and sets the controls to playing; updateButtons runs first, then the icons
     * are forced to pause regardless of its result.
     */
    private fun startResume() {
        radioManager!!.playResume(urlToPlay)
        updateButtons()
        playPause!!.setImageResource(R.drawable.boton_pausa)
        fabPlayPause!!.setImageResource(R.drawable.boton_pausa)
        imageArt?.startAnimation(rotate)
        equalizerView?.animateBars()
    }

    /**
     * Playing a different stream than urlToPlay shows the play icon, since the selected stream is
     * not the one playing. When stopped, it resets the live texts through
     * updateMediaInfoFromBackground with all nulls.
     */
    private fun updateButtons() {
        if (isPlaying) {
            if (RadioManager.getService() != null) {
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
            updateMediaInfoFromBackground(null, null, null)
        }
    }

    /**
     * Stops the service and also unregisters from Tools, so no status or metadata callbacks reach
     * this activity afterwards; stopRadio stops only the service.
     */
    fun stopService() {
        radioManager!!.stopServices()
        Tools.unregisterAsListener(this)
    }

    fun stopRadio() {
        radioManager!!.stopServices()
    }

    /**
     * Back closes the drawer first, then collapses an expanded player, and only then asks whether
     * to quit.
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

    /**
     * Quit stops the service and finishes; Minimize sends the user to the home screen with
     * playback still running; Cancel does nothing.
     */
    fun exitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setTitle(R.string.message2)
        builder.setMessage(resources.getString(R.string.message))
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

    /**
     * Starting the home launcher as a new task backgrounds this activity without finishing it.
     */
    fun minimizeApp() {
        val home = Intent(Intent.ACTION_MAIN)
        home.addCategory(Intent.CATEGORY_HOME)
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(home)
    }

    /**
     * Needs API 24 or later and a device with the PiP feature; from API 26 the params overload is
     * used.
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

    /**
     * Landscape, or portrait while in PiP, switches to the fullscreen theme and hides the bars;
     * plain portrait restores them with the tool row hidden.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("ConfigC", newConfig.orientation.toString() + "")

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

    /**
     * The bottom navigation stays hidden here too, while the app bar, toolbar and tool row return.
     */
    fun showViews() {
        appBarLayout!!.visibility = View.VISIBLE
        toolbar!!.visibility = View.VISIBLE
        bottomNavigationView!!.visibility = View.GONE
        linearLayoutTools!!.visibility = View.VISIBLE
    }

    /**
     * Entering PiP when the user leaves only happens while isTv is true.
     */
    public override fun onUserLeaveHint() {
        Log.e("isTV", isTv.toString() + "")
        if (isTv) {
            enterPIPMode()
        }
    }

    /**
     * Registers for Tools status and EventBus metadata while started; a sticky MetadataEvent
     * posted while the activity was stopped is read and applied at once.
     */
    public override fun onStart() {
        super.onStart()
        Tools.registerAsListener(this)
        EventBus.getDefault().register(this)
        // Verifica si hay metadatos pendientes en EventBus
        val event = EventBus.getDefault().getStickyEvent(MetadataEvent::class.java)
        if (event != null) {
            handleMetadata(event.metadata, event.albumArt)
        }
    }


    /**
     * Mirrors onStart, so no metadata or status callbacks reach a stopped activity.
     */
    override fun onStop() {
        Tools.unregisterAsListener(this)
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Keeps the manager bound while audio plays, so the stream continues after this activity is
     * gone.
     */
    override fun onDestroy() {
        if (!isPlaying) {
            radioManager?.unbind(this)
        }
        Tools.unregisterAsListener(this)
        super.onDestroy()
    }

    /**
     * Opens a WhatsApp chat link built from radio_whatsapp.
     */
    fun whatsapp_link() {
        val url = "https://wa.me/" + radioModel!!.radio_whatsapp
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Tries the Instagram app first and falls back to any handler when it is not installed.
     */
    fun instagram_link() {

        val uri = Uri.parse(radioModel!!.radio_instagram)
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        likeIng.setPackage("com.instagram.android")
        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(radioModel!!.radio_instagram)))
        }
    }

    /**
     * Opens radio_menu_noticias with one fixed app package, and falls back to any handler when
     * that app is missing.
     */
    fun tiktok_link() {
        val uri = Uri.parse(radioModel!!.radio_menu_noticias)
        val likeIng = Intent(Intent.ACTION_VIEW, uri)

        likeIng.setPackage("com.zhiliaoapp.musically")

        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse(radioModel!!.radio_menu_noticias)))
        }
    }

    /**
     * Tries the YouTube app with radio_youtube and falls back to any handler.
     */
    fun youtube_link() {

        val youTubeUrl = radioModel!!.radio_youtube
        try {
            val appIntent = Intent(Intent.ACTION_VIEW)
            appIntent.setPackage("com.google.android.youtube")
            appIntent.data = Uri.parse(youTubeUrl)
            startActivity(appIntent)
        } catch (ex: ActivityNotFoundException) {
            val webIntent = Intent(Intent.ACTION_VIEW)
            webIntent.data = Uri.parse(youTubeUrl)
            startActivity(webIntent)
        }
    }

    /**
     * Stays inside the app: it shows the web fragment for radio_web with the player collapsed and
     * the chat hidden.
     */
    fun website_link() {
        isChat = false

        hideNewRadio()

        if (null != bottomSheetBehaviorChat) {
            bottomSheetBehaviorChat!!.isDraggable = false
        }
        if (toolbar != null) {
            toolbar!!.title = "Sitio Web"
        }

        if (null != bottomSheetBehaviorChat) {
            bottomSheetBehaviorChat!!.state = BottomSheetBehavior.STATE_HIDDEN
        }

        if (null != bottomSheetBehavior) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        if (null != constraintChatMain) {
            constraintChatMain!!.visibility = View.GONE
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragmentWeb!!)
            .commit()
    }


    /**
     * Tries the profile scheme with radio_facebook_id; when no app handles it, the exception is
     * caught and radio_facebook_url opens instead.
     */
    fun facebook_link() {
        try {
            val uri = Uri.parse("fb://profile/" + radioModel!!.radio_facebook_id)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(radioModel!!.radio_facebook_url)))
        }
    }


    /**
     * Applies the drawer font from Config to the whole title of one menu item.
     */
    private fun applyFontToMenuItem(mi: MenuItem) {
        val font: Typeface? = ResourcesCompat.getFont(this@MainActivity, Config.TYPEFACE_DRAWER)
        val mNewTitle = SpannableString(mi.title)
        val span = CustomTypefaceSpan("" , font)
        mNewTitle.setSpan(span, 0, mNewTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mi.title = mNewTitle
    }

    /**
     * Sets the background colour when radio_fondo_color is usable, then loads radio_fondo as a GIF
     * or still image and records its address in the view model's PlayData.
     */
    private fun changeFondo() {
        if (radioModel != null) {

            // "null", "", "_" and null all mean no colour; any other value goes to
            // Color.parseColor.
            if (radioModel!!.radio_fondo_color != null && radioModel!!.radio_fondo_color!="null" && radioModel!!.radio_fondo_color!="" && radioModel!!.radio_fondo_color!="_"){
                fondoRadio!!.setBackgroundColor(Color.parseColor(radioModel!!.radio_fondo_color))
            }

            if (radioModel!!.radio_fondo != null && radioModel!!.radio_fondo!="null" && radioModel!!.radio_fondo!="" && radioModel!!.radio_fondo!="_") {


                var ext:String = ""


                // The extension is the last dot-separated token: "fondo/abc.gif" splits into
                // "fondo/abc" and "gif". Names of four characters or fewer keep an empty extension
                // and load as stills.
                if(radioModel!!.radio_fondo!!.length > 4){
                    val tokenizer = StringTokenizer(radioModel!!.radio_fondo, ".")
                    while (tokenizer.hasMoreTokens()) {
                        ext = tokenizer.nextToken()
                    }
                }

                // The loaded background is always kept for later fallbacks, but only shown when
                // the current metadata has no artwork of its own.
                if(ext == "gif"){
                    isGif = true
                    Glide.with(this).asGif()
                        .load("https://media.example/server/public/" + radioModel!!.radio_fondo)
                        .into(object : ImageViewTarget<GifDrawable?>(binding.layoutBorromRadio.imageFondoRadioMain) {
                            override fun setResource(resource: GifDrawable?) {
                                gifFondo = resource
                                if (!existFondo && resource != null) {
                                    if(newRadio!=null){
                                        newRadio!!.setImageDraw(resource)
                                    }
                                    changeColorStatusNavToolbar(resource.toBitmap())
                                    binding.layoutBorromRadio.imageFondoRadioMain.setImageDrawable(resource)
                                }
                            }
                        })
                }else{
                    Log.e("FONDO", "${radioModel!!.radio_fondo}")

                    isGif = false

                    Glide.with(this)
                        .load("https://media.example/server/public/" + radioModel!!.radio_fondo)
                        .into(object : ImageViewTarget<Drawable?>(binding.layoutBorromRadio.imageFondoRadioMain) {
                            override fun setResource(resource: Drawable?) {
                                drawFondo = resource
                                if (!existFondo && resource != null) {
                                    if(newRadio!=null){
                                        newRadio!!.setImageDraw(resource)
                                    }
                                    changeColorStatusNavToolbar(resource.toBitmap())
                                    binding.layoutBorromRadio.imageFondoRadioMain.setImageDrawable(resource)
                                }
                            }
                        })
                }


                // Assumes the view model already holds a PlayData; the !! throws otherwise.
                val playData: PlayData = viewModelNewModel.playData.value!!
                playData.urlImage = "https://media.example/server/public/"+radioModel!!.radio_fondo
                viewModelNewModel.changePlayData(playData)

            }
        }
    }

    /**
     * The progs observer hands each list to changeProg; errors show a toast.
     */
    private fun initObservers() {
        viewModel.progs.observe(this) { progs -> changeProg(progs!!) }
        viewModel.errorP.observe(this) { Toast.makeText(this@MainActivity, "Error al cargar los programas", Toast.LENGTH_SHORT).show() }
        viewModel.loading.observe(this) { }
    }

    private fun removeObservers() {
        viewModel.progs.removeObservers(this)
        viewModel.loading.removeObservers(this)
        viewModel.errorP.removeObservers(this)
    }

    /**
     * Keeps only programmes with a non-blank schedule for today, sorts them by that schedule and,
     * when getHorario finds a position, publishes the list and the current index.
     */
    private fun changeProg(progs: ArrayList<ProgramaModel>) {
        var calDay = 0
        // Maps Calendar's Sunday-first days onto 0 for Monday up to 6 for Sunday, matching the lu
        // to do schedule fields.
        when (Calendar.getInstance()[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> {
                calDay = 6
            }
            Calendar.MONDAY -> {
                calDay = 0
            }
            Calendar.TUESDAY -> {
                calDay = 1
            }
            Calendar.WEDNESDAY -> {
                calDay = 2
            }
            Calendar.THURSDAY -> {
                calDay = 3
            }
            Calendar.FRIDAY -> {
                calDay = 4
            }
            Calendar.SATURDAY -> {
                calDay = 5
            }
        }

        val newProg: MutableList<ProgramaModel> = mutableListOf()
        for (progA in progs) {
            when (calDay) {
                0 -> if (progA.prog_horario_lu == null || progA.prog_horario_lu!!
                        .isBlank()
                ) continue
                1 -> if (progA.prog_horario_ma == null || progA.prog_horario_ma!!
                        .isBlank()
                ) continue
                2 -> if (progA.prog_horario_mi == null || progA.prog_horario_mi!!
                        .isBlank()
                ) continue
                3 -> if (progA.prog_horario_ju == null || progA.prog_horario_ju!!
                        .isBlank()
                ) continue
                4 -> if (progA.prog_horario_vi == null || progA.prog_horario_vi!!
                        .isBlank()
                ) continue
                5 -> if (progA.prog_horario_sa == null || progA.prog_horario_sa!!
                        .isBlank()
                ) continue
                6 -> if (progA.prog_horario_do == null || progA.prog_horario_do!!
                        .isBlank()
                ) continue
                else -> if (progA.prog_horario_lu == null || progA.prog_horario_lu!!
                        .isBlank()
                ) continue
            }
            newProg.add(progA)
        }

        // order the day's programmes by their schedule for that day
        val progsS = newProg.sortedBy {
            when (calDay) {
                0 -> it.prog_horario_lu
                1 -> it.prog_horario_ma
                2 -> it.prog_horario_mi
                3 -> it.prog_horario_ju
                4 -> it.prog_horario_vi
                5 -> it.prog_horario_sa
                6 -> it.prog_horario_do
                else -> it.prog_horario_lu
            }
        }
        // Sorting compares the schedule strings as text, so times order correctly only when
        // written zero-padded, such as "09:00" before "10:00".
        val pos = getHorario(ArrayList(progsS), calDay)
        if (pos > -1) {
            if (progsS.isNotEmpty()) {

                viewModelNewModel.changeProg(ArrayList(progsS), pos)
            }
        }
    }


    /**
     * Compares the current "HH:mm" time as text against each schedule: a programme is current when
     * it starts at or before now and the next starts after. With 08:00, 12:00 and 18:00 at 13:15
     * it returns 1; at 07:00 nothing matches and the last index, 2, is returned.
     */
    private fun getHorario(progs: ArrayList<ProgramaModel>, tipo:Int): Int {
        val date = Date()
        val formato = SimpleDateFormat("HH:mm", Locale.getDefault())
        val horaActualString = formato.format(date)

        var progPos = -1

        for (i in progs.indices) {
            val prog = progs[i]
            var hors: String? = null
            when (tipo) {
                0 -> hors = prog.prog_horario_lu
                1 -> hors = prog.prog_horario_ma
                2 -> hors = prog.prog_horario_mi
                3 -> hors = prog.prog_horario_ju
                4 -> hors = prog.prog_horario_vi
                5 -> hors = prog.prog_horario_sa
                6 -> hors = prog.prog_horario_do
                else -> hors = prog.prog_horario_lu
            }
            if (i == progs.size-1){

                if (hors != null) {
                    if (horaActualString >= hors) progPos = i
                }
            } else if (hors != null) {
                var horsi: String? =null
                when (tipo) {
                    0 -> horsi = progs[i+1].prog_horario_lu
                    1 -> horsi = progs[i+1].prog_horario_ma
                    2 -> horsi = progs[i+1].prog_horario_mi
                    3 -> horsi = progs[i+1].prog_horario_ju
                    4 -> horsi = progs[i+1].prog_horario_vi
                    5 -> horsi = progs[i+1].prog_horario_sa
                    6 -> horsi = progs[i+1].prog_horario_do
                    else -> horsi = prog.prog_horario_lu
                }
                if (horsi != null) {
                    if (hors <= horaActualString && horaActualString < horsi) {
                        progPos = i
                    }
                }
            }
        }
        // An empty list gives -1 here, which changeProg treats as nothing to show.
        if (progPos==-1) progPos=progs.size-1
        return progPos
    }

    /**
     * Pairs with initObservers in onResume so observers never stack up across resumes.
     */
    override fun onPause() {
        super.onPause()
        removeObservers()
    }


    /**
     * Wires the chat views: the send button, a list whose scroll listener loads older pages, and
     * the login button; changeViewsLogin then shows the input or the login button for the current
     * user.
     */
    private fun initChatCom(){
        editChat = findViewById(R.id.editChat)
        fabChat = findViewById(R.id.fabChat)
        buttonLogin = findViewById(R.id.buttonLogin)
        recyclerChat = findViewById(R.id.recyclerChat)
        textVistas = findViewById(R.id.textConectadoChat)

        // Empty input is ignored; the message carries the signed-in user's photo, name and the
        // send time, and the field is cleared before the write.
        fabChat?.setOnClickListener {
            val chatMens = editChat?.text.toString()
            if (chatMens.isNotEmpty()) {
                val autenticado = FirebaseAuth.getInstance().currentUser
                val foto = autenticado?.photoUrl.toString()
                val nombre = autenticado?.displayName
                val chat = Chat()
                chat.foto = foto
                chat.nombre = nombre
                chat.mensaje = chatMens
                chat.timestamp = Date().time
                editChat?.setText("")
                sendMessage(chat)
            }
        }

        val arrayList = ArrayList<Chat>()
        adapter = ChatAdapter(arrayList, this)
        val layoutManager = LinearLayoutManager(this)
        recyclerChat?.layoutManager = layoutManager
        recyclerChat?.adapter = adapter
        recyclerChat?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading) {
                    if (adapter != null) {
                        val pastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        // Older messages go on top, so the previous page loads when the list is
                        // scrolled up to its first row.
                        if (dy < 0 && pastVisibleItemPosition == 0) {
                            isLoading = true
                            isFirst = false
                            getsChats(
                                false,
                                adapter?.getFirstDoc()
                            )
                        }
                    }
                }
            }
        })
        buttonLogin?.setOnClickListener { _: View? -> loginFacebook() }
        changeViewsLogin()
    }

    /**
     * Starts the Facebook login with email and profile permissions; the result comes back through
     * onActivityResult into callbackManager and then into the callback registered here.
     */
    private fun loginFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"))

        LoginManager.getInstance().registerCallback(callbackManager, object:FacebookCallback<LoginResult?> {
            override fun onSuccess(loginResult: LoginResult?) {
                if (loginResult != null) {
                    val credential = FacebookAuthProvider.getCredential(loginResult.accessToken.token)
                    loginCredencial(credential)
                } else {
                    Toast.makeText(this@MainActivity, "Error", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancel() {
                Toast.makeText(this@MainActivity, "Se cancelo", Toast.LENGTH_SHORT).show()
            }

            override fun onError(error: FacebookException) {
                Log.e("ErrorFacebook", "" + error)
                Toast.makeText(this@MainActivity, "Error", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The Facebook SDK only sees the login result if it is forwarded here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Exchanges the Facebook credential for a Firebase sign-in; success switches the chat from the
     * login button to the input.
     */
    private fun loginCredencial(cred: AuthCredential) {

        FirebaseAuth.getInstance().signInWithCredential(cred)
            .addOnSuccessListener { this.changeViewsLogin() }
            .addOnFailureListener { e: java.lang.Exception ->
                Log.e("ErrorFirebaseAut", "" + e)
                Toast.makeText(this@MainActivity, "Error", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Signed-in users see the input and send button; others see only the login button.
     */
    private fun changeViewsLogin() {
        val autenticado = FirebaseAuth.getInstance().currentUser
        if (autenticado != null) {
            buttonLogin?.visibility = View.GONE
            editChat?.visibility = View.VISIBLE
            fabChat?.show()
        } else {
            buttonLogin?.visibility = View.VISIBLE
            editChat?.visibility = View.GONE
            fabChat?.hide()
        }
    }

    /**
     * The write goes into the Chat collection; on failure the flag is cleared and the text is put
     * back for another try.
     */
    private fun sendMessage(m: Chat) {
        sendMessage = true
        FirebaseFirestore.getInstance().collection("Chat").add(m).addOnFailureListener {
            sendMessage = false
            editChat?.setText(m.mensaje)
        }
    }

    /**
     * The first page holds the 20 newest messages by timestamp; older pages end before ultChat,
     * the first loaded message, and also take 20. Each page keeps its own live listener in
     * firestoreListener.
     */
    fun getsChats(isPrimero: Boolean, ultChat: DocumentSnapshot?) {
        val baseQuery: Query
        baseQuery = if (isPrimero) {
            FirebaseFirestore.getInstance().collection("Chat")
                .orderBy("timestamp", Query.Direction.ASCENDING)
                .limitToLast(20)
        } else {
            FirebaseFirestore.getInstance().collection("Chat")
                .orderBy("timestamp", Query.Direction.ASCENDING)
                .endBefore(ultChat)
                .limitToLast(20)
        }
        val lisChats = baseQuery.addSnapshotListener(
            EventListener<QuerySnapshot?> { snapshot: QuerySnapshot?, e: FirebaseFirestoreException? ->
                if (e != null) {
                    Log.e("ErrorChatListener", e.toString())
                    return@EventListener
                }
                if (snapshot != null) {
                    isLoading = false
                    val dsc = snapshot.documentChanges
                    // Only ADDED changes are applied; newIndex and isPrimero tell the adapter
                    // where within the loaded list the message goes.
                    for (i in dsc.indices) {
                        val c = dsc[i].document.toObject(Chat::class.java)
                        if (dsc[i].type == DocumentChange.Type.ADDED) {
                            c.doc = dsc[i].document
                            if (adapter != null) adapter!!.addMensaje(c, dsc[i].newIndex, isPrimero)
                        }
                    }
                    if (adapter != null) {
                        // Scrolls to the bottom only on the first page while no older page was
                        // loaded, or right after sending; loading an older page keeps the position.
                        if ((isPrimero && isFirst || sendMessage) && adapter!!.itemCount > 0) {
                            recyclerChat?.scrollToPosition(adapter!!.itemCount - 1)
                            sendMessage = false
                            Log.e("SEND","scroll")
                            Log.e("SEND","scroll $isPrimero")
                            Log.e("SEND","scroll $sendMessage")
                        }
                    }
                }

            })
        // Stored so removeListeners can stop every page's updates when the chat closes.
        firestoreListener.add(lisChats)
    }

    /**
     * Detaches every chat listener and empties the list, so the next opening starts fresh.
     */
    private fun removeListeners() {
        for (i in firestoreListener.indices) {
            firestoreListener[i].remove()
        }
        firestoreListener.clear()
    }

    /**
     * Logs a Base64 SHA digest of each signing certificate of a fixed package name; a missing
     * package or algorithm is only logged. It runs on every onResume.
     */
    private fun getHashCodeFacebook() {
        var signatures: Array<Signature>?
        try {
            val info = packageManager.getPackageInfo("com.creativoagencia.hitsradio", PackageManager.GET_SIGNATURES)
            signatures = info.signatures
            if (signatures != null) {
                for (signature in signatures) {
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("KeyHash", "" + e)
        } catch (e: NoSuchAlgorithmException) {
            Log.e("KeyHash", "" + e)
        }
    }

    /**
     * Shows the live value of "vistas" from the shared counter document, using the singular label
     * only when it equals 1.
     */
    private fun listenerContador(){
        lisContador =   FirebaseFirestore.getInstance().collection("Contador").document("contador")
            .addSnapshotListener { value, error ->
                if (error!=null) return@addSnapshotListener
                if (value!=null){
                    val cont = value.getLong("vistas")
                    val tcont =if((cont?:0L)==1L) "Conetado" else "Conectados"
                        textVistas?.text="$cont $tcont"
                }

            }
    }
    private fun removeLis(){
        lisContador?.remove()
    }

    /**
     * Increments the shared counter in a transaction, creating the field at 1 when it is missing.
     */
    private fun setSumContador() {
        val documentRef = FirebaseFirestore.getInstance().collection("Contador").document("contador")
        FirebaseFirestore.getInstance().runTransaction {
                transaction ->
            val snapshot = transaction.get(documentRef)
            val valor = snapshot.getLong("vistas")
            if (valor != null) {
                transaction.update(documentRef, "vistas", valor + 1)
            } else {
                val data = mapOf("vistas" to 1L)
                transaction.set(documentRef, data)
            }
            null
        }
    }
    /**
     * Decrements only when the value is above zero, so a missing or zero counter is left
     * unchanged.
     */
    private fun setResContador() {
        val documentRef = FirebaseFirestore.getInstance().collection("Contador").document("contador")
        FirebaseFirestore.getInstance().runTransaction {
                transaction ->
            val snapshot = transaction.get(documentRef)
            val valor = snapshot.getLong("vistas")
            if (valor?:0>0) transaction.update(documentRef, "vistas", valor?.minus(1))

            null
        }
    }

    /**
     * The menu's first entry maps to changeInit, which shows the expanded player over an empty
     * fragment, not to changeInicio.
     */
    override fun inicio() {
        changeInit()
    }

    override fun programacion() {
        changeWebProg()
    }

    override fun noticias() {
        changeWebNot()
    }

    /**
     * Leaves this activity: playback stops and VideosActivity opens.
     */
    override fun videosclips() {
      changeWebVideoClips()
    }


    override fun sitioweb() {
       website_link()
    }

    override fun salachat() {
        changeChat()
    }

    /**
     * Leaves this activity for TvActivity through changeVideo.
     */
    override fun tvvivo() {
        changeVideo()
    }

    override fun progM() {
        changeProgM()
    }

    override fun messM() {
        changeWebMess()
    }

    /**
     * Hides the container with the id containerRadioMain.
     */
    private fun hideNewRadio() {
        coordinatorNewRadio?.visibility = View.GONE
    }

    private fun openFragment() {
    }

    fun setOnBackClickListener(onBackClickListener: OnBackClickListener?) {
        this.onBackClickListener = onBackClickListener
    }

    /**
     * Any status string refreshes the play controls; its value is not inspected here.
     */
    override fun onEvent(status: String) {
        updateButtons()
    }

    /**
     * Leaves live mode for a music item: pauses first so the old stream stops, sets musica so
     * metadata no longer changes the player, expands the full player, loads the item's image and
     * plays its address.
     */
    fun playMusica(musicaModel: MusicaModel) {
        pause()
        val playData = PlayData()

        constraintRegresar?.visibility = View.VISIBLE

        urlToPlay = musicaModel.musica_url
        musica = musicaModel

        textArtista?.text = musicaModel.musica_titulo
        textArtistaFull?.text = musicaModel.musica_desc
        textCancion?.text = musicaModel.musica_titulo
        textCancionFull?.text = musicaModel.musica_desc

        playData.title = musicaModel.musica_titulo
        playData.art = musicaModel.musica_desc

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.layoutBorromRadio.coordinatorRadioMain.visibility = View.VISIBLE

        Glide.with(this)
            .load("https://media.example/panel/server/public/" + musicaModel.musica_imagen)
            .into(object : ImageViewTarget<Drawable>(imageArt!!) {
                override fun setResource(resource: Drawable?) {
                    if (resource != null) {
                        imageArt?.setImageDrawable(resource)
                        newRadio?.setImageDraw(resource)
                        imageBottom?.setImageDrawable(resource)
                        Blurry.with(this@MainActivity).radius(50).from((resource as BitmapDrawable).bitmap).into(binding.layoutBorromRadio.imageFondoRadioMain)
                        changeColorStatusNavToolbar(resource.toBitmap())
                    }
                }
            })

        playData.urlImage = "https://media.example/panel/server/public/" + musicaModel.musica_imagen
        // Lets the current NewModelFragment show its return-to-live control, when that fragment
        // exists.
        newRadioModel?.visibleRegresar()
        viewModelNewModel.changePlayData(playData)

        binding.layoutBorromRadio.textReturnRadio.text = "VOLVER A LA RADIO EN VIVO"
        binding.layoutBorromRadio.llOnliveArt.setOnClickListener {  regresarLive() }

        // A music item always uses the single-station layout, even in multi-station mode.
        binding.layoutBorromRadio.viewpagerMultiradio.visibility = View.GONE
        binding.layoutBorromRadio.coordinatoSingleRadio.visibility = View.VISIBLE

        play()
    }

    /**
     * Same switch as playMusica for a podcast; the loaded image also becomes imageCurrent, so a
     * later changeInicio shows it.
     */
    fun playPodcast(podcastModel: PodcastModel) {
        pause()
        val playData = PlayData()

        constraintRegresar?.visibility = View.VISIBLE
        urlToPlay = podcastModel.pod_url
        podcast = podcastModel

        textArtista?.text = podcastModel.pod_desc
        textArtistaFull?.text = podcastModel.pod_desc
        textCancion?.text = podcastModel.pod_titulo
        textCancionFull?.text = podcastModel.pod_titulo

        playData.title = podcastModel.pod_titulo
        playData.art = podcastModel.pod_desc

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.layoutBorromRadio.coordinatorRadioMain.visibility = View.VISIBLE

        Glide.with(this)
            .load("https://media.example/panel/server/public/" + podcastModel.pod_imagen)
            .into(object : ImageViewTarget<Drawable>(imageArt!!) {
                override fun setResource(resource: Drawable?) {
                    if (resource != null) {
                        imageArt?.setImageDrawable(resource)
                        newRadio?.setImageDraw(resource)
                        imageBottom?.setImageDrawable(resource)
                        Blurry.with(this@MainActivity).radius(50).from((resource as BitmapDrawable).bitmap).into(binding.layoutBorromRadio.imageFondoRadioMain)
                        imageCurrent = resource.toBitmap()
                    }
                }
            })

        playData.urlImage = "https://media.example/panel/server/public/" + podcastModel.pod_imagen
        newRadioModel?.visibleRegresar()
        viewModelNewModel.changePlayData(playData)

        binding.layoutBorromRadio.textReturnRadio.text = "VOLVER A LA RADIO EN VIVO"
        binding.layoutBorromRadio.llOnliveArt.setOnClickListener {regresarLive()}

        binding.layoutBorromRadio.viewpagerMultiradio.visibility = View.GONE
        binding.layoutBorromRadio.coordinatoSingleRadio.visibility = View.VISIBLE

        play()
    }


    /**
     * Returns to live mode: clearing podcast and musica lets metadata update the player again,
     * urlToPlay goes back to radio_url, and texts and images are reset before playing.
     */
    fun regresarLive(){
        pause()
        binding.layoutBorromRadio.imageFondoRadioMain.setImageResource(Tools.BACKGROUND_IMAGE_ID)
        ContextCompat.getDrawable(this, Tools.BACKGROUND_IMAGE_ID)?.let { changeColorStatusNavToolbar(it.toBitmap()) }
        val playData = PlayData()
        constraintRegresar?.visibility = View.GONE
        urlToPlay = radioModel?.radio_url
        podcast = null
        musica = null

        // Reset de la UI a estado de vivo

        textCancion?.setText(R.string.now_playing)
        textArtista?.setText(R.string.app_name)
        textCancionFull?.setText(R.string.now_playing)
        textArtistaFull?.setText(R.string.app_name)

        playData.title = getString(R.string.now_playing)
        playData.art = getString(R.string.app_name)
        viewModelNewModel.changePlayData(playData)

        // Restablecer imágenes base
        imageArt?.setImageResource(Tools.BACKGROUND_IMAGE_BG)

        // Verifica si hay varias radios o se mantiene la vista simple
        if (radioModel!!.multiradio.isEmpty()) {
            changeFondo()

            binding.layoutBorromRadio.viewpagerMultiradio.visibility = View.GONE
            binding.layoutBorromRadio.coordinatoSingleRadio.visibility = View.VISIBLE
        } else {
            binding.layoutBorromRadio.viewpagerMultiradio.visibility = View.VISIBLE
            binding.layoutBorromRadio.coordinatoSingleRadio.visibility = View.GONE
            changeImagesMulti()
        }

        binding.layoutBorromRadio.textReturnRadio.text = "SONANDO EN VIVO"
        binding.layoutBorromRadio.llOnliveArt.setOnClickListener {}

        play()
    }


    /**
     * Sticky, so registering in onStart also delivers the last MetadataEvent; updates arrive on
     * the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMetadataEvent(event: MetadataEvent) {
        handleMetadata(event.metadata, event.albumArt)
    }

    /**
     * Artist and song are only taken when the artist is present; the combined "artist - song"
     * string is only logged.
     */
    private fun handleMetadata(data: Metadata?, art: Bitmap?) {
        var artistFull: String? = null
        var artist: String? = null
        var song: String? = null

        if (data != null) {
            if (data.artist != null) {
                artistFull = "${data.artist} - ${data.song}"
                artist = data.artist
                song = data.song
            }
        }

        updateMediaInfoFromBackground(artist, song, art)

        Log.e("TAG", "METADATA RECEIVED onMetadataEvent MAIN: $artistFull")
    }


    fun onAudioSessionId(sessionId: Int) {}


    /**
     * Shared constants and extra keys; selectedIndex lives in the companion, so it outlasts any
     * single activity instance.
     */
    companion object {
        private const val SELECTED_TAG = "selected_index"

        private var selectedIndex = 0

        var FRAGMENT_DATA = "transaction_data"

        var FRAGMENT_CLASS = "transation_target"

        private const val PAGE = "PAGE"

        private const val COLLAPSING_TOOLBAR_FRAGMENT_TAG = "collapsing_toolbar"

        private const val COLLAPSING_TOOLBAR = 0

        const val INIT = 0
        const val TV_CHAT = 1
        const val MORE = 2

        /**
         * Extra keys read in onCreate, changeInicio and changeMore; RADIO_REMOTE is required, and
         * changeMore also requires RADIO_REMOTE_1 and RADIO_REMOTE_2.
         */
        const val RADIO_REMOTE = "RADIO_RE"
        const val RADIO_REMOTE_1 = "RADIO_1"
        const val RADIO_REMOTE_2 = "RADIO_2"

        private const val PERMISSION = 12

        private const val REQUEST_CODE = 1

        /**
         * Starts the screen with only the main RadioModel; the extra models are then absent.
         */
        @JvmStatic
        fun start(context: Context, radioModel: RadioModel,page: Int) {
            val intent = Intent(context, MainActivity::class.java).putExtra(RADIO_REMOTE, radioModel).putExtra(PAGE,page)
            context.startActivity(intent)
        }
        /**
         * Starts the screen with the main and two optional RadioModels, which InitFragment and
         * MoreFragment receive.
         */
        @JvmStatic
        fun start(context: Context, radioModel: RadioModel,  radioModel1: RadioModel?,radioModel2: RadioModel?, page: Int) {
            val intent = Intent(context, MainActivity::class.java).putExtra(RADIO_REMOTE, radioModel).
            putExtra(RADIO_REMOTE_1, radioModel1).
            putExtra(RADIO_REMOTE_2, radioModel2).
            putExtra(PAGE,page)
            context.startActivity(intent)
        }
    }
}
