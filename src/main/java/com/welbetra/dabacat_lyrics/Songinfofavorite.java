/*
 * Holds one list row's data in public fields that only the constructor sets, with no checks on the
 * ids.
 */
package com.welbetra.dabacat_lyrics;

// One song of the list: its shown name, the id a tap plays and the id its favourite keys use.
public class Songinfofavorite {

    public String song_name;
    public int song_id;
    public int song_id_fav;

    public Songinfofavorite(String song_name, int song_id, int song_id_fav) {
        this.song_name = song_name;
        this.song_id = song_id;
        this.song_id_fav = song_id_fav;
    }
}
