/*
 * Shows a splash screen while one radio's settings load, then opens MainActivity with them.
 * onStart requests radio 117 and saves that id as the selection. The collector launched in
 * onCreate waits for that result: on success it paints the background color, loads the splash
 * image through Glide as a GIF or a plain drawable, and starts a two-second countdown; on error it
 * shows a toast and closes. The countdown is shared state: created at most once, cancelled in
 * onStop and restarted in onStart.
 */
package com.telvatro.app.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.Remote.RadioViewModel
import com.telvatro.app.Remote.ResultData
import com.telvatro.app.databinding.ActivitySplashBinding
import com.telvatro.app.utilities.PreferencesTelvaTro
import java.util.StringTokenizer

class ActivitySplash : AppCompatActivity() {
    /**
     * Assigned in onCreate before any observer or collector can touch the views.
     */
    lateinit var binding: ActivitySplashBinding
    /**
     * The viewModels delegate scopes the view model to this activity, so a configuration change
     * keeps the same instance.
     */
    private val viewModel: RadioViewModel by viewModels()
    /**
     * Stays null until the first timeoutSplash call, so onStart and onStop do nothing before the
     * content is ready.
     */
    private var splashTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Launched here, but the block only runs once the lifecycle reaches STARTED, after onStart
        // has issued the request.
        flowScopes()
    }


    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, so the request and the saved id repeat each time
        // the activity starts.
        viewModel.getRadioFlow(117)
        PreferencesTelvaTro.saveIdSelect(this, 117)
        // A countdown stopped in onStop runs again from its start.
        splashTimer?.start()
    }

    override fun onStop() {
        super.onStop()
        splashTimer?.cancel()
    }


    /**
     * Does the same work as the flow collector below, fed by the radioR and errorR LiveData
     * instead of the radio flow.
     */
    private fun initObservers() {
        viewModel.radioR.observe(this) {
            Log.e("COLOR", it.radio_splash_color.toString())
            if (!it.radio_splash_color.isNullOrEmpty() && it.radio_splash_color != "null"){
                val miFondoColors = binding.RelativeLayout1
                // The value must be in a form parseColor accepts, such as "#1A2B3C"; any other
                // text makes it throw IllegalArgumentException.
                miFondoColors.setBackgroundColor(android.graphics.Color.parseColor(it.radio_splash_color))
            }

            if(!it.radio_splash.isNullOrEmpty() && it.radio_splash != "null") {
                // the last dot-separated token is taken as the file extension
                var extension = ""
                // Names of four characters or fewer keep the empty extension, so "b.gf" takes the
                // plain drawable branch.
                if (it.radio_splash!!.length>4)
                {
                    val fileName = StringTokenizer(it.radio_splash, ".")
                    while (fileName.hasMoreTokens())
                    {
                        extension = fileName.nextToken()
                    }
                }
              if (extension == "gif"){
                  Glide.with(this)
                      .asGif()
                      .load("https://media-host.example/panel/server/public/" + it.radio_splash)
                      .into(object : ImageViewTarget<GifDrawable>(binding.imageFondoSplash){
                          override fun setResource(resource: GifDrawable?) {
                              binding.imageFondoSplash.setImageDrawable(resource)
                              timeoutSplash(it)
                          }

                      })
              }else {
                  Glide.with(this)
                      .load("https://media-host.example/panel/server/public/" + it.radio_splash)
                      .into(object : ImageViewTarget<Drawable>(binding.imageFondoSplash){
                          override fun setResource(resource: Drawable?) {
                              binding.imageFondoSplash.setImageDrawable(resource)
                              timeoutSplash(it)
                          }

                      })
              }
            } else
            {
                timeoutSplash(it)
            }



        }


        viewModel.errorR.observe(this) {
            Log.e("ErrorRadio", it.toString())
            Toast.makeText(this,"No se pudo cargar la radio",Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun flowScopes(){
        // Collection pauses while the activity is below STARTED and resumes when it starts again.
        lifecycleScope.launchWhenStarted {
            viewModel.radio.collect{ resultData ->
                when (resultData) {
                    is ResultData.Success -> {
                        Log.e("COLOR", resultData.data.radio_splash_color.toString())
                        if (!resultData.data.radio_splash_color.isNullOrEmpty() && resultData.data.radio_splash_color != "null"){
                            val miFondoColors = binding.RelativeLayout1
                            miFondoColors.setBackgroundColor(android.graphics.Color.parseColor(resultData.data.radio_splash_color))
                        }

                        if(!resultData.data.radio_splash.isNullOrEmpty() && resultData.data.radio_splash != "null") {
                                // the last dot-separated token is taken as the file extension
                                var extension = ""
                                // For "logo.png" (8 characters) the tokens are "logo" and "png",
                                // so the extension is "png"; a name with no dot yields the whole
                                // name.
                                if (resultData.data.radio_splash!!.length>4)
                                {
                                    val fileName = StringTokenizer(resultData.data.radio_splash, ".")
                                    while (fileName.hasMoreTokens())
                                    {
                                        extension = fileName.nextToken()
                                    }
                                }
                                // The match is case-sensitive, so "LOGO.GIF" gives "GIF" and takes
                                // the plain drawable branch.
                                if (extension == "gif"){
                                    Glide.with(this@ActivitySplash)
                                        .asGif()
                                        .load("https://media-host.example/panel/server/public/" + resultData.data.radio_splash)
                                        .into(object : ImageViewTarget<GifDrawable>(binding.imageFondoSplash){
                                            // Glide calls this with null when the load starts,
                                            // then with the image (or null if the load fails);
                                            // the first call starts the countdown, so the main
                                            // screen opens once, also without the image.
                                            override fun setResource(resource: GifDrawable?) {
                                                binding.imageFondoSplash.setImageDrawable(resource)
                                                timeoutSplash(resultData.data)
                                            }

                                        })
                                }else {
                                    // Any extension other than "gif", including the empty one,
                                    // uses Glide's default Drawable load; its target starts the
                                    // countdown in the same way as the GIF target.
                                    Glide.with(this@ActivitySplash)
                                        .load("https://media-host.example/panel/server/public/" + resultData.data.radio_splash)
                                        .into(object : ImageViewTarget<Drawable>(binding.imageFondoSplash){
                                            override fun setResource(resource: Drawable?) {
                                                binding.imageFondoSplash.setImageDrawable(resource)
                                                timeoutSplash(resultData.data)
                                            }

                                        })
                                }
                        } else
                        {
                            // With no image to wait for, the countdown starts straight away.
                            timeoutSplash(resultData.data)
                        }
                    }
                    is ResultData.Error -> {
                        Log.e("ErrorRadio", resultData.error.toString())
                        Toast.makeText(this@ActivitySplash,"No se pudo cargar la radio",
                            Toast.LENGTH_SHORT).show()
                        // The error path closes the splash without ever opening MainActivity.
                        finish()
                    }
                    // Loading and None leave the splash as it is; only Success and Error move it
                    // on.
                    ResultData.Loading -> {

                    }
                    ResultData.None -> {

                    }
                }
            }
        }
    }

    /**
     * Detaches both LiveData observers registered in initObservers for this activity.
     */
    private fun removeObserver(){
        viewModel.radioR.removeObservers(this)
        viewModel.errorR.removeObservers(this)
    }

    /**
     * Waits 2000 ms and then opens MainActivity with the radio model in the "RADIO_RE" extra. The
     * 500 ms ticks do nothing; the timer is cancelled when the activity stops and restarted when it
     * starts again. Only the first call creates it.
     */
    fun timeoutSplash(radioModel: RadioModel){
        // Every later call returns here. For example, the image target's first call with null and
        // its second call with the image both reach this method, but only the first creates a
        // timer.
        if (splashTimer != null) return
        splashTimer = object : CountDownTimer(2000, 500) {
            override fun onFinish() {
                // This only compiles because RadioModel matches one of putExtra's Serializable or
                // Parcelable overloads.
                startActivity(Intent(baseContext, MainActivity::class.java).putExtra("RADIO_RE",radioModel))
                // Closing the splash keeps Back from returning to it from MainActivity.
                finish()
            }


            override fun onTick(millisUntilFinished: Long) {

            }

        }.start()
    }
}
