/*
 * Shows chat messages in a RecyclerView, one row per Chat with the sender name, the message text
 * and a circular avatar loaded through Glide. The adapter works on the list it is given, not a
 * copy. addMensaje inserts one item and notifies only that position, while removeChats clears the
 * list and refreshes every row. getFirstDoc returns the Firestore snapshot stored on the item at
 * index 0. A map kept by the adapter gives each sender name one colour for as long as the adapter
 * lives.
 */
package com.telvatro.app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.firestore.DocumentSnapshot
import com.telvatro.app.R
import com.telvatro.app.models.Chat
import com.telvatro.app.utilities.Log

import kotlin.random.Random

class ChatAdapter(var chats: ArrayList<Chat>, var activity: FragmentActivity) :
    RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {


    private val mapColors: HashMap<String, Int> = HashMap()

    fun addMensaje(chat: Chat, pos: Int, isFirst: Boolean) {
        Log.e("ChatMess", chat.mensaje)
        Log.e("CHATpos", pos.toString())
        // With isFirst true and pos equal to 19, the chat is appended at the end. In every other
        // case it goes in at pos, which must lie in 0..chats.size or add throws
        // IndexOutOfBoundsException.
        if (isFirst && pos == 19) {
            chats.add(chats.size, chat)
            notifyItemInserted(chats.size - 1)
        } else {
            chats.add(pos, chat)
            notifyItemInserted(pos)
        }
    }

    fun removeChats() {
        chats.clear()
        notifyDataSetChanged()
    }

    fun getFirstDoc(): DocumentSnapshot? {
        // An empty list gives null. Otherwise the result is whatever doc the item at index 0
        // carries.
        return if (chats.size > 0) chats[0].doc else null
    }

    class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textNomnbre: TextView = itemView.findViewById(R.id.textNombreChat)
        var textMensaje: TextView = itemView.findViewById(R.id.textChat)
        var imageChat: ImageView = itemView.findViewById(R.id.imageChat)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_chat, parent, false)
        return ChatViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val chat: Chat = chats[position]
        val mess = StringBuilder(chat.mensaje).toString()
        holder.textNomnbre.text = chat.nombre
        // The name colour is applied only for a non-null, non-empty name, which is what makes the
        // !! below hold.
        if (!chat.nombre.isNullOrEmpty()) {
            holder.textNomnbre.setTextColor(getColorAssigned(chat.nombre!!))
        }
        holder.textMensaje.text = chat.mensaje
        // A null or empty photo URL loads the bundled person icon instead, with the same circular
        // crop.
        if (chat.foto.isNullOrEmpty()) {

            Glide.with(activity)
                .load(R.drawable.ic_person_circle)
                .circleCrop()
                .into(holder.imageChat)
        } else {

            Glide.with(activity)
                .load(chat.foto)
                .circleCrop()
                .into(holder.imageChat)
        }
    }


    override fun getItemCount(): Int {

        return chats.size
    }

    // Picks a random colour the first time a name is seen and keeps it for that name
    private fun getColorAssigned(name: String): Int {
        var assignedColor = mapColors[name]
        if (assignedColor == null) {
            // nextInt(0, 5) excludes 5, so pos falls in 0..4 and each value maps to one listed
            // colour.
            val pos: Int = Random.nextInt(0,5)
            assignedColor = when (pos) {
                0 -> Color.RED
                1 -> Color.BLUE
                2 -> Color.GREEN
                3 -> Color.MAGENTA
                4 -> Color.YELLOW
                else -> Color.GRAY
            }
        }
        // The first colour picked for a name is written back to the map, so later binds of that
        // name reuse it rather than drawing again.
        mapColors[name] = assignedColor
        return assignedColor
    }

}
