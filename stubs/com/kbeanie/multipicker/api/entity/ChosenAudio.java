/*
 * Stand-in for the kbeanie multipicker library (not served here): a picked audio file (the app reads
 * none of its details).
 */
package com.kbeanie.multipicker.api.entity;

public class ChosenAudio {
}
