/*
 * Holds a message and a status, both nullable, defaulting to empty and zero.
 */
package com.telvatro.app.promotional

data class ContactResponse(
    var message: String? = "",
    var status: Int? = 0
)
