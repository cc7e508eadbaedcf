package com.application.freadom.modals

/**
 * Where a tapped news fread card sits on screen (its list position, left/top in pixels and size),
 * so the detail screen can grow the card from there.
 */
class FreadCardCoordinates(
    var position: Int = 0,
    var x: Float = 0f,
    var y: Float = 0f,
    var width: Int = 0,
    var height: Int = 0
)
