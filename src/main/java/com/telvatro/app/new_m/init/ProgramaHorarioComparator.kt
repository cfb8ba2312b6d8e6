/*
 * Orders ProgramaModel items by one horario string field, chosen by tipo, so lists sort by that
 * field's value.
 */
package com.telvatro.app.new_m.init

import com.telvatro.app.programa.ProgramaModel

class ProgramaHorarioComparator(private val tipo: Int) : Comparator<ProgramaModel> {

    override fun compare(o1: ProgramaModel, o2: ProgramaModel): Int {

        val horario1: String?
        val horario2: String?

        when (tipo) {
            // tipo 0 through 6 select the _lu, _ma, _mi, _ju, _vi, _sa and _do fields in that
            // order.
            0 -> {
                horario1 = o1.prog_horario_lu
                horario2 = o2.prog_horario_lu
            }
            1 -> {
                horario1 = o1.prog_horario_ma
                horario2 = o2.prog_horario_ma

            }
            2 -> {
                horario1 = o1.prog_horario_mi
                horario2 = o2.prog_horario_mi

            }
            3 -> {
                horario1 = o1.prog_horario_ju
                horario2 = o2.prog_horario_ju

            }
            4 -> {
                horario1 = o1.prog_horario_vi
                horario2 = o2.prog_horario_vi

            }
            5 -> {
                horario1 = o1.prog_horario_sa
                horario2 = o2.prog_horario_sa

            }
            6 -> {
                horario1 = o1.prog_horario_do
                horario2 = o2.prog_horario_do
            }
            else -> {
                // Any tipo outside 0..6, such as -1 or 7, falls back to the _lu fields like tipo
                // 0.
                horario1 = o1.prog_horario_lu
                horario2 = o2.prog_horario_lu
            }
        }

        // compareValues puts null before any string and compares strings lexicographically, e.g.
        // "08:00" before "14:30".
        return compareValues(horario1, horario2)
    }
}
