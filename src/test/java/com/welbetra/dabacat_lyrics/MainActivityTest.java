/*
 * Robolectric tests that start MainActivity and use its list and search box as a user would. They
 * then read HomeFragment's results back from the list, the player's shadow, the toasts and the
 * favourites preferences. The helpers share one pattern: set the input, then force the pending
 * work to run before asserting, with populateItems for rows and an idle main looper for the
 * prepared callback. The expected numbers come from the song resources: 64 songs with ids 1 to 64,
 * and the text 2020 matching the nine songs with ids 5 to 13.
 */
package com.welbetra.dabacat_lyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;
import static org.robolectric.util.ReflectionHelpers.callInstanceMethod;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.welbetra.dabacat_lyrics.ui.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ListView list;

    @Before
    public void launch() {
        // The player and the tap counter are static, so each test starts them afresh.
        MainActivity.mediaPlayer = null;
        MainActivity.count_ad_int = 0;
        // Every song address reports a 1000 ms length and no preparation delay, so the prepared
        // callback runs on the next idle.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        list = activity.findViewById(R.id.l_v_home);
    }

    private void search(String text) {
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery(text, false);
        // setQuery with false only changes the text, which the listener turns into a filter call;
        // populateItems then builds the rows for what the adapter holds.
        shadowOf(list).populateItems();
    }

    private View noResults() {
        return activity.findViewById(R.id.text_noresults_home);
    }

    private void tap(int position) {
        shadowOf(list).performItemClick(position);
        // Idling runs the posted prepared callback, which starts the player that assertPlaying
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertPlaying(int song_id) {
        // Built like the address in play_song_function, so id 6 expects songs_url followed by
        // 6.mp3.
        assertEquals(DataSource.toDataSource(activity.getString(R.string.songs_url) + song_id + ".mp3"),
                shadowOf(MainActivity.mediaPlayer).getDataSource());
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        assertEquals(MainActivity.content_name_list[song_id - 1],
                ((TextView) activity.findViewById(R.id.text_song_name)).getText().toString());
    }

    private Button firstFavouriteButton() {
        shadowOf(list).populateItems();
        return list.getChildAt(0).findViewById(R.id.favoraite_button);
    }

    private int iconOf(Button button) {
        // The background's source resource id tells favourite_icon apart from favourite_icon_on.
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void opensOnTheSongList() {
        assertEquals(64, list.getCount());
        for (int i = 0; i < 64; i++) {
            // Each position holds id position + 1, the order that content_name_list relies on.
            assertEquals(i + 1, list.getItemIdAtPosition(i));
        }
        shadowOf(list).populateItems();
        View row = list.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.textView)).getText().toString().startsWith(" 2024 "));
        assertEquals(R.drawable.favourite_icon, iconOf(row.findViewById(R.id.favoraite_button)));
        assertEquals(View.GONE, noResults().getVisibility());
    }

    @Test
    public void searchKeepsMatchingSongsAndShowsNoResults() {
        search("2020");
        assertEquals(9, list.getCount());
        for (int i = 0; i < 9; i++) {
            assertEquals(i + 5, list.getItemIdAtPosition(i));
        }
        assertEquals(View.GONE, noResults().getVisibility());

        search("no such song");
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, noResults().getVisibility());

        search("");
        assertEquals(64, list.getCount());
        assertEquals(View.GONE, noResults().getVisibility());

        // Typed on: the next search runs before the previous one shows its rows.
        Filter filter = HomeFragment.myadapter.getFilter();
        // Calling the filter's steps by reflection replays out-of-order delivery: the results for
        // 2020 are published after no such song was filtered, and the list must still show those
        // nine rows with the no-results text hidden.
        Object first = callInstanceMethod(filter, "performFiltering", from(CharSequence.class, "2020"));
        callInstanceMethod(filter, "performFiltering", from(CharSequence.class, "no such song"));
        callInstanceMethod(filter, "publishResults", from(CharSequence.class, "2020"), from(first.getClass(), first));
        assertEquals(9, list.getCount());
        assertEquals(View.GONE, noResults().getVisibility());
    }

    @Test
    public void tapPlaysTheTappedSongId() {
        tap(0);
        assertPlaying(1);

        // A tap while a song plays switches to the new one.
        tap(2);
        assertPlaying(3);

        // After a search, the row's song id is played, not its position.
        search("2020");
        tap(0);
        // Position 0 of the 2020 results is song id 5.
        assertPlaying(5);

        // The fourth tap reaches the ad branch; with no ad ready it still plays.
        tap(1);
        assertPlaying(6);
        assertEquals(3, MainActivity.count_ad_int);
    }

    @Test
    public void favouriteButtonAddsAndRemovesTheSong() {
        // The test reads the favourites from this preferences file, so the assertions below need
        // the app to write to the same one.
        SharedPreferences favorites = activity.getSharedPreferences("favorite_list_db_new", Context.MODE_PRIVATE);

        firstFavouriteButton().performClick();
        // Keys end with the song id, and the id is stored as text.
        assertEquals("1", favorites.getString("favorite_song_id1", null));
        assertEquals(list.getItemAtPosition(0), favorites.getString("favorite_song_name1", null));
        assertEquals(activity.getString(R.string.favorite_added_true), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favourite_icon_on, iconOf(firstFavouriteButton()));
        assertEquals(1, MainActivity.play_song_favorite_change_check);

        // Rows built again read the stored state.
        search("2024");
        search("");
        assertEquals(R.drawable.favourite_icon_on, iconOf(firstFavouriteButton()));

        firstFavouriteButton().performClick();
        // Removing a favourite deletes both keys instead of storing empty values.
        assertNull(favorites.getString("favorite_song_id1", null));
        assertNull(favorites.getString("favorite_song_name1", null));
        assertEquals(activity.getString(R.string.favorite_added_false), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favourite_icon, iconOf(firstFavouriteButton()));

        // A row reached through a search keeps its song id as key.
        search("2020");
        firstFavouriteButton().performClick();
        assertEquals("5", favorites.getString("favorite_song_id5", null));
    }
}
