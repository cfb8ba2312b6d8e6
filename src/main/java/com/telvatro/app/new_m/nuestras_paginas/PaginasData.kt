/*
 * Holds one page row: its label, drawable resource id and tap action.
 */
package com.telvatro.app.new_m.nuestras_paginas

data class PaginasData(
    var title:String = "",
    var icon:Int = 0,
    var click:()-> Unit = {}
)
