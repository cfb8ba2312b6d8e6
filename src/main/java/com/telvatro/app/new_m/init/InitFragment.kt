/*
 * Builds a radio station's home screen from the station passed in its arguments. It wires adapters
 * for slides, news, videos and podcasts, starts coroutine collectors on the view-model flows, and
 * requests content for the saved station id. It also shows only the social buttons the station has
 * data for. The program panel is driven by the activity-scoped ProgramaViewModel: an observer is
 * added in onResume and removed in onPause, and each emission picks the program airing now.
 * Playback, links and service stops are delegated to the host, which must be a MainActivity
 * because every handler casts requireActivity() to it.
 */
package com.telvatro.app.new_m.init

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.activities.MainActivity
import com.telvatro.app.databinding.FragmentInitNewBinding
import com.telvatro.app.new_m.mensaje.MensajeActivity
import com.telvatro.app.new_m.video.VideoFullActivity
import com.telvatro.app.noticias.NoticiaDetActivity
import com.telvatro.app.noticias.NoticiaViewModel
import com.telvatro.app.podcast.PodcastViewModel
import com.telvatro.app.programa.ProgramaModel
import com.telvatro.app.programa.ProgramaViewModel
import com.telvatro.app.slides.SlideAdapter
import com.telvatro.app.slides.SlideViewModel
import com.telvatro.app.utilities.CountVisible
import com.telvatro.app.utilities.PreferencesTelvaTro
import com.telvatro.app.utilities.Tools
import com.telvatro.app.videos.VideoViewModel
import com.prof.rssparser.Parser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Every click handler below casts the host to MainActivity, so attaching this fragment to any
 * other activity throws ClassCastException on the first click.
 */
class InitFragment: Fragment() {

    /**
     * Read from the RADIO argument in onCreateView. The video, message and WhatsApp actions
     * dereference it with !!, so a missing station throws when those actions run.
     */
    private var radioModel: RadioModel? = null

    /**
     * Created in onCreateView and paused and released in onDestroyView, so each view gets its own
     * player instance.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * Set in onCreateView. Code inside onCreateView uses !!, while methods that may be called
     * later use safe calls and simply do nothing while it is null.
     */
    var binding: FragmentInitNewBinding? = null
    lateinit var adapterVideo: VideoInitAdapter
    lateinit var adapterNot: NoticiaInitAdapter
    lateinit var adapterSlide: SlideAdapter

    /**
     * The viewModels() delegates are scoped to this fragment, so their data is fetched again for
     * each new fragment instance.
     */
    private val videoVM by viewModels<VideoViewModel>()
    private val noticiaVM by viewModels<NoticiaViewModel>()
    val slideVM by viewModels<SlideViewModel>()
    /**
     * Scoped to the activity, so the program list is shared with the host and survives this
     * fragment being recreated.
     */
    private val viewModel: ProgramaViewModel by activityViewModels()
    private val podcastVM by viewModels<PodcastViewModel>()
    lateinit var adapterPodcast: PodcastInitAdapter
    /**
     * Default news feed, replaced in onCreateView by the station's radio_url_rss when that field
     * is neither null nor empty.
     */
    private var urlRss = "https://radio-feed.example/feed/"
    private val countClass = CountVisible()

    companion object {

        // Puts the three stations under separate keys. radio1 and radio2 may be null, and only the
        // RADIO entry is kept by onCreateView.
        fun newInstance(radio: RadioModel, radio1: RadioModel?, radio2: RadioModel?): InitFragment
        {
            val fragment = InitFragment()
            val args = Bundle()
            args.putParcelable(RADIO, radio)
            args.putParcelable(RADIO1, radio1)
            args.putParcelable(RADIO2, radio2)
            fragment.arguments = args
            return fragment
        }

        private val RADIO = "RADIO"
        private val RADIO1 = "RADIO1"
        private val RADIO2 = "RADIO2"

        val TAG: String = InitFragment::class.java.simpleName
    }

