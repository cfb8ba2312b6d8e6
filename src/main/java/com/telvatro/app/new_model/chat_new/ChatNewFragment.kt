/*
 * Shows a chat screen backed by the Firestore "Chat" collection, next to a small player bar bound
 * to the activity-scoped NewModelViewModel. onCreateView wires the chat list, send button and
 * Facebook login, reads the RadioModel argument, starts collectors for player state, and opens a
 * snapshot listener on the newest 20 messages. Scrolling up opens more listeners, each for the 20
 * messages before the adapter's first document, and every registration is kept until onDestroyView
 * removes it. Facebook results arrive through onActivityResult, become a Firebase sign-in, and
 * then switch the login button for the message input. The flags isFirst, isLoad and sendMessage
 * are shared between the scroll listener and the snapshot callbacks to control paging and
 * auto-scroll.
 */
package com.telvatro.app.new_model.chat_new

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.telvatro.app.R
import com.telvatro.app.Remote.RadioModel
import com.telvatro.app.adapters.ChatAdapter
import com.telvatro.app.adapters.PagListener
import com.telvatro.app.databinding.FragmentChatNewBinding
import com.telvatro.app.models.Chat
import com.telvatro.app.new_model.NewModelViewModel
import coil.load
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date

class ChatNewFragment : Fragment() {
    private var radioModel: RadioModel? = null
    private val viewModel: NewModelViewModel by activityViewModels()

    /**
     * Created once per fragment so that the callback registered in loginFacebook and the results
     * forwarded in onActivityResult go through the same manager.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Holds one registration per page requested through getsChats; removeListeners detaches and
     * clears them all.
     */
    private val firestoreListener = ArrayList<ListenerRegistration>()
    /**
     * isFirst stays true until the first older page is requested, and isLoad is true from a page
     * request until that page's first snapshot arrives.
     */
    var isFirst = true
    var isLoad = false
    var isLast = false
    var adapter: ChatAdapter? = null

    /**
     * Set when a message is sent and cleared by the next snapshot that scrolls to the bottom, or
     * by a failed write.
     */
    private var sendMessage = false
    private var binding: FragmentChatNewBinding? = null

