/*
 * Runs a letter-grid word game screen with banner, interstitial and rewarded video ads. Tapping a
 * grid tile appends its letter to spelledWord and mirrors it into the word field, the clear button
 * trims the last character, and the check button looks spelledWord up in the fixed words list. A
 * new match adds 5 points and is remembered in foundWords, an unknown word subtracts 5, and a
 * repeat leaves the score as is; the score is shown and saved through ObjectPreference. The number
 * of found words recolours the grid at set counts and opens GameOverActivity once every listed
 * word is found. Ads are loaded in onCreate and shown from lifecycle callbacks, certain clicks and
 * a 30-second timer.
 */
package com.telnofen.matchword;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.telnofen.matchword.application.GlobalVariables;
import com.telnofen.matchword.preference.ObjectPreference;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements RewardedVideoAdListener itself, so the rewarded video callbacks at the end of the
 * class arrive here and drive reloading.
 */
public class WordCheckActivity extends Activity implements RewardedVideoAdListener{

    private InterstitialAd interstitial;

    private RewardedVideoAd mRewardedVideoAd;
    TextView clear, check_dn;
    EditText word;
    /**
     * Words already scored; it stops a word from scoring twice, and its size drives the grid
     * colour changes and the game-over check.
     */
    ArrayList foundWords;
    GridView grid;
    WordAdapter adapter;
    Typeface ravieFont;
    SharedPreferences shared;
    boolean inList, contains;
    TextView tv_score ;
    String my_score;
    GlobalVariables appState;
    /**
     * Accepted answers, all uppercase like the grid letters; lookup is exact string equality, so a
     * word scores only when spelled with exactly these characters.
     */
    String words[] = {"ONE", "QUEEN", "RABBIT", "RAINBOW", "RAIN", "SALMON", "SALT", "SANDWICH",
            "TABLE", "TALK", "TAPE", "UMBRELLA", "WATCH", "ZOO", "TWO", "UNICORN", "UNDERSTAND",
            "VALLEY", "VASE", "VEGETABLE", "VEHICLE", "VEST", "VAN", "WALK", "WAIST", "WALLET",
            "JACKLE", "APPLE", "WASTE", "XYLOPHONE", "XRAY", "YAWN", "YOLK", "YES", "YOUNG", "NINE",
            "TEN", "DO", "RAT", "PIPE", "GOOD", "MOTHER", "SON", "WAR", "ROOT", "CALF", "LEG", "BEAT",
            "WALL", "POT", "TREE", "ON", "ROPE", "IN", "EGG", "FEATHER", "GHOST", "GO", "FATHER", "GIANT",
            "HAPPY", "ICE", "JEWEL", "JAWS", "HALF", "HAND", "HANGER", "LACE", "LAKE", "LAMP", "LATE", "NO", "ALL",
            "EYE", "DOOR", "LADDER","EAR","SEA","PET","DESERT","LOVE","OWL","GOAT","DON","LINE","ACTOR",
            "ADDRESS","ADULT","AIRPLANE","ANGEL","ANGLE","ANT","APRON","ARM","GALLERY","AWAKE",
            "AWARD","AUTUMN","HELP","BEAR","BOAT","BALL","CAT","DOG","CALL","MAIL","MAMMAL","MAN","NARROW",
            "NATIVE","NECK","NECKLACE","OAT","OCEAN","OCTOBER","OCTOPUS","PALACE","PALM","QUAIL"
    };

    /**
     * Incremented each time a found-word count check passes; shown in the duplicate-word toast.
     */
    int step = 0;
    String[] checkArray = new String[]{};
    int index = 0;
    String character = "";

    String spelledWord = "";
    /**
     * Counts non-empty checks; the interstitial fires when it equals exactly 5, so this trigger
     * fires once.
     */
    int count = 0;
    int found = 0;
    /**
     * Set to 1 once every entry of words has been found.
     */
    int level = 0;
    /**
     * Running score, changed in steps of 5; for example two new words and one wrong word give 5 +
     * 5 - 5 = 5.
     */
    int score = 0;

