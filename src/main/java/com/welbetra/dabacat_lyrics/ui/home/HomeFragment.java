/*
 * Builds a fixed catalogue of 64 songs, with ids 1 to 64, copies their names and count into static
 * fields of MainActivity, and shows them in a ListView through MyCustomAdapter. Tapping a row
 * saves that row's song id in MainActivity. It then either plays the song through
 * MainActivity.play_song_function or first tries to show an interstitial ad once the shared click
 * counter passes three. Each row's favorite button reads and writes a pair of keys in the
 * "favorite_list_db_new" SharedPreferences file, keyed by song_id_fav. The adapter's filter
 * narrows the rows by a case-insensitive substring match and shows or hides the static no-results
 * text view.
 */
package com.welbetra.dabacat_lyrics.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welbetra.dabacat_lyrics.MainActivity;
import com.welbetra.dabacat_lyrics.R;
import com.welbetra.dabacat_lyrics.Songinfofavorite;
import com.welbetra.dabacat_lyrics.databinding.FragmentHomeBinding;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it only holds views while the
     * fragment's view exists.
     */
    private FragmentHomeBinding binding;

    /**
     * Static so the adapter's filter can show or hide it from publishResults; it is reassigned
     * every time the view is created.
     */
    public static TextView textView_results_home;
    /**
     * The full catalogue built in onCreateView; the adapter receives this same list object and
     * does not get a copy.
     */
    ArrayList<Songinfofavorite> fullsongpath;
    ListView ls;
    View root;
    /**
     * Static and replaced with a new adapter on every onCreateView, so it always refers to the
     * adapter of the latest view.
     */
    public static MyCustomAdapter myadapter;
    SharedPreferences settings_favorite ;
      /**
       * Serves as the loop bound in the click handler and as the size of the favorite flag array;
       * 65 covers ids 0 to 64 and row positions 0 to 63 for the 64 songs.
       */
      final int  to_code_mp3_number_on_click_list=65;
      /**
       * One flag per row position, true while that row's song is stored as a favorite; getView
       * recomputes it from preferences each time a row is drawn.
       */
      boolean[] isButtonClickedfavorite = new boolean[to_code_mp3_number_on_click_list];


    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here and the view hierarchy
        // is not kept alive.
        super.onDestroyView();
        binding = null;


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
         root = binding.getRoot();

        MainActivity.play_song_id_search=1;

        textView_results_home = binding.textNoresultsHome;

      // Each entry passes the same number as song_id and song_id_fav; song_id becomes the row id
      // that reaches onItemClick, and song_id_fav forms the favorite preference keys.
      fullsongpath = new ArrayList<>();
        fullsongpath.add(new Songinfofavorite(" 2024 \u0627\u0644\u0639\u0634\u0631 \u0643\u0641\u0648\u0641 - \u0628\u064a\u0633\u0627\u0646 \u0627\u0633\u0645\u0627\u0639\u064a\u0644",1,1));
        fullsongpath.add(new Songinfofavorite(" 2024 \u0627\u0646\u0627 \u0627\u0644\u0645\u062d\u062f \u0639\u0628\u0631 \u0641\u0648\u0643\u064a - \u0631\u064a\u0645 \u0627\u0644\u0633\u0648\u0627\u0633",2,2));
        fullsongpath.add(new Songinfofavorite(" 2023 \u0632\u0645\u0627\u0646\u0643 \u0631\u0627\u062d \u0648\u0646\u0633\u064a\u062a - \u0645\u0627\u0632\u0646 \u0639\u0633\u0627\u0641",3,3));
        fullsongpath.add(new Songinfofavorite(" 2022 \u0647\u0630\u0627 \u0627\u0644\u062d\u0644\u0648 \u0627\u0644\u062f\u0628\u0643\u0629 \u0647\u064a \u0627\u0644\u0686\u0648\u0628\u064a - \u0645\u064a\u0631\u064a\u0627\u0645 \u0641\u0627\u0631\u0633",4,4));
          fullsongpath.add(new Songinfofavorite(" 2020 \u062f\u0628\u0643\u0629 \u0627\u0645 \u0627\u0644\u0648\u0631\u062f - \u0646\u062c\u0645 \u0627\u0644\u0633\u0644\u0645\u0627\u0646",5,5));
        fullsongpath.add(new Songinfofavorite(" 2020 \u062f\u0628\u0643\u0629 \u062c\u0627\u0646\u0645 \u0627\u0646\u064a \u0641\u062f\u064a\u062a \u0639\u064a\u0648\u0646\u0643 - \u0639\u0645\u0631 \u0633\u0644\u064a\u0645\u0627\u0646 \u0648\u0645\u062d\u0645\u062f \u0627\u0644\u0645\u0648\u0633\u0649",6,6));
        fullsongpath.add(new Songinfofavorite(" 2020 \u062f\u0628\u0643\u0629 \u0637\u0632 \u0628\u0639\u0634\u0631\u062a\u0647\u0645 \u0627\u0646\u0627 \u0627\u0644\u0628\u0639\u062a\u0647\u0645 - \u0633\u0639\u0648\u062f \u0627\u0644\u062d\u0633\u064a\u0646",7,7));
        fullsongpath.add(new Songinfofavorite(" 2020 \u062f\u0628\u0643\u0629 \u0644\u0627 \u062a\u063a\u0645\u0632\u064a\u0646\u064a \u0628\u0639\u064a\u0646\u0643 - \u062d\u0645\u062f\u064a \u0627\u0644\u0645\u0646\u0627\u0635\u064a\u0631",8,8));
        fullsongpath.add(new Songinfofavorite(" 2020 \u062f\u0628\u0643\u0629 \u0644\u0648 \u0643\u0646\u062a \u0646\u0627\u0648\u064a \u062a\u0639\u0634\u0642 \u0644\u0627\u062a\u0639\u0634\u0642 \u0627\u0644\u0637\u0648\u064a\u0644\u0647 - \u0645\u064a\u062f\u0644\u064a - \u063a\u0632\u0644 \u0633\u0644\u0627\u0645\u0647",9,9));
        fullsongpath.add(new Songinfofavorite(" 2020 \u062f\u0628\u0643\u0629 \u0644\u0648\u0646\u0647 \u0648\u0631\u062f\u064a \u0648\u064a\u0631\u0641\u0639 \u0627\u0644\u062d\u0631\u0627\u0631\u0629 \u0639\u0646\u062f\u064a",10,10));
        fullsongpath.add(new Songinfofavorite(" 2020 \u062f\u0628\u0643\u0629 \u0645\u0627\u0628\u064a \u0641\u0631\u0627\u0642",11,11));
        fullsongpath.add(new Songinfofavorite(" 2020 \u062f\u0628\u0643\u0629 \u0645\u0627\u0646\u0635\u0639\u062f \u0631\u062a\u0628 \u0645\u0646 \u0627\u0644\u0644\u0647 \u0627\u062d\u0646\u0627 \u062f\u0648\u0644\u0629 - \u0645\u0627\u0632\u0646 \u0639\u0633\u0627\u0641",12,12));
        fullsongpath.add(new Songinfofavorite(" 2020 \u062f\u0628\u0643\u0647 \u0645\u0637\u0644\u0648\u0628\u0647",13,13));
        fullsongpath.add(new Songinfofavorite("\u0627\u0644\u062f\u0628\u0643\u0629 \u0627\u0644\u0639\u0631\u0627\u0642\u064a\u0629 - \u0643\u0627\u0638\u0645 \u0627\u0644\u0633\u0627\u0647\u0631",14,14));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0627\u062a \u0627\u0644\u0633\u0628\u0639\u0627\u0648\u064a\u0646 \u0648\u0627\u0644\u062c\u0628\u0648\u0631",15,15));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0627\u062a \u0633\u0631\u064a\u0639\u0629 - \u0632\u0645\u0631 \u0646\u0627\u0631",16,16));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0627\u062a \u0639\u064a\u0627\u0631 \u062b\u0642\u064a\u0644 - \u0627\u0634\u0631\u0628 \u0645\u0627 \u0627\u062f\u0648\u062e",17,17));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0627\u0628\u0648 \u0627\u0644\u063a\u0631\u0629 \u0631\u0627\u064a\u062d \u0648\u064a\u0646 - \u0641\u0627\u062f\u064a \u0627\u0644\u064a\u0648\u0646\u0633",18,18));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0627\u062c\u0646\u0628\u064a\u0629 \u062d\u0645\u0627\u0633\u064a\u0629",19,19));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0627\u0633\u0645\u0631 \u062e\u062f\u0643 \u0644\u0627\u0645\u0639",20,20));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0627\u0634\u0631\u0628 \u0627\u0632\u064a\u062f \u0628\u0643\u0627\u0633\u064a \u0627\u062a\u0639\u0628 \u0648\u064a\u062b\u0642\u0644 \u0631\u0627\u0633\u064a - \u0645\u0647\u0646\u062f \u0627\u0644\u0635\u063a\u064a\u0631",21,21));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0627\u0643\u062f\u062d \u0627\u0642\u0637\u0639 - \u0627\u064a\u0642\u0627\u0639\u0627\u062a \u0628\u0637\u064a\u0626\u0629 - \u0645\u0645\u0646\u0648\u0639 \u0627\u0644\u0627\u0642\u062a\u0631\u0627\u0628 - \u0641\u0627\u062f\u064a \u0633\u0639\u062f\u0648\u0646 \u0648\u0631\u062c\u0627 \u062d\u062f\u064a\u062f",22,22));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0627\u0644\u062a\u0646\u0648\u0631\u0629 - \u0641\u0627\u0631\u0633 \u0643\u0631\u0645",23,23));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0627\u0644\u0639\u0644\u0627\u0633\u0629 \u0643\u0627\u0645\u0644\u0629",24,24));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0627\u0646\u0627 \u0628\u062a\u062d\u062f\u0649 \u0643\u0644 \u0627\u0644\u0627\u0639\u0645\u0627\u0631 \u0645\u0646 \u0627\u0644\u0633\u0628\u0639\u0647 \u062d\u062a\u0649 \u0627\u0644\u062a\u0633\u0639\u064a\u0646",25,25));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0627\u0646\u0627 \u062f\u0645\u064a \u0641\u0644\u0633\u0637\u064a\u0646\u064a - \u0645\u062d\u0645\u062f \u0639\u0633\u0627\u0641",26,26));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0628\u062a\u0645\u0643 \u0643\u0644\u0645\u0629 - \u0645\u064a\u0627\u062f\u0629 \u0627\u0644\u0639\u0644\u064a",27,27));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0628\u062f\u0646\u0627 \u0646\u0648\u0644\u0639\u0647\u0627 - \u0641\u0627\u0631\u0633 \u0643\u0631\u0645",28,28));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0628\u0633 \u0627\u0633\u0645\u0639 \u0645\u0646\u064a - \u0633\u0627\u0631\u064a\u0629 \u0627\u0644\u0633\u0648\u0627\u0633",29,29));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u062a\u0644\u0639\u0628 \u0628\u0642\u0644\u0628\u064a \u0648\u0627\u0646\u0627 \u0627\u0637\u064a\u0639\u0643 - \u062d\u0645\u062f\u064a \u0627\u0644\u0645\u0646\u0627\u0635\u064a\u0631",30,30));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u062a\u0646\u0633\u0627\u0646\u064a - \u0633\u0648\u0633\u0646 \u0627\u0644\u062d\u0633\u0646",31,31));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u062c\u0645\u0627\u0644\u0627 \u0648\u0644\u0648 - \u062d\u0627\u0632\u0645 \u0627\u0644\u0635\u062f\u064a\u0631",32,32));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u062c\u0645\u0647\u0648\u0631\u064a\u0629 \u0642\u0644\u0628\u064a - \u0645\u062d\u0645\u062f \u0625\u0633\u0643\u0646\u062f\u0631",33,33));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u062d\u0628\u0627\u062a \u0627\u0644\u062a\u0648\u062a - \u0648\u0641\u064a\u0642 \u062d\u0628\u064a\u0628",34,34));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u062f\u062e\u0644\u0643 \u0648\u0627\u0644\u0647\u0648\u0627 \u0634\u0645\u0627\u0644\u064a - \u0628\u064a\u0627 \u064a\u0627\u0628\u064a\u0627",35,35));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u062f\u0642\u00a0\u0627\u0644\u0645\u0627\u0646\u064a",36,36));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0631\u062f\u064a \u0634\u0639\u0631\u0627\u062a\u0643 - \u0639\u064a\u0633\u0649 \u0627\u0644\u0633\u0642\u0627\u0631",37,37));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0633\u0648\u0631\u064a\u0629 - \u0633\u0627\u0631\u064a\u0629 \u0627\u0644\u0633\u0648\u0627\u0633",38,38));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0634\u0644\u0648\u0646\u0648 \u0634\u0644\u0648\u0646\u0648 - \u0633\u0627\u0631\u064a\u0647 \u0627\u0644\u0633\u0648\u0627\u0633",39,39));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0637\u0627\u064a\u0631 \u0637\u0627\u064a\u0631 - \u0628\u0646\u0627\u062a \u0627\u0644\u062d\u0627\u0631\u0647 - \u0639\u064a\u0633\u0649 \u0627\u0644\u0633\u0642\u0627\u0631",40,40));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0639 \u0627\u0644\u0639\u064a\u0646 \u0645\u0648\u0644\u064a\u064a\u062a\u064a\u0646 - \u0641\u0627\u0631\u0633 \u0643\u0631\u0645",41,41));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0639\u0644\u0648\u0627\u0647 - \u0645\u0644\u062d\u0645 \u0632\u064a\u0646",42,42));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0639\u0644\u064a \u0627\u0644\u0643\u0648\u0641\u064a\u0647 - \u0645\u062d\u0645\u062f \u0639\u0633\u0627\u0641",43,43));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u063a\u0635\u0628\u0646 \u0639\u0646\u0643 \u0644\u062c\u064a\u0628\u0643 \u0648\u0627\u0635\u064a\u0631 \u0627\u0646\u064a \u062d\u0628\u064a\u0628\u0643 - \u064a\u0648\u0633\u0641 \u062c\u0648\u0647\u0631",44,44));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0642\u0631\u0628\u0627\u0646\u0648 \u0642\u0631\u0628\u0627\u0646\u0648 \u0639\u0641\u062a \u0627\u0644\u062f\u0646\u064a\u0627 \u0645\u0634\u0627\u0646\u0648 - \u0639\u0645\u0631 \u0633\u0644\u064a\u0645\u0627\u0646",45,45));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0643\u0627\u0641\u064a \u064a\u0627 \u0645\u062f\u0644\u0644 \u0643\u0627\u0641\u064a",46,46));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0643\u0641\u0643 \u0628 \u0643\u0641\u064a - \u0631\u0636\u0627",47,47));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0643\u0644 \u0634\u064a\u0621 \u062d\u0628 \u0628\u0647\u0627\u0644\u062f\u0646\u064a\u0627",48,48));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0644\u0639\u064a\u0648\u0646\u0643 - \u0639\u0644\u064a \u0627\u0644\u062f\u064a\u0643",49,49));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0644\u0639\u064a\u0648\u0646\u0643\u0645 \u062d\u0628\u0627\u064a\u0628\u064a",50,50));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0644\u0645\u062c\u0627\u0646\u064a\u0646 - \u0639\u0644\u064a \u0627\u0644\u062f\u064a\u0643 \u0648\u0644\u064a\u0627\u0644 \u0639\u0628\u0648\u062f",51,51));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0645\u0628\u0631\u0648\u0643 \u0639\u0644\u064a\u0643\u064a - \u0646\u0627\u0635\u064a\u0641 \u0632\u064a\u062a\u0648\u0646",52,52));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0645\u062d\u0644\u0627\u0643\u064a - \u062d\u0633\u064a\u0646 \u0627\u0644\u062f\u064a\u0643",53,53));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0645\u0646 \u0647\u0648\u0646 \u0648\u062f\u0632 - \u062f\u0628\u0643\u0629 \u0633\u0631\u0649 \u0627\u0644\u0644\u064a\u0644 - \u0627\u062d\u0645\u062f \u0627\u0644\u062f\u0631\u0627\u064a\u0633\u0629",54,54));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0648\u0627\u0644\u0644\u0647 \u0643\u062a\u064a\u0631 \u0627\u0634\u062a\u0642\u062a\u0644\u0643 - \u062d\u0633\u0627\u0645 \u062c\u0646\u064a\u062f",55,55));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u0648\u0631\u0646\u064a \u0648\u0631\u0646\u064a - \u0639\u0645\u0631 \u0633\u0644\u064a\u0645\u0627\u0646",56,56));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u064a\u0627 \u0635\u063a\u064a\u0631\u064a - \u0645\u0644\u062d\u0645 \u0632\u064a\u0646",57,57));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u064a\u0627\u0628\u0648 \u0636\u062d\u0643\u0629 \u064a\u0627 \u0645\u062f\u0644\u0644 .",58,58));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u064a\u0644\u0627 \u064a\u0627 \u062f\u064a \u062c\u064a - \u0637\u0627\u0631\u0642 \u0627\u0644\u0623\u0637\u0631\u0634",59,59));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u064a\u0645\u0627 \u0627\u0644\u062d\u0628 - \u0623\u062d\u0645\u062f \u063a\u0632\u0644\u0627\u0646",60,60));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u064a\u0645\u0627 \u0647\u0627 \u0644\u0628\u0646\u064a\u0629 - \u0645\u062d\u0645\u062f \u0627\u0644\u0639\u0644\u064a \u0645\u0639 \u0635\u0628\u062d\u064a \u0645\u062d\u0645\u062f",61,61));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0629 \u064a\u0645\u0647 \u0645\u0627\u0644 \u0627\u0644\u0647\u0648\u0627 - \u0639\u064a\u0633\u0649 \u0627\u0644\u0633\u0642\u0627\u0631",62,62));
        fullsongpath.add(new Songinfofavorite("\u062f\u0628\u0643\u0647 \u0648\u062f\u0628\u064a\u0643\u0647 - \u0627\u0635\u0627\u0644\u0647 \u064a\u0648\u0633\u0641",63,63));
        fullsongpath.add(new Songinfofavorite("\u0642\u0644\u0646 \u0627\u064a\u0647 - \u0639\u0628\u0627\u0633 \u062c\u0639\u0641\u0631",64,64));



        // Publishes the count and names in list order, so index i of content_name_list is the name
        // at position i of the unfiltered list.
        MainActivity.contents_size_list=fullsongpath.size();
        MainActivity.content_name_list=new String[MainActivity.contents_size_list];
        // Reset before counting so a recreated view does not add to an old total; it counts
        // entries with song_id_fav above 200, and with ids 1 to 64 here it stays 0.
        MainActivity.add_songs_check=0;
        for (int i=0;i<fullsongpath.size();i++ ) {
            MainActivity.content_name_list[i]=fullsongpath.get(i).song_name;
            if (fullsongpath.get(i).song_id_fav>200) {
                MainActivity.add_songs_check++;
            }
        }
        // The adapter gets the fragment's list, which it uses both as its shown rows and as the
        // fixed source for filtering.
        myadapter = new MyCustomAdapter(fullsongpath);
        ls = root.findViewById(R.id.l_v_home);
        ls.setAdapter(myadapter);


        ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, final long id) {
                //For Song number
                for(int i=0;i<to_code_mp3_number_on_click_list;i++)
                {
                    // id is the row id from getItemId, which is song_id and not the row
                    // position. This keeps the right song after filtering has reordered the rows.
                    // Only ids from 0 to 64 match the loop, so a song with a higher id starts
                    // nothing.
                    if(i==id)
                    {
                        // Example: tapping the row for song 5, filtered or not, gives id 5, so
                        // song_number_list becomes 5 and play_song_id_list is set to 1.
                        MainActivity.song_number_list = (int) id;
                        MainActivity.play_song_id_list = 1;
                        // Before a new song starts, the player is paused if the prepared-listener
                        // flag is set and it is playing; otherwise the player is reset.
                        if (MainActivity.mediaPlayer != null) {
                            if (MainActivity.mp_setOnPreparedListener) {
                                if (MainActivity.mediaPlayer.isPlaying()) {
                                    MainActivity.mediaPlayer.pause();
                                }
                            } else {
                                MainActivity.mediaPlayer.reset();
                            }
                        }
                        // The counter lives in MainActivity's static state, so clicks are counted
                        // across the screens that share it.
                        MainActivity.count_ad_int++;
                        Log.d("TAG_Movment", "The fragment is clicked");
                        // an interstitial ad is shown after more than three clicks
                        if (MainActivity.count_ad_int > 3) {
                            // Set to 7 before any ad is attempted; the branch with no ready ad
                            // puts it back to 0.
                            MainActivity.count_ad_int_id = 7;
                            // When is_active_ads is true, the SDK ad shows only when
                            // is_active_number is 1; otherwise the loaded interstitial is shown.
                            // In both ad branches this handler does not call play_song_function
                            // itself.
                            if (MainActivity.is_active_ads) {
                                if (MainActivity.is_active_number == 1) {
                                    StartAppAd.showAd(requireActivity());
                                    MainActivity.mIsintshown = true;
                                    MainActivity.is_active_ads_on = true;
                                }
                            } else if (MainActivity.mInterstitialAd_int != null) {
                                MainActivity.mInterstitialAd_int.show(requireActivity());
                            } else {
                                Log.d("TAG_int", "The interstitial ad wasn't ready yet.");
                                // Undoing the increment lets the next click try the ad again.
                                // Example: the counter at 3 becomes 4 on this click, no ad is
                                // ready, it drops back to 3, and the song plays at once.
                                MainActivity.count_ad_int--;
                                MainActivity.count_ad_int_id = 0;
                                MainActivity.play_song_function(getActivity());
                            }
                        } else {
                            MainActivity.play_song_function(getActivity());
                        }
                        // Song ids are unique, so the loop stops at the first match.
                        break;
                    }
                }

            }
        });

        return root;
    }


    // extend BaseAdapter for myadapter
    public class MyCustomAdapter extends BaseAdapter implements Filterable
    {
        /**
         * Created lazily in getFilter and reused for every later filter call.
         */
        CustomFilter filter;
        /**
         * The list produced by the latest performFiltering run; it is also written to
         * results.values.
         */
        ArrayList<Songinfofavorite> myfiltered;
        /**
         * Rows currently shown; getCount, getItem, getItemId and getView all read it, and
         * publishResults swaps it for each filter result.
         */
        ArrayList<Songinfofavorite> fullsongpath;
        /**
         * The full source list that every filter run searches; it is final, so it keeps pointing
         * at the whole catalogue while fullsongpath changes.
         */
        final ArrayList<Songinfofavorite> filterfullsongpath;

        public MyCustomAdapter(ArrayList<Songinfofavorite> fullsongpath)
        {
            // Both fields start as the same list, so before any filtering the shown rows are the
            // full catalogue.
            this.fullsongpath=fullsongpath;
            this.filterfullsongpath = fullsongpath;
        }
        @Override
        public int getCount() {
            return fullsongpath.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the song's name string, not the Songinfofavorite object.
            return fullsongpath.get(position).song_name;
        }

        @Override
        public long getItemId(int position) {
            // The row id is the song's own id, not the position. Example: if a filter leaves only
            // song 12, position 0 returns id 12, and onItemClick plays song 12.
            return fullsongpath.get(position).song_id;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call and convertView is not used, so each row starts
            // with the layout's default button background and gets a new click listener.
            LayoutInflater inflater = getLayoutInflater();
            View myView  = inflater.inflate(R.layout.items, parent,false);
            TextView tv = myView.findViewById(R.id.textView);
            tv.setText(fullsongpath.get(position).song_name);



            //for favorite button

            final Button button_favorite = myView.findViewById(R.id.favoraite_button);
            //check name in fav

            isButtonClickedfavorite[position] = false;
            // Favorites live in one private preferences file; the name key is "favorite_song_name"
            // plus song_id_fav, for example "favorite_song_name12" for song 12.
            settings_favorite =requireActivity().getSharedPreferences("favorite_list_db_new", Context.MODE_PRIVATE);
            final String name_of_favorite = settings_favorite.getString("favorite_song_name"+fullsongpath.get(position).song_id_fav, null);

// Read settings
            if (name_of_favorite!=null) {
                // The row counts as a favorite only when the stored id string parses to this row's
                // song_id_fav. Example: key "favorite_song_id12" holding "12" matches song 12.
                String name_of_favorite_id_check= settings_favorite.getString("favorite_song_id"+fullsongpath.get(position).song_id_fav, null);
                if (Integer.parseInt(name_of_favorite_id_check)==(fullsongpath.get(position).song_id_fav)) {

                    isButtonClickedfavorite[position] = true;

                    // Only the favorite state sets a background here; other rows keep the layout
                    // default because each row view is freshly inflated.
                    button_favorite.setBackgroundResource(R.drawable.favourite_icon_on);
                }
            }



            // A click flips this position's flag, swaps the icon, and then stores or removes the
            // song's key pair to match the new state.
            button_favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is only attached to the favorite button, and this check
                    // confirms the click came from that view.
                    if (view.getId() == R.id.favoraite_button) {
                        // change status of the button click state
                        isButtonClickedfavorite[position] = !isButtonClickedfavorite[position];

                        // change image based on the click state
                        if(isButtonClickedfavorite[position]) {
                            button_favorite.setBackgroundResource(R.drawable.favourite_icon_on);
                        }else {
                            button_favorite.setBackgroundResource(R.drawable.favourite_icon);

                        }
                        if (isButtonClickedfavorite[position]) {

                            //add to favorites

                             settings_favorite = requireActivity().getSharedPreferences("favorite_list_db_new", Context.MODE_PRIVATE);
                            // Init Editor for Editing
                            SharedPreferences.Editor editor_favorite = settings_favorite.edit();
                            // Set new value for persistent storage
                            editor_favorite.putString("favorite_song_name"+fullsongpath.get(position).song_id_fav, fullsongpath.get(position).song_name);
                            // The id is stored as a string because getView later reads it with
                            // getString and parses it with Integer.parseInt.
                            editor_favorite.putString("favorite_song_id"+fullsongpath.get(position).song_id_fav, String.valueOf(fullsongpath.get(position).song_id_fav));

                            // Save all changes
                            editor_favorite.commit();

                            // The confirmation toast appears after commit, which writes the pair
                            // synchronously.
                            Toast.makeText(getActivity(), getString(R.string.favorite_added_true), Toast.LENGTH_SHORT).show();

                        } else {
                            //delete from favorites

                            // Read settings
                            String name_of_favorite = settings_favorite.getString("favorite_song_name"+fullsongpath.get(position).song_id_fav, null);
                            // Keys are removed only when the name key exists, but the removal
                            // toast appears in either case.
                            if (name_of_favorite!=null) {

                                settings_favorite = requireActivity().getSharedPreferences("favorite_list_db_new", Context.MODE_PRIVATE);
                                // Init Editor for Editing
                                SharedPreferences.Editor editor_favorite = settings_favorite.edit();
                                // Both keys of the pair are removed, so getView finds no name and
                                // the button keeps its default background.
                                editor_favorite.remove("favorite_song_name"+fullsongpath.get(position).song_id_fav);
                                editor_favorite.remove("favorite_song_id"+fullsongpath.get(position).song_id_fav);

                                // Save all changes
                                editor_favorite.commit();
                            }

                            Toast.makeText(getActivity(), getString(R.string.favorite_added_false), Toast.LENGTH_SHORT).show();

                        }
                        // Set to 1 after every add or remove, whichever branch ran.
                        MainActivity.play_song_favorite_change_check=1;
                    }
                }
            });

