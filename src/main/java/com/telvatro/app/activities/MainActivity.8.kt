package com.telvatro.app.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.telvatro.app.Config
import com.telvatro.app.CustomTypefaceSpan
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.databinding.ActivityMainBinding
import com.telvatro.app.dialogs.MenuDialog
import com.telvatro.app.fragments.FragmentWeb
import com.telvatro.app.new_model.PlayData
import com.telvatro.app.new_radio.NewRadioFragment
import com.telvatro.app.programa.ProgramaModel
import com.telvatro.app.services.RadioManager
import com.telvatro.app.utilities.Tools
import java.util.Calendar
import java.util.StringTokenizer
import org.greenrobot.eventbus.EventBus

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, Tools.EventListener, MenuDialog.OnMenuListener {

    private lateinit var binding: ActivityMainBinding

    private var isChat = false
    private var isGif = false
    private var existFondo = false

    private var drawFondo: Drawable? = null
    private var gifFondo: GifDrawable? = null
    private var radioModel: RadioModel? = null
    private var toolbar: Toolbar? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetBehaviorChat: BottomSheetBehavior<*>? = null
    private var newRadio: NewRadioFragment? = null
    private var constraintChatMain: ConstraintLayout? = null
    private var fondoRadio: ConstraintLayout? = null
    private var fragmentWeb: FragmentWeb? = null

    @JvmField
    var radioManager: RadioManager? = null


    /**
     * Listeners are removed in onStop to match registration in the visible lifecycle, so no events
     * reach a stopped activity.
     */
    override fun onStop() {
        Tools.unregisterAsListener(this)
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        // The radio service stays bound while audio is playing, so playback can outlive the
        // activity; it is unbound only when it is idle.
        if (!isPlaying()) {
            radioManager!!.unbind(this)
        }
        Tools.unregisterAsListener(this)
        super.onDestroy()
    }

    fun whatsapp_link() {
        // Builds the wa.me link from the radio's WhatsApp number.
        val url = "https://wa.me/" + radioModel!!.radio_whatsapp
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    fun instagram_link() {

        val uri = Uri.parse(radioModel!!.radio_instagram)
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        // Tries the Instagram app first; without it, ActivityNotFoundException falls back to any
        // handler for the same URI.
        likeIng.setPackage("com.instagram.android")
        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(radioModel!!.radio_instagram)))
        }
    }

    fun tiktok_link() {
        val uri = Uri.parse(radioModel!!.radio_menu_noticias)
        val likeIng = Intent(Intent.ACTION_VIEW, uri)

        // Tries the TikTok package first, then any viewer of the same link.
        likeIng.setPackage("com.zhiliaoapp.musically")

        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse(radioModel!!.radio_menu_noticias)))
        }
    }

    fun youtube_link() {

        val youTubeUrl = radioModel!!.radio_youtube
        try {
            val appIntent = Intent(Intent.ACTION_VIEW)
            // Tries the YouTube app first; without it, the same URL opens in any handler, usually
            // a browser.
            appIntent.setPackage("com.google.android.youtube")
            appIntent.data = Uri.parse(youTubeUrl)
            startActivity(appIntent)
        } catch (ex: ActivityNotFoundException) {
            val webIntent = Intent(Intent.ACTION_VIEW)
            webIntent.data = Uri.parse(youTubeUrl)
            startActivity(webIntent)
        }
    }

    fun website_link() {
        // Leaves chat mode: the chat sheet is locked and hidden, the main sheet collapses, and the
        // web fragment replaces the current content.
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


    fun facebook_link() {
        try {
            val uri = Uri.parse("fb://profile/" + radioModel!!.radio_facebook_id)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(radioModel!!.radio_facebook_url)))
        }
    }


    private fun applyFontToMenuItem(mi: MenuItem) {
        val font: Typeface? = ResourcesCompat.getFont(this@MainActivity, Config.TYPEFACE_DRAWER)
        val mNewTitle = SpannableString(mi.title)
        // The span covers the whole title, and SPAN_INCLUSIVE_INCLUSIVE makes it cover text
        // inserted at either end as well.
        val span = CustomTypefaceSpan("" , font)
        mNewTitle.setSpan(span, 0, mNewTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mi.title = mNewTitle
    }

    private fun changeFondo() {
        if (radioModel != null) {

            // The strings "null", "" and "_" count as no colour; any other value must be a colour
            // that Color.parseColor accepts, or it throws IllegalArgumentException.
            if (radioModel!!.radio_fondo_color != null && radioModel!!.radio_fondo_color!="null" && radioModel!!.radio_fondo_color!="" && radioModel!!.radio_fondo_color!="_"){
                fondoRadio!!.setBackgroundColor(Color.parseColor(radioModel!!.radio_fondo_color))
            }

            // Uses the same rule for the background file name: null, "null", "" and "_" all mean
            // there is no background.
            if (radioModel!!.radio_fondo != null && radioModel!!.radio_fondo!="null" && radioModel!!.radio_fondo!="" && radioModel!!.radio_fondo!="_") {



                var ext:String = ""


                // The extension is taken only for names longer than four characters; it is the
                // text after the last dot, so "a.b.gif" gives "gif", and a name with no dot yields
                // the whole name.
                if(radioModel!!.radio_fondo!!.length > 4){
                    val tokenizer = StringTokenizer(radioModel!!.radio_fondo, ".")
                    while (tokenizer.hasMoreTokens()) {
                        ext = tokenizer.nextToken()
                    }
                }

                // GIF backgrounds need Glide's asGif() to get an animated GifDrawable; every other
                // extension, including an empty one, goes through the plain Drawable path.
                if(ext == "gif"){
                    isGif = true
                    Glide.with(this).asGif()
                        .load("https://media.example/server/public/" + radioModel!!.radio_fondo)
                        .into(object : ImageViewTarget<GifDrawable?>(binding.layoutBorromRadio.imageFondoRadioMain) {
                            override fun setResource(resource: GifDrawable?) {
                                gifFondo = resource
                                // existFondo stops a later Glide callback from overwriting the
                                // background; a null resource, which Glide passes when a load is
                                // cleared, is stored but never applied.
                                if (!existFondo && resource != null) {
                                    if(newRadio!=null){
                                        newRadio!!.setImageDraw(resource)
                                    }
                                    // The loaded image drives the status bar, navigation bar and
                                    // toolbar colours, so it is converted to a bitmap before being
                                    // shown.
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




                // Assumes playData already holds a value; a null LiveData value throws here. The
                // same PlayData object is changed and then published again.
                val playData: PlayData = (getViewModelNewModel().playData.value as PlayData?)!!
                playData.urlImage = "https://media.example/server/public/"+radioModel!!.radio_fondo
                getViewModelNewModel().changePlayData(playData)

            }
        }
    }

    private fun initObservers() {
        // The observers are tied to this activity's lifecycle, so updates arrive only while it is
        // started.
        getViewModel().progs.observe(this) { progs -> changeProg(progs!!) }
        getViewModel().errorP.observe(this) { Toast.makeText(this@MainActivity, "Error al cargar los programas", Toast.LENGTH_SHORT).show() }
        getViewModel().loading.observe(this) { }
    }

    /**
     * Detaches all three observers registered in initObservers.
     */
    private fun removeObservers() {
        getViewModel().progs.removeObservers(this)
        getViewModel().loading.removeObservers(this)
        getViewModel().errorP.removeObservers(this)
    }

    private fun changeProg(progs: ArrayList<ProgramaModel>) {
        var calDay = 0
        // Maps Calendar.DAY_OF_WEEK, where Sunday is 1, onto a Monday-first index 0..6 that
        // selects the prog_horario_* field, so Sunday becomes 6 and Monday 0.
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
            // Keeps only programmes with a non-blank schedule for today; for example on a
            // Wednesday (calDay 2) a programme whose prog_horario_mi is null or spaces is skipped.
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
            // Sorting compares the schedule strings lexically, so their text order decides the
            // order; every value here is non-null because null and blank entries were filtered out
            // above.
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
        // getHorario is expected to return an index into progsS, or a negative value when no
        // programme matches; the checks below guard that index before it is used.
        val pos = getHorario(ArrayList(progsS), calDay)
        if (pos > -1) {
            // An empty progsS would make any index out of range, so both checks must pass before
            // indexing.
            if (progsS.isNotEmpty()) {

                val progC = progsS[pos]
                val layoutBorromRadio = binding.layoutBorromRadio
            }
        }
    }
}
