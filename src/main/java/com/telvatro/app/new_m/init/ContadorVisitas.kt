/*
 * Keeps a visit count in the Firestore document Contador/contador, field vistas. One function
 * attaches a snapshot listener and stores its registration in lisContador so that removeLis can
 * detach it. Two transactions raise or lower the count.
 */
package com.telvatro.app.new_m.init

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration

//region Contador visitas
private var lisContador: ListenerRegistration? = null

/**
 * Calling this twice overwrites lisContador, so removeLis detaches only the latest registration.
 */
private fun listenerContador() {
    val docRef = FirebaseFirestore.getInstance().collection("Contador").document("contador")
    lisContador = docRef.addSnapshotListener(EventListener<DocumentSnapshot?> { snapshot, e ->
        if (e != null) {
            // When the listener reports an error, the callback returns without reading the
            // snapshot.
            return@EventListener
        }
        //Escucha solo cuando haya elemento
        if (snapshot != null) {
            val vistas = snapshot.getLong("vistas")
            vistas.toString()
        }
    })
}

//REMOVE LISTENERS
private fun removeLis() {
    if (lisContador != null) lisContador!!.remove()
}

///RUNTRAN CONTADOR
private fun setSumContador() {
    val sfDocRef = FirebaseFirestore.getInstance().collection("Contador").document("contador")
    // Reading and writing inside one transaction keeps concurrent visits from losing updates,
    // because Firestore retries the block if the document changes.
    FirebaseFirestore.getInstance().runTransaction { transaction ->
        val snapshot = transaction[sfDocRef]
        val newPopulation = snapshot.getLong("vistas")
        // A missing document or field reads as null, so the count starts at 1: null becomes 1, and
        // 4 becomes 5.
        if (newPopulation == null) {
            val user = mapOf(
                    "vistas" to 1L
            )
            transaction[sfDocRef] = user
        } else {
            transaction.update(sfDocRef, "vistas", newPopulation + 1)
        }
        null
    }
}

private fun setResContador() {
    val sfDocRef = FirebaseFirestore.getInstance().collection("Contador").document("contador")
    FirebaseFirestore.getInstance().runTransaction { transaction ->
        val snapshot = transaction[sfDocRef]
        var newPopulation = snapshot.getLong("vistas")
        // The count is only lowered while it is positive, so it never goes below zero: 3 becomes 2
        // and 0 stays 0. A null value writes nothing.
        if (newPopulation == null) {
            newPopulation = 0L
        } else if (newPopulation > 0) {
            transaction.update(sfDocRef, "vistas", newPopulation - 1)
        }
        null
    }
}
//endregion
