package com.telvatro.app.activities

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.navigation.NavigationView
import com.makeramen.roundedimageview.RoundedImageView
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.adapters.MultiradioAdapter
import com.telvatro.app.databinding.ActivityMainBinding
import com.telvatro.app.dialogs.MenuDialog
import com.telvatro.app.new_m.init.InitFragment
import com.telvatro.app.new_model.PlayData
import com.telvatro.app.new_radio.NewRadioFragment
import com.telvatro.app.podcast.PodcastModel
import com.telvatro.app.services.metadata.Metadata
import com.telvatro.app.tipo_musica.musica.MusicaModel
import com.telvatro.app.utilities.Tools
import jp.wasabeef.blurry.Blurry

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    Tools.EventListener, MenuDialog.OnMenuListener {

    private lateinit var binding: ActivityMainBinding

    var fragmentInit: InitFragment? = null


    private var imageArt: ImageView? = null
    private var imageBottom: RoundedImageView? = null
    private var imageFondoBottom: ImageView? = null

    private var musica: MusicaModel? = null
    private var podcast: PodcastModel? = null
    private var radioModel: RadioModel? = null
    private var pos = 0

    private var drawFondo: Drawable? = null
    private var imageCurrent: Bitmap? = null


    private var gifFondo: GifDrawable? = null

    private var isGif = false
    private var existFondo = false

    private var adapterMulti: MultiradioAdapter? = null


    private var newRadio: NewRadioFragment? = null
    private var textCancion: TextView? = null
    private var textArtista: TextView? = null

    private var textCancionFull: TextView? = null
    private var textArtistaFull: TextView? = null

    /**
     * Received metadata is reduced to artist and song text and passed on with the bitmap.
     */
    override fun onMetaDataReceived(meta: Metadata?, image: Bitmap?) {

        var artista : String? = null
        var cancion : String? = null

        // Metadata without an artist is treated as no metadata, so a song title alone is dropped
        // and both fields fall back together.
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

    fun updateMediaInfoFromBackground(
        art: String?,
        song: String?,
        image: Bitmap?
    ) {

        // The last bitmap is stored even when a podcast or music item holds the screen, so it
        // stays available after that item is cleared.
        imageCurrent = image


        // Metadata only drives the shared views while no podcast or music item is loaded.
        // Otherwise just the marquee selection at the end runs.
        if (podcast == null && musica == null) {

            var data: PlayData = PlayData()

            // existFondo only records whether this update carried artwork. The fallback branches
            // below decide what is drawn.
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

                // Reached when either art or song is null. An empty multiradio list means a single
                // station, so both labels fall back to the app name and "now playing" and
                // overwrite the per-field fallbacks set above.
                if (radioModel!!.multiradio.isEmpty()) {

                    textCancion!!.setText(R.string.now_playing)
                    textArtista!!.setText(R.string.app_name)

                    textCancionFull!!.setText(R.string.now_playing)
                    textArtistaFull!!.setText(R.string.app_name)
                    data.title = getString(R.string.now_playing)
                    data.art = getString(R.string.app_name)
                } else {
                    // With a multiradio list, pos must be a valid index into it. An out-of-range
                    // pos throws here. The station's name and description replace any partial
                    // metadata.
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

                    // toString() turns a null name or description into the text "null" instead of
                    // failing, so PlayData always gets a non-null title and art.
                    data.title = nombre_d.toString()
                    data.art = descripcion_d.toString()
                }
            }

            if (image != null) {

                if (fragmentInit != null) {
                    fragmentInit!!.changeImage(image)
                }
                Log.e("TAG", "MONITOR MULTIRADIO: " + radioModel?.multiradio)
                // With a single station the artwork goes to the main art view. With multiradio it
                // replaces the bitmap at pos in the adapter, and only that row is redrawn.
                if (radioModel!!.multiradio.isEmpty()) {

                    if (imageArt != null) {
                        imageArt!!.setImageBitmap(image)
                    }
                } else {

                    if (adapterMulti != null) {
                        adapterMulti!!.arrayBitmap.set(pos, image)
                        adapterMulti!!.notifyItemChanged(pos)
                    }
                }

                data.bitmap = image

                if (imageBottom != null) {
                    imageBottom!!.setImageBitmap(image)
                }


                // This blur into the radio background is overwritten by the radius-100 blur into
                // the same view below. The later call decides what is shown.
                Blurry.with(this@MainActivity)
                    .radius(25)
                    .from(image)
                    .into(binding.layoutBorromRadio.imageFondoRadioMain)


                Log.e("Pallete image", image.toString())
                changeColorStatusNavToolbar(image)



                // The bottom background and the radio background both get a radius-100 blur of the
                // same artwork.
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
                // With no artwork, a single station falls back to local drawables, while
                // multiradio passes an image URL for the current station.
                if (radioModel!!.multiradio.isEmpty()) {


                    imageBottom!!.setImageResource(Tools.BACKGROUND_IMAGE_BG)

                    imageArt!!.setImageResource(Tools.BACKGROUND_IMAGE_BG)

                    imageFondoBottom!!.setImageResource(Tools.BACKGROUND_IMAGE_MINI)
                    // The fallback order is the loaded GIF background, then the static background
                    // drawable, and finally the bundled resource Tools.BACKGROUND_IMAGE_ID.
                    if (isGif) {
                        if (gifFondo != null) {
                            if (newRadio != null) {
                                newRadio!!.setImageDraw(gifFondo!!)
                            }

                            data.drawable = gifFondo!!
                            binding.layoutBorromRadio.imageFondoRadioMain.setImageDrawable(gifFondo)
                            // toBitmap() on a GifDrawable captures a single frame, so the status
                            // bar colors and the init fragment image are taken from one still
                            // frame.
                            changeColorStatusNavToolbar(gifFondo!!.toBitmap())
                            if (fragmentInit != null) {
                                fragmentInit!!.changeImage(gifFondo!!.toBitmap())
                            }
                        } else {
                            if (newRadio != null) {
                                newRadio!!.setImageDrawRes(Tools.BACKGROUND_IMAGE_ID)
                            }
                            // data.drawRes is given BACKGROUND_IMAGE_BG, while the new radio
                            // fragment and the color source use BACKGROUND_IMAGE_ID.
                            data.drawRes = Tools.BACKGROUND_IMAGE_BG
                            val res = ContextCompat.getDrawable(
                                this@MainActivity,
                                Tools.BACKGROUND_IMAGE_ID
                            )
                            // getDrawable can return null. In that case no colors or blurs are
                            // applied, and the views keep their earlier content.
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
                    // The image URL is the panel's public path plus the station's
                    // multiradio_imagen file name.
                    data.urlImage = "https://panel.example/panelradiotv/server/public/" + radioModel!!.multiradio.get(pos).multiradio_imagen
                    changeImagesMulti()
                }

            }


            // PlayData is published only from inside the radio branch, so podcast or music
            // playback never receives radio metadata.
            getViewModelNewModel().changePlayData(data)


        }


        // Setting the selected state starts TextView marquee scrolling for long titles. It runs on
        // every update, including while a podcast or music item is shown.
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
     * Clearing the main art view cancels any pending Glide load into it first. The bitmap is then
     * loaded into the bottom album art with disk and memory caching turned off, so each call shows
     * the given bitmap directly.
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

}
