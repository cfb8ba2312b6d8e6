/*
 * Shows a two-column grid of equipo entries for the id saved in preferences. The grid is fed by
 * the view model's equipo flow. onCreate wires up the adapter, starts collecting the flow, then
 * asks the view model to load.
 */
package com.telvatro.app.new_m.equipo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.telvatro.app.databinding.ActivityEquipoBinding
import com.telvatro.app.utilities.PreferencesTelvaTro

class EquipoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEquipoBinding
    private val viewModel: EquipoViewModel by viewModels()
    var adapter: EquipoAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEquipoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = EquipoAdapter()
        binding.recyclerEquipo.layoutManager = GridLayoutManager(this,2)
        binding.recyclerEquipo.adapter = adapter
        binding.imageBackEquipo.setOnClickListener {
            onBackPressed()
        }

        // Collection is set up before the load request, so the collector is already in place when
        // results arrive.
        flowScopes()

        val id = PreferencesTelvaTro.getIdSelect(this)
        // An id of zero or below counts as no selection, and the grid stays empty.
        if (id>0) viewModel.getEquipo(id)
    }

    private fun flowScopes(){
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends this collector while the activity is below STARTED. Each
            // emitted list is copied, swapped into the adapter whole, and the grid is redrawn.
            viewModel.equipo.collect {
                val arrayList = ArrayList(it)
                adapter?.arrayEquipo = arrayList
                adapter?.notifyDataSetChanged()
            }
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, EquipoActivity::class.java)
            context.startActivity(intent)
        }
    }
}
