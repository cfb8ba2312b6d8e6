package com.telvatro.app.services

import android.graphics.Bitmap
import com.telvatro.app.services.metadata.Metadata

/**
 * Posted sticky on EventBus by RadioService each time the stream's title changes.
 */
class MetadataEvent(val metadata: Metadata?, val albumArt: Bitmap?)
