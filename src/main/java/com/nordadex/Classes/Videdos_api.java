/*
 * Holds one video's id, time, description, YouTube id and title as strings, each readable and
 * replaceable on its own. Videos_Adapter shows every field as text and builds the thumbnail
 * address from the YouTube id.
 */
package com.nordadex.Classes;

public class Videdos_api {

    private String Vid;
    private String Vtime;
    private String Vdescription;
    private String Vyoutubeid;
    private String Vtitle;

    /**
     * The arguments run id, time, description, YouTube id, title, so the title comes last, unlike
     * the field order.
     */
    public Videdos_api(String Vid, String Vtime,String Vdescription,String Vyoutubeid,String Vtitle) {
        this.Vid=Vid;
        this.Vtime=Vtime;
        this.Vdescription=Vdescription;
        this.Vyoutubeid=Vyoutubeid;
        this.Vtitle=Vtitle;
    }

    public String getVid() {
        return Vid;
    }
    public String getVtime() {
        return Vtime;
    }
    public String getVtitle() {
        return Vtitle;
    }
    public String getVdescription() {
        return Vdescription;
    }
    public String getVyoutubeid() {
        return Vyoutubeid;
    }


    public void setVid(String Vid) {
        this.Vid = Vid;
    }

    public void setVtitle(String vtitle) {
        this.Vtitle = vtitle;
    }

    public void setVtime(String vtime) {
        this.Vtime = vtime;
    }

    public void setVdescription(String vdescription) {
        this.Vdescription = vdescription;
    }

    public void setVyoutubeid(String vyoutubeid) {
        this.Vyoutubeid = vyoutubeid;
    }

}