    /**
     * Order matters here: binding and radioModel must be set before the adapters, listeners and
     * visibility checks that read them with !!.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = FragmentInitNewBinding.inflate(inflater, container, false)
        arguments?.let {
            radioModel = it.getParcelable(RADIO)
            // The empty branch keeps the default feed URL when the station has no feed, so the !!
            // in the else branch never sees null.
            if (radioModel?.radio_url_rss.isNullOrEmpty()){}else{
                urlRss = radioModel?.radio_url_rss!!
            }
            it.getParcelable<RadioModel>(RADIO1)
            it.getParcelable<RadioModel>(RADIO2)
        }

        // A slide with a null or empty URL ignores the tap. Otherwise the URL goes to whatever app
        // handles ACTION_VIEW, and startActivity throws if no app can handle it.
        adapterSlide = SlideAdapter {
            if (it.slide_url.isNullOrEmpty()){}else{
                startActivity(
                    Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(it.slide_url)))
            }
        }

        adapterNot = NoticiaInitAdapter {
            NoticiaDetActivity.start(requireContext(), it)
        }
        // Opens the full-screen video for the tapped item, stops the host's service, then finishes
        // the host so the video screen replaces it rather than stacking above it.
        adapterVideo = VideoInitAdapter {
            VideoFullActivity.start(requireContext(), it, radioModel!!)
            (requireActivity() as MainActivity).stopService()
            requireActivity().finish()
        }

        adapterNot = NoticiaInitAdapter {
            NoticiaDetActivity.start(requireContext(), it)
        }
        adapterVideo = VideoInitAdapter {
            VideoFullActivity.start(requireContext(), it, radioModel!!)
            (requireActivity() as MainActivity).stopService()
            requireActivity().finish()
        }
        // Podcast playback is handled by the host, not by this fragment's player.
        adapterPodcast = PodcastInitAdapter {
            (requireActivity() as MainActivity).playPodcast(it)
        }
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(requireContext())

        // Same hand-off pattern as the video tap: open the message screen, stop the host's
        // service, finish the host.
        binding!!.constraintHistorialInit.setOnClickListener {

                MensajeActivity.start(requireContext(), radioModel!!)
                (requireActivity() as MainActivity).stopService()
                requireActivity().finish()

        }

        // viewpager instalar
        binding!!.viewpagerSlideInit.adapter = adapterSlide

        // layout manager configuration for recyclerviews
        val layoutManagerSpecificPrograms = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        val layoutManagerProgramBest = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding!!.recyclerVideosInit.layoutManager = layoutManagerSpecificPrograms
        binding!!.recyclerVideosInit.adapter = adapterVideo
        binding!!.recyclerRankingInit.layoutManager = layoutManagerProgramBest
        binding!!.recyclerRankingInit.adapter = adapterPodcast

        // Selecting these text views lets them scroll as a marquee when the layout gives them that
        // ellipsize mode.
        binding!!.tvTitleProgInit.isSelected = true
        binding!!.tvDescProgInit.isSelected = true

        // configuración de ver videos en vivo
        if (radioModel?.radio_video.isNullOrEmpty()){
            // With no live video URL, the row is hidden and given a no-op listener, replacing any
            // listener it had before.
            binding!!.llTvLive.visibility = GONE
            binding!!.llTvLive.setOnClickListener {}
        }else{
            binding!!.llTvLive.visibility = VISIBLE
            binding!!.llTvLive.setOnClickListener {
                (requireActivity() as MainActivity).changeVideo()
            }
        }

        // viewModel coleccionadores
        flowScopes()

        // cargando items del fragment
        val idSelect = PreferencesTelvaTro.getIdSelect(requireContext())
        // With a saved id of zero or less, no video, slide or podcast request is made. News is
        // still requested below because it depends only on the feed URL.
        if (idSelect > 0){
            videoVM.getVideosFlow(idSelect)
            slideVM.getSlides(idSelect)
            podcastVM.getPodcast(idSelect)
        }

        // The parser reads the feed as UTF-8 and keeps a cache for 100L * 24L * 60L * 1000L
        // milliseconds, which is 144,000,000 ms. It is passed to the news view model together with
        // the feed URL.
        val parser = Parser.Builder()
            .context(requireContext())
            .charset(Charsets.UTF_8)
            .cacheExpirationMillis(100L * 24L * 60L * 1000L)
            .build()
        noticiaVM.getNoticias(urlRss, parser)

        // clicks de play o pause del radio layout principal, botonera del radio
        binding?.llReprod?.setOnClickListener {
            (requireActivity() as MainActivity).playOrPause()
        }
        binding!!.btnFaceRadioInit.setOnClickListener {
            (requireActivity() as MainActivity).facebook_link()
        }
        binding!!.btnWhatsRadioInit.setOnClickListener {
            (requireActivity() as MainActivity).whatsapp_link()
        }
        binding!!.btnInstaRadioInit.setOnClickListener {
            (requireActivity() as MainActivity).instagram_link()
        }
        binding!!.btnWebRadioInit.setOnClickListener {
            (requireActivity() as MainActivity).website_link()
        }
        binding!!.btnTiktokInit.setOnClickListener {
            (requireActivity() as MainActivity).tiktok_link()
        }
        binding!!.btnYoutubeRadioInit.setOnClickListener {
            (requireActivity() as MainActivity).youtube_link()
        }

        // The Facebook button needs both the page id and the URL. Each of the other buttons
        // depends on a single field, and the TikTok button is keyed on radio_menu_noticias.
        if ((radioModel?.radio_facebook_id.isNullOrEmpty()) || (radioModel?.radio_facebook_url.isNullOrEmpty())){
            binding!!.btnFaceRadioInit.visibility = GONE
        }else{
            binding!!.btnFaceRadioInit.visibility = VISIBLE
        }
        if (radioModel?.radio_whatsapp.isNullOrEmpty()){
            binding!!.btnWhatsRadioInit.visibility = GONE
        }else{
            binding!!.btnWhatsRadioInit.visibility = VISIBLE
        }
        if (radioModel?.radio_instagram.isNullOrEmpty()){
            binding!!.btnInstaRadioInit.visibility = GONE
        }else{
            binding!!.btnInstaRadioInit.visibility = VISIBLE
        }
        if (radioModel?.radio_web.isNullOrEmpty()){
            binding!!.btnWebRadioInit.visibility = GONE
        }else{
            binding!!.btnWebRadioInit.visibility = VISIBLE
        }
        if (radioModel?.radio_menu_noticias.isNullOrEmpty()){
            binding!!.btnTiktokInit.visibility = GONE
        }else{
            binding!!.btnTiktokInit.visibility = VISIBLE
        }
        if (radioModel?.radio_youtube.isNullOrEmpty()){
            binding!!.btnYoutubeRadioInit.visibility = GONE
        }else{
            binding!!.btnYoutubeRadioInit.visibility = VISIBLE
        }

        // toBitmap runs only if the drawable resource resolves; otherwise changeImage receives
        // null.
        changeImage(ContextCompat.getDrawable(requireContext(), Tools.BACKGROUND_IMAGE_BG)?.toBitmap())

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pauses and releases the player; the next view builds a new one.
        simpleExoPlayer?.playWhenReady = false
        simpleExoPlayer?.release()
    }

    fun changeImage(image: Bitmap?) {
    }

    /**
     * true shows the play icon and false shows the pause icon. Safe calls make this a no-op when
     * the binding is null.
     */
    fun playOrPauseRadio(isPlay: Boolean) {
        if (isPlay){
            binding?.ivRepInit?.setImageResource(R.drawable.boton_play)
        }else{
            binding?.ivRepInit?.setImageResource(R.drawable.boton_pausa)
        }
    }

