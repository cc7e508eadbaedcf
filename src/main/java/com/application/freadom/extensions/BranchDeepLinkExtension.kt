package com.application.freadom.extensions

/*
 * Branch deep links that share a story, an activity or the fluency test.
 */
