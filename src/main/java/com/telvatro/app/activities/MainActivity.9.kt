package com.telvatro.app.activities

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.telvatro.app.R
import com.telvatro.app.adapters.ChatAdapter
import com.telvatro.app.dialogs.MenuDialog
import com.telvatro.app.models.Chat
import com.telvatro.app.programa.ProgramaModel
import com.telvatro.app.utilities.Tools
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale

// This file shows part of the MainActivity class: the Firestore chat and counter
// listeners, the Facebook and Firebase login flow, the view state for login, and
// the navigation callbacks. Members declared in other parts that are used here:
//   private fun changeWebMess()
//   private fun changeWebVideoClips()
//   fun changeProgM()
//   private fun changeWebProg()
//   private fun changeWebNot()
//   fun changeVideo()
//   private fun changeInit()
//   fun changeChat()
//   fun website_link()
//   private fun removeObservers()
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    Tools.EventListener, MenuDialog.OnMenuListener {



    private val callbackManager = CallbackManager.Factory.create()
    private val firestoreListener: ArrayList<ListenerRegistration> = ArrayList()
    private var lisContador: ListenerRegistration? = null
    private var textVistas: TextView? = null

    private var editChat: EditText? = null
    private var fabChat: FloatingActionButton? = null
    private var buttonLogin: Button? = null
    private var recyclerChat: RecyclerView? = null
    var adapter: ChatAdapter? = null
    var isLoading: Boolean = false
    private var sendMessage: Boolean=false


    /**
     * Finds the index of the program airing now for weekday column tipo (0 = lu through 6 = do;
     * any other value falls back to lu). Times are compared as "HH:mm" strings, which order
     * correctly only when every stored time is zero-padded, e.g. "09:30" < "14:00".
     */
    private fun getHorario(progs: ArrayList<ProgramaModel>, tipo:Int): Int {
        val date = Date()
        val formato = SimpleDateFormat("HH:mm", Locale.getDefault())
        val horaActualString = formato.format(date)

        var progPos = -1

        for (i in progs.indices) {
            val prog = progs[i]
            var hors: String? = null
            when (tipo) {
                0 -> hors = prog.prog_horario_lu
                1 -> hors = prog.prog_horario_ma
                2 -> hors = prog.prog_horario_mi
                3 -> hors = prog.prog_horario_ju
                4 -> hors = prog.prog_horario_vi
                5 -> hors = prog.prog_horario_sa
                6 -> hors = prog.prog_horario_do
                else -> hors = prog.prog_horario_lu
            }
            // The last program has no successor, so it matches whenever the current time is at or
            // after its start; it therefore also covers the late hours up to midnight.
            if (i == progs.size-1){

                if (hors != null) {
                    if (horaActualString >= hors) progPos = i
                }
            } else if (hors != null) {
                var horsi: String? =null
                when (tipo) {
                    0 -> horsi = progs[i+1].prog_horario_lu
                    1 -> horsi = progs[i+1].prog_horario_ma
                    2 -> horsi = progs[i+1].prog_horario_mi
                    3 -> horsi = progs[i+1].prog_horario_ju
                    4 -> horsi = progs[i+1].prog_horario_vi
                    5 -> horsi = progs[i+1].prog_horario_sa
                    6 -> horsi = progs[i+1].prog_horario_do
                    else -> horsi = prog.prog_horario_lu
                }
                if (horsi != null) {
                    // Half-open window [start of this program, start of next program); with hours
                    // "08:00" and "10:00", the time "09:59" selects this entry and "10:00" selects
                    // the next one.
                    if (hors <= horaActualString && horaActualString < horsi) {
                        progPos = i
                    }
                }
            }
        }
        // When nothing matches (for example before the first start of the day, or all times null),
        // the last program is returned, so the result is -1 only for an empty list.
        if (progPos==-1) progPos=progs.size-1
        return progPos
    }

    override fun onPause() {
        super.onPause()
        removeObservers()
    }


    private fun initChatCom(){
        editChat = findViewById(R.id.editChat)
        fabChat = findViewById(R.id.fabChat)
        buttonLogin = findViewById(R.id.buttonLogin)
        recyclerChat = findViewById(R.id.recyclerChat)

        fabChat?.setOnClickListener {
            // With no view bound, the text becomes the string "null", which is non-empty and would
            // pass the check below.
            val chatMens = editChat?.text.toString()
            if (chatMens.isNotEmpty()) {
                val autenticado = FirebaseAuth.getInstance().currentUser
                // With no photo, this yields the string "null" rather than null.
                val foto = autenticado?.photoUrl.toString()
                val nombre = autenticado?.displayName
                val chat = Chat()
                chat.foto = foto
                chat.nombre = nombre
                chat.mensaje = chatMens
                chat.timestamp = Date().time
                editChat?.setText("")
                sendMessage(chat)
            }
        }

        val arrayList = ArrayList<Chat>()
        adapter = ChatAdapter(arrayList, this)
        val layoutManager = LinearLayoutManager(this)
        recyclerChat?.layoutManager = layoutManager
        recyclerChat?.adapter = adapter
        recyclerChat?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading) {
                    if (adapter != null) {
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val pastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        // Starts loading when the first visible row is within three rows of the
                        // end; e.g. 20 items, 8 visible, first visible 9 gives 17 >= 17.
                        if (visibleItemCount + pastVisibleItemPosition >= totalItemCount - 3) {
                            // isLoading stays true until a snapshot arrives, so scrolling cannot
                            // start a second page query in the meantime.
                            isLoading = true
                            getsChats(
                                false,
                                adapter?.value?.get(0)?.doc
                            )
                        }
                    }
                }
            }
        })
        buttonLogin?.setOnClickListener { _: View? -> loginFacebook() }
        changeViewsLogin()
    }

    private fun loginFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"))

        // A callback is registered on every button press, before the result comes back through
        // callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, object:FacebookCallback<LoginResult?> {
            override fun onSuccess(loginResult: LoginResult?) {
                if (loginResult != null) {
                    val credential = FacebookAuthProvider.getCredential(loginResult.accessToken.token)
                    loginCredencial(credential)
                } else {
                    Toast.makeText(this@MainActivity, "Error", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancel() {
                Toast.makeText(this@MainActivity, "Se cancelo", Toast.LENGTH_SHORT).show()
            }

            override fun onError(error: FacebookException) {
                Log.e("ErrorFacebook", "" + error)
                Toast.makeText(this@MainActivity, "Error", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun loginCredencial(cred: AuthCredential) {

        FirebaseAuth.getInstance().signInWithCredential(cred)
            .addOnSuccessListener { this.changeViewsLogin() }
            .addOnFailureListener { e: java.lang.Exception ->
                Log.e("ErrorFirebaseAut", "" + e)
                Toast.makeText(this@MainActivity, "Error", Toast.LENGTH_SHORT).show()
            }
    }

    private fun changeViewsLogin() {
        val autenticado = FirebaseAuth.getInstance().currentUser
        if (autenticado != null) {
            buttonLogin?.visibility = View.GONE
            editChat?.visibility = View.VISIBLE
            fabChat?.show()
        } else {
            buttonLogin?.visibility = View.VISIBLE
            editChat?.visibility = View.GONE
            fabChat?.hide()
        }
    }

    private fun sendMessage(m: Chat) {
        // Marks that the next snapshot should scroll to the newest message, so the sender sees
        // their own message.
        sendMessage = true
        FirebaseFirestore.getInstance().collection("Chat").add(m)
    }

    /**
     * isPrimero loads the newest 20 messages in ascending order; otherwise loads the 20 just
     * before ultChat. If ultChat is null, endBefore receives a null snapshot.
     */
    fun getsChats(isPrimero: Boolean, ultChat: DocumentSnapshot?) {
        val baseQuery: Query
        baseQuery = if (isPrimero) {
            FirebaseFirestore.getInstance().collection("Chat")
                .orderBy("timestamp", Query.Direction.ASCENDING)
                .limitToLast(20)
        } else {
            FirebaseFirestore.getInstance().collection("Chat")
                .orderBy("timestamp", Query.Direction.ASCENDING)
                .endBefore(ultChat)
                .limitToLast(20)
        }
        val lisChats = baseQuery.addSnapshotListener(
            EventListener<QuerySnapshot?> { snapshot: QuerySnapshot?, e: FirebaseFirestoreException? ->
                if (e != null) {
                    Log.e("ErrorChatListener", e.toString())
                    return@EventListener
                }
                if (snapshot != null) {
                    // Any snapshot, including one with no changes, frees the scroll listener to
                    // page again.
                    isLoading = false
                    val dsc = snapshot.documentChanges
                    for (i in dsc.indices) {
                        val c = dsc[i].document.toObject(Chat::class.java)
                        // Only ADDED changes are applied; edits and deletions never reach the
                        // adapter.
                        if (dsc[i].type == DocumentChange.Type.ADDED) {
                            c.doc = dsc[i].document
                            // newIndex is relative to this query's 20-item window, not to the
                            // adapter's full list; isPrimero lets the adapter tell a live or first
                            // page apart from an older page.
                            if (adapter != null) adapter!!.addMensaje(c, dsc[i].newIndex, isPrimero)
                        }
                    }
                    if (adapter != null) {
                        // Scrolls to the bottom only on the first page or right after sending;
                        // loading an older page keeps the position.
                        if ((isPrimero || sendMessage) && adapter!!.itemCount > 0) {
                            recyclerChat?.scrollToPosition(adapter!!.itemCount - 1)
                            sendMessage = false
                            Log.e("SEND","scroll")
                            Log.e("SEND","scroll $isPrimero")
                            Log.e("SEND","scroll $sendMessage")
                        }
                    }
                }

            })
        // Every page keeps its own live listener, so older pages also keep receiving updates until
        // removeListeners runs.
        firestoreListener.add(lisChats)
    }

    private fun removeListeners() {
        for (i in firestoreListener.indices) {
            firestoreListener[i].remove()
        }
        // Clears the list after removing each registration so that the same registration is not
        // removed twice.
        firestoreListener.clear()
    }

    private fun getHashCodeFacebook() {
        var signatures: Array<Signature>?
        try {
            val info = packageManager.getPackageInfo("com.creativoagencia.hitsradio", PackageManager.GET_SIGNATURES)
            signatures = info.signatures
            if (signatures != null) {
                for (signature in signatures) {
                    // Logs the base64 SHA digest of each signing certificate of the named package;
                    // a missing package only logs NameNotFoundException.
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

    private fun listenerContador(){
        lisContador =   FirebaseFirestore.getInstance().collection("Contador").document("contador")
            .addSnapshotListener { value, error ->
                if (error!=null) return@addSnapshotListener
                if (value!=null){
                    val cont = value.getLong("vistas")
                    // One viewer takes the singular label; null is shown as "null Conectados".
                    val tcont =if((cont?:0L)==1L) "Conetado" else "Conectados"
                        textVistas?.text="$cont $tcont"
                }

            }
    }
    private fun removeLis(){
        lisContador?.remove()
    }

    private fun setSumContador() {
        val documentRef = FirebaseFirestore.getInstance().collection("Contador").document("contador")
        // The transaction keeps concurrent increments from losing counts: if the document changes
        // between read and write, Firestore retries the block.
        FirebaseFirestore.getInstance().runTransaction {
                transaction ->
            val snapshot = transaction.get(documentRef)
            val valor = snapshot.getLong("vistas")
            if (valor != null) {
                transaction.update(documentRef, "vistas", valor + 1)
            } else {
                val data = mapOf("vistas" to 1L)
                transaction.set(documentRef, data)
            }
            // The transaction block must return a value; nothing is returned here.
            null
        }
    }
    private fun setResContador() {
        val documentRef = FirebaseFirestore.getInstance().collection("Contador").document("contador")
        FirebaseFirestore.getInstance().runTransaction {
                transaction ->
            val snapshot = transaction.get(documentRef)
            val valor = snapshot.getLong("vistas")
            // Decrements only when the value is above zero, so the counter never goes negative; a
            // missing field or document is left untouched.
            if (valor?:0>0) transaction.update(documentRef, "vistas", valor?.minus(1))

            null
        }
    }

    override fun inicio() {
        changeInit()
    }

    override fun programacion() {
        changeWebProg()
    }

    override fun noticias() {
        changeWebNot()
    }

    override fun videosclips() {
      changeWebVideoClips()
    }


    override fun sitioweb() {
       website_link()
    }

    override fun salachat() {
        changeChat()
    }

    override fun tvvivo() {
        changeVideo()
    }

    override fun progM() {
        changeProgM()
    }

    override fun messM() {
        changeWebMess()
    }

}
