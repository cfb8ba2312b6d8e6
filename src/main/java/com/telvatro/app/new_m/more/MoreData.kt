/*
 * Holds one menu row's label, drawable resource id and tap action.
 */
package com.telvatro.app.new_m.more

data class MoreData(var title: String = "",var icon:Int = 0,var click:()->Unit = {})
