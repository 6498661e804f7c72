package com.brasatix.ellalix.launch

import kotlin.system.exitProcess
import org.junit.runner.JUnitCore

/**
 * Starts the app under Robolectric (MyApplication, then MainActivity, the launcher activity) outside a
 * normal test run, with the device's battery state taken from the command line, and writes PNGs of the
 * screens shown to a folder.
 *
 *   java -cp <test classpath> com.brasatix.ellalix.launch.AppLauncher --out DIR
 *        [--level 57] [--scale 100] [--plugged 1] [--status 2] [--voltage 4200] [--temperature 325] [--current 1500000]
 *        [--setup] [--tab 0..3 | battery | style | settings | more] [--open help | about]
 *
 * plugged: 0 none, 1 AC, 2 USB, 4 wireless; status: 2 charging, 3 discharging, 4 not charging, 5 full
 * (BatteryManager codes); voltage in mV; temperature in tenths of a degree C (325 = 32.5 C); current in µA (CURRENT_NOW).
 * --setup goes through the setup pager (Continue on each page, then finish) to the home screen;
 * --tab then opens that home tab, --open the top bar's Help or About (Rate) screen. Wired as `mvn -Plaunch process-test-classes -Dlaunch.args="..."`.
 */
object AppLauncher {
    @JvmStatic
    fun main(args: Array<String>) {
        var i = 0
        while (i < args.size) {
            val key = args[i].removePrefix("--")
            if (key == "setup") {
                System.setProperty("launch.setup", "true")
            } else if (i + 1 < args.size) {
                System.setProperty("launch.$key", args[i + 1])
                i++
            }
            i++
        }
        val result = JUnitCore().run(LaunchApp::class.java)
        for (failure in result.failures) {
            System.err.println(failure.testHeader)
            System.err.println(failure.trace)
        }
        println("AppLauncher: " + (if (result.wasSuccessful()) "OK" else "FAILED") + ", screens in " + System.getProperty("launch.out", "target/screenshots"))
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
