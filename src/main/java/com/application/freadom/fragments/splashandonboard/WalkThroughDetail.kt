/*
 * A plain holder: all three fields are nullable and start as null.
 */
package com.application.freadom.fragments.splashandonboard

/**
 * One page of the replayable walkthrough: its header colour, image and text.
 */
class WalkThroughDetail {
    var color: Int? = null
    var image: Int? = null
    var description: String? = null
}
