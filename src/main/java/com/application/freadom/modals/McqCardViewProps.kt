/*
 * The values all start at zero, so a card not yet measured reads as zero size at the origin.
 */
package com.application.freadom.modals

/**
 * Where a question card of the MCQ screen lies once laid out: its position and size in pixels.
 */
class McqCardViewProps {
    var xPos: Float = 0f
    var yPos: Float = 0f
    var height: Int = 0
    var width: Int = 0
}
