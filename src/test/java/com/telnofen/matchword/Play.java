/*
 * Drives the word-check screen under Robolectric. Each comma-separated entry of the words property
 * is spelled by tapping grid cells and then checked, and the latest toast and score are printed.
 * spell, check and text also serve WordCheckActivityTest. If the words end the game, the game-over
 * screen is built from its intent and its text is printed.
 */
package com.telnofen.matchword;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.robolectric.Shadows.shadowOf;

// Starts MatchWord under Robolectric: mvn -q test -Dtest=Play -Dwords=RAIN,XYZ
@RunWith(RobolectricTestRunner.class)
public class Play {

    // Taps the grid cell of each letter in turn; a '-' taps clear instead
    static void spell(Activity activity, String entry) {
        GridView grid = activity.findViewById(R.id.gridV);
        for (char letter : entry.toCharArray()) {
            if (letter == '-') {
                activity.findViewById(R.id.clear).performClick();
                continue;
            }
            int position = 0;
            // Scans from cell 0 for the first cell showing the letter; a letter that no cell holds
            // runs past the adapter's end and throws.
            while (!grid.getAdapter().getItem(position).equals(String.valueOf(letter))) {
                position = position + 1;
            }
            // For a repeated letter, the first matching cell is tapped each time.
            grid.performItemClick(grid.getChildAt(position), position, position);
        }
    }

    static void check(Activity activity, String entry) {
        spell(activity, entry);
        activity.findViewById(R.id.check_dn).performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void play() {
        PrintStream out = System.out;
        // Discards anything the app prints; results go to the saved stream out.
        System.setOut(new PrintStream(new ByteArrayOutputStream()));
        Activity activity = Robolectric.buildActivity(WordCheckActivity.class).setup().get();
        // Limit -1 keeps empty entries: with no property one empty word is checked, and "RAIN,"
        // checks RAIN and then an empty word.
        for (String entry : System.getProperty("words", "").split(",", -1)) {
            check(activity, entry);
            out.println(entry + ": " + ShadowToast.getTextOfLatestToast() + ", score " + text(activity, R.id.score));
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            out.println(text(Robolectric.buildActivity(GameOverActivity.class, next).setup().get(), R.id.final_score));
        }
    }
}
