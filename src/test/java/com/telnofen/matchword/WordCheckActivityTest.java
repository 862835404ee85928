/*
 * Exercises the word-check screen through Play's helpers and Robolectric toasts: the starting
 * grid, building and clearing a word, the score for found, repeated, wrong and empty entries, and
 * the end of the game. JUnit makes a new test instance for each test method, so the field gives
 * each test a fresh activity and scores never carry over.
 */
package com.telnofen.matchword;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;

import com.telnofen.matchword.preference.ObjectPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WordCheckActivityTest {

    WordCheckActivity activity = Robolectric.buildActivity(WordCheckActivity.class).setup().get();

    /**
     * Submits one entry, then asserts the latest toast and the score label shown afterwards.
     */
    void checkAnswers(String entry, String toast, String score) {
        Play.check(activity, entry);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(score, Play.text(activity, R.id.score));
    }

    @Test
    public void startsWithThirtyLetterCells() {
        GridView grid = activity.findViewById(R.id.gridV);
        assertEquals(30, grid.getAdapter().getCount());
        // A positive height means the grid was laid out, not only given an adapter.
        assertTrue(grid.getHeight() > 0);
        assertEquals("0", Play.text(activity, R.id.score));
    }

    @Test
    public void lettersFillTheWordAndClearRemovesTheLast() {
        // The leading '-' taps clear while the word is empty and must leave it empty.
        Play.spell(activity, "-RAT");
        assertEquals("RAT", Play.text(activity, R.id.word));
        Play.spell(activity, "-");
        assertEquals("RA", Play.text(activity, R.id.word));
        // Two clears on "RA" remove both letters.
        Play.spell(activity, "--");
        assertEquals("", Play.text(activity, R.id.word));
    }

    @Test
    public void checkScoresFoundRepeatedWrongAndEmptyWords() {
        checkAnswers("RAIN", "Element Found", "5");
        // The score is also stored under my_score1, the key GameOverActivity reads.
        assertEquals("5", ObjectPreference.readString(activity, "my_score1", ""));
        checkAnswers("RAIN", "same word 0", "5");
        // A wrong word takes the score from 5 to 0, in the label and the stored value alike.
        checkAnswers("XYZ", "Wrong Word", "0");
        assertEquals("0", ObjectPreference.readString(activity, "my_score1", ""));
        checkAnswers("", "please make one ", "0");
    }

    @Test
    public void findingAllWordsColoursTheGridAndEndsTheGame() {
        GridView grid = activity.findViewById(R.id.gridV);
        for (int i = 0; i < activity.words.length; i++) {
            Play.check(activity, activity.words[i]);
            // Index 14 is the fifteenth word; the colour is checked only there.
            if (i == 14) {
                assertEquals(activity.getResources().getColor(R.color.level_1), ((ColorDrawable) grid.getBackground()).getColor());
            }
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameOverActivity.class.getName(), next.getComponent().getClassName());
        GameOverActivity gameOver = Robolectric.buildActivity(GameOverActivity.class, next).setup().get();
        // The total stored after every word is found must be 595.
        assertEquals("Game Over: 595", Play.text(gameOver, R.id.final_score));
    }
}
