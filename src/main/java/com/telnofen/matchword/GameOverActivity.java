/*
 * Shows the final score on the game-over screen, read from the my_score1 preference that the word
 * screen saves, or "0" if none exists.
 */
package com.telnofen.matchword;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.telnofen.matchword.preference.ObjectPreference;

public class GameOverActivity extends Activity {

    TextView tv_final;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_over);

        tv_final = findViewById(R.id.final_score);
        // Read once at creation, so later score writes are not shown here.
        tv_final.setText("Game Over: " + ObjectPreference.readString(getApplicationContext(), "my_score1", "0"));
    }
}
