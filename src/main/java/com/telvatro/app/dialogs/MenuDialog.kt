/*
 * Shows a full-screen menu for one RadioModel and sends each tapped entry either to an
 * OnMenuListener or to a method on MainActivity, then closes itself. newInstance puts the model in
 * the arguments bundle under RADIO and sets the listener. onCreateDialog reads both back, falling
 * back to the host activity as the listener, and wires every entry. The website, social, news and
 * programs entries show only when their matching model field is non-empty, and the three social
 * entries are relabelled from that field's content. getTheme, onCreateView and onResume then style
 * the window: dialog theme, transparent background and full-screen size.
 */
package com.telvatro.app.dialogs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.DialogMenuBinding

class MenuDialog : DialogFragment() {

    companion object {
        val TAG: String = MenuDialog::class.java.name
        private const val RADIO = "RADIO"
        fun newInstance(radio: RadioModel, menuLis: OnMenuListener): MenuDialog {
            val dialog = MenuDialog()
            val bundle = Bundle()
            bundle.putParcelable(RADIO, radio)
            dialog.arguments = bundle
            // The listener lives only in this field, not in the bundle; a fragment recreated by
            // the system takes its activity as the listener again in onCreateDialog.
            dialog.menuListener = menuLis
            return dialog
        }
    }

    private var menuListener: OnMenuListener? = null

    /**
     * Callbacks the host receives for menu taps. Calls go through a null-safe reference, so when
     * there is no listener a tap only closes the menu.
     */
    interface OnMenuListener{
        fun inicio()
        fun salachat()
        fun videosclips()
        fun sitioweb()
        fun noticias()
        fun messM()
        fun progM()
        fun programacion()
        fun tvvivo()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A listener set by newInstance wins. Otherwise the host activity is used if it implements
        // OnMenuListener; if it doesn't, menuListener stays null.
        menuListener = menuListener ?: activity as? OnMenuListener
        val builder = AlertDialog.Builder(requireContext())
        val inflater = requireActivity().layoutInflater
        val binding = DialogMenuBinding.inflate(inflater, null, false)
        builder.setView(binding.root)

        // Check the NULL Object by RADIO
        var radio : Parcelable? = null
        arguments?.let {
            radio = it.getParcelable(RADIO)
        }
        // With no model a short toast appears and dismiss is requested, but building continues
        // with a null model, so every field-gated entry below ends up GONE.
        if(radio == null){
            Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
            dismiss()
        }

        binding.textInicioMenu.setOnClickListener {
            menuListener?.inicio()
            dismiss()
        }

        binding.textVideoM.setOnClickListener {
            menuListener?.videosclips()
            dismiss()
        }

        binding.textWebMenu.setOnClickListener {
            menuListener?.sitioweb()
            dismiss()
        }

        binding.textChatMenu.setOnClickListener {
            menuListener?.salachat()
            dismiss()
        }


        // Keeps a null as null; a parcelable of another type under RADIO would throw
        // ClassCastException here.
        val radioModel = radio as RadioModel?

        //Show/hide Social Button
        if (radioModel?.radio_web.isNullOrEmpty())
            // isNullOrEmpty returns true on a null receiver, so a missing model and an empty
            // string both hide the entry the same way.
            binding.textWebMenu.visibility = View.GONE
        else
            binding.textWebMenu.visibility = View.VISIBLE

        // Both the id and the URL must be non-empty for this entry to show; if either is null or
        // empty it is hidden.
        if (radioModel?.radio_facebook_id.isNullOrEmpty() || radioModel?.radio_facebook_url.isNullOrEmpty())
            binding.textFaceMenu.visibility = View.GONE
        else
            binding.textFaceMenu.visibility = View.VISIBLE

        if (radioModel?.radio_instagram.isNullOrEmpty())
            binding.textInstaMenu.visibility = View.GONE
        else
            binding.textInstaMenu.visibility = View.VISIBLE

        if (radioModel?.radio_whatsapp.isNullOrEmpty())
            binding.textWhatsMenu.visibility = View.GONE
        else
            binding.textWhatsMenu.visibility = View.VISIBLE

        //Show/hide news and programs buttons
        if (radioModel?.radio_menu_noticias.isNullOrEmpty())
            binding.textAnunciosMenu.visibility = View.GONE
        else
            binding.textAnunciosMenu.visibility = View.VISIBLE

