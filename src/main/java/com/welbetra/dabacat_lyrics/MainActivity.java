/*
 * Shows the song list screen and keeps, in static fields, the state it shares with HomeFragment.
 * onCreate passes every change of the search text to HomeFragment's adapter filter.
 * play_song_function reuses one static MediaPlayer: it resets it, sets the address built from
 * song_number_list, starts the song once it is prepared and writes the song's name to
 * text_song_name. Callers set song_number_list and fill content_name_list before calling it.
 */
package com.welbetra.dabacat_lyrics;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welbetra.dabacat_lyrics.ui.home.HomeFragment;

import java.io.IOException;

public class MainActivity extends FragmentActivity {

    // Read and written by HomeFragment: the tapped song, the player and the ad counters.
    public static int play_song_id_search;
    public static int song_number_list;
    public static int play_song_id_list;
    public static MediaPlayer mediaPlayer;
    // True once the player has prepared its song, so a tap pauses it instead of resetting it.
    public static boolean mp_setOnPreparedListener;
    public static int count_ad_int;
    public static int count_ad_int_id;
    public static boolean is_active_ads;
    public static int is_active_number;
    public static boolean mIsintshown;
    public static boolean is_active_ads_on;
    public static InterstitialAd mInterstitialAd_int;
    // Filled by HomeFragment in list order, so index i holds the name of song id i + 1.
    public static int contents_size_list;
    public static String[] content_name_list;
    public static int add_songs_check;
    public static int play_song_favorite_change_check;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SearchView search_view = findViewById(R.id.search_view);
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, because
                // filtering already ran on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // HomeFragment's filter swaps the rows and shows or hides the no-results text.
                HomeFragment.myadapter.getFilter().filter(newText);
                return true;
            }
        });
    }

    // Plays song number song_number_list from the songs' address and shows its name.
    public static void play_song_function(Context context) {
        // One player serves every song; reset puts a used one back into the idle state that
        // setDataSource needs.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        // Cleared before the new source is set, so the flag does not carry over from the previous
        // song.
        mp_setOnPreparedListener = false;
        try {
            // Song 5 gives songs_url followed by 5.mp3.
            mediaPlayer.setDataSource(context.getString(R.string.songs_url) + song_number_list + ".mp3");
        } catch (IOException e) {
            Log.e("TAG_play", "The song could not be loaded", e);
            // On failure the player stays reset and the name shown is left as it was.
            return;
        }
        mediaPlayer.setOnPreparedListener(mp -> {
            mp_setOnPreparedListener = true;
            mp.start();
        });
        // Returns at once; playback starts only in the listener above.
        mediaPlayer.prepareAsync();

        TextView textView_song_name = ((Activity) context).findViewById(R.id.text_song_name);
        // Numbers count from 1, so song 5 reads index 4; context must be the Activity showing
        // text_song_name or the cast fails.
        textView_song_name.setText(content_name_list[song_number_list - 1]);
    }
}
