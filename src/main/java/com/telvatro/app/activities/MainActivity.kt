package com.telvatro.app.activities

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.facebook.CallbackManager
import com.google.android.gms.location.GeofencingClient
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.firestore.ListenerRegistration
import com.makeramen.roundedimageview.RoundedImageView
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.adapters.ChatAdapter
import com.telvatro.app.adapters.MultiradioAdapter
import com.telvatro.app.databinding.ActivityMainBinding
import com.telvatro.app.dialogs.MenuDialog
import com.telvatro.app.fragments.FragmentWeb
import com.telvatro.app.fragments.TvMainFragment
import com.telvatro.app.geovalla.GeovallaReceiver
import com.telvatro.app.new_m.init.InitFragment
import com.telvatro.app.new_model.NewModelFragment
import com.telvatro.app.new_model.NewModelViewModel
import com.telvatro.app.new_radio.NewRadioFragment
import com.telvatro.app.podcast.PodcastModel
import com.telvatro.app.programa.ProgramaAllFragment
import com.telvatro.app.programa.ProgramaViewModel
import com.telvatro.app.services.RadioManager
import com.telvatro.app.tipo_musica.musica.MusicaModel
import com.telvatro.app.utilities.SharedPref
import com.telvatro.app.utilities.Tools
import eu.gsottbauer.equalizerview.EqualizerView
import java.util.ArrayList

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, Tools.EventListener,
    MenuDialog.OnMenuListener {

    interface OnBackClickListener {
        fun onBackClick(): Boolean
    }

    /**
     * viewModels() scopes both models to this activity, so their state outlives configuration
     * changes such as rotation and can be shared with this activity's fragments.
     */
    private val viewModel by viewModels<ProgramaViewModel>()
    private val viewModelNewModel by viewModels<NewModelViewModel>()

    private lateinit var binding : ActivityMainBinding

    /*Instancias de Views UI*/
    private lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var viewPagerMultiradio: ViewPager2
    private lateinit var recyclerChat: RecyclerView
    private lateinit var adapterMulti: MultiradioAdapter
    private lateinit var tools: Tools
    private lateinit var sharedPref: SharedPref

    //Instancia de las vistas UI del Chat
    private lateinit var cardChat: CardView
    private lateinit var constraintChatMain: ConstraintLayout
    private lateinit var editChat: EditText
    private lateinit var fabChat: FloatingActionButton
    lateinit var adapter: ChatAdapter

    private lateinit var linearLayoutTools: LinearLayout
    private lateinit var constraintRegresar: ConstraintLayout

    /*Instancia de las vistas UI del Radio Bottom*/
    private lateinit var playPause: RoundedImageView
    private lateinit var imagePrev: ImageButton
    private lateinit var imageNext: ImageButton
    private lateinit var imageTimer: ImageButton
    private lateinit var imageArrowUp: RoundedImageView
    private lateinit var imageVolumen: ImageButton
    private lateinit var fondoRadio: ConstraintLayout
    private lateinit var imageBottom: RoundedImageView
    private lateinit var textCancionFull: TextView
    private lateinit var textArtistaFull: TextView
    private lateinit var textVistas: TextView
    private lateinit var fabPlayPause: ImageView
    private lateinit var imagePrevMini: ImageView
    private lateinit var imageNextMini: ImageView
    private lateinit var equalizerView: EqualizerView
    /**
     * Starts false, so the player is treated as expanded until it is first collapsed.
     */
    private var isCollapsed = false

    /*Instancia de las vistas UI de BottomSheet */
    private var isPIP = false
    private lateinit var imageFondoBottom: ImageView


    /*Instancias de vistas de Contenido*/
    private lateinit var imageArt: ImageView
    private lateinit var textCancion: TextView
    private lateinit var textArtista: TextView


    /*Variables logicas de la UI*/
    private var isRadio = true
    var isLoading = false
    var isLastPage = false
    private var isChat = false
    private var isTv = false
    private var seekbarLoading = false
    private lateinit var rotate: RotateAnimation

    /*Variables de Fragmentos Instaces*/
    lateinit var fragmentInit: InitFragment
    private lateinit var fragmentWeb: FragmentWeb
    private lateinit var fragmentWebMess: FragmentWeb
    private lateinit var fragmentWebInit: FragmentWeb
    private lateinit var fragmentWebVideo: FragmentWeb
    private lateinit var fragmentWebNoticias: FragmentWeb
    private lateinit var fragmentWebProgram: FragmentWeb
    private lateinit var fragmentTv: TvMainFragment
    private lateinit var newRadio: NewRadioFragment
    private lateinit var newRadioModel: NewModelFragment
    private lateinit var fragmentPrograms: ProgramaAllFragment


    /*Variable de crear NavBar  */
    private lateinit var navigationView: NavigationView
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    private lateinit var drawerLayout: DrawerLayout
    lateinit var radioManager: RadioManager

    private var existFondo = false

    /*Variables de arte*/
    private lateinit var drawFondo:Drawable
    private lateinit var gifFondo:GifDrawable

    /*Variable para saber que ventana Mostrar*/
    private var shouldOpenFragment = false

    /*Variables de BottomSheet*/
    private var urlToPlay = "none"
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var onBackClickListener: OnBackClickListener

    /*Colores del Player*/
    private var colorBack: Int? = null

    private lateinit var buttonLogin :Button
    private lateinit var podcast: PodcastModel

    private var isFullScreen = false
    private var isGif = false

    private var pos = 0

    private lateinit var drawer: DrawerLayout
    private lateinit var bottomSheetBehaviorChat: BottomSheetBehavior<*>
    private lateinit var coordinatorNewRadio: CoordinatorLayout
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbar: Toolbar
    private lateinit var coordinatorSingleRadio: CoordinatorLayout
    private lateinit var  navigationMenu:NavigationView
    private lateinit var musica: MusicaModel
    private lateinit var geofencingClient: GeofencingClient


    private lateinit var lisContador: ListenerRegistration

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread, so posted work runs on the UI thread.
     */
    private var handler = Handler()

    private var radioModel = RadioModel()

    // Geofence
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(this,GeovallaReceiver::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls for this receiver resolve
        // to one PendingIntent whose extras are replaced rather than a new one being added;
        // FLAG_IMMUTABLE keeps holders of the intent from changing it.
        PendingIntent.getBroadcast(this,0,intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private lateinit var imageCurrent: Bitmap

    var isFirst = true

    /**
     * A fresh CallbackManager is made for every activity instance, so callbacks registered on an
     * earlier instance are not carried over.
     */
    private val callbackManager = CallbackManager.Factory.create()

    private val firestoreListener = ArrayList<ListenerRegistration>()

    private var sendMessage = false

    companion object {
        private const val SELECTED_TAG = "selected_index"

        /**
         * Kept in the companion object, so the value is shared by every MainActivity instance and
         * survives the activity being recreated, but not the process being killed.
         */
        private var selectedIndex = 0

        /**
         * These are vars, not consts, so any code inside the class can reassign the key and every
         * instance sees the change.
         */
        private var FRAGMENT_DATA = "transaction_data"

        private var FRAGMENT_CLASS = "transation_target"

        private const val PAGE = "PAGE"

        private const val COLLAPSING_TOOLBAR_FRAGMENT_TAG = "collapsing_toolbar"

        /**
         * Shares the value 0 with INIT, so the two cannot be told apart if they are ever stored in
         * the same field.
         */
        private const val COLLAPSING_TOOLBAR = 0

        /**
         * Page indexes 0 to 2; each must stay distinct from the others.
         */
        const val INIT = 0
        const val TV_CHAT = 1
        const val MORE = 2

        /**
         * Keys for picking the remote radio source; the three strings must stay distinct to be
         * told apart.
         */
        const val RADIO_REMOTE = "RADIO_RE"
        const val RADIO_REMOTE_1 = "RADIO_1"
        const val RADIO_REMOTE_2 = "RADIO_2"

        private const val PERMISSION = 12

        private const val REQUEST_CODE = 1
    }

}
