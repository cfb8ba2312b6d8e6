package com.telvatro.app.tipo_musica

/**
 * A music category of tipomusica-app/{id}; the app reads none of its fields.
 */
class TipoMusicaModel
