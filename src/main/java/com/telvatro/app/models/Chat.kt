/*
 * Holds a chat entry's photo, name, message text, timestamp and an optional Firestore snapshot.
 */
package com.telvatro.app.models

import com.google.firebase.firestore.DocumentSnapshot

data class Chat(
    var foto : String? = null,
    var nombre : String? = null,
    var mensaje : String? = null,
    var timestamp : Long = 0,
    var doc : DocumentSnapshot? = null,
)
