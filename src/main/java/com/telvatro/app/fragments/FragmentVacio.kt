package com.telvatro.app.fragments

import androidx.fragment.app.Fragment

/**
 * An empty screen: MenuDialog's "Inicio" leaves it under the expanded player.
 */
class FragmentVacio : Fragment()
