package com.telvatro.app.programa

/**
 * A programme of programa-app/{id}; each prog_horario_* is its "HH:mm" start on that weekday, blank
 * or null when it does not air that day.
 */
data class ProgramaModel(
    var prog_titulo: String = "",
    var prog_descripcion: String = "",
    var prog_foto: String? = null,
    var prog_horario_lu: String? = null,
    var prog_horario_ma: String? = null,
    var prog_horario_mi: String? = null,
    var prog_horario_ju: String? = null,
    var prog_horario_vi: String? = null,
    var prog_horario_sa: String? = null,
    var prog_horario_do: String? = null
)
