/*
 * Lists the public pages of one RadioModel and opens the page the user picks. onCreate reads the
 * radio passed by start and builds a PaginasData entry only for each link field that is non-empty,
 * then hands the list to NuestrasPaginasAdapter. Each entry's click lambda calls one of the link
 * methods, which turn the field into an ACTION_VIEW intent and, for Facebook, Instagram and
 * YouTube, try the dedicated app before a general viewer.
 */
package com.telvatro.app.new_m.nuestras_paginas

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.databinding.ActivityNuestrasPaginasBinding

class NuestrasPaginasActivity : AppCompatActivity() {

    private lateinit var  binding:ActivityNuestrasPaginasBinding

    companion object{
        private const val RADIO = "RADIO"
        @JvmStatic
        fun start(context: Context,ra:RadioModel) {
            val intent = Intent(context,NuestrasPaginasActivity::class.java)
                .putExtra(RADIO,ra)
            context.startActivity(intent)
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = ActivityNuestrasPaginasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // This is nullable: if the extra is absent, each radio?.field chain is null, so every
        // isNullOrEmpty check is true and the list stays empty.
        val radio =  intent?.getParcelableExtra<RadioModel>(RADIO)

        binding.imageBackPaginas.setOnClickListener{
            onBackPressed()
        }
        
        // The order of the adds below sets the order of rows on screen: web, Facebook, Instagram,
        // YouTube, WhatsApp.
        val paginas = arrayListOf<PaginasData>()
        if(!radio?.radio_web.isNullOrEmpty()){
            paginas.add(
                PaginasData("Sitio Web",R.drawable.web_blanco){
                    web_link(radio!!)
                })
        }
        // Facebook needs both the page URL and the page id, because facebook_link uses the id for
        // the app and the URL as the fallback.
        if(!radio?.radio_facebook_url.isNullOrEmpty()){
            if(!radio?.radio_facebook_id.isNullOrEmpty()){
                paginas.add(
                    PaginasData("Facebook",R.drawable.facebook_blanco){
                        facebook_link(radio!!)
                    })
            }

        }
        if(!radio?.radio_instagram.isNullOrEmpty()){
            paginas.add(
                PaginasData("Instagram",R.drawable.instagram_blanco){
                    instagram_link(radio!!)
                })
        }

        if(!radio?.radio_youtube.isNullOrEmpty()){
            paginas.add(
                PaginasData("Youtube",R.drawable.youtube_blanco){
                    youtube_link(radio!!)
                })
        }
        if(!radio?.radio_whatsapp.isNullOrEmpty()){
            paginas.add(
                PaginasData("Whatsapp",R.drawable.whatsap_blanco){
                    whatsapp_link(radio!!)
                })
        }

        val adapter = NuestrasPaginasAdapter(paginas)
        binding.recyclerNuestrasPaginas.layoutManager = LinearLayoutManager(this)
        binding.recyclerNuestrasPaginas.adapter = adapter

    }

    fun facebook_link(radioModel: RadioModel){
        // Try the Facebook app first, fall back to the web page
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + radioModel.radio_facebook_id)))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(radioModel.radio_facebook_url)))
        }

    }

    fun instagram_link(radioModel: RadioModel){
        val uri = Uri.parse(radioModel.radio_instagram)
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        // setPackage limits the intent to the Instagram app, so without that app
        // ActivityNotFoundException is thrown and the same URI opens in any viewer.
        likeIng.setPackage("com.instagram.android")

        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(radioModel.radio_instagram)))
        }
    }

    fun web_link(radioModel: RadioModel){
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(radioModel.radio_web)))
    }
    fun whatsapp_link(radioModel: RadioModel){
        val url = "https://wa.me/" + radioModel.radio_whatsapp
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }


    fun youtube_link(radioModel: RadioModel){
        val url = radioModel.radio_youtube
        try {
            val appIntent = Intent(Intent.ACTION_VIEW)
            // Same app-first pattern as instagram_link, falling back to an intent with no package
            // for the same URL.
            appIntent.setPackage("com.google.android.youtube")
            appIntent.data = Uri.parse(url)
            startActivity(appIntent)
        } catch (ex: ActivityNotFoundException) {
            val webIntent = Intent(Intent.ACTION_VIEW)
            webIntent.data = Uri.parse(url)
            startActivity(webIntent)

        }
    }

}
