/*
 * Holds one playlist's id, name and image address as strings, set by the constructor and
 * replaceable through setters. Playlists_Adapter shows the id and name as text and passes the
 * image string to Glide.
 */
package com.nordadex.Classes;

public class Playlist_api {

    private String plid;
    private String plname;
    private String plimg;

    public Playlist_api(String plid, String plname, String plimg) {
        this.plid=plid;
        this.plname=plname;
        this.plimg=plimg;
    }

    public String getPlid() {
        return plid;
    }
    public String getPlname() {
        return plname;
    }
    public String getPlimg() {
        return plimg;
    }

    public void setPlid(String plid) {
        this.plid = plid;
    }

    public void setPlname(String plname) {
        this.plname = plname;
    }

    public void setPlimg(String plimg) {
        this.plimg = plimg;
    }


}
