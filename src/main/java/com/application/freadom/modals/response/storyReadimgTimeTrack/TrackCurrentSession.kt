/*
 * All three values start at 0. Duration is in seconds while start and end are in milliseconds, so
 * 90000 ms between start and end equals 90 s.
 */
package com.application.freadom.modals.response.storyReadimgTimeTrack

/**
 * The reading session running on a story screen: when it started and ended, and how long the
 * video player reports it lasted.
 */
class TrackCurrentSession {
    var sessionStartTimeInMillis: Long = 0
    var sessionEndTimeInMillis: Long = 0
    var sessionDurationInSecs: Long = 0
}
