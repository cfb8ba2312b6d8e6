package com.telvatro.app.activities

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.databinding.ActivityMainBinding
import com.telvatro.app.dialogs.MenuDialog
import com.telvatro.app.fragments.FragmentVacio
import com.telvatro.app.fragments.FragmentWeb
import com.telvatro.app.fragments.TvMainFragment
import com.telvatro.app.noticias.NoticiaFragment
import com.telvatro.app.programa.ProgramaAllFragment
import com.telvatro.app.promotional.PromotionalFragment
import com.telvatro.app.ranking.RankingFragment
import com.telvatro.app.slides.SlideFragment
import com.telvatro.app.utilities.Tools
import com.telvatro.app.videos.VideosActivity

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, Tools.EventListener, MenuDialog.OnMenuListener {

    private var drawer: DrawerLayout? = null
    private var toolbar: Toolbar? = null

    private var fragmentPrograms: ProgramaAllFragment? = null
    private var fragmentTv: TvMainFragment? = null

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetBehaviorChat: BottomSheetBehavior<*>? = null

    private var isCollapsed = false
    private var isTv = false
    private var isChat = false

    private var radioModel: RadioModel? = null
    private var constraintChatMain: ConstraintLayout? = null

    private var fragmentWebProgram: FragmentWeb? = null
    private var fragmentWebNoticias: FragmentWeb? = null

    private lateinit var binding: ActivityMainBinding


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // selectedIndex lives in the companion object, so it is shared by every instance and also
        // survives recreation in-process without this bundle entry.
        outState.putInt("selected_index", selectedIndex)
    }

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

        // Commit is asynchronous; the fragment swap happens after this method returns, after the
        // sheet state changes below.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container,FragmentVacio())
            .commit()

        // Runs after the sheet was hidden above, so the player sheet ends expanded while the chat
        // sheet stays hidden.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheetBehaviorChat?.state = BottomSheetBehavior.STATE_HIDDEN

        constraintChatMain?.visibility = View.GONE

        isChat = false

        bottomSheetBehaviorChat?.isDraggable = false
    }

    /**
     * Unlike the other change* methods this keeps the current fragment and only shows the chat
     * overlay on top of both expanded sheets.
     */
    fun changeChat() {
        if (bottomSheetBehavior != null)
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.setState(BottomSheetBehavior.STATE_EXPANDED)
        if (constraintChatMain != null)
            constraintChatMain!!.visibility = View.VISIBLE

        isChat = true
        // Dragging is enabled only in chat mode; every other screen switch turns it off again.
        if (bottomSheetBehaviorChat != null) {
            bottomSheetBehaviorChat!!.isDraggable = true
        }
    }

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

        // A null RadioModel passes a null RSS URL through to the news fragment.
        val fragmentNot =
            NoticiaFragment.newInstance(if (radioModel != null) radioModel!!.radio_url_rss else null)
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragmentNot)
            .commit()
    }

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
     * Replaces the content without touching either sheet; callers set sheet state first.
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

    private fun onProgramas() {
        toolbar?.title = "PROGRAMACIÓN"
        isCollapsed = true

        hideNewRadio()

        // A fresh fragment each time; the previous reference is dropped.
        fragmentPrograms = ProgramaAllFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragmentPrograms!!).commit()
    }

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
     * The running service is stopped before handing off, and this activity finishes, so going back
     * from TvActivity does not return here.
     */
    fun changeVideo() {
        isTv = false
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.state = BottomSheetBehavior.STATE_HIDDEN
        if (constraintChatMain != null)
            constraintChatMain!!.visibility = View.GONE

        stopService()
        val i = Intent(this@MainActivity, TvActivity::class.java)
        // The RadioModel travels as an extra under "RADIO_REM"; TvActivity must read the same key.
        i.putExtra("RADIO_REM", radioModel)
        startActivity(i)
        finish()
    }

    private fun changeWebProg() {
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.state = BottomSheetBehavior.STATE_HIDDEN
        if (constraintChatMain != null)
            constraintChatMain!!.visibility = View.GONE

        if (bottomSheetBehavior != null)
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)


            binding.toolbar.visibility = View.VISIBLE


        // onProgramas sets the title, replaces the fragment and calls hideNewRadio itself, so the
        // later hideNewRadio call runs a second time.
        onProgramas()
        isChat = false
        hideNewRadio()
        fragmentTv = null
        if (bottomSheetBehaviorChat != null)
            bottomSheetBehaviorChat!!.isDraggable = false

    }

    /**
     * Same hand-off as changeVideo but to VideosActivity, using its own RADIO_REMOTE key.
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
     * Unlike changeWebProg this hides the player sheet fully instead of collapsing it.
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


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var returnValue = true

        // Only the share item is handled here; everything else goes to the superclass, whose
        // result is returned.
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

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is the one passed by requestPermissions(); results for any other code are
        // ignored here.
        if (requestCode == 1) {
            if (grantResults.size > 0) {
                // Only the length is checked before both indexes are read: a non-empty result with
                // one entry would throw on grantResults[1]. The order matches the request below,
                // so [0] is RECORD_AUDIO and [1] is MODIFY_AUDIO_SETTINGS.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openFragment()
                }
            }
        }
    }

    /**
     * Ends the activity after the toast, so the screen cannot be used without the permissions.
     */
    private fun permissionsNotGranted() {
        Toast.makeText(
            this@MainActivity,
            R.string.toast_permissions_not_granted,
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }

    private fun requestPermissions() {
        // The code 1 passed here must match the check in onRequestPermissionsResult, and the array
        // order fixes which grantResults index belongs to which permission.
        ActivityCompat.requestPermissions(
            this@MainActivity,
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS), 1
        )
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // Throws if drawer was never assigned before a drawer item is selected.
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
                // This second start is not guarded; with no browser either, the exception
                // propagates.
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

        if (itemId == R.id.drawer_terminos) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://radio-provider.example/terms-conditions-privacy-policies-app/")
                )
            )
            return true
        }

        // Returning false for unknown items leaves the navigation selection unchanged.
        return false
    }

    companion object {
        /**
         * Process-wide, not per activity; only onSaveInstanceState reads it here.
         */
        private var selectedIndex = 0
    }

}
