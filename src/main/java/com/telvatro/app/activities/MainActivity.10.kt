package com.telvatro.app.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.drawerlayout.widget.DrawerLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.makeramen.roundedimageview.RoundedImageView
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.databinding.ActivityMainBinding
import com.telvatro.app.dialogs.MenuDialog
import com.telvatro.app.new_model.NewModelFragment
import com.telvatro.app.new_model.PlayData
import com.telvatro.app.new_radio.NewRadioFragment
import com.telvatro.app.podcast.PodcastModel
import com.telvatro.app.services.MetadataEvent
import com.telvatro.app.services.metadata.Metadata
import com.telvatro.app.tipo_musica.musica.MusicaModel
import com.telvatro.app.utilities.SharedPref
import com.telvatro.app.utilities.Tools
import jp.wasabeef.blurry.Blurry
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, Tools.EventListener, MenuDialog.OnMenuListener {

    private var radioModel: RadioModel? = null
    private var musica: MusicaModel? = null
    private var podcast: PodcastModel? = null
     var isRadio  = false
    private var constraintRegresar: ConstraintLayout? = null
    private var imageArt: ImageView? = null
     var sharedPref: SharedPref? = null
     var tools: Tools? = null
     var drawer: DrawerLayout? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var newRadio: NewRadioFragment? = null
    private var newRadioModel: NewModelFragment? = null
    private var onBackClickListener: OnBackClickListener? = null
    private var imageCurrent: Bitmap? = null
    private var imageBottom: RoundedImageView? = null
    private var urlToPlay: String? = "none"

    private var textArtista: TextView? = null
    private var textCancion: TextView? = null
    private var textArtistaFull: TextView? = null
    private var textCancionFull: TextView? = null

    lateinit var handler: Handler
    private lateinit var binding: ActivityMainBinding


    /**
     * As a fun interface, it lets callers register the back handler as a lambda.
     */
    fun interface OnBackClickListener {
        fun onBackClick(): Boolean
    }

    private fun hideNewRadio() {
    }

    private fun openFragment() {
    }

    fun setOnBackClickListener(onBackClickListener: OnBackClickListener?) {
        this.onBackClickListener = onBackClickListener
    }

    override fun onEvent(status: String) {
    }

    fun playMusica(musicaModel: MusicaModel) {
        // Pausing first, then changing urlToPlay, then calling play() at the end makes the new
        // stream start from the updated URL and track state.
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

        // The target is built on imageArt!!, so playMusica must only run after imageArt has been
        // bound, or it throws before anything loads.
        Glide.with(this)
            .load("https://media.example/panel/server/public/" + musicaModel.musica_imagen)
            .into(object : ImageViewTarget<Drawable>(imageArt!!) {
                override fun setResource(resource: Drawable?) {
                    if (resource != null) {
                        imageArt?.setImageDrawable(resource)
                        newRadio?.setImageDraw(resource)
                        imageBottom?.setImageDrawable(resource)
                        // The cast assumes Glide delivers a BitmapDrawable. Blurry then writes a
                        // radius-50 blur of that bitmap into the bottom sheet background.
                        Blurry.with(this@MainActivity).radius(50).from((resource as BitmapDrawable).bitmap).into(binding.layoutBorromRadio.imageFondoRadioMain)
                        changeColorStatusNavToolbar(resource.toBitmap())
                    }
                }
            })

        // This must stay the same prefix plus file name as the Glide load above, so the view model
        // and this screen show the same image.
        playData.urlImage = "https://media.example/panel/server/public/" + musicaModel.musica_imagen
        newRadioModel?.visibleRegresar()
        // Pushing new PlayData keeps the view model observers in step with the labels set above.
        getViewModelNewModel().changePlayData(playData)

        binding.layoutBorromRadio.textReturnRadio.text = "VOLVER A LA RADIO EN VIVO"
        // While a track plays, tapping the live banner goes back to the radio stream.
        binding.layoutBorromRadio.llOnliveArt.setOnClickListener {  regresarLive() }

        // Single-track playback always uses the single-radio layout, even when the station has
        // several radios.
        binding.layoutBorromRadio.viewpagerMultiradio.visibility = View.GONE
        binding.layoutBorromRadio.coordinatoSingleRadio.visibility = View.VISIBLE

        play()
    }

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
                        // This is the same BitmapDrawable cast as in playMusica: the image art,
                        // the fragment image, the bottom image and the blurred background all
                        // receive the same drawable.
                        Blurry.with(this@MainActivity).radius(50).from((resource as BitmapDrawable).bitmap).into(binding.layoutBorromRadio.imageFondoRadioMain)
                        // The podcast path keeps the decoded bitmap in imageCurrent instead of
                        // recoloring the status and nav bars, as the music path does.
                        imageCurrent = resource.toBitmap()
                    }
                }
            })

        playData.urlImage = "https://media.example/panel/server/public/" + podcastModel.pod_imagen
        newRadioModel?.visibleRegresar()
        getViewModelNewModel().changePlayData(playData)

        binding.layoutBorromRadio.textReturnRadio.text = "VOLVER A LA RADIO EN VIVO"
        binding.layoutBorromRadio.llOnliveArt.setOnClickListener {regresarLive()}

        binding.layoutBorromRadio.viewpagerMultiradio.visibility = View.GONE
        binding.layoutBorromRadio.coordinatoSingleRadio.visibility = View.VISIBLE

        play()
    }


    fun regresarLive(){
        pause()
        binding.layoutBorromRadio.imageFondoRadioMain.setImageResource(Tools.BACKGROUND_IMAGE_ID)
        ContextCompat.getDrawable(this, Tools.BACKGROUND_IMAGE_ID)?.let { changeColorStatusNavToolbar(it.toBitmap()) }
        val playData = PlayData()
        constraintRegresar?.visibility = View.GONE
        // If radioModel is null, urlToPlay becomes null here, and the multiradio check below
        // dereferences radioModel with !!. A radio model must therefore be set before returning to
        // live.
        urlToPlay = radioModel?.radio_url
        // Clearing podcast and musica marks the activity as being back on the live stream.
        podcast = null
        musica = null

        // Reset de la UI a estado de vivo

        textCancion?.setText(R.string.now_playing)
        textArtista?.setText(R.string.app_name)
        textCancionFull?.setText(R.string.now_playing)
        textArtistaFull?.setText(R.string.app_name)

        playData.title = getString(R.string.now_playing)
        playData.art = getString(R.string.app_name)
        getViewModelNewModel().changePlayData(playData)

        // Restablecer imágenes base
        imageArt?.setImageResource(Tools.BACKGROUND_IMAGE_BG)

        // Verifica si hay varias radios o se mantiene la vista simple
        if (radioModel!!.multiradio.isEmpty()) {
            // With no extra radios, only the single layout is shown, with its background.
            changeFondo()

            binding.layoutBorromRadio.viewpagerMultiradio.visibility = View.GONE
            binding.layoutBorromRadio.coordinatoSingleRadio.visibility = View.VISIBLE
        } else {
            binding.layoutBorromRadio.viewpagerMultiradio.visibility = View.VISIBLE
            binding.layoutBorromRadio.coordinatoSingleRadio.visibility = View.GONE
            // The pager is made visible first and its images are filled in afterwards.
            changeImagesMulti()
        }

        binding.layoutBorromRadio.textReturnRadio.text = "SONANDO EN VIVO"
        // The empty listener replaces regresarLive, so tapping the banner while already live does
        // nothing.
        binding.layoutBorromRadio.llOnliveArt.setOnClickListener {}

        play()
    }




    /**
     * Because the event is sticky, the last metadata posted is delivered as soon as this activity
     * registers, not only on later posts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMetadataEvent(event: MetadataEvent) {
        handleMetadata(event.metadata, event.albumArt)
    }

    private fun handleMetadata(data: Metadata?, art: Bitmap?) {
        var artistFull: String? = null
        var artist: String? = null
        var song: String? = null

        if (data != null) {
            // Fields are filled only when an artist is present. The song can still be null, which
            // would make artistFull read as, for example, "Artist - null".
            if (data.artist != null) {
                artistFull = "${data.artist} - ${data.song}"
                artist = data.artist
                song = data.song
            }
        }

        // This runs even when no metadata is present, passing null artist and song, so the UI
        // receives an update on every event.
        updateMediaInfoFromBackground(artist, song, art)

        Log.e("TAG", "METADATA RECEIVED onMetadataEvent MAIN: $artistFull")
    }



    fun onAudioSessionId(sessionId: Int) {}


    companion object {

        @JvmStatic
        fun start(context: Context, radioModel: RadioModel,page: Int) {
            // The extra keys "RADIO_RE" and "PAGE" must match the keys used when reading the
            // intent. The RadioModel goes in through the Intent putExtra overloads, so its type
            // must be one they accept.
            val intent = Intent(context, MainActivity::class.java).putExtra("RADIO_RE", radioModel).putExtra("PAGE",page)
            context.startActivity(intent)
        }
        @JvmStatic
        fun start(context: Context, radioModel: RadioModel,  radioModel1: RadioModel?,radioModel2: RadioModel?, page: Int) {
            // The second and third radios may be null, and the intent still carries their keys.
            val intent = Intent(context, MainActivity::class.java).putExtra("RADIO_RE", radioModel).
            putExtra("RADIO_1", radioModel1).
            putExtra("RADIO_2", radioModel2).
            putExtra("PAGE",page)
            context.startActivity(intent)
        }
        var FRAGMENT_DATA = "transaction_data"
        var FRAGMENT_CLASS = "transation_target"
    }
}