    private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Tile letters in grid order; a tap at grid position p appends letters[p], so position 0 gives
     * "A" and position 2 gives "G".
     */
    String [] letters = {
            "A",
            "B",
            "G",
            "W",
            "R",
            "P",
            "L",
            "M",
            "V",
            "Z",
            "I",
            "F",
            "P",
            "T",
            "H",
            "J",
            "K",
            "U",
            "X",
            "V",
            "E",
            "O",
            "D",
            "N",
            "S",
            "C",
            "Q",
            "G",
            "Y",
            "X",

    } ;

    int REQUEST_CODE_UNINSTALL_FREE_APP = 1;
    int counter = 0;
    int clearCounter = 0;
    String textString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the title removal and
        // fullscreen flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_word_check);

        // The ads SDK is initialised before any of the ad objects below load.
        MobileAds.initialize(this, APP_ID);

        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        // Loading starts here so a video may already be ready when the 30-second timer asks for
        // it.
        loadRewardedVideoAd();

        AdView adView = this.findViewById(R.id.adView_1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);

        AdView adView_2 = this.findViewById(R.id.adView_2);
        AdRequest adRequest_2 = new AdRequest.Builder().build();
        adView_2.loadAd(adRequest_2);


        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        // Create ad request.
        final AdRequest adRequest = new AdRequest.Builder().build();

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            // An interstitial can be shown only once, so a new one is requested as soon as the
            // current one closes, reusing the same request.
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                interstitial.loadAd(adRequest);
            }
        });
        interstitial.loadAd(adRequest);
        my_score = ObjectPreference.readString(getApplicationContext(), "my_score", "");
        tv_score = findViewById(R.id.score);
        // Fonts come from the app's assets folder; the same Ravie typeface is shared by the score,
        // clear and check labels.
        ravieFont = Typeface.createFromAsset(getAssets(), "RAVIE.TTF");
        tv_score.setTypeface(ravieFont);

        word = findViewById(R.id.word);
        Typeface gothicFont = Typeface.createFromAsset(getAssets(), "GOTHIC.TTF");
        word.setTypeface(gothicFont);

        clear = findViewById(R.id.clear);
        clear.setTypeface(ravieFont);

        foundWords = new ArrayList();
        shared = getSharedPreferences("App_settings", MODE_PRIVATE);
        check_dn = findViewById(R.id.check_dn);
        check_dn.setTypeface(ravieFont);

        // The adapter gets the same letters array the tap handler indexes, which keeps displayed
        // tiles and appended letters in line.
        adapter = new WordAdapter(this, letters);

        grid = findViewById(R.id.gridV);
        grid.setAdapter(adapter);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCounter = clearCounter + 1;
                textString = word.getText().toString();
                if(textString.length() > 0) {
                    // Drops the last character of the field and resyncs spelledWord to it, e.g.
                    // "RAI" becomes "RA", then moves the cursor to the end; an empty field is left
                    // unchanged.
                    spelledWord = word.getText().toString().substring(0, word.getText().toString().length() - 1);
                    word.setText(spelledWord);
                    word.setSelection(spelledWord.length());
                }
                if(clearCounter == clearCounter + 3) {
                    showRewardedVideo();
                }
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // position indexes straight into letters, so the adapter must present letters in
                // the same order.
                character = letters[position];
                spelledWord += character;

                System.out.println("afterdone" + spelledWord);

                word.setText(spelledWord);

                // Only a tap on the third tile (position 2, letter "G") tries to show an
                // interstitial, and only if one is loaded.
                if(position + 1 == 3) {
                    displayInterstitial();
                }
            }
        });

        check_dn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter = counter + 1;
                // An empty field just shows a toast; scoring, the check count and the reset are
                // skipped, but the found-word count checks further down still run.
                if(word.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "please make one ", Toast.LENGTH_LONG).show();
                } else {
                    // The lookup uses spelledWord rather than the field text, so it relies on grid
                    // taps and clear keeping the two in sync.
                    inList = Arrays.asList(words).contains(spelledWord);
                    if (inList) {
                        // A word already in foundWords gives a toast with the current step and
                        // leaves the score unchanged.
                        contains = foundWords.contains(spelledWord);
                        if (contains) {
                            Toast.makeText(getApplicationContext(), "same word" + " " + step, Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(getApplicationContext(), "Element Found", Toast.LENGTH_LONG).show();
                            score = score + 5;

                            String scoreText = String.valueOf(score);

                            tv_score.setText(scoreText);

                            foundWords.add(spelledWord);

                            // The new score is saved under "my_score1" after every change.
                            ObjectPreference.writeString(getApplicationContext(), "my_score1", scoreText);

                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Wrong Word", Toast.LENGTH_LONG).show();
                        score = score - 5;

                        String scoreText = String.valueOf(score);

                        tv_score.setText(scoreText);


                        ObjectPreference.writeString(getApplicationContext(), "my_score1", scoreText);

                    }

                    count = count+1; //count for interstitial
                    System.out.println("count"+count);

                    if(count == 5){
                        displayInterstitial();
                    }

                    // Both the field and spelledWord are reset after every non-empty check,
                    // whatever the outcome.
                    word.setText("");
                    spelledWord = "";
                }

                // The grid colour changes as more words are found
                if (foundWords.size() == 15) {
                    step = step + 1;
                    System.out.println(foundWords + "all");
                    grid.setBackgroundColor(getResources().getColor(R.color.level_1));

                }
                if (foundWords.size() == 38) {
                    step = step + 1;
                    System.out.println(foundWords + "all");
                    grid.setBackgroundColor(getResources().getColor(R.color.level_2));

                }
                if (foundWords.size() == 68) {
                    step = step + 1;
                    System.out.println(foundWords + "all");
                    grid.setBackgroundColor(getResources().getColor(R.color.level_3));

                }

                // foundWords only gains distinct entries from words, so its size reaches
                // words.length exactly when every word is found; that sets level, applies the last
                // colour and opens GameOverActivity.
                if (foundWords.size() == words.length) {
                    step = step + 1;
                    System.out.println(foundWords + "all");

                    level = 1;

                    grid.setBackgroundColor(getResources().getColor(R.color.level_4));

                    Intent gameOverIntent = new Intent(WordCheckActivity.this, GameOverActivity.class);

                    startActivity(gameOverIntent);

                }
                // Writes each found word to the log after every check click.
                for(int i=0;i<foundWords.size();i++){
                    Log.i("Member name: ", String.valueOf(foundWords.get(i)));
                }
                if(counter == counter + 5){
                    displayInterstitial();
                }
            }
        });
        // Posts a single attempt, 30000 ms after onCreate, to show the rewarded video; nothing
        // shows if it has not loaded by then.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                showRewardedVideo();
            }
        }, 30000);
    }

    private void loadRewardedVideoAd() {
        // Skips the request while a video is already loaded, so a ready ad is not replaced.
        if (!mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.loadAd(AD_UNIT_ID,
                    new AdRequest.Builder().build());
        }
    }

    private void showRewardedVideo() {
        // Shows only a loaded video; otherwise the call does nothing.
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    @Override
    public void onBackPressed()
    {

        super.onBackPressed();

    }


    /**
     * Tries an interstitial whenever the activity resumes; onStart does the same, so both run when
     * the screen comes to the front.
     */
    public void onResume() {
        super.onResume();

        displayInterstitial();
    }

    @Override
    protected void onStart() {
        super.onStart();

        displayInterstitial();
    }

    /**
     * Shared by lifecycle callbacks and click handlers; it does nothing when no interstitial has
     * finished loading.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * A rewarded video is single-use, so a new one is requested after it closes, after the user
     * leaves the app through it, and after a failed load.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Requests again straight away with the same ad unit.
        loadRewardedVideoAd();
    }
}
