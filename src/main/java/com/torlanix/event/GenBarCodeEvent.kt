package com.torlanix.event

import android.graphics.Bitmap

/**
 * Posted on EventBus when a barcode has been rendered: its text and its image (null when the text
 * can't be encoded).
 */
class GenBarCodeEvent(val input: String, val bitmap: Bitmap?)
