/*
 * Runs a live chat screen on Firestore: it shows messages from the "Chat" collection, lets a
 * signed-in user post new ones, and loads older pages as the list is scrolled. Google sign-in, or
 * Facebook, ends in a Firebase credential, after which the input views replace the login button.
 * onResume raises a shared connected-users counter, starts the counter and chat listeners and
 * loads the newest page; onPause undoes each step, so the two must stay paired. The flags
 * isLoading, isFirst and sendMessage are shared by the scroll listener, the send path and the
 * snapshot callbacks.
 */
package com.telvatro.app.fragments

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.telvatro.app.R
import com.telvatro.app.adapters.ChatAdapter
import com.telvatro.app.adapters.PagListener
import com.telvatro.app.models.Chat

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date

class FragmentChat : Fragment() {
    private var recyclerChat: RecyclerView? = null
    private var editChat: EditText? = null
    private var fabChat: FloatingActionButton? = null
    private var buttonLogin: Button? = null
    private var textVistas: TextView? = null
    /**
     * Holds one registration per page query made by getsChats; older pages keep getting live
     * updates until onPause detaches them all here.
     */
    private val firestoreListener = ArrayList<ListenerRegistration>()
    /**
     * Kept apart from the chat listeners so removeLis can detach the counter on its own.
     */
    private var lisContador: ListenerRegistration? = null
    /**
     * Set by loadMoreItems before an older page is requested and cleared when any snapshot
     * arrives, so PagListener does not ask for the same page twice.
     */
    var isLoading = false
    var isLastPage = false
    /**
     * Stays true from onResume until the first older page is requested; while true, snapshots of
     * the newest page scroll the list to its end.
     */
    var isFirst = true
    private var signInClient: SignInClient? = null
    private var regGoogle: ActivityResultLauncher<IntentSenderRequest>? = null
    var adapter: ChatAdapter? = null
    /**
     * True while a posted message is awaited, so the next snapshot that has items scrolls to the
     * bottom; cleared after that scroll or when the write fails.
     */
    private var sendMessage = false
    private val callbackManager = CallbackManager.Factory.create()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The launcher is registered here because registration has to happen before the fragment
        // starts, not on click; loginGoogle launches it later. If the result carries no ID token,
        // nothing further happens.
        regGoogle = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            try {
                Log.e("Google", "Success")
                // A cancelled or failed sign-in throws ApiException here, which is only logged.
                val credential = signInClient?.getSignInCredentialFromIntent(it.data)
                val token = credential?.googleIdToken
                if (token != null) {
                    // The second argument is the access token, which an ID-token sign-in does not
                    // need.
                    val credencial = GoogleAuthProvider.getCredential(token, null)
                    loginCredencial(credencial)
                }
            } catch (e: ApiException) {
                Log.e("ErrorGoogle", "Api "+e)
            }
        }
        val rootView = inflater.inflate(R.layout.fragment_chat, container, false)
        // textVistas is looked up from the parent fragment's view, so that view must already exist
        // when this runs.
        initChatCom(rootView)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // The counter is raised first, then watched, then the newest 20 messages are loaded with
        // no cursor.
        setSumContador()
        listenerContador()
        getsChats(true, null)
        getHashCodeFacebook()
        Log.e("RESUME","onresume")
        // The snapshot callback runs after this reset, so the first snapshot of the newest page
        // still sees isFirst as true and scrolls to the end.
        isFirst = true
    }

    override fun onPause() {
        super.onPause()
        // The adapter is emptied so the next onResume's snapshot can add every message again
        // without duplicates; listeners left attached would keep adding to the emptied list.
        setResContador()
        adapter?.removeChats()
        removeListeners()
        removeLis()
        Log.e("PAUSE","onPause")
    }

    private fun initChatCom(rootView: View) {
        editChat = rootView.findViewById(R.id.editChat)
        fabChat = rootView.findViewById(R.id.fabChat)
        buttonLogin = rootView.findViewById(R.id.buttonLogin)
        recyclerChat = rootView.findViewById(R.id.recyclerChat)
        // The count shows on the TV screen that holds this chat in its pager.
        textVistas = parentFragment?.view?.findViewById(R.id.textVistas)
        fabChat?.setOnClickListener {
            // Empty input sends nothing; the message takes its name and photo from the current
            // Firebase user and is stamped in device-clock milliseconds, the field getsChats
            // orders by.
            val mensaje = editChat?.text.toString()
            if (mensaje.isNotEmpty()) {
                val user = FirebaseAuth.getInstance().currentUser
                val foto = user?.photoUrl.toString()
                val nombre = user?.displayName
                val chat = Chat()
                chat.foto = foto
                chat.nombre = nombre
                chat.mensaje = mensaje
                chat.timestamp = Date().time
                // The input is cleared before the write finishes; sendMessage puts the text back
                // if it fails.
                editChat?.setText("")
                sendMessage(chat)
            }
        }
        val chats = ArrayList<Chat>()
        // The adapter starts empty; every item arrives through getsChats snapshots.
        adapter = ChatAdapter(chats, requireActivity())
        val linearLayoutManager = LinearLayoutManager(requireContext())
        recyclerChat?.layoutManager = linearLayoutManager
        recyclerChat?.adapter = adapter
        // The adapter's first document is the cursor, so the next query returns the 20 messages
        // just before it; with no items there is no cursor and nothing is loaded. Setting isFirst
        // to false stops later newest-page snapshots from jumping the list back to the bottom.
        recyclerChat?.addOnScrollListener(object : PagListener(linearLayoutManager) {
            override fun loadMoreItems() {
                if (adapter != null && adapter!!.itemCount > 0) {
                    isLoading = true
                    isFirst = false
                    getsChats(false, adapter!!.getFirstDoc())
                }
            }

            override fun isLastPage(): Boolean = isLastPage
            override fun isLoading(): Boolean = isLoading
        })
        buttonLogin?.setOnClickListener {
            loginGoogle()
        }
        // Sets the first visibility from whether a Firebase user is already signed in.
        changeViewsLogin()
    }

    private fun loginGoogle() {
        // With account filtering off the user may pick any Google account on the device, not only
        // ones that used this app before; the ID token is issued for the given server client ID.
        val signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .build()

        // Stored in the field because the launcher callback reads the result with this same
        // client.
        signInClient = Identity.getSignInClient(requireContext())

        val navTask = signInClient?.beginSignIn(signInRequest)
        // On success the returned PendingIntent is started through regGoogle; a failure is only
        // logged.
        navTask?.addOnSuccessListener { result ->

            val intentSenderRequest = IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()

            regGoogle?.launch(intentSenderRequest)

        }?.addOnFailureListener {
            Log.e("ErrorGoogle", ""+it.toString())
        }
    }

    private fun loginFacebook() {
        LoginManager.getInstance().run {
            // The result comes back through the callback registered on callbackManager.
            logInWithReadPermissions(this@FragmentChat, listOf("email", "public_profile"))
            registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult?) {
                    if (result != null) {
                        // The Facebook access token becomes a Firebase credential and then follows
                        // the same path as Google.
                        val facebookCredential = FacebookAuthProvider.getCredential(result.accessToken.token)
                        loginCredencial(facebookCredential)
                        Log.e("SuccessFacebookAuth", "Success")
                    }else {
                        Log.e("ErrorFacebook", "Null")
                        Toast.makeText(requireContext(),"Error", Toast.LENGTH_SHORT).show()
                    }
                }
                override fun onCancel() {
                    Log.e("ErrorFacebook", "cancel")
                    Toast.makeText(requireContext(), "Se cancelo", Toast.LENGTH_SHORT).show()
                }
                override fun onError(error: FacebookException) {
                    Log.e("ErrorFacebook", "" + error)
                    Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Final step for both providers: success switches the views to the signed-in state, failure
     * shows a toast.
     */
    private fun loginCredencial(cred: AuthCredential) {
        val navTask = FirebaseAuth.getInstance().signInWithCredential(cred)
        navTask.addOnSuccessListener {
            Log.e("SuccessFirebaseAuth", "Success")
            changeViewsLogin()
        }.addOnFailureListener {
            Log.e("ErrorFirebaseAut", "" + it.toString())
            Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
        }
    }

    private fun changeViewsLogin() {
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) {
            buttonLogin?.visibility = View.VISIBLE
            editChat?.visibility = View.GONE
            fabChat?.hide()
        } else {
            buttonLogin?.visibility = View.GONE
            editChat?.visibility = View.VISIBLE
            fabChat?.show()
        }
    }

    private fun sendMessage(chat: Chat) {
        sendMessage = true
        // The message appears only when the chat listener reports it as ADDED; a failed write puts
        // the text back.
        FirebaseFirestore.getInstance().collection("Chat").add(chat).addOnFailureListener {
            sendMessage = false
            editChat?.setText(chat.mensaje)
        }
    }

    /**
     * Both queries sort by timestamp ascending and keep the last 20, i.e. the newest 20 in
     * oldest-first order. With a cursor the query ends before it: with 50 messages and the 31st as
     * the oldest loaded, it returns messages 11 to 30. Each query gets its own live listener kept
     * in firestoreListener.
     */
    fun getsChats(isPrimero: Boolean, ultChat: DocumentSnapshot?) {
        val query: Query =
            if (isPrimero) {
                FirebaseFirestore.getInstance().collection("Chat")
                    .orderBy("timestamp", Query.Direction.ASCENDING)
                    .limitToLast(20)
            } else {
                FirebaseFirestore.getInstance().collection("Chat")
                    .orderBy("timestamp", Query.Direction.ASCENDING)
                    .endBefore(ultChat)
                    .limitToLast(20)
            }
        val lis = query.addSnapshotListener { value, error ->
            if (error != null) {
                Log.e("ErrorChatListener", "" + error.toString())
                return@addSnapshotListener
            }
            if (value != null) {
                isLoading = false
                // Only ADDED changes are applied; modified or removed documents are not reflected
                // until the list is reloaded. The first snapshot reports every document of the
                // page as ADDED, later ones only new arrivals, and newIndex is the position within
                // this query's own result.
                for (i in 0 until value.documentChanges.size) {
                    val chat = value.documentChanges[i].document.toObject(Chat::class.java)
                    if (value.documentChanges[i].type == DocumentChange.Type.ADDED) {
                        // The snapshot is kept on the chat so getFirstDoc can return it as a
                        // paging cursor.
                        chat.doc = value.documentChanges[i].document
                        adapter?.addMensaje(chat, value.documentChanges[i].newIndex, isPrimero)
                    }
                }
                if (adapter != null) {
                    // Scroll to the newest message on first load while no older page was loaded,
                    // or after sending one
                    if (isPrimero && isFirst || sendMessage) {
                        // Guards against scrolling to position -1 on an empty page.
                        if (adapter!!.itemCount > 0) {
                            recyclerChat?.scrollToPosition(adapter!!.itemCount - 1)
                            sendMessage = false
                            Log.e("SEND", "scroll")
                            Log.e("SEND", "scroll $isPrimero")
                            Log.e("SEND", "scroll $sendMessage")
                        }
                    }
                }
            }
        }
        firestoreListener.add(lis)
    }

    /**
     * Clearing the list lets the next onResume start with no stale registrations.
     */
    private fun removeListeners() {
        for (lis in firestoreListener) {
            lis.remove()
        }
        firestoreListener.clear()
    }

    // Logs the signing key hash needed for the Facebook login setup
    private fun getHashCodeFacebook() {
        try {
            // Each signing certificate of the package is hashed with SHA, Base64-encoded and
            // logged; lookup or digest errors are logged too.
            val info = requireContext().packageManager.getPackageInfo(
                "com.telvatro.app",
                PackageManager.GET_SIGNATURES
            )
            if (info.signatures != null) {
                for (signature in info.signatures) {
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    val hashKey = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                    Log.d("KeyHash:", hashKey)
                }
            }

        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("KeyHash", "" + e)
        } catch (e: NoSuchAlgorithmException) {
            Log.e("KeyHash", "" + e)
        }
    }

    /**
     * Shows the "vistas" value with the singular label only when it is exactly 1, so 3 shows "3
     * Conectados"; snapshots with errors are dropped.
     */
    private fun listenerContador() {
        lisContador = FirebaseFirestore.getInstance().collection("Contador").document("contador").addSnapshotListener { value, error ->
            if (error != null) return@addSnapshotListener
            if (value != null) {
                val number = value.getLong("vistas")
                val conectados :String = if ((number ?: 0L) == 1L) "Conetado" else "Conectados"
                val visitas = "$number $conectados"
                textVistas?.text = visitas
            }
        }
    }

    private fun removeLis() {
        lisContador?.remove()
    }

    // Increments the shared counter of connected users
    private fun setSumContador() {
        // The transaction reads and writes the same document, and Firestore reruns it if another
        // client changed it in between, so concurrent increments are not lost. A missing field
        // makes set replace the document with vistas = 1; otherwise it goes up by one.
        val cuentaDoc = FirebaseFirestore.getInstance().collection("Contador").document("contador")
        FirebaseFirestore.getInstance().runTransaction {
            val valor = it.get(cuentaDoc)
            val suma = valor.getLong("vistas")
            if (suma == null) {
                val valores = mapOf("vistas" to 1L)
                it.set(cuentaDoc, valores)
            } else {
                it.update(cuentaDoc, "vistas", suma + 1)
            }
            null
        }
    }

    // Decrements the shared counter of connected users, never below zero
    private fun setResContador() {
        // A null or zero value leaves the document unchanged; the transaction returns null because
        // no result is used.
        val cuentaDoc = FirebaseFirestore.getInstance().collection("Contador").document("contador")
        FirebaseFirestore.getInstance().runTransaction {
            val valor = it.get(cuentaDoc)
            val suma = valor.getLong("vistas")
            suma ?: 0
            if ((suma ?: 0) > 0) {
                it.update(cuentaDoc, "vistas", suma?.minus(1))
            }
            null
        }
    }
}
