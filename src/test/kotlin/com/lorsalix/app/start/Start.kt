package com.lorsalix.app.start

import org.junit.Test

/**
 * The start command: mvn -B -q test -Dtest=Start -Dsteps='tap:Continue as guest;tap:Mountains'
 * Starts the app, performs the steps (separated by ';') and, after the start and after each step,
 * prints the screen's visible texts and writes its picture under target/start/.
 */
class Start : StartRun() {
    @Test
    fun run() {
        launch()
        show("start")
        System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            step(it)
            show(it)
        }
    }
}