    /**
     * Builds a wa.me link from the raw radio_whatsapp value. It throws if radioModel is null.
     */
    fun whatsapp_link(){
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://wa.me/${radioModel!!.radio_whatsapp}")))
    }

    /**
     * Opens any URL through ACTION_VIEW, with no check on its format.
     */
    fun openURl(url: String){
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse(url)))
    }

    /**
     * The program observer is added on each resume, and LiveData delivers the current list at
     * once, so the panel updates whenever the screen returns.
     */
    override fun onResume() {
        super.onResume()
        initObservers()
    }

    override fun onPause() {
        super.onPause()
        // Paired with initObservers so that repeated resumes do not stack duplicate observers on
        // the same owner.
        removeObservers()
    }
    /**
     * Each collector receives the fragment itself so it can push results into the adapters and
     * views. All of them run in the fragment's lifecycleScope.
     */
    private fun flowScopes() {
        lifecycleScope.launchWhenStarted {
            videoVM.videosFlow.collect(VideoFlowCollector(this@InitFragment))
        }
        lifecycleScope.launchWhenStarted {
            slideVM.indexSlide.collect(SlideIndexFlowCollector(this@InitFragment))
        }
        lifecycleScope.launchWhenStarted {
            slideVM.slides.collect(SlideFlowCollector(this@InitFragment))
        }
        lifecycleScope.launchWhenStarted {
            noticiaVM.noticias.collect(NoticiaFlowCollector(this@InitFragment))
        }
        // The same news flow is collected twice, each time by its own collector.
        lifecycleScope.launchWhenStarted {
            noticiaVM.noticias.collect(NoticiaFlowCollector(this@InitFragment))
        }
        lifecycleScope.launchWhenStarted {
            podcastVM.podcast.collect(PodcastFlowCollector(this@InitFragment))
        }
    }

    /**
     * Fills the program panel. A null photo falls back to the bundled background. Otherwise Coil
     * loads the photo name appended to the panel's public path.
     */
    private fun changeProg(prog: ProgramaModel, horario: String){
        binding?.tvTitleProgInit?.text = prog.prog_titulo
        binding?.tvDescProgInit?.text = prog.prog_descripcion
        binding?.tvHorarioInit?.text = horario
        if (prog.prog_foto == null){
            binding?.ivBackInit?.setImageResource(Tools.BACKGROUND_IMAGE_BG)
        }else{
            binding?.ivBackInit?.let {
                it.load("https://media-panel.example/panelradiotv/server/public/${prog.prog_foto}")
            }
        }
    }

    /**
     * Maps the Calendar weekday to a 0–6 index starting on Monday. For example, Calendar.SUNDAY
     * becomes 6 and Calendar.MONDAY becomes 0. That index then selects which prog_horario_* field
     * is read everywhere below.
     */
    private fun changeProg(progs: List<ProgramaModel>){
        val calendar: Calendar = Calendar.getInstance()
        val dia = calendar.get(Calendar.DAY_OF_WEEK)
        var diaProg = 0
        when (dia) {
            Calendar.MONDAY -> {
                // lunes
                diaProg = 0
            }
            Calendar.TUESDAY -> {
                diaProg = 1
            }
            Calendar.WEDNESDAY -> {
                diaProg = 2
            }
            Calendar.THURSDAY -> {
                diaProg = 3
            }
            Calendar.FRIDAY -> {
                diaProg = 4
            }
            Calendar.SATURDAY -> {
                diaProg = 5
            }
            Calendar.SUNDAY -> {
                diaProg = 6
            }
        }

        // Keeps only the programs that have a non-blank start time for today, so later lookups of
        // that field should not find null.
        val programas = progs.filter {
            when (diaProg){
                0 -> {
                    // lunes
                    (it.prog_horario_lu?.isNotBlank() == true)
                }
                1-> {
                    // martes
                    (it.prog_horario_ma?.isNotBlank() == true)
                }
                2-> {
                    // miercoles
                    (it.prog_horario_mi?.isNotBlank() == true)
                }
                3-> {
                    // jueves
                    (it.prog_horario_ju?.isNotBlank() == true)
                }
                4-> {
                    // viernes
                    (it.prog_horario_vi?.isNotBlank() == true)
                }
                5-> {
                    // sabado
                    (it.prog_horario_sa?.isNotBlank() == true)
                }
                6 -> {
                    // domingo
                    (it.prog_horario_do?.isNotBlank() == true)
                }
                else -> {
                    // lunes
                    (it.prog_horario_lu?.isNotBlank() == true)
                }
            }
        }

        // ordenados por la hora de inicio del día
        val programasSorted = programas.sortedBy {
            when (diaProg){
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
        // getHorario returns -1 only for an empty list, so both checks just skip updating the
        // panel when nothing airs today. "00:00" is shown if the time field is null.
        val horario = getHorario(ArrayList(programasSorted), diaProg)
        if (horario > -1){
            if (programasSorted.isNotEmpty()){
                val progAux = programasSorted[horario]
                when (diaProg){
                    0 -> {
                        changeProg(progAux, progAux.prog_horario_lu ?: "00:00")
                    }
                    1-> {
                        changeProg(progAux, progAux.prog_horario_ma ?: "00:00")
                    }
                    2-> {
                        changeProg(progAux, progAux.prog_horario_mi ?: "00:00")
                    }
                    3-> {
                        changeProg(progAux, progAux.prog_horario_ju ?: "00:00")
                    }
                    4-> {
                        changeProg(progAux, progAux.prog_horario_vi ?: "00:00")
                    }
                    5-> {
                        changeProg(progAux, progAux.prog_horario_sa ?: "00:00")
                    }
                    6 -> {
                        changeProg(progAux, progAux.prog_horario_do ?: "00:00")
                    }
                    else -> {
                        changeProg(progAux, progAux.prog_horario_lu ?: "00:00")
                    }
                }
            }
        }

    }

    /**
     * Returns the index of the program whose start is at or before the current "HH:mm" time and
     * whose next program starts after it. The last program matches when now is at or past its
     * start. If nothing matches, the last index is used. For example, with starts 06:00, 10:00 and
     * 18:00: at 12:15 the result is 1, at 19:00 it is 2, and at 05:30 it is also 2. An empty list
     * gives -1.
     */
    private fun getHorario(progs: ArrayList<ProgramaModel>, tipo: Int): Int {
        var result = -1

        // The current time is compared with the schedule as strings, so both must use the same
        // two-digit 24-hour form.
        val simpleDate = SimpleDateFormat("HH:mm", Locale.getDefault())
        val horaActual = simpleDate.format(Date())

        progs.forEachIndexed { index, programaModel ->
            val hora = when (tipo) {
                0 -> {
                    programaModel.prog_horario_lu
                }
                1-> {
                    programaModel.prog_horario_ma
                }
                2-> {
                    programaModel.prog_horario_mi
                }
                3-> {
                    programaModel.prog_horario_ju
                }
                4-> {
                    programaModel.prog_horario_vi
                }
                5-> {
                    programaModel.prog_horario_sa
                }
                6 -> {
                    programaModel.prog_horario_do
                }
                else -> {
                    programaModel.prog_horario_lu
                }
            }

            // The last entry has no successor, so it only needs to have started.
            if (index == progs.size - 1){
                if (hora != null && horaActual >= hora) {
                    result = index
                }
            }else{
                val horaSig = when (tipo) {
                    0 -> {
                        progs[index + 1].prog_horario_lu
                    }
                    1-> {
                        progs[index + 1].prog_horario_ma
                    }
                    2-> {
                        progs[index + 1].prog_horario_mi
                    }
                    3-> {
                        progs[index + 1].prog_horario_ju
                    }
                    4-> {
                        progs[index + 1].prog_horario_vi
                    }
                    5-> {
                        progs[index + 1].prog_horario_sa
                    }
                    6 -> {
                        progs[index + 1].prog_horario_do
                    }
                    else -> {
                        programaModel.prog_horario_lu
                    }
                }
                // If either time is null, this pair is skipped and the search moves on to the next
                // index.
                if (hora != null && horaSig != null) {
                    if (hora <= horaActual && horaActual < horaSig) {
                        result = index
                    }
                }
            }

        }

        // If no program matched, the last program is used. This covers times before the first
        // program of the day starts.
        if (result == -1){
            result = (progs.size - 1)
        }

        return result

    }

    private fun initObservers(){
        // The fragment, not its view, is the lifecycle owner, which matches the owner used in
        // removeObservers.
        viewModel.progs.observe(this) {
            changeProg(it)
        }
    }

    private fun removeObservers(){
        viewModel.progs.removeObservers(this)
    }
}