return  myView;
        }

        @Override
        public Filter getFilter() {

            // The filter is built once and reused, so later calls return the same CustomFilter
            // instance.
            if(filter == null)
            {
                filter=new CustomFilter();
            }

            return filter;
        }

        //INNER CLASS
        class CustomFilter extends  Filter{

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // Android's Filter runs performFiltering on a worker thread and publishResults on
                // the UI thread.
                FilterResults results=new FilterResults();
                // The result is handed over through results.values, so publishResults shows this
                // run's rows even when a newer run has already replaced this field.
                myfiltered =new ArrayList<>();

                if(constraint!=null && constraint.length()>0){

                    // Both the query and each name are upper-cased, so the match ignores case for
                    // letters that have case. Example: the query "2020" matches the nine names
                    // that contain " 2020 ".
                    constraint=constraint.toString().toUpperCase();

                    // Matches are collected in a new list, which leaves the source list unchanged.
                    ArrayList<Songinfofavorite> filters=new ArrayList<>();

                    //get all elements
                    for(int i=0;i<filterfullsongpath.size();i++)
                    {
                        String name_compare = filterfullsongpath.get(i).song_name;
                        if(name_compare.toUpperCase().contains(constraint))
                        {
                            // Each match is copied with its own song_id and song_id_fav, so row
                            // ids and favorite keys stay tied to the song rather than to its new
                            // position.
                            filters.add(new Songinfofavorite (filterfullsongpath.get(i).song_name,filterfullsongpath.get(i).song_id,filterfullsongpath.get(i).song_id_fav));
                        }
                    }
                    myfiltered =filters;
                    results.count= filters.size();
                }
                else
                {
                    // A null or empty query brings back the full source list itself, so the full
                    // catalogue shows again.
                    myfiltered =filterfullsongpath;
                    results.count= filterfullsongpath.size();
                }
                results.values= myfiltered;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The shown rows are replaced by this run's result, and notifyDataSetChanged
                // redraws the list from them.
                fullsongpath= (ArrayList<Songinfofavorite>) results.values;

                notifyDataSetChanged();
                // When no row matches, for example a query found in no name, the no-results text
                // is shown; otherwise it is hidden.
                if (fullsongpath.size()<=0)
                {
                    textView_results_home.setVisibility(View.VISIBLE);
                }
                else
                {
                    textView_results_home.setVisibility(View.GONE);
                }
            }
        }
    }

}
