/*
 * Opens MainActivity on station 117 and checks where each player button, MenuDialog row and drawer
 * item leads. Some targets are web pages loaded into FragmentWeb in fragment_container, others are
 * intents that Robolectric records. The click, menu and drawer helpers each act and then run the
 * main looper for 100 ms, so posted work has run before the assertions. started() pops the next
 * recorded start, so each check sees starts in the order they were made. Tests that call
 * checkActivities(true) make a start that no registered activity resolves open nothing, which
 * shows the fallbacks.
 */
package com.telvatro.app.activities

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.telvatro.app.Host
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.awaitMain
import com.telvatro.app.dialogs.DialogMain
import com.telvatro.app.dialogs.MenuDialog
import com.telvatro.app.fragments.FragmentVacio
import com.telvatro.app.fragments.FragmentWeb
import com.telvatro.app.runMain
import com.telvatro.app.slides.SlideFragment
import com.telvatro.app.utilities.PreferencesTelvaTro
import com.telvatro.app.videos.VideosActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainActivityLinksTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var radio: RadioModel
    private val main get() = controller.get()
    /**
     * The store's https page, expected both when rating falls back to the browser and inside the
     * shared text.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.telvatro.app"

    @Before
    fun open() {
        Host.prepare()
        // Saves 117 as the selected station before the screen opens.
        PreferencesTelvaTro.saveIdSelect(app, 117)
        radio = Host.station(117)
        controller = Host.main(radio)
    }

    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    @Test
    fun webPagesShowInTheApp() {
        click(R.id.btnWebRadio)
        assertEquals(radio.radio_web, shownPage())
        assertEquals("Sitio Web", main.findViewById<Toolbar>(R.id.toolbar).title)
        menu(R.id.textOtrosMenu)
        assertEquals(radio.radio_menu_programas, shownPage())
        assertEquals("Otros", main.findViewById<Toolbar>(R.id.toolbar).title)
    }

    @Test
    fun menuEntriesDoWhatTheySay() {
        menu(R.id.textInicioMenu)
        assertTrue(content() is FragmentVacio)
        // The Inicio row, besides showing FragmentVacio, leaves the player sheet expanded.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(main.findViewById<View>(R.id.layoutBorromRadio)).state)
        assertTrue(main.findViewById<View>(R.id.coordinatorRadioMain).isShown)
        menu(R.id.textChatMenu)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.constraintChatMain).visibility)
        menu(R.id.textAnunciosMenu)
        assertTrue(content() is SlideFragment)
        menu(R.id.textWebMenu)
        assertEquals(radio.radio_web, shownPage())
        menu(R.id.textFaceMenu)
        assertEquals("fb://profile/1001", started().dataString)
        menu(R.id.textInstaMenu)
        assertEquals(radio.radio_instagram, started().dataString)
        menu(R.id.textWhatsMenu)
        assertEquals("https://wa.me/51900000117", started().dataString)
        menu(R.id.textVideoM)
        assertEquals(VideosActivity::class.java.name, started().component!!.className)
        // Opening the videos screen also finishes MainActivity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun menuStillLeadsHomeAfterTheScreenIsRecreated() {
        click(R.id.image_arrowtop_radio)
        // Recreating with MenuDialog open checks that the restored dialog's rows still act on the
        // new activity.
        controller.recreate()
        runMain(100)
        // single() also asserts that exactly one MenuDialog exists after recreation.
        main.supportFragmentManager.fragments.filterIsInstance<MenuDialog>().single().dialog!!.findViewById<View>(R.id.textInicioMenu).performClick()
        runMain(100)
        assertTrue(content() is FragmentVacio)
    }

    @Test
    fun drawerItemsAreHandled() {
        drawer(R.id.drawer_web)
        assertEquals(radio.radio_web, shownPage())
        drawer(R.id.drawer_facebook)
        assertEquals("fb://profile/1001", started().dataString)
        drawer(R.id.drawer_youtube)
        assertEquals(radio.radio_youtube, started().dataString)
        drawer(R.id.drawer_terminos)
        assertEquals("https://radio-provider.example/terms-conditions-privacy-policies-app/", started().dataString)
    }

    @Test
    fun socialButtonsOpenTheStationsPages() {
        // Each button maps to its expected (data, package) pair; a null package means the intent
        // names no app.
        val buttons = mapOf(
            R.id.btnFaceRadio to ("fb://profile/1001" to null),
            R.id.btnInstaRadio to (radio.radio_instagram to "com.instagram.android"),
            R.id.btnWhatsRadio to ("https://wa.me/51900000117" to null),
            R.id.btnTiktok to (radio.radio_menu_noticias to "com.zhiliaoapp.musically"),
            R.id.btnYoutubeRadio to (radio.radio_youtube to "com.google.android.youtube"))
        for ((button, page) in buttons) {
            click(button)
            val intent = started()
            // Comparing pairs checks the link and the target app in one assertion.
            assertEquals(page, intent.dataString to intent.`package`)
        }
    }

    @Test
    fun withoutTheAppsLinksOpenInTheBrowser() {
        val browser = ComponentName("org.example.browser", "Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        shadowOf(app).checkActivities(true)
        click(R.id.btnFaceRadio)
        assertEquals(radio.radio_facebook_url, started().dataString)
        click(R.id.btnInstaRadio)
        assertEquals(radio.radio_instagram to null, started().let { it.dataString to it.`package` })
        click(R.id.btnYoutubeRadio)
        assertEquals(radio.radio_youtube to null, started().let { it.dataString to it.`package` })
        drawer(R.id.drawer_calificar)
        // Rating then uses the store's https page instead of a market link.
        assertEquals(store, started().dataString)
    }

    @Test
    fun shareSendsTheAppsTextAndRateOpensTheStore() {
        shadowOf(main).clickMenuItem(R.id.share)
        assertShares(started())
        drawer(R.id.drawer_compartir)
        assertShares(started())
        drawer(R.id.drawer_calificar)
        assertEquals("market://details?id=com.telvatro.app", started().dataString)
    }

    @Test
    fun startupPopupShowsTheStationsPromotion() {
        // The popup's progress bar hides once its content has loaded, so the image can be tapped.
        awaitMain { popup()?.findViewById<View>(R.id.progressbar_dialog_main)?.visibility == View.GONE }
        popup()!!.findViewById<View>(R.id.ivPopup).performClick()
        assertEquals("https://www.telvatro.example/promo", started().dataString)
        // With no app for the link, a tap opens nothing.
        shadowOf(app).checkActivities(true)
        popup()!!.findViewById<View>(R.id.ivPopup).performClick()
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    private fun assertShares(chooser: Intent) {
        // The started intent is a chooser; the SEND intent it wraps is carried in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Escucha nuestra radio en la app\n$store", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    private fun click(id: Int) {
        main.findViewById<View>(id).performClick()
        runMain(100)
    }

    /** Opens MenuDialog with the player's up arrow and taps its row [row]. */
    private fun menu(row: Int) {
        click(R.id.image_arrowtop_radio)
        main.supportFragmentManager.fragments.filterIsInstance<MenuDialog>().single().dialog!!.findViewById<View>(row).performClick()
        runMain(100)
    }

    private fun drawer(item: Int) {
        // The NavigationView is found among the drawer's children, and performIdentifierAction
        // runs the item's handler as a tap would.
        main.findViewById<DrawerLayout>(R.id.drawer_layout).children.filterIsInstance<NavigationView>().single()
            .menu.performIdentifierAction(item, 0)
        runMain(100)
    }

    private fun content() = main.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** The page that the web fragment in the content area loads. */
    private fun shownPage() =
        shadowOf((content() as FragmentWeb).requireView().findViewById<WebView>(R.id.webview_menu)).lastLoadedUrl

    private fun started(): Intent = shadowOf(main).nextStartedActivity

    /**
     * Null when no DialogMain is added under its tag or it has no dialog.
     */
    private fun popup() = (main.supportFragmentManager.findFragmentByTag(DialogMain.getTAG()) as DialogMain?)?.dialog
}
