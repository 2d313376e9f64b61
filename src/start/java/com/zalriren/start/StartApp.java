/*
 * Drives the app by hand from a script of text commands. The single test launches the app through
 * Host, lets 3 s of app time pass, then reads commands line by line and turns each into a Host
 * call. After each command it lets one more second pass and prints a snapshot of the activity in
 * front. Parsing and dispatch live in run, keyCode maps key names, and show prints texts, toasts
 * and Host's external list and saves a screenshot. The shot counter is the only state shared
 * between calls to show, so screenshot files sort in the order they were taken.
 */
package com.zalriren.start;

import android.view.KeyEvent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;

/**
 * The start command: runs the app under Robolectric from its launcher activity, with the
 * stand-in servers up, and reads input lines (from the file named by -Dstart.input, else from
 * standard input):
 *   click VIEW_ID [POSITION] | key KEYCODE_NAME... | longpress [KEYCODE_NAME] | type VIEW_ID TEXT | wait MS | back
 * After the start and after each line it prints the activity in front and its visible texts and
 * writes a PNG of the screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Counts the screenshots taken in this run. show formats it with at least two digits, so the
     * files 00-, 01-, ... sort in the order taken; past 99 the width grows to three digits.
     */
    private int shot;

    @BeforeClass
    public static void stubs() {
        // Runs once before the test class, and so before any Host.launch.
        Host.stubs();
    }

    @Test
    public void run() throws Exception {
        Host host = Host.launch();
        // Lets 3000 ms of app time pass so start-up work has run before the first snapshot.
        host.advance(3000);
        show(host, "start");
        // "-" is the default and means standard input; any other value is opened as a file path.
        String input = System.getProperty("start.input", "-");
        try (BufferedReader reader = new BufferedReader(input.equals("-")
                ? new InputStreamReader(System.in) : new FileReader(input))) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                // Blank lines and lines starting with # are skipped without a snapshot.
                if (line.isEmpty() || line.startsWith("#")) continue;
                // The limit of 3 keeps everything after the second word together, so "type search
                // hello world" gives words[2] = "hello world". A one-word line leaves words.length
                // at 1, so a command that reads words[1] throws ArrayIndexOutOfBoundsException,
                // which the catch below reports.
                String[] words = line.split("\\s+", 3);
                try {
                    switch (words[0]) {
                        case "click":
                            // Without a position, -1 is passed to click.
                            host.click(words[1], words.length > 2 ? Integer.parseInt(words[2]) : -1);
                            break;
                        case "key":
                            // Reads the whole rest of the line rather than words, because the
                            // limited split would glue the third and later names together. "key
                            // DPAD_DOWN DPAD_DOWN ENTER" sends three keys in order.
                            for (String name : line.substring(4).trim().split("\\s+")) {
                                host.key(keyCode(name));
                            }
                            break;
                        case "longpress":
                            // With no name given, DPAD_CENTER is long-pressed.
                            host.longPress(keyCode(words.length > 1 ? words[1] : "DPAD_CENTER"));
                            break;
                        case "type":
                            host.type(words[1], words.length > 2 ? words[2] : "");
                            break;
                        case "wait":
                            host.advance(Long.parseLong(words[1]));
                            break;
                        case "back":
                            host.key(KeyEvent.KEYCODE_BACK);
                            break;
                        default:
                            System.out.println("?? unknown input: " + line);
                            // continue skips the advance and snapshot below, so an unknown line
                            // prints only this message.
                            continue;
                    }
                } catch (RuntimeException e) {
                    // A failing command, such as a bad number or a missing word, is reported and
                    // the loop goes on; the advance and snapshot still follow.
                    System.out.println("!! " + line + ": " + e);
                }
                // One second of app time passes after each command, so the snapshot shows its
                // effect.
                host.advance(1000);
                show(host, line);
            }
        }
    }

    private static int keyCode(String name) {
        // Accepts names with or without the prefix: "BACK" and "KEYCODE_BACK" both map to
        // KeyEvent.KEYCODE_BACK.
        return KeyEvent.keyCodeFromString(name.startsWith("KEYCODE_") ? name : "KEYCODE_" + name);
    }

    private void show(Host host, String label) throws Exception {
        // With no activity in front, no screenshot is written and shot is not advanced.
        if (host.current() == null) {
            System.out.println("== (" + label + ") the app has closed");
            return;
        }
        // For example, the third snapshot, taken while a LiveActivity is in front, is saved as
        // 02-LiveActivity.png.
        File file = new File("target/screens", String.format("%02d-%s.png", shot++, host.current().getClass().getSimpleName()));
        host.screenshot(file);
        System.out.println("== (" + label + ") " + host.current().getClass().getName() + "  [" + file + "]");
        for (String text : host.texts()) {
            // Newlines are flattened so each text prints on one line.
            System.out.println("   " + text.replace('\n', ' '));
        }
        for (String toast : host.toasts()) {
            System.out.println("   toast: " + toast.replace('\n', ' '));
        }
        // The external list is printed only when it is non-empty.
        if (!host.external.isEmpty()) {
            System.out.println("   external: " + host.external);
        }
    }
}