    companion object {
        val TAG = "ChatNewFragment"
        private const val RADIO = "RSS"
        /**
         * Stores the radio as a Parcelable under RADIO, and onCreateView reads it back from the
         * arguments.
         */
        fun newInstance(radio: RadioModel): ChatNewFragment {
            return ChatNewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(RADIO, radio)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChatNewBinding.inflate(inflater, container, false)

        // Runs after inflation because it attaches listeners to the bound views.
        initChatCom()
        arguments?.let { bundle ->
            radioModel = bundle.getParcelable(RADIO)
        }

        // Toggles playback from the current status; LOADING and null do nothing, so taps while
        // buffering are ignored.
        binding?.buttonPlayPauseChat?.setOnClickListener {
            when (viewModel.playerStatus.value) {
                NewModelViewModel.PlayerStatus.PLAY -> {
                    viewModel.pause()
                }
                NewModelViewModel.PlayerStatus.PAUSE -> {
                    viewModel.play()
                }
                NewModelViewModel.PlayerStatus.LOADING -> {}
                null -> {}
            }
        }
        // Selecting the text views lets them run marquee scrolling if the layout enables it.
        binding?.textTitMinirepChat?.isSelected = true
        binding?.textArtMinirepChat?.isSelected = true
        flowScopes()
        getsChats(true, null)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the Firestore listeners here stops snapshot callbacks from updating the
        // adapter after the view is gone.
        removeListeners()
    }

    private fun flowScopes() {
        // launchWhenStarted suspends collection while the view lifecycle is below STARTED and ends
        // it with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.playerStatus.collect {
                // A null status is skipped; LOADING leaves the current icon unchanged.
                val playerStatus = it ?: return@collect
                when (playerStatus) {
                    NewModelViewModel.PlayerStatus.LOADING -> {
                    }
                    NewModelViewModel.PlayerStatus.PLAY -> binding?.buttonPlayPauseChat?.setImageResource(
                        R.drawable.boton_pausa
                    )
                    NewModelViewModel.PlayerStatus.PAUSE -> binding?.buttonPlayPauseChat?.setImageResource(
                        R.drawable.boton_play
                    )
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.playData.collect { infoPlay ->
                binding?.textTitMinirepChat?.text = infoPlay.title
                binding?.textArtMinirepChat?.text = infoPlay.art
                // The image source is picked by priority: bitmap, then drawable, then a URL loaded
                // with Coil, then a resource id. If both bitmap and urlImage are set, the bitmap
                // wins and the URL is never fetched; if none is set, the previous image stays.
                when {
                    infoPlay.bitmap != null -> binding?.imageMinirepChat?.setImageBitmap(infoPlay.bitmap)
                    infoPlay.drawable != null -> binding?.imageMinirepChat?.setImageDrawable(
                        infoPlay.drawable
                    )
                    infoPlay.urlImage != null -> binding?.imageMinirepChat?.let { img ->
                        img.load(infoPlay.urlImage)
                    }

                    infoPlay.drawRes != null -> binding?.imageMinirepChat?.setImageResource(
                        infoPlay.drawRes!!
                    )
                }
            }

        }

    }
    //------------chat------------------

    private fun initChatCom() {
        binding?.fabChat?.setOnClickListener {
            // Only empty text is rejected, so a message of spaces is still sent.
            val mens = binding?.editChat?. text.toString()
            if (mens.isNotEmpty()) {
                val currentUser = FirebaseAuth.getInstance().currentUser
                // Calling toString on a null photoUrl yields the text "null", which is stored as
                // the photo.
                val foto = currentUser?.photoUrl.toString()
                val nombre = currentUser?.displayName
                val chat = Chat().apply {
                    this.foto = foto
                    this.nombre = nombre
                    this.mensaje = mens
                    // Epoch milliseconds, the field getsChats orders by.
                    this.timestamp = Date().time
                }
                // The field is cleared before the write completes; a failed write puts the text
                // back.
                binding?. editChat?.setText("")
                sendMessage(chat)
            }
        }

        adapter = ChatAdapter(ArrayList(), requireActivity())
        val layoutManager = LinearLayoutManager(requireContext())
        binding?. recyclerChat?. layoutManager = layoutManager
        binding?. recyclerChat?. adapter = adapter
        // loadMoreItems asks for the page before the adapter's first document. It sets isLoad so
        // isLoading holds back repeat requests until a snapshot clears it, and clears isFirst so
        // the first page no longer auto-scrolls.
        binding?. recyclerChat?. addOnScrollListener(object : PagListener(layoutManager) {
            override fun loadMoreItems() {
                if (adapter != null) {
                    // With an empty list there is no document to anchor the older page on.
                    if (adapter!!.itemCount > 0) {
                        isLoad = true
                        isFirst = false
                        getsChats(false, adapter!!.getFirstDoc())
                    }
                }
            }

            override fun isLastPage(): Boolean {
                return isLast
            }

            override fun isLoading(): Boolean {
                return isLoad
            }
        })

        binding?. buttonLogin?. setOnClickListener {
            loginFacebook()
        }
        // Sets the initial visibility from whatever sign-in state already exists.
        changeViewsLogin()
    }

    // Facebook
    private fun loginFacebook() {
        // The callback is registered after the login is launched, which is in time because the
        // result only arrives later through onActivityResult; each tap registers the callback
        // again on the same manager.
        LoginManager.getInstance().logInWithReadPermissions(
            this, listOf("email", "public_profile")
        )
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult?) {
                    if (result != null) {
                        // The Facebook access token is turned into a Firebase credential and
                        // handed to loginCredencial.
                        val facebookCredential = FacebookAuthProvider.getCredential(result.accessToken.token)
                        loginCredencial(facebookCredential)
                    } else {
                        Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onCancel() {
                    Toast.makeText(requireContext(), "Se cancelo", Toast.LENGTH_SHORT).show()
                }

                override fun onError(error: FacebookException) {
                    Log.e("ErrorFacebook", "" + error)
                    Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun loginCredencial(facebookCredential: AuthCredential) {
        // On success the views switch to the message input; on failure only a toast and a log
        // entry appear.
        val taskFirebase = FirebaseAuth.getInstance().signInWithCredential(facebookCredential)
        taskFirebase.addOnSuccessListener {
            changeViewsLogin()
        }.addOnFailureListener { error ->
            Log.e("ErrorFirebaseAut", "" + error)
            Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A signed-in user gets the text field and send button, and the login button is hidden;
     * otherwise the reverse.
     */
    private fun changeViewsLogin() {
        val currentUser = FirebaseAuth.getInstance().currentUser
        if (currentUser != null) {
            binding?. buttonLogin?. visibility = View.GONE
            binding?. editChat?. visibility = View.VISIBLE
            binding?. fabChat?.show()
        } else {
            binding?. buttonLogin?. visibility = View.VISIBLE
            binding?. editChat?. visibility = View.GONE
            binding?. fabChat?.hide()
        }
    }

    private fun sendMessage(chat: Chat) {
        sendMessage = true
        // Success is not handled here: the live snapshot listener sees the new document as ADDED
        // and, because sendMessage is true, scrolls to it. Failure clears the flag and puts the
        // text back.
        FirebaseFirestore.getInstance().collection("Chat").add(chat).addOnFailureListener {
            sendMessage = false
            binding?.editChat?.setText(chat.mensaje)
        }
    }

    /**
     * Sorting ascending by timestamp with limitToLast(20) gives the newest 20 in ascending order.
     * For an older page, endBefore the given document returns the 20 just before it. For example,
     * with 50 messages the first page is 31 to 50, and scrolling up from message 31 loads 11 to
     * 30.
     */
    fun getsChats(isPrimero: Boolean, ultChat: DocumentSnapshot?) {
        val collection = FirebaseFirestore.getInstance().collection("Chat")
        val query: Query = if (isPrimero) {
            collection.orderBy("timestamp", Query.Direction.ASCENDING).limitToLast(20)
        } else {
            collection.orderBy("timestamp", Query.Direction.ASCENDING).endBefore(ultChat)
                .limitToLast(20)
        }
        // The listener stays live: its first callback delivers every matching document as ADDED,
        // and later callbacks only carry changes. Only ADDED changes reach the adapter, placed at
        // newIndex within this query's own result.
        val listener = query.addSnapshotListener { value, error ->
            if (error != null) {
                Log.e("ErrorChatListener", error.toString())
                return@addSnapshotListener
            }
            if (value != null) {
                // Any snapshot, even one without additions, ends the loading state so paging can
                // resume.
                isLoad = false
                for (i in value.documentChanges.indices) {
                    val chat = value.documentChanges[i].document.toObject(Chat::class.java)
                    if (value.documentChanges[i].type == DocumentChange.Type.ADDED) {
                        // Keeping the snapshot on the chat lets getFirstDoc return it as the
                        // cursor for the next older page.
                        chat.doc = value.documentChanges[i].document
                        if (adapter != null) {
                            adapter?. addMensaje(
                                chat,
                                value.documentChanges[i].newIndex,
                                isPrimero
                            )
                        }
                    }
                }
                if (adapter != null) {
                    // Scrolls to the bottom only for the first page while no older page was
                    // loaded, or right after this user sent a message, so neither older pages nor
                    // others' new messages jump the view away from where the user is reading.
                    if (isPrimero && isFirst || sendMessage) {
                        if (adapter!!.itemCount > 0) {
                            binding?. recyclerChat?.scrollToPosition(adapter!!.itemCount - 1)
                            // sendMessage is cleared only when there was something to scroll to.
                            sendMessage = false
                            Log.e("SEND", "scroll")
                            Log.e("SEND", "scroll $isPrimero")
                            Log.e("SEND", "scroll $sendMessage")
                        }
                    }
                }
            }
        }
        firestoreListener.add(listener)
    }

    // Eliminar listeners
    private fun removeListeners() {
        for (listener in firestoreListener) {
            listener.remove()
        }
        // Clearing the list after removal keeps a later call from removing the same registrations
        // twice.
        firestoreListener.clear()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding to callbackManager is what makes the Facebook callback fire after the login
        // activity returns.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Takes a SHA digest of each signing certificate of the named package and logs it in Base64; a
     * missing package or algorithm is only logged.
     */
    private fun getHashCodeFacebook() {
        try {
            val info = requireContext().packageManager.getPackageInfo(
                "com.creativoagencia.hitsradio2022",
                PackageManager.GET_SIGNATURES
            )
            if (info.signatures != null) {
                for (signature in info.signatures) {
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("KeyHash", "" + e)
        } catch (e: NoSuchAlgorithmException) {
            Log.e("KeyHash", "" + e)
        }
    }
}