        if (radioModel?.radio_menu_programas.isNullOrEmpty())
            binding.textOtrosMenu.visibility = View.GONE
        else
            binding.textOtrosMenu.visibility = View.VISIBLE

        // SocialMediaOnClick
        binding.textFaceMenu.setOnClickListener{
            (requireActivity() as MainActivity).facebook_link()
            // Each section or social tap hands off to MainActivity, then closes the menu. The cast
            // above throws ClassCastException if the host activity is not MainActivity.
            dismiss()
        }

        binding.textInstaMenu.setOnClickListener {
            (requireActivity() as MainActivity).instagram_link()
            dismiss()
        }
        binding.textWhatsMenu.setOnClickListener {
            (requireActivity() as MainActivity).whatsapp_link()
            dismiss()
        }
        // This replaces the listener set earlier on textWebMenu, because a view holds one click
        // listener. A tap on the website entry therefore runs website_link, not the sitioweb
        // callback.
        binding.textWebMenu.setOnClickListener {
            (requireActivity() as MainActivity).website_link()
            dismiss()
        }

        // Section buttons
        binding.textAnunciosMenu.setOnClickListener {
            (requireActivity() as MainActivity).changeSlides()
            dismiss()
        }

        binding.textOtrosMenu.setOnClickListener {
            (requireActivity() as MainActivity).changeProgM()
            dismiss()
        }

        // Close Button
        binding.imageMenuMenu.setOnClickListener {
            // Tapping the close image only dismisses; no listener or activity method is called.
            dismiss()
        }
        //Cambiar Nombre de Red Social si es TikTok o Twitter
        if (!radioModel?.radio_facebook_url.isNullOrEmpty()) {
            // The !! is safe because the enclosing check already ruled out null. Matching ignores
            // case, so a value containing "TikTok" gets "TIKTOK -", and tiktok is tested before
            // twitter. A value matching neither gets the default label.
            if (radioModel?.radio_facebook_url!!.contains("tiktok", true)) {
                binding.textFaceMenu.text = "TIKTOK -"
            } else if (radioModel?.radio_facebook_url!!.contains("twitter", true)) {
                binding.textFaceMenu.text = "TWITTER -"
            } else {
                binding.textFaceMenu.text = "FACEBOOK -"
            }
        }
        if (!radioModel?.radio_instagram.isNullOrEmpty()) {
            // The Instagram entry follows the same order: tiktok, then twitter, otherwise
            // "INSTAGRAM -".
            if (radioModel?.radio_instagram!!.contains("tiktok", true)) {
                binding.textInstaMenu.text = "TIKTOK -"
            } else if (radioModel?.radio_instagram!!.contains("twitter", true)) {
                binding.textInstaMenu.text = "TWITTER -"
            } else {
                binding.textInstaMenu.text = "INSTAGRAM -"
            }
        }
        if (!radioModel?.radio_whatsapp.isNullOrEmpty() ) {
            // The WhatsApp entry does the same, with "WHATSAPP -" as the default label.
            if (radioModel?.radio_whatsapp!!.contains("tiktok", true)) {
                binding.textWhatsMenu.text = "TIKTOK -"
            } else if (radioModel?.radio_whatsapp!!.contains("twitter", true)) {
                binding.textWhatsMenu.text = "TWITTER -"
            } else {
                binding.textWhatsMenu.text = "WHATSAPP -"
            }
        }
        return builder.create()
    }


    override fun getTheme(): Int {
        // Supplies the style DialogFragment uses when it creates the dialog window.
        return R.style.DialogTheme
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window's own background, so only the inflated layout draws behind the menu.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after the dialog has been shown in onStart, so the full-screen size is
        // applied to the window that is already showing.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun face() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/${"https://www.facebook.com/examplepage/"}"))
            startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage/"))
            startActivity(intent)
        }
    }

    private fun insta() {
        val uri: Uri = Uri.parse("https://www.facebook.com/examplepage/")
        val likeIng = Intent(Intent.ACTION_VIEW, uri)

        likeIng.setPackage("com.instagram.android")

        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun web(){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://agency.example"))
        startActivity(intent)
    }

    private fun whats(){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/${"https://wa.me/10000000000"}"))
        startActivity(intent)
    }



}
