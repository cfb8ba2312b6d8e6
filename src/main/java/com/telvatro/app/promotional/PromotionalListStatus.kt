/*
 * Holds a status code, a mutable list of promotional models and a message.
 */
package com.telvatro.app.promotional

data class PromotionalListStatus(
    var status: Int,
    var arrPromotionalList: MutableList<PromotionalModel> = ArrayList(),
    var message: String = "")
